// STAND-IN: not the real statistics server, which can't be had here. A small local replacement
// that takes the tool's daily-use report so the start can be run and watched.
// Run: java stubs/DAUServer.java [port]   (default 8090; the tool posts to http://localhost:PORT/dau)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DAUServer {
    // day -> the distinct device ids that reported on it
    static final Map<String, Set<String>> devicesByDay = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/dau", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = new HashMap<>();
                for (String pair : read(exchange.getRequestBody()).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                String device = form.get("deviceId");
                String day = form.get("day");
                int count;
                synchronized (devicesByDay) {
                    Set<String> devices = devicesByDay.computeIfAbsent(day, d -> new HashSet<>());
                    devices.add(device);
                    count = devices.size();
                }
                System.out.println("DAU device=" + device + " day=" + day + " os=" + form.get("os")
                        + " distinct devices that day=" + count);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        System.out.println("DAU stand-in listening on http://localhost:" + port + "/dau");
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
