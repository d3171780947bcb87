// Stand-in for the feedback server, outside the app's build: prints the fields of each form posted to
// /api/v1/mobile/feedback/add and answers them back as a JSON object. Start: java stubs/FeedbackServer.java [port]
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FeedbackServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/api/v1/mobile/feedback/add", exchange -> {
            StringBuilder json = new StringBuilder();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] pair = (field + "=").split("=", -1);
                String name = URLDecoder.decode(pair[0], UTF_8), value = URLDecoder.decode(pair[1], UTF_8);
                System.out.println(name + "=" + value);
                json.append(json.length() == 0 ? "{" : ",").append(quote(name)).append(':').append(quote(value));
            }
            byte[] answer = json.append('}').toString().getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        text.chars().forEach(c -> quoted.append(c < 0x20 || c == '"' || c == '\\' ? String.format("\\u%04x", c) : (char) c));
        return quoted.append('"').toString();
    }
}
