/*
 * Stand-in for the SSH server that receives object comment files (ObjectCommentsHome.sftpCommentFile):
 * Apache MINA sshd on localhost with one password user, SCP into a root folder (remote paths are relative
 * to it) and other commands (the `mkdir` before the copy) run by /bin/sh in that folder before the reply.
 * Offers the algorithms trilead-ssh2 speaks (diffie-hellman-group14-sha1, ssh-rsa).
 * Start: ScpServer <port> <root folder> <user> <password>
 */
package stubs.ssh;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.scp.server.ScpCommandFactory;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;

public class ScpServer {

	public static SshServer start(int port, String root, final String user, final String password) throws IOException {
		final Path home = Files.createDirectories(Paths.get(root).toAbsolutePath());
		SshServer server = SshServer.setUpDefaultServer();
		server.setHost("localhost");
		server.setPort(port);
		SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider(home.resolveSibling(home.getFileName() + ".hostkey"));
		keys.setAlgorithm("RSA");
		server.setKeyPairProvider(keys);
		server.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, Collections.singletonList(BuiltinDHFactories.dhg14), ServerBuilder.DH2KEX));
		server.setSignatureFactories(Collections.<NamedFactory<org.apache.sshd.common.signature.Signature>>singletonList(BuiltinSignatures.rsa));
		server.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
		server.setFileSystemFactory(new VirtualFileSystemFactory(home));
		server.setCommandFactory(new ScpCommandFactory.Builder().withDelegate((channel, command) -> new ShellCommand(command, home.toFile())).build());
		server.start();
		return server;
	}

	/** Runs the command with /bin/sh in the root folder; it has finished when the exec request is answered. */
	static class ShellCommand implements Command {
		private final String command;
		private final File folder;
		private ExitCallback exit;

		ShellCommand(String command, File folder) {
			this.command = command;
			this.folder = folder;
		}

		public void start(ChannelSession channel, Environment env) throws IOException {
			int code;
			try {
				code = new ProcessBuilder("/bin/sh", "-c", command).directory(folder).inheritIO().start().waitFor();
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			final int status = code;
			new Thread(() -> exit.onExit(status)).start();
		}

		public void destroy(ChannelSession channel) {
		}

		public void setExitCallback(ExitCallback callback) {
			exit = callback;
		}

		public void setInputStream(InputStream in) {
		}

		public void setOutputStream(OutputStream out) {
		}

		public void setErrorStream(OutputStream err) {
		}
	}

	public static void main(String[] args) throws Exception {
		SshServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("SSH/SCP server on localhost:" + server.getPort() + ", root " + new File(args[1]).getAbsolutePath());
		Thread.currentThread().join();
	}
}
