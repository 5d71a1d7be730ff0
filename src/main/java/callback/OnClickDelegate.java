package callback;

import android.view.View;

/**
 * Click listener that hands each click, with the id it was made with, to the binding that made it
 * (the data-binding build's generated click callback).
 */
public final class OnClickDelegate implements View.OnClickListener {
  final OnClickHandler mListener;
  final int mSourceId;

  public OnClickDelegate(OnClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg0) {
    mListener.handleClick(mSourceId, callbackArg0);
  }

  public interface OnClickHandler {
    void handleClick(int sourceId, View callbackArg0);
  }
}
