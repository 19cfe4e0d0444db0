// Stand-in of the client's account (sign-in) service: serves, on this machine, the name and role it was started with, for ExodusAPI.
package account;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class AccountService {

    public static HttpServer start(int port, String name, String role) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/name", ex -> reply(ex, name));
        server.createContext("/role", ex -> reply(ex, role));
        server.start();
        return server;
    }

    private static void reply(HttpExchange ex, String text) throws IOException {
        byte[] body = text.getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: AccountService <port> <name> <role>");
            System.exit(1);
        }
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Account service on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
