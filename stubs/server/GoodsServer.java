/*
 * Stand-in for the goods server that the app asks, whose real API can't be had here: a JDK HttpServer
 * that answers from a data file, read afresh on each request.
 *   GET /goods?cat=C&sort=N  the goods whose category is C (all goods when C is empty) as a JSON array;
 *                            sort 0 keeps file order, 1 newest time first, 2 most sales first,
 *                            3 lowest price first
 *   GET /version             the newest app version (the last version line) and its download address
 * The data file has one record a line, fields split by tabs; lines of another kind are skipped:
 *   goods   <id> <title> <price> <sales> <time, yyyy-MM-dd HH:mm> <category>
 *   version <name> <download address>
 * Start: java stubs/server/GoodsServer.java <data file> [port]   (port 8090 when none is given)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsServer {

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        System.out.println("Goods server on http://localhost:" + (args.length > 1 ? args[1] : "8090") + "/");
    }

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            records.add(line.split("\t"));
        }
        String body = null;
        if (path.equals("/goods")) {
            body = goods(records, query(exchange.getRequestURI().getRawQuery()));
        } else if (path.equals("/version")) {
            body = version(records);
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String goods(List<String[]> records, Map<String, String> query) {
        String cat = query.getOrDefault("cat", "");
        List<String[]> goods = new ArrayList<>();
        for (String[] r : records) {
            if (r.length == 7 && r[0].equals("goods") && (cat.isEmpty() || r[6].equals(cat))) {
                goods.add(r);
            }
        }
        switch (query.getOrDefault("sort", "0")) {
            case "1":
                goods.sort(Comparator.comparing((String[] r) -> r[5]).reversed());
                break;
            case "2":
                goods.sort(Comparator.comparing((String[] r) -> Long.parseLong(r[4])).reversed());
                break;
            case "3":
                goods.sort(Comparator.comparing((String[] r) -> Double.parseDouble(r[3])));
                break;
            default:
                break;
        }
        StringBuilder json = new StringBuilder("[");
        for (String[] r : goods) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"id\":").append(Long.parseLong(r[1]))
                    .append(",\"title\":").append(quote(r[2]))
                    .append(",\"price\":").append(Double.parseDouble(r[3]))
                    .append(",\"sales\":").append(Long.parseLong(r[4]))
                    .append(",\"time\":").append(quote(r[5]))
                    .append(",\"cat\":").append(quote(r[6])).append('}');
        }
        return json.append(']').toString();
    }

    private static String version(List<String[]> records) {
        String[] newest = null;
        for (String[] r : records) {
            if (r.length == 3 && r[0].equals("version")) {
                newest = r;
            }
        }
        return newest == null ? null : "{\"version\":" + quote(newest[1]) + ",\"url\":" + quote(newest[2]) + "}";
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
