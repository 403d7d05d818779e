/*
 * Holds one patient's details and the readings of a loaded file: five parallel lists with one
 * entry per row at the same index, plus the chart dataset built from them.
 */
import java.util.ArrayList;

import org.jfree.data.category.DefaultCategoryDataset;

public class user {
    String name,gender,bDate,fname,day;
    ArrayList<String> arrL1_time = new ArrayList<>();
    ArrayList<Double> arrL2_lux1 = new ArrayList<>();
    ArrayList<Double> arrL3_lux2 = new ArrayList<>();
    ArrayList<String> arrL4_led = new ArrayList<>();
    ArrayList<String> arrL5_df = new ArrayList<>();
    DefaultCategoryDataset data = new DefaultCategoryDataset();

    public user(){
        this.name = "";
        this.gender = "";
        this.bDate = "";
        this.fname = "";
        this.day = "";
    }
}
