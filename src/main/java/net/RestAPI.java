package net;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the statistics server, whose address is the system property dau.url.
 */
public class RestAPI {

    /**
     * Posts the report as form fields on the calling thread. A failed upload is printed and
     * otherwise ignored.
     */
    public static void uploadDAU(DAURequest req) {
        try {
            String body = "deviceId=" + URLEncoder.encode(req.deviceId, "UTF-8")
                    + "&day=" + URLEncoder.encode(req.day, "UTF-8")
                    + "&os=" + URLEncoder.encode(req.os, "UTF-8");
            URL url = new URL(System.getProperty("dau.url", "http://localhost:8090/dau"));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            System.out.println("DAU upload: " + conn.getResponseCode());
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
