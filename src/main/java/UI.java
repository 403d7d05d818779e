/*
 * Shows one patient's details, a table of the loaded readings and a line chart of the two lux
 * series in one window, all read from the shared user object. The table is filled once, when the
 * window is built. The chart draws straight from patient.data, so the Submit button can filter it
 * by LED and dilution factor in place. Opening a file stores its path in the patient, reloads the
 * lists through setfile and replaces this window with a new UI built from the new lists.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

public class UI {
    private JMenuBar menuBar = new JMenuBar();
    private JFileChooser chooser = new JFileChooser(".");
    private JFrame frame = new JFrame("MI_DETECTION");
    private static JTextArea textarea1 = new JTextArea();
    String result ="";
    public UI(user patient){
        // The frame is sized to half the screen and centred for that size, but pack() further down
        // replaces the size with the preferred size of the content. For a 1920 by 1080 screen the
        // frame starts at 960 by 540, placed at 480, 270.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setSize(dimension.width / 2, dimension.height / 2);
        int x=(int) ((dimension.getWidth()-frame.getWidth())/2);
        int y=(int) ((dimension.getHeight()-frame.getHeight())/2);
        frame.setLocation(x, y);
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        JTextField ledField = new JTextField("");
        ledField.setBounds(5, 143, 100, 25);
        JTextField dfField = new JTextField("");
        dfField.setBounds(5, 193, 100, 25);
        JButton submitButton = new JButton("Submit");
        submitButton.setForeground(Color.GRAY);
        submitButton.setBounds(5, 230, 100, 25);
        submitButton.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clearing first removes every point from the previous filter or from the file
                // load, so the chart shows only what is added below.
                patient.data.clear();
                String strled=ledField.getText();
                String strdf=dfField.getText();
                String series1 = "lux1";
                String series2 = "lux2";
                // j numbers only the rows that match, so filtered points are keyed 0, 1, 2 and so
                // on instead of by time. For example, if rows 2 and 5 match, they become columns 0
                // and 1.
                int j=0;
                // Index i is read from all five lists, which relies on them having one length, as
                // the file reader keeps them. Matching compares the exact text, so a value typed
                // with extra spaces matches nothing.
                for(int i = 0; i < patient.arrL1_time.size(); i++){
                    if(!strled.equals("") && strdf.equals("")) {
                        if(patient.arrL4_led.get(i).equals(strled)) {
                            patient.data.addValue(patient.arrL2_lux1.get(i),series1,Integer.toString(j));
                            patient.data.addValue(patient.arrL3_lux2.get(i),series2,Integer.toString(j));
                            j++;
                            System.out.println(patient.arrL4_led.get(i));
                        }
                    }
                    else if(strled.equals("")&&!strdf.equals("")){
                        if(patient.arrL5_df.get(i).equals(strdf)) {
                            patient.data.addValue(patient.arrL2_lux1.get(i), series1, Integer.toString(j));
                            patient.data.addValue(patient.arrL3_lux2.get(i), series2, Integer.toString(j));
                            j++;
                            System.out.println(patient.arrL4_led.get(i));
                        }
                    }
                    else if(!strled.equals("")&&!strdf.equals("")){
                        if(patient.arrL4_led.get(i).equals(strled) && patient.arrL5_df.get(i).equals(strdf)) {
                            patient.data.addValue(patient.arrL2_lux1.get(i), series1, Integer.toString(j));
                            patient.data.addValue(patient.arrL3_lux2.get(i), series2, Integer.toString(j));
                            j++;
                            System.out.println(patient.arrL4_led.get(i));
                        }
                    }else {
                        patient.data.addValue(patient.arrL2_lux1.get(i), series1, patient.arrL1_time.get(i));
                        patient.data.addValue(patient.arrL3_lux2.get(i), series2, patient.arrL1_time.get(i));
                    }
                }
            }
        });

        String[] columnNames = {"時間","LUX1","LUX2","LED","Dilution Factor"};
        // One more row is allocated than there are readings, so the table ends with a row of empty
        // cells. Submit changes only the chart, so the table keeps showing all rows.
        Object rowData[][] = new Object[patient.arrL1_time.size()+1][columnNames.length];

        for(int i=0;i<patient.arrL1_time.size();i++){
            rowData[i][0] = patient.arrL1_time.get(i);
            rowData[i][1] = patient.arrL2_lux1.get(i);
            rowData[i][2] = patient.arrL3_lux2.get(i);
            rowData[i][3] = patient.arrL4_led.get(i);
            rowData[i][4] = patient.arrL5_df.get(i);
        }

        JTable table = new JTable(rowData, columnNames);
        table.setShowGrid(true);
        table.setGridColor(Color.CYAN);

        // The chart uses the patient's own dataset, which is why clearing and refilling
        // patient.data in Submit or setfile changes what it draws.
        JFreeChart chart = ChartFactory.createLineChart("Patient Information",
                "Data", "Data", patient.data);
        ChartPanel panel = new ChartPanel(chart);
        panel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder("Graphical Representation"),
                BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        JTextArea textArea = new JTextArea(8, 16);
        textArea.setFont(new Font("Serif", Font.BOLD, 16));
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setEditable(false);
        textArea.append("Name : " + patient.name+"\n"+
                "Gender : "+patient.gender+"\n"+
                "Birthday : "+patient.bDate+"\n"+"\n"
                +"Day : "+patient.day+"\n"+"LED VALUE : "+"\n"+"\n"+
                "DILUTION FACTOR : ");
        textArea.setForeground(Color.PINK);
        textArea.add(ledField);
        textArea.add(dfField);
        textArea.add(submitButton);

        JScrollPane textScrollPane = new JScrollPane(textArea);
        JScrollPane tableScrollPane = new JScrollPane(table);

        textScrollPane.setBorder(
                BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Textual Representation"),
                        BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        tableScrollPane.setBorder(
                BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder("Table Representation"),
                        BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        JSplitPane sp1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tableScrollPane,panel);

        JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, textScrollPane,sp1);

        sp.setOneTouchExpandable(true);
        // A weight of 0.5 gives each side half of any extra width when the window is resized.
        sp.setResizeWeight(0.5);

        frame.add(sp, BorderLayout.LINE_END);
        frame.pack();
        frame.setVisible(true);

        JMenu fileMenu = new JMenu("File");
        JMenu manuelMenu = new JMenu("Manuel");
        menuBar.add(fileMenu);
        menuBar.add(manuelMenu);

        JMenuItem openItem = new JMenuItem("Open");
        JMenuItem saveAsItem = new JMenuItem("Save as..");
        fileMenu.add(openItem);
        fileMenu.add(saveAsItem);
        // Cancelling the dialog leaves the current window and data as they are.
        openItem.addActionListener(event -> {
            int result = chooser.showOpenDialog(frame);
            if (result == JFileChooser.APPROVE_OPTION) {
                patient.fname=chooser.getSelectedFile().getPath();
                // The old frame is disposed first so only the new window stays on screen, and its
                // chart lets go of the shared dataset.
                chart.getCategoryPlot().setDataset(null);
                frame.dispose();
                // setfile must run before the new UI is built, because the UI fills its table from
                // the lists during construction. setfile also refills patient.data keyed by time.
                new setfile(patient);
                new UI(patient);
            }
        });

        // Save as only prints the chosen file's name and full path to standard output.
        saveAsItem.addActionListener(event -> {
            int result = chooser.showSaveDialog(frame);
            if (result == JFileChooser.APPROVE_OPTION) {
                String fnamesave = chooser.getSelectedFile().getName();
                String fnamesavew = chooser.getSelectedFile().getPath();
                System.out.println(fnamesave);
                System.out.println(fnamesavew);
            }
        });

        JMenuItem exitItem = new JMenuItem("Exit");
        fileMenu.add(exitItem);
        exitItem.addActionListener(event -> System.exit(0));

        frame.setJMenuBar(menuBar);
        frame.setVisible(true);
    }
}
