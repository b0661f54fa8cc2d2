/*
 * Part of the phone stand-in: one run of the app under Robolectric (the host). It points BaseUrl
 * at the backend stand-in, starts the manifest's launcher activity through Phone and reads one
 * command a line from standard input. See README for the commands.
 */
package device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PhoneToast.class)
public class Session {

    @Test
    public void run() throws Exception {
        Phone.pointAt(System.getProperty("device.server"));
        Phone phone = new Phone();
        phone.restore();
        phone.launch();
        phone.show();
        for (String line; (line = Phone.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (line.equals("restart")) {
                phone.save();
                System.setProperty("device.restart", "true");
                return;
            }
            try {
                phone.command(line);
            } catch (Phone.CommandError e) {
                System.out.println("device: " + e.getMessage());
            }
            phone.settle();
        }
    }
}
