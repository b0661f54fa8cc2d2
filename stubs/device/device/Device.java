/*
 * The phone stand-in (a device is not rebuilt): starts the backend stand-in, then runs the app
 * under Robolectric (the host) in Session, which reads one command a line from standard input.
 * A "restart" ends the session with the app's stored data kept, and a new one starts the app again
 * from the launcher, as a phone does after the app's process was closed.
 */
package device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import server.Backend;

import java.nio.file.Files;

public class Device {

    public static void main(String[] args) throws Exception {
        Backend backend = Backend.start();
        System.setProperty("device.server", backend.baseUrl());
        System.setProperty("device.saved", Files.createTempDirectory("device-data").toString());
        // The session runs in Robolectric's class loader: it reaches the log through a shared java.util list.
        System.getProperties().put("device.serverlog", backend.log);
        int code = 0;
        do {
            System.setProperty("device.restart", "false");
            Result result = JUnitCore.runClasses(Session.class);
            for (Failure failure : result.getFailures()) {
                System.out.println("device: the app stopped: " + failure.getTrace());
                code = 1;
            }
        } while (code == 0 && Boolean.getBoolean("device.restart"));
        backend.stop();
        System.exit(code);
    }
}
