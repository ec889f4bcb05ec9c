/*
 * Stand-in for JCraft's JRexec (REXEC client), which no package registry serves.
 * Written from NetloginSource's calls only, on commons-net's rexec client: it runs one
 * command on the rexec daemon of a host (port 512) and hands back what the daemon
 * sends, starting with its status byte (0 and the command's output, or 1 and an error text).
 */
package com.jcraft.jrexec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.apache.commons.net.bsd.RExecClient;

public class JRexec {
	private final String user;
	private final String host;
	private final String passwd;
	private final String command;
	private final RExecClient client = new RExecClient();
	private InputStream source = new ByteArrayInputStream(new byte[0]);

	public JRexec(String user, String host, String passwd, String command) {
		this.user = user;
		this.host = host;
		this.passwd = passwd;
		this.command = command;
	}

	/** The daemon's answer; it can be taken before {@link #doit()} runs. */
	public InputStream getResult() {
		return new InputStream() {
			@Override
			public int read() throws IOException {
				return source.read();
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				return source.read(b, off, len);
			}
		};
	}

	public void doit() throws IOException {
		client.connect(host, RExecClient.DEFAULT_PORT);
		try {
			client.rexec(user, passwd, command);
			source = new SequenceInputStream(new ByteArrayInputStream(new byte[] {0}), client.getInputStream());
		} catch (IOException refused) {
			// rexec reads the status byte itself and throws the daemon's error text
			byte[] text = String.valueOf(refused.getMessage()).getBytes();
			byte[] answer = new byte[text.length + 1];
			answer[0] = 1;
			System.arraycopy(text, 0, answer, 1, text.length);
			source = new ByteArrayInputStream(answer);
		}
	}

	public void close() throws IOException {
		if (client.isConnected()) {
			client.disconnect();
		}
	}
}
