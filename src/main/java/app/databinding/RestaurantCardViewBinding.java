/*
 * Declares the card binding's four values (email, first name, last name and an active flag) as
 * plain fields with getters that return what was last stored. The subclass setters store each
 * value and schedule the view update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestaurantCardViewBinding extends ViewDataBinding {
  public boolean mActive;

  public String mEmail;

  public String mFirstName;

  public String mLastName;

  public RestaurantCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActive(boolean active);

  public abstract void setEmail(String email);

  public abstract void setFirstName(String firstName);

  public abstract void setLastName(String lastName);

  public boolean getActive() {
    return mActive;
  }

  public String getEmail() {
    return mEmail;
  }

  public String getFirstName() {
    return mFirstName;
  }

  public String getLastName() {
    return mLastName;
  }
}
