import java.io.BufferedReader;
import java.io.FileReader;

public class setfile {

    /**
     * Clears the five lists, the chart data and the day first, so a reload replaces the rows,
     * points and day read from the previous file.
     */
    public  setfile(user patient){
        patient.arrL1_time.clear();
        patient.arrL2_lux1.clear();
        patient.arrL3_lux2.clear();
        patient.arrL4_led.clear();
        patient.arrL5_df.clear();
        patient.data.clear();
        patient.day="";
        try (BufferedReader br =new  BufferedReader(new FileReader(patient.fname))) {
            System.out.println();
            String str="";
            // The first line is a header; an empty file gives null here and ends reading through
            // the catch below; the file is closed either way.
            String title = br.readLine();
            String[] titleFields = title.split("\t");
            for(int j = 0; j < titleFields.length; j++){
                str = str + titleFields[j]+"\t";
            }
            str = str + "\t";
            String line="";
            String timeinfo="";
            // each row: "<day> <x> <time>" \t lux1 \t lux2 \t led \t dilution factor
            while((line = br.readLine()) != null) {
                String[] fields = line.split("\t");
                // A row needs at least three space-separated parts in its first field; the middle
                // part is skipped.
                String[] dateTime= fields[0].split(" ");
                timeinfo=dateTime[2];
                // Every field is read before any list grows, so a short or non-numeric row ends
                // reading with the five lists still of one length.
                double lux1=Double.parseDouble(fields[1]);
                double lux2=Double.parseDouble(fields[2]);
                String led=fields[3];
                String df=fields[4];
                // Overwritten on each row, so the day of the last row read is kept.
                patient.day=dateTime[0];
                patient.arrL1_time.add(timeinfo);
                patient.arrL2_lux1.add(lux1);
                patient.arrL3_lux2.add(lux2);
                patient.arrL4_led.add(led);
                patient.arrL5_df.add(df);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        for(int i = 0; i < patient.arrL1_time.size(); i++) {
            String series1 = "lux1";
            String series2 = "lux2";
            patient.data.addValue(patient.arrL2_lux1.get(i),series1,patient.arrL1_time.get(i));
            patient.data.addValue(patient.arrL3_lux2.get(i),series2,patient.arrL1_time.get(i));

        }

    }
}
