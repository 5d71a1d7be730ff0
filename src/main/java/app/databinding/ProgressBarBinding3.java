package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the single ProgressBar of its layout; it has no variables.
 */
public abstract class ProgressBarBinding3 extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
