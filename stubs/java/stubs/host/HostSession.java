/*
 * The start command's session under Robolectric: launches the app from its launcher and reads
 * commands on standard input until end of input (see README, "Start").
 */
package stubs.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
    @Test
    public void run() throws Exception {
        AppDriver driver = AppDriver.launch();
        System.out.print(driver.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0].toLowerCase()) {
                    case "key": driver.key(words[1].toUpperCase()); break;
                    case "click": driver.click(words[1]); break;
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "wait": driver.waitMs(Long.parseLong(words[1])); break;
                    case "print": System.out.print(driver.screen()); continue;
                    case "screenshot": driver.screenshot(words[1]); System.out.println("saved " + words[1]); continue;
                    case "": continue;
                    default: System.out.println("? key NAME | click ID | type ID TEXT | wait MS | print | screenshot FILE"); continue;
                }
                System.out.print(driver.screen());
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
    }
}
