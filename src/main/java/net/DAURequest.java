package net;

import java.io.IOException;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One daily active use report: which device, on which day, on which OS.
 */
public class DAURequest {
    String deviceId;
    String day;
    String os;

    /**
     * A null deviceId is made from this machine: the user name and the host name.
     */
    public DAURequest(String deviceId) {
        if (deviceId == null) {
            String host = "localhost";
            try {
                host = InetAddress.getLocalHost().getHostName();
            } catch (IOException e) {
                e.printStackTrace();
            }
            deviceId = System.getProperty("user.name") + "@" + host;
        }
        this.deviceId = deviceId;
        day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        os = System.getProperty("os.name");
    }
}
