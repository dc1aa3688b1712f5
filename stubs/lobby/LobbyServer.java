/*
 * Stand-in for the game's online server, which is not rebuilt: it answers only the lobby
 * protocol that the client's ConnectListener, PingTask and SocketReaderTask speak, one line each
 * way. On connect a greeting; a nickname line is answered NAMEACCEPTED, or NAMEINUSE while another
 * open connection holds that nickname; LISTTABLES() is answered TABLELIST: and each table name
 * followed by ';'; PING is answered PONG; BYE closes the connection.
 *
 * Run: java stubs/lobby/LobbyServer.java PORT "Masa 1" "Masa 2" ...
 */
package lobby;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LobbyServer {
	private final List<String> tables;
	private final Set<String> nicknames = new HashSet<String>();

	private LobbyServer(List<String> tables) {
		this.tables = tables;
	}

	public static void main(String[] args) throws IOException {
		LobbyServer server = new LobbyServer(Arrays.asList(args).subList(1, args.length));
		try (ServerSocket listener = new ServerSocket(Integer.parseInt(args[0]))) {
			System.out.println("Lobby listening on port " + listener.getLocalPort() + ", tables " + server.tables);
			while (true) {
				Socket client = listener.accept();
				new Thread(() -> server.serve(client)).start();
			}
		}
	}

	private void serve(Socket client) {
		String nickname = null;
		try (Socket socket = client;
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
			out.println("WELCOME");
			String line = in.readLine();
			synchronized (nicknames) {
				if (line == null || !nicknames.add(line)) {
					out.println("NAMEINUSE");
					return;
				}
				nickname = line;
			}
			out.println("NAMEACCEPTED");
			while ((line = in.readLine()) != null && !line.equals("BYE")) {
				if (line.equals("LISTTABLES()")) {
					StringBuilder reply = new StringBuilder("TABLELIST:");
					for (String table : tables) {
						reply.append(table).append(';');
					}
					out.println(reply);
				} else if (line.equals("PING")) {
					out.println("PONG");
				}
			}
		} catch (IOException e) {
			// the client went away
		} finally {
			if (nickname != null) {
				synchronized (nicknames) {
					nicknames.remove(nickname);
				}
			}
		}
	}
}
