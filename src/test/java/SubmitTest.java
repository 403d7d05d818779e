/*
 * Checks that the Submit button filters the chart by the LED and dilution factor fields, where a
 * blank field applies no filter.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SubmitTest extends Gui {

    /**
     * Filling both fields and clicking the first button in one event task means the dataset is
     * read only after the click handler has finished.
     */
    private String submit(JFrame frame, user patient, String led, String df) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            find(frame, JTextField.class).get(0).setText(led);
            find(frame, JTextField.class).get(1).setText(df);
            find(frame, JButton.class).get(0).doClick();
        });
        return points(patient.data);
    }

    @Test
    public void submitFiltersChartByLedAndDilutionFactor() throws Exception {
        user patient = new user();
        // The three rows differ in LED or dilution factor, so each filter below picks a different
        // subset.
        patient.fname = write("2026/12/01 AM 10:00:01\t12.5\t20.1\t3\t10",
                "2026/12/01 AM 10:00:02\t14.0\t19.5\t5\t10",
                "2026/12/01 AM 10:00:03\t11.0\t18.0\t3\t20").getPath();
        new setfile(patient);
        SwingUtilities.invokeAndWait(() -> new UI(patient));
        JFrame frame = shownFrame();

        // Filtered points are keyed 0, 1 in the order they match, not by time: LED 3 keeps the
        // first and third rows.
        assertEquals("0=12.5/20.1 1=11.0/18.0", submit(frame, patient, "3", ""));
        assertEquals("0=12.5/20.1 1=14.0/19.5", submit(frame, patient, "", "10"));
        assertEquals("0=11.0/18.0", submit(frame, patient, "3", "20"));
        // No row has both LED 5 and factor 20, so the chart is left empty.
        assertEquals("", submit(frame, patient, "5", "20"));
        // With both fields blank, all rows come back keyed by their time of day.
        assertEquals("10:00:01=12.5/20.1 10:00:02=14.0/19.5 10:00:03=11.0/18.0",
                submit(frame, patient, "", ""));
    }
}
