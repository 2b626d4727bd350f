/*
 * Starts a JDK HttpServer on a free local port, points dau.url at it and checks the exact form
 * body that RestAPI.uploadDAU sends. A second test points the URL at a port with nothing listening
 * and passes just by returning. clearUrl removes the property after each test, so later code falls
 * back to the default address.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

class RestAPITest {

    @AfterEach
    void clearUrl() {
        System.clearProperty("dau.url");
    }

    @Test
    void uploadPostsDeviceDayAndOs() throws Exception {
        // The handler fills this on the server's thread before it sends the response headers.
        // uploadDAU blocks in getResponseCode until then, so the text is complete before the
        // assertion.
        final StringBuilder received = new StringBuilder();
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/dau", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                received.append(exchange.getRequestMethod()).append(' ');
                InputStream in = exchange.getRequestBody();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                int b;
                while ((b = in.read()) != -1) {
                    buf.write(b);
                }
                received.append(buf.toString("UTF-8"));
                // A length of -1 sends the status with no response body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        try {
            System.setProperty("dau.url", "http://localhost:" + server.getAddress().getPort() + "/dau");
            DAURequest req = new DAURequest(null);
            RestAPI.uploadDAU(req);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // The day is not encoded because yyyy-MM-dd yields only digits and hyphens, which
            // URLEncoder leaves unchanged.
            assertEquals("POST deviceId=" + URLEncoder.encode(req.deviceId, "UTF-8") + "&day=" + today
                    + "&os=" + URLEncoder.encode(System.getProperty("os.name"), "UTF-8"), received.toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    void uploadToClosedPortReturns() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        // The socket binds a free port and then closes it, so the post most likely meets a refused
        // connection. uploadDAU catches that IOException and prints it.
        socket.close();
        System.setProperty("dau.url", "http://localhost:" + port + "/dau");
        RestAPI.uploadDAU(new DAURequest("closed"));
    }
}
