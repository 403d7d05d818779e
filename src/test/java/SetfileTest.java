import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class SetfileTest {

    @Test
    public void readingAnotherFileReplacesRowsAndChartPoints() throws Exception {
        user patient = new user();
        patient.fname = Gui.write("2026/12/01 AM 10:00:01\t12.5\t20.1\t3\t10",
                "2026/12/01 AM 10:00:02\t14.0\t19.5\t3\t10").getPath();
        new setfile(patient);
        patient.fname = Gui.write("2026/12/02 AM 11:00:01\t9.0\t8.0\t5\t20").getPath();
        new setfile(patient);
        assertEquals("11:00:01=9.0/8.0", Gui.points(patient.data));

        // A short row ends reading; the rows before it stay, with every list of one length.
        patient.fname = Gui.write("2026/12/03 AM 09:00:01\t7.5\t8.1\t3\t10", "2026/12/03 AM 09:00:02\t6.0")
                .getPath();
        new setfile(patient);
        assertEquals("09:00:01=7.5/8.1", Gui.points(patient.data));
        assertEquals(1, patient.arrL2_lux1.size());

        // An empty file has no header: setfile's catch ends reading with nothing loaded.
        File empty = File.createTempFile("empty", ".txt");
        empty.deleteOnExit();
        patient.fname = empty.getPath();
        new setfile(patient);
        assertEquals(0, patient.arrL1_time.size());
        assertEquals("", patient.day);
        assertEquals("", Gui.points(patient.data));
    }
}
