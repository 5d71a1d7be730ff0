/*
 * Converts an OptimizeImageResponse into an Optimize so it can be used as an RxJava Function. It
 * copies the maximum and remaining image counts and the next-check text, and turns each image
 * entry, a list of strings, into an OptimizeImageItem in the same order.
 */
package dating.dine.dine.optimizes;

import dating.dine.dine.data.optimizes.Optimize;
import dating.dine.dine.data.optimizes.OptimizeImageItem;
import dating.dine.dine.data.optimizes.OptimizeImageResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class OptimizeImageMapper implements Function<OptimizeImageResponse, Optimize> {
    @Override
    public Optimize apply(OptimizeImageResponse optimizeImageResponse) throws Exception {
        Optimize optimize = new Optimize();
        ArrayList<OptimizeImageItem> optimizeImageItemArrayList = new ArrayList<>();

        optimize.max_image_num = optimizeImageResponse.max_image_num;
        optimize.rest_image_num = optimizeImageResponse.rest_image_num;
        optimize.rest_time_for_next_preference_check_text = optimizeImageResponse.rest_time_for_next_preference_check_text;
        // A null images list throws here. An empty list produces an Optimize with an empty image
        // list.
        for (List<String> image : optimizeImageResponse.images) {
            addImage(image, optimizeImageItemArrayList);
        }
        optimize.images = optimizeImageItemArrayList;
        return optimize;
    }


    public final void addImage(List<String> data, ArrayList<OptimizeImageItem> items) {

        // The strings are passed in the order 1, 0, 2. For example, the entry ["a", "b", "c"]
        // becomes new OptimizeImageItem("b", "a", "c"). An entry with fewer than three strings
        // throws IndexOutOfBoundsException, and that aborts the whole mapping.
        items.add(new OptimizeImageItem(data.get(1), data.get(0), data.get(2)));

    }
}
