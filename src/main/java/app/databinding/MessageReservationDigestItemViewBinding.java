/*
 * Declares the binding for a reservation digest row in a message list, holding its icon, rounded
 * photo, name text and item layout plus the current MessageItemViewModel. A subclass implements
 * setItemViewModel, and getItemViewModel returns the stored field, which is null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageReservationDigestItemViewBinding extends ViewDataBinding {
      /**
       * The view arguments are stored in order as iconImage, photoImage, nameText and itemLayout.
       */
      public MessageReservationDigestItemViewBinding(Object obj, View view, int i, ImageView imageView, RoundedImageView roundedImageView, TextView textView, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.photoImage = roundedImageView;
        this.nameText = textView;
        this.itemLayout = relativeLayout;
    }

      public MessageItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

        public abstract void setItemViewModel(MessageItemViewModel messageItemViewModel);

      public final ImageView iconImage;
      public final RoundedImageView photoImage;
      public final TextView nameText;
      public final RelativeLayout itemLayout;
       public MessageItemViewModel mItemViewModel;
}
