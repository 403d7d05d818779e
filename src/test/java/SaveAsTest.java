/*
 * Checks that approving a file in the Save as.. chooser prints the file's name and then its full
 * path to standard output.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SaveAsTest extends Gui {

    @Test
    public void saveAsPrintsChosenNameAndPath() throws Exception {
        SwingUtilities.invokeAndWait(() -> new UI(new user()));
        File file = new File(System.getProperty("java.io.tmpdir"), "saved.txt");
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer right away.
        System.setOut(new PrintStream(out, true));
        try {
            choose(item(shownFrame(), "Save as.."), file);
        } finally {
            // The finally restores the console even when choose or shownFrame throws.
            System.setOut(console);
        }
        // Line separators become newlines so the check holds on every platform.
        String printed = out.toString().replace(System.lineSeparator(), "\n");
        assertTrue(printed, printed.contains("saved.txt\n" + file.getPath() + "\n"));
    }
}
