package dating.dine.dine.common;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.widget.TextView;

public class CustomTextViewBindingAdapter {

  public interface OnEditorAction {
    boolean onEditorAction(TextView v, int actionId, KeyEvent event);
  }

  // Shows fullText with the first occurrence of textToEmphasise in bold.
  public static void emphasisText(TextView v, String textToEmphasise, String fullText) {
    // textToEmphasise must occur in fullText, because indexOf returns -1 otherwise and that is not
    // a valid span start. Example: "Pick a date" with "date" gives start 7 and end 11.
    int startIndex = fullText.indexOf(textToEmphasise);
    int endIndex = startIndex + textToEmphasise.length();
    SpannableStringBuilder boldText = new SpannableStringBuilder(fullText);
    boldText.setSpan(
        new StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, 0);
    // subSequence over the whole length returns a copy that keeps the bold span.
    v.setText(boldText.subSequence(0, fullText.length()));
  }

  // Forwards editor actions to the callback; a null callback leaves the current listener in place.
  public static void onEditorAction(TextView view, final OnEditorAction onEditorAction) {

    TextView.OnEditorActionListener editorActionListener =
      onEditorAction != null ?
      (v, actionId, event) -> onEditorAction.onEditorAction(v, actionId, event) :
      null;

    if (editorActionListener != null) {
      view.setOnEditorActionListener(editorActionListener);
    }
  }

}
