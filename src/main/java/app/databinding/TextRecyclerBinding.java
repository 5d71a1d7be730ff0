package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a title TextView with a RecyclerView. There is no view model, so the owner fills both.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;

    public TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

}
