/*
 * Plain holder: a success flag, an OptimizeImageItem list, two integer counts and a text field,
 * with no behavior.
 */
package dating.dine.dine.data.optimizes;

import java.util.List;

public class Optimize {
    public boolean success;
    public List<OptimizeImageItem> images;

    public int max_image_num;
    public int rest_image_num;
    public String rest_time_for_next_preference_check_text;


}
