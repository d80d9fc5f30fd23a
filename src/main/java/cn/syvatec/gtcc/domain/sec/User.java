/*
 * Plain data holder with public id and username fields, filled by the user client.
 */
package cn.syvatec.gtcc.domain.sec;

public class User {

	public String id;

	public String username;
}
