/*
 * Serializable holder with the same fields as Optimize, except images arrive as nested string
 * lists.
 */
package dating.dine.dine.data.optimizes;

import java.io.Serializable;
import java.util.List;

public class OptimizeImageResponse implements Serializable {
    public boolean success;
    public List<List<String>> images;

    public int max_image_num;
    public int rest_image_num;
    public String rest_time_for_next_preference_check_text;
}
