package callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * After-text-changed listener that hands each change, with the id it was made with, to the binding
 * that made it (the data-binding build's generated text callback).
 */
public final class AfterTextChangedDelegate implements TextViewBindingAdapter.AfterTextChanged {
  final TextChangeCallback mListener;
  final int mSourceId;

  public AfterTextChangedDelegate(TextChangeCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void afterTextChanged(Editable callbackArg0) {
    mListener._internalCallbackOnTextChanged(mSourceId, callbackArg0);
  }

  public interface TextChangeCallback {
    void _internalCallbackOnTextChanged(int sourceId, Editable callbackArg0);
  }
}
