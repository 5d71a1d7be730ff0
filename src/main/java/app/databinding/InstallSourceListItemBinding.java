/*
 * Keeps the six views of an install-source list item as final fields, set once in the constructor
 * after ViewDataBinding's own setup, while a subclass supplies the views and runs the binding
 * passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder of six card views with no variable and no inflate helpers.
 */
public abstract class InstallSourceListItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout sectionArea;
    @NonNull
    public final TextView sectionName;
    @NonNull
    public final ImageView sourceItemCheckMark;
    @NonNull
    public final MaterialCardView sourcesItemArea;
    @NonNull
    public final ImageView sourcesItemImg;
    @NonNull
    public final TextView sourcesItemName;

    /**
     * sourceItemCheckMark/sourcesItemImg and sectionName/sourcesItemName share types, so swapped arguments still
     * compile.
     */
    public InstallSourceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout sectionArea, TextView sectionName, ImageView sourceItemCheckMark, MaterialCardView sourcesItemArea
        , ImageView sourcesItemImg, TextView sourcesItemName) {
        // _localFieldCount sets how many observables ViewDataBinding tracks, and the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionArea = sectionArea;
        this.sectionName = sectionName;
        this.sourceItemCheckMark = sourceItemCheckMark;
        this.sourcesItemArea = sourcesItemArea;
        this.sourcesItemImg = sourcesItemImg;
        this.sourcesItemName = sourcesItemName;
    }
}
