/*
 * Declares the views of the profile edit layout and the MypageEditViewModel slot, and leaves
 * setViewModel() to a subclass. Both inflate() overloads end in ViewDataBinding.inflateInternal
 * with this layout resource. The three-argument overload supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.mypageEdit.MypageEditViewModel;

public abstract class FragmentOnlineSnackMypageEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundedImageView avatarImage;

  public MypageEditViewModel mViewModel;

  public FragmentOnlineSnackMypageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button saveButton, View divider, ConstraintLayout container,
      RoundedImageView avatarImage) {
    // _localFieldCount is the number of observed slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.divider = divider;
    this.container = container;
    this.avatarImage = avatarImage;
  }

  /**
   * The implementation in this package stores the model, registers it for change callbacks in slot
   * 0 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MypageEditViewModel viewModel);

  @NonNull
  public static FragmentOnlineSnackMypageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineSnackMypageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineSnackMypageEditBinding>inflateInternal(inflater, R.layout.fragment_online_snack_mypage_edit, root, attachToRoot, component);
  }

  /**
   * Returns the last model given to setViewModel(), or null before any was set.
   */
  public MypageEditViewModel getViewModel() {
    return mViewModel;
  }
}
