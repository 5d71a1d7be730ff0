/*
 * Hosts the request-done card by inflating a data-bound layout and attaching a
 * RequestDoneViewModel. Each setter writes into that model and then calls notifyChange so the
 * bindings redraw. During construction, Dagger fills the Picasso and SharedPreferences fields, and
 * the preferences then set the model's japan flag. Callers wire up user actions by passing a
 * listener through setView.
 */
package dating.dine.dine.home.nomorecard

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.isJP
import dating.dine.dine.data.users.DineUser

import app.databinding.HomeDoneViewBinding

import javax.inject.Inject

class RequestDoneView : FrameLayout {
  @Inject lateinit var picasso: Picasso
  @Inject lateinit var preference: SharedPreferences
  val binding: HomeDoneViewBinding
  val viewModel: RequestDoneViewModel
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_done_view, this, true)
    this.viewModel = RequestDoneViewModel(null)
    this.binding.viewModel = this.viewModel
    // Injection must run before the next line, because reading the lateinit preference field any
    // earlier would throw.
    DaggerDineAppComponent.builder().dineAppModule(DineAppModule(context)).build().inject(this)
    this.viewModel.japan = isJP(this.preference)
  }
  fun tickExpire() {
    // Each call counts down by one and stops at zero. The model's fields are plain properties, so
    // only notifyChange makes the countdown redraw.
    if (viewModel.expire > 0L) {
      viewModel.expire += -1L
      viewModel.notifyChange()
    }
  }
  fun setExpire(expire: Long) {
    viewModel.expire = expire
    viewModel.notifyChange()
  }
  fun setListingFailed(listingFailed: Boolean) {
    // Only true swaps the button rows; false leaves whichever row is already visible.
    if (listingFailed) {
      this.binding.buttonLayoutOne.visibility = View.INVISIBLE
      this.binding.buttonLayoutTwo.visibility = View.VISIBLE
    }
  }
  fun setTonightEnabled(enabled: Boolean) {
    viewModel.tonightEnabled = enabled
    viewModel.notifyChange()
  }
  fun setUser(user: DineUser) {
    viewModel.user = user
    viewModel.notifyChange()
  }
  fun setView(listener: RequestDoneViewModel.RequestDoneListener) {
    viewModel.listener = listener
  }
}
