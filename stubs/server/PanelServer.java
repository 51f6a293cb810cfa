// A plain stand-in for the game server's web panel and JSON API, so that the app can be tried on this
// machine. It listens on 127.0.0.1 only and prints each request that it gets.
//   java stubs/server/PanelServer.java PORT USER PASSWORD SALT      (PORT 0 takes a free port)
// POST /data.json: req=login with the right username and password opens a session; any other req needs a
// live MCMASESSIONID and is answered with the form's other fields; Logout ends the session.
// GET /api/call: a key equal to hex SHA-256 of user + method + password + salt answers success.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PanelServer {
    public static void main(String[] args) throws Exception {
        String user = args[1], password = args[2], salt = args[3];
        Set<String> sessions = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/data.json", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            print(ex, body);
            Map<String, String> form = parse(body);
            String req = form.getOrDefault("req", ""), session = form.getOrDefault("MCMASESSIONID", "");
            StringBuilder reply = new StringBuilder();
            if (req.equals("login")) {
                if (user.equals(form.get("username")) && password.equals(form.get("password"))) {
                    String id = UUID.randomUUID().toString();
                    sessions.add(id);
                    reply.append("{\"success\":true,\"MCMASESSIONID\":").append(quote(id)).append('}');
                } else {
                    reply.append("{\"success\":false}");
                }
            } else if (!sessions.contains(session)) {
                reply.append("{\"status\":401}");
            } else {
                if (req.equals("Logout")) sessions.remove(session);
                reply.append("{\"status\":200,\"req\":").append(quote(req));
                form.forEach((k, v) -> {
                    if (!k.equals("req") && !k.equals("MCMASESSIONID")) reply.append(',').append(quote(k)).append(':').append(quote(v));
                });
                reply.append('}');
            }
            send(ex, reply.toString());
        });
        server.createContext("/api/call", ex -> {
            String query = ex.getRequestURI().getRawQuery();
            print(ex, query);
            Map<String, String> q = parse(query == null ? "" : query);
            String method = q.getOrDefault("method", "");
            boolean valid = sha256(user + method + password + salt).equals(q.get("key"));
            send(ex, "[{\"result\":" + (valid ? "\"success\"" : "\"error\"") + ",\"source\":" + quote(method) + ","
                    + (valid ? "\"success\":" + q.getOrDefault("args", "null") : "\"error\":\"invalid key\"") + "}]");
        });
        server.start();
        System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    static void print(HttpExchange ex, String data) {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " Accept: "
                + ex.getRequestHeaders().getFirst("Accept") + " " + data);
    }

    static Map<String, String> parse(String form) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String sha256(String s) throws java.io.IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new java.io.IOException(e);
        }
    }

    static void send(HttpExchange ex, String reply) throws java.io.IOException {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
