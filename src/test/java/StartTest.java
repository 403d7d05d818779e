/*
 * Starting through mifile_read.main must show one window with Jane's profile, no table rows and a
 * chart with no columns.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.Test;

public class StartTest extends Gui {

    @Test
    public void startOpensEmptyWindowForJane() throws Exception {
        mifile_read.main(new String[0]);
        JFrame frame = shownFrame();
        String text = find(frame, JTextArea.class).get(0).getText();
        assertTrue(text, text.contains("Name : Jane\nGender : Female\nBirthday : 19990101\n"));
        // A null first cell means no rows were loaded into the table.
        assertNull(find(frame, JTable.class).get(0).getValueAt(0, 0));
        assertEquals(0, chartData(frame).getColumnCount());
    }
}
