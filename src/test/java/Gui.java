/*
 * Helpers shared by the window tests, which drive real Swing frames and read back what they show.
 * After each test, closeWindows disposes every window, so shownFrame, which demands exactly one
 * showing MI_DETECTION frame, never sees a frame left by an earlier test. find walks the component
 * tree, and item, choose, chartData and points build on it to reach menus, file choosers and the
 * chart's dataset. write makes the input files that setfile reads.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.After;

/** Shared steps for the window tests: finding components, reading files in, answering choosers. */
abstract class Gui {

    @After
    public void closeWindows() throws Exception {
        // invokeAndWait disposes the windows on the event thread and waits until every one is gone
        // before the next test starts.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }

    /**
     * Depth-first in component order, with a match listed before anything inside it; a match that
     * is also a container is still searched, and callers' get(0) and get(1) rely on this order.
     */
    static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    /** The one MI_DETECTION window on screen; fails when there are none or several. */
    static JFrame shownFrame() throws Exception {
        // The empty task runs only after the event tasks queued before it, so frames shown by
        // earlier queued work are showing before they are counted.
        SwingUtilities.invokeAndWait(() -> { });
        List<JFrame> shown = new ArrayList<>();
        for (Window w : Window.getWindows())
            if (w instanceof JFrame && w.isShowing() && "MI_DETECTION".equals(((JFrame) w).getTitle()))
                shown.add((JFrame) w);
        if (shown.size() != 1) throw new AssertionError(shown.size() + " windows shown");
        return shown.get(0);
    }

    static JMenuItem item(JFrame frame, String text) {
        // Only the frame's first menu is searched.
        for (int i = 0; i < frame.getJMenuBar().getMenu(0).getItemCount(); i++) {
            JMenuItem item = frame.getJMenuBar().getMenu(0).getItem(i);
            if (text.equals(item.getText())) return item;
        }
        throw new AssertionError("no menu item " + text);
    }

    /** Clicks the item and, once its file chooser shows, approves the file in it. */
    static void choose(JMenuItem item, File file) throws Exception {
        // The helper thread polls up to 200 times, 50 ms apart, for a showing dialog with a file
        // chooser, and stops after the first one found; it sets and approves the file through
        // invokeLater because the chooser belongs to the event thread.
        Thread approver = new Thread(() -> {
            for (int tries = 0; tries < 200; tries++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        for (JFileChooser chooser : find((JDialog) w, JFileChooser.class)) {
                            SwingUtilities.invokeLater(() -> {
                                chooser.setSelectedFile(file);
                                chooser.approveSelection();
                            });
                            return;
                        }
                    }
                }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        approver.start();
        // If the click opens a modal chooser, this call returns only once the chooser closes,
        // which is why the approver is started first.
        SwingUtilities.invokeAndWait(item::doClick);
        // If no chooser shows, join returns after the polls run out and the test goes on with
        // nothing approved.
        approver.join();
    }

    /** A file as setfile reads it: a header line, then the given tab-separated rows. */
    static File write(String... rows) throws Exception {
        File file = File.createTempFile("patient", ".txt");
        file.deleteOnExit();
        // Rows are joined with newlines and the file has no newline at its end.
        Files.write(file.toPath(), ("time\tlux1\tlux2\tled\tdf\n" + String.join("\n", rows)).getBytes());
        return file;
    }

    static CategoryDataset chartData(JFrame frame) {
        return find(frame, ChartPanel.class).get(0).getChart().getCategoryPlot().getDataset();
    }

    /** The chart data as "key=lux1/lux2" points in column order. */
    static String points(CategoryDataset data) {
        List<String> out = new ArrayList<>();
        // A column keyed 0 with lux1 12.5 and lux2 20.1 gives 0=12.5/20.1; a dataset with no
        // columns gives an empty string.
        for (int c = 0; c < data.getColumnCount(); c++)
            out.add(data.getColumnKey(c) + "=" + data.getValue("lux1", data.getColumnKey(c))
                    + "/" + data.getValue("lux2", data.getColumnKey(c)));
        return String.join(" ", out);
    }
}
