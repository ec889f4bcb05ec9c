/*
 * Stand-in for the rexec daemon (rexecd) of the Unix host that NetloginSource asks through JRexec:
 * on localhost, it reads "port\0user\0password\0command\0", connects back to the client's error port
 * when one is given, checks the password against a passwd-format file (a field "x" sends it to the
 * shadow file), and answers \0 followed by the user's passwd line (what the configured command, a grep
 * of the passwd file, prints), or \1 followed by "Login incorrect." or "Password incorrect.".
 * The command itself is not run.
 * Start: RexecDaemon <port, 512> <passwd file> [<shadow file>]
 */
package stubs.xxas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class RexecDaemon {

	private static String field(InputStream in) throws IOException {
		ByteArrayOutputStream field = new ByteArrayOutputStream();
		for (int b = in.read(); b > 0; b = in.read()) field.write(b);
		return field.toString();
	}

	public static ServerSocket start(int port, final String passwd, final String shadow) throws IOException {
		return AServerd.listen(port, new AServerd.Service() {
			public void serve(Socket socket) throws IOException {
				InputStream in = socket.getInputStream();
				String errorPort = field(in);
				Socket errors = errorPort.length() == 0 || "0".equals(errorPort) ? null
						: new Socket(socket.getInetAddress(), Integer.parseInt(errorPort));
				String user = field(in);
				String password = field(in);
				field(in);
				String[] entry = AServerd.entry(passwd, user);
				String answer = entry == null ? "\1Login incorrect.\n"
						: !AServerd.accepts(entry, shadow, password) ? "\1Password incorrect.\n"
						: "\0" + String.join(":", entry) + "\n";
				OutputStream out = socket.getOutputStream();
				out.write(answer.getBytes());
				out.flush();
				if (errors != null) errors.close();
			}
		});
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args.length > 2 ? args[2] : null);
		System.out.println("rexecd on localhost:" + args[0] + ", users of " + args[1]);
	}
}
