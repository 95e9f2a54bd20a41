/*
 * The start command's session under Robolectric: launches the app from its launcher and reads
 * commands on standard input until end of input (see README, "Start").
 */
package stubs.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class HostSession {
    @Test
    public void run() throws Exception {
        AppDriver driver = AppDriver.launch();
        show(driver);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            // click's target is the rest of the line: an id name, or a shown text, quoted or not
            String target = line.trim().substring(words[0].length()).trim().replaceAll("^\"(.*)\"$", "$1");
            try {
                switch (words[0].toLowerCase()) {
                    case "key": driver.key(words[1].toUpperCase(), words.length > 2 && words[2].equalsIgnoreCase("long")); break;
                    case "click": driver.click(target); break;
                    case "type": driver.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "action": driver.action(words[1]); break;
                    case "wait": driver.waitMs(Long.parseLong(words[1])); break;
                    case "network": driver.network(words[1].equalsIgnoreCase("on")); break;
                    case "print": break;
                    case "screenshot": driver.screenshot(words[1]); System.out.println("saved " + words[1]); continue;
                    case "": continue;
                    default: System.out.println("? key NAME [long] | click ID|TEXT | type ID TEXT | action ID | wait MS | network on|off | print | screenshot FILE"); continue;
                }
                show(driver);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
    }

    /** Prints the screen, then the toasts shown and the intents handed to other apps since the last print. */
    private static void show(AppDriver driver) {
        System.out.print(driver.screen());
        for (String toast : driver.newToasts()) {
            System.out.println("== toast \"" + toast + "\"");
        }
        for (String intent : driver.newOutsideIntents()) {
            System.out.println("== to another app: " + intent);
        }
    }
}
