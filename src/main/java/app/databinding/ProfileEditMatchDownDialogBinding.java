/*
 * Declares the base binding for the match-down dialog. It holds references to its text views,
 * avatar image and spacer, plus the MatchDownHandler variable that a subclass sets and observes.
 * The constructor only stores the views, and getProfileViewModel returns whichever handler was
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.user.myprofile.MatchDownHandler;

public abstract class ProfileEditMatchDownDialogBinding extends ViewDataBinding {

    /**
     * Argument order decides the fields: the TextView after the image becomes ageText, the next
     * heightText and the last cityText.
     */
    public ProfileEditMatchDownDialogBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, Space space) {
        super(obj, view, i);
        this.nameText = textView;
        this.avatarImage = imageView;
        this.ageText = textView2;
        this.heightText = textView3;
        this.cityText = textView4;
        this.spacer = space;

    }

    /**
     * Takes a MatchDownHandler. mProfileViewModel is null until one is assigned.
     */
    public abstract void setProfileViewModel(MatchDownHandler profileDisplayViewModel);


     public final TextView nameText;
     public final ImageView avatarImage;
     public final TextView ageText;
     public final TextView heightText;
     public final TextView cityText;
     public final Space spacer;

    public MatchDownHandler mProfileViewModel;

    public MatchDownHandler getProfileViewModel() {
        return mProfileViewModel;
    }
}
