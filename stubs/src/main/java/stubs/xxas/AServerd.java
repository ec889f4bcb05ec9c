/*
 * Stand-in for Xtnet's "aserverd" authentication daemon that AServerdAuthServer asks: on localhost,
 * it reads a user line and a password line, checks them against a passwd-format file with DES crypt
 * hashes (a field "x" sends it to the shadow file), and answers three lines: a banner, the user, and
 * the code (0 accepted, 1001 invalid user name or password).
 * Start: AServerd <port> <passwd file> [<shadow file>]
 */
package stubs.xxas;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.apache.commons.codec.digest.UnixCrypt;

public class AServerd {

	interface Service {
		void serve(Socket socket) throws IOException;
	}

	/** Accepts connections on localhost and serves them one after the other, until the socket is closed. */
	static ServerSocket listen(int port, final Service service) throws IOException {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		new Thread() {
			@Override
			public void run() {
				while (!server.isClosed()) {
					try (Socket socket = server.accept()) {
						service.serve(socket);
					} catch (IOException ex) {
						if (!server.isClosed()) ex.printStackTrace();
					}
				}
			}
		}.start();
		return server;
	}

	/** The user's line of a passwd-format file, split on ':', or null. */
	static String[] entry(String file, String user) throws IOException {
		if (file != null && new File(file).exists()) {
			for (String line : Files.readAllLines(new File(file).toPath())) {
				if (line.startsWith(user + ":")) return line.split(":", -1);
			}
		}
		return null;
	}

	/** Whether the password matches the user's DES crypt hash, taken from the shadow file when the passwd field is "x". */
	static boolean accepts(String[] passwd, String shadow, String password) throws IOException {
		String hash = passwd[1];
		if ("x".equals(hash)) {
			String[] entry = entry(shadow, passwd[0]);
			hash = entry == null ? "" : entry[1];
		}
		return hash.length() == 13 && UnixCrypt.crypt(password, hash.substring(0, 2)).equals(hash);
	}

	public static ServerSocket start(int port, final String passwd, final String shadow) throws IOException {
		return listen(port, new Service() {
			public void serve(Socket socket) throws IOException {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				String user = in.readLine();
				String password = in.readLine();
				String[] entry = user == null || password == null ? null : entry(passwd, user);
				int code = entry != null && accepts(entry, shadow, password) ? 0 : 1001;
				OutputStream out = socket.getOutputStream();
				out.write(("aserverd stand-in\n" + user + "\n" + code + "\n").getBytes());
				out.flush();
			}
		});
	}

	public static void main(String[] args) throws IOException {
		ServerSocket server = start(Integer.parseInt(args[0]), args[1], args.length > 2 ? args[2] : null);
		System.out.println("aserverd on localhost:" + server.getLocalPort() + ", users of " + args[1]);
	}
}
