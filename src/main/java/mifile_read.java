/*
 * Creates a sample patient with fixed name, gender and birth date, then opens its window on the
 * Swing event thread.
 */
import javax.swing.SwingUtilities;

public class mifile_read {

    public static void main(String[] args) {
        user patient = new user();
        patient.name = "Jane";
        patient.gender="Female";
        patient.bDate="19990101";
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                new UI(patient);
            }
        });
    }

}
