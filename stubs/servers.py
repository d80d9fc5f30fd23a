# Stand-in on localhost:9999 for the three servers that oas calls: the OAuth2 sign-in server, the "empty" app and the user service.
# It signs in the user named by HTTP Basic credentials (any password), or bob; the code and the access token are the user's name.
import base64, json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

USERS = {'1': 'alice', '2': 'bob', '3': 'carol'}


class Handler(BaseHTTPRequestHandler):
	def send(self, status, body, type='application/json', location=None):
		body = (body if type == 'text/plain' else json.dumps(body)).encode()
		self.send_response(status)
		self.send_header('Content-Type', type)
		self.send_header('Content-Length', len(body))
		if location:
			self.send_header('Location', location)
		self.end_headers()
		self.wfile.write(body)

	def user(self):
		kind, _, credentials = self.headers.get('Authorization', '').partition(' ')
		if kind == 'Basic':
			return base64.b64decode(credentials).decode().split(':')[0]
		return credentials

	def do_GET(self):
		url = urlsplit(self.path)
		query = {k: v[0] for k, v in parse_qs(url.query).items()}
		name = self.user()
		if url.path == '/oauth/authorize':
			self.send(302, '', 'text/plain', '%s?code=%s&state=%s' % (query['redirect_uri'], name or 'bob', query['state']))
		elif url.path == '/user':
			self.send(200, {'name': name, 'authorities': ['ROLE_USER'] if name in ('alice', 'carol') else []})
		elif url.path in ('/index', '/t2'):
			self.send(200, 'empty app%s for %s' % (url.path, name), 'text/plain')
		elif url.path == '/users':
			page, size = int(query['page']), int(query['size'])
			self.send(200, [{'id': id, 'username': USERS[id]} for id in sorted(USERS)[page * size:page * size + size]])
		elif url.path.startswith('/users/') and url.path[7:] in USERS:
			self.send(200, {'id': url.path[7:], 'username': USERS[url.path[7:]]})
		else:
			self.send(404, 'no such user or page', 'text/plain')

	def do_POST(self):
		form = parse_qs(self.rfile.read(int(self.headers['Content-Length'])).decode())
		self.send(200, {'access_token': form['code'][0], 'token_type': 'bearer'})


HTTPServer(('localhost', 9999), Handler).serve_forever()
