// Replaces the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// turns an inflated, tagged layout into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id for a root tag such as "layout/name_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Other mappers this one needs (layouts of libraries). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
