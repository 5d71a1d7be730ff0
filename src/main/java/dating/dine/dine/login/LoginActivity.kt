/*
 * Runs the login screen: a five-page walkthrough pager with a blurred background and captions,
 * buttons that start Facebook, Twitter, Firebase or AccountKit sign-in, and the handling of each
 * provider's result. Each provider path stores the login type and token and then calls
 * viewModel.login. The view model then calls back onLoginResponse or onError through the LoginView
 * interface, and onLoginResponse reads those same fields to persist the token, so they must be set
 * before login is called. onCreate must run first, because it builds the Dagger components that
 * inject preference and create the view model, registers the Facebook callback, and sets the
 * locale from the stored country key. On Android 13 and up it also asks for notification
 * permission.
 */
package dating.dine.dine.login

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.accountkit.AccountKitLoginResult
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import app.databinding.ViewPageWalkthrough1Binding
import app.databinding.ActivityLoginBinding
import app.databinding.ViewPageWalkthrough0Binding
import dating.dine.dine.R
import dating.dine.dine.common.RESULT_ACCESS_TOKEN_LOGIN
import dating.dine.dine.common.RESULT_ACCOUNTKIT_LOGIN
import dating.dine.dine.common.RESULT_FIREBASE_LOGIN
import dating.dine.dine.common.RESULT_TWITTER_OAUTH_ACTIVITY
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.changeLocale
import dating.dine.dine.common.getEURAPath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.getPolicyPath
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToFirebaseLogin
import dating.dine.dine.common.navigateToHome
import dating.dine.dine.common.navigateToSettings
import dating.dine.dine.common.navigateToTutorial
import dating.dine.dine.common.navigateToTutorialOffer
import dating.dine.dine.common.navigateToTwitterOAuthActivity
import dating.dine.dine.common.setAKToken
import dating.dine.dine.common.setFBToken
import dating.dine.dine.common.setTWToken
import dating.dine.dine.common.setTWTokenSecret
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.utils.showTwoButtonDialog
import dating.dine.dine.data.logins.FacebookPermission
import dating.dine.dine.data.logins.LoginResponse
import io.reactivex.disposables.CompositeDisposable
import jp.wasabeef.blurry.Blurry
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LoginActivity : AppCompatActivity(), LoginViewModel.LoginView {
  lateinit var binding: ActivityLoginBinding
  lateinit var viewModel: LoginViewModel
  @Inject
  lateinit var preference: SharedPreferences
  /**
   * Receives the results forwarded from onActivityResult, so that the Facebook callback registered
   * in onCreate fires.
   */
  val callbackManager: CallbackManager = CallbackManager.Factory.create()
  /**
   * Set by the login path that ran last. onLoginResponse matches it against "twitter", "facebook",
   * "accountkit_email" and "accountkit_phone" to pick the store call, and any other value stores
   * nothing.
   */
  var loginType: String = ""
  var accessToken: String = ""
  /**
   * Facebook, AccountKit and Firebase set this to null, and login then receives "".
   * onLoginResponse saves Twitter tokens only when it is non-null.
   */
  var accessTokenSecret: String? = ""

  override fun openPhoneLogin() {
    // A missing or null country value becomes "" and falls to the non-JP branch.
    val lang = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") ?: ""

     // JP users get a fixed page. Everyone else gets the stored host URL joined with the policy
     // path from preferences.
     if(lang == "JP"){
      navigateToCustomeTab(this,"https://pages.example/policy")
    } else {
      navigateToCustomeTab(this,getHostURL(preference)+getPolicyPath(preference))
    }
  }

  private val disposables: CompositeDisposable =
    CompositeDisposable()

  /**
   * Clearing disposes any login calls still pending, so their results are dropped once the
   * activity goes away.
   */
  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  /**
   * The token is stored first and then the user is routed. An empty restaurant list goes to the
   * tutorial, otherwise tutorial_offer true goes to the offer, otherwise home. For example, two
   * restaurants with tutorial_offer false lead to home. finish runs in every case.
   */
  override fun onLoginResponse(responseBody: LoginResponse) {
    when (loginType) {
      "twitter" -> {
        // Inside let, it is the non-null secret, so the token and secret are saved together or not
        // at all.
        accessTokenSecret?.let { setTWToken(accessToken, preference)
          setTWTokenSecret(it, preference)
        }
      }
      "facebook" -> {
        setFBToken(accessToken, preference)
      }
      "accountkit_email" -> {
        setAKToken(accessToken, "accountkit_email", preference)
      }
      "accountkit_phone" -> {
        setAKToken(accessToken, "accountkit_phone", preference)
      }
    }

    // The restaurant check comes first, so an empty list wins even when tutorial_offer is true.
    if (responseBody.user.restaurants.isEmpty()) {
      navigateToTutorial(this,responseBody)
    } else if (responseBody.user.tutorial_offer) {
      val user = responseBody.user
      navigateToTutorialOffer(this,user)
    } else {
      val user = responseBody.user
      navigateToHome(this,user)
    }
    finish()
  }

  /**
   * Starts a Facebook read-permission login. Its result returns through onActivityResult to
   * callbackManager and the callback registered in onCreate.
   */
  override fun onLoginSuccess() {
    Timber.d("onFBLoginClicked")
    requestFacebookLogin()
  }

  /**
   * Same country split as openPhoneLogin, but the non-JP URL uses the EURA path.
   */
  override fun openFacebookLogin() {
    val lang = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") ?: ""

    if(lang == "JP"){
      navigateToCustomeTab(this,"https://pages.example/eura")
    } else {
      navigateToCustomeTab(this,getHostURL(preference)+getEURAPath(preference))
    }
  }

  override fun openFirebaseLogin() {
    Timber.d("onPhoneLoginClicked")
    startFirebaseLogin()
  }

  /**
   * Starts no provider and only moves the pager to page 1, the first image page.
   */
  override fun openAccountKitLogin() {
    binding.viewPager.currentItem = 1
  }

  override fun openTwitterLogin() {
    Timber.d("onTWLoginClicked")
    startTwitterLogin()
  }

  override fun onError(throwable: Throwable) {
    Timber.d(throwable.message)
    handleError(binding.root,throwable)
  }

  /**
   * socialLayout's translationY is the toggle state. At 0 the policy is shown and every child of
   * rootLayout slides up; otherwise all children slide back and the policy is hidden.
   * onBackPressed tests the same value.
   */
  override fun onFBPolicyClicked(view: View) {
    if (binding.socialLayout.translationY == 0f) {
      viewModel.showPolicy()
      for (i in 0 until binding.rootLayout.childCount) {
        slideOutView(binding.rootLayout.getChildAt(i))
      }
    } else {
      for (i in 0 until binding.rootLayout.childCount) {
        slideInView(binding.rootLayout.getChildAt(i))
      }
      viewModel.hidePolicy()
    }
  }

  private fun requestFacebookLogin() {
    val permissionNeeds = FacebookPermission.requiredPermissions()
    LoginManager
      .getInstance()
      .logInWithReadPermissions(this, permissionNeeds)
  }

  private fun startTwitterLogin() {
    navigateToTwitterOAuthActivity(this)
  }

  private fun startFirebaseLogin() {
    navigateToFirebaseLogin(this)
  }

  /**
   * A cancel or an error clears isLoading and calls notifyChange so the bound views refresh. An
   * error also shows a snackbar, falling back to "Login Error" when there is no message. Only a
   * non-null token leads to login, using the view model's authType as the login type.
   */
  private fun handleAccountKitResult(loginResult: AccountKitLoginResult) {
    if (loginResult.wasCancelled()) {
      Timber.d("AccountKit Login Cancelled")
      viewModel.isLoading = false
      viewModel.notifyChange()
    } else {
      if (loginResult.error != null) {
        viewModel.isLoading = false
        viewModel.notifyChange()
        showSnack(binding.root,
          loginResult.error?.errorType?.message ?: "Login Error")
      } else if (loginResult.accessToken != null) {
        val accessToken = loginResult.accessToken!!.token
        this.loginType = viewModel.authType!!
        this.accessToken = accessToken!!
        this.accessTokenSecret = null
        // The returned disposable is kept so onDestroy can dispose it, and the !! requires login
        // to return a value.
        disposables.add(
          viewModel.login(this.loginType, this.accessToken, accessTokenSecret ?: "")!!
        )
      }
    }
  }

  private fun handleFirebaseUser(user: FirebaseUser) {
    // getIdToken(false) gets the ID token without forcing a refresh. Login starts only inside the
    // success listener, and a null token skips it.
    user.getIdToken(false).addOnSuccessListener { result ->
      val idToken = result.token
      if (idToken != null) {
        this.loginType = viewModel.authType!!
        this.accessToken = idToken
        this.accessTokenSecret = null
        disposables.add(viewModel.login(this.loginType, this.accessToken, accessTokenSecret ?: "")!!)
      }
    }
  }

  private fun slideInView(v: View) {
    // Returning to 0 puts the view back in place. Passing a null listener drops the listener that
    // slideOutView left on the view's animator.
    v.animate().translationY(0f)
      .setDuration(300)
      .setListener(null)
      .start()
  }

  private fun slideOutView(v: View) {
    // Moves the view up by socialLayout's height, so a 240px layout gives -240f. The root is
    // invalidated when the slide ends so it redraws.
    v.animate().translationY((binding.socialLayout.height * -1).toFloat())
      .setDuration(300)
      .setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
          binding.root.invalidate()
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationStart(animation: Animator) = Unit
      })
      .start()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Every result goes to callbackManager first so the Facebook SDK can handle its own request
    // codes. The when below handles the app's codes.
    callbackManager.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {

      // AccountKit login
      RESULT_ACCOUNTKIT_LOGIN -> {
        if (resultCode == Activity.RESULT_OK) {
          // A missing "account_kit_log_in_result" extra gives null, and then nothing further
          // happens.
          val loginResult = data?.getParcelableExtra<AccountKitLoginResult>(
            "account_kit_log_in_result")
          if (loginResult != null) handleAccountKitResult(loginResult)
        } else {
          viewModel.isLoading = false
          viewModel.notifyChange()
        }
      }

      // Firebase login
      RESULT_FIREBASE_LOGIN -> {
        if (resultCode == Activity.RESULT_OK) {
          // On success the signed-in user is read from FirebaseAuth rather than from data. With no
          // current user nothing happens.
          val user = FirebaseAuth.getInstance().currentUser
          if (user != null) handleFirebaseUser(user)
        } else {
          viewModel.isLoading = false
          viewModel.notifyChange()

        }
      }
      // Twitter OAuth
      RESULT_TWITTER_OAUTH_ACTIVITY -> {
        // Null data returns before either branch runs.
        if (data == null) return
        if (resultCode == Activity.RESULT_OK) {
          // Both extras are required, and a missing one throws through !!.
          val accessToken = data.getStringExtra("token")!!
          val accessTokenSecret = data.getStringExtra("token_secret")!!
          viewModel.login("twitter", accessToken, accessTokenSecret)
        } else {
          viewModel.isLoading = false
          viewModel.notifyChange()
          // Loading is cleared before the message check. A failure without "error_message"
          // therefore still resets the loading state but shows no snackbar.
          val message = data.getStringExtra("error_message") ?: return
          Timber.d(message)
          showSnack(binding.root,message)
        }
      }
      // Access token login
      RESULT_ACCESS_TOKEN_LOGIN -> {
        if (data == null) return
        if (resultCode == Activity.RESULT_OK) {
          // Only OK results are handled, and the token is logged in with type "access_token" and
          // an empty secret.
          val token = data.getStringExtra("result_access_token")!!
          val tokenType = "access_token"
          viewModel.login(tokenType, token, "")
        }
      }
    }

  }

  override fun onBackPressed() {
    // A negative translation means the views are slid up. Back then slides them down and stays on
    // this screen instead of leaving.
    if (binding.socialLayout.translationY < 0f) {
      for (i in 0 until binding.rootLayout.childCount) {
        slideInView(binding.rootLayout.getChildAt(i))
      }
      return
    }
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The POST_NOTIFICATIONS runtime permission exists only from API 33. If it is already granted
    // nothing happens, otherwise the launcher asks for it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      when {
        ContextCompat.checkSelfPermission(
          this,
          android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED -> {

        }
        else -> {
          permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
      }
    }

    binding = DataBindingUtil.setContentView(
      this,
      R.layout.activity_login
    )

    binding.viewPager.setAdapter(object : PagerAdapter() {
      // Page 0 is the intro and pages 1 to 4 are images.
      override fun getCount(): Int = 5
      // Each page's key object is its own view, which is what instantiateItem returns after adding
      // it.
      override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
      override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        return if (position == 0) {
          IntroPageView(context).also { container.addView(it) }
        } else {
          ImagePageView(position, context).also { container.addView(it) }
        }
      }

      override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeViewAt(position)
      }
    })

    binding.viewPager.addOnPageChangeListener(
      PageChangeListener(
        viewGroup = binding.imageLayoutView,
        captionView = binding.walkthroughCaptionView,
        lineUpper = binding.borderLineUpperView,
        lineBottom = binding.borderLineBottomView,
        arrowImageView = binding.root.findViewById(R.id.arrow_image_view)
      )
    )

    // With five pages, a limit of 4 on each side keeps every page alive once it has been created.
    binding.viewPager.offscreenPageLimit = 4
    binding.pageIndicator.setViewPager(binding.viewPager)

    // Injection has to come before anything reads preference, such as the locale step below and
    // the click handlers.
    val component = DaggerDineAppComponent.builder()
      .dineAppModule(DineAppModule(this))
      .build()

    component.inject(this)
    val loginComponent = DaggerLoginComponent.builder()
      .appComponent(component)
      .loginModule(LoginModule())
      .build()

    // The activity passes itself as the LoginView that receives onLoginResponse and onError.
    viewModel = LoginViewModel(loginComponent, this)
    binding.setViewModel(viewModel)

    LoginManager
      .getInstance()
      .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
          // The type and token are stored before login so that onLoginResponse can save the
          // Facebook token.
          loginType = "facebook"
          accessToken = loginResult.accessToken.token
          accessTokenSecret = null
          disposables.add(
            viewModel.login(loginType, accessToken, accessTokenSecret ?: "")!!
          )
        }

        override fun onCancel() {
          viewModel.isLoading = false
          viewModel.notifyChange()
        }

        override fun onError(exception: FacebookException) {

          Timber.d("loginfail")
          viewModel.isLoading = false
          viewModel.notifyChange()
          showSnack(binding.root,exception.localizedMessage ?: "")

        }
      })

    // JP selects the Japanese locale. Any other value, including a missing one, selects US.
    if(preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "") == "JP"){
      changeLocale(this, Locale.JAPAN)
    } else {
      changeLocale(this, Locale.US)
    }


  }

  companion object {
    /**
     * Acts only on a denial where the rationale should be shown. The dialog's first button opens
     * settings and the second does nothing. When no rationale is due, no dialog is shown.
     */
    private fun onNotificationPermissionResult(activity:LoginActivity, isGranted: Boolean) {
      if(!isGranted){
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.POST_NOTIFICATIONS)) {
          showTwoButtonDialog(
            activity,
            activity.getString(R.string.notification_permission_grant_title),
            activity.getString(R.string.notification_permission_grant_message),
            { dialog, which ->
              openNotificationSettings(activity,dialog,which)
            },
            { dialog, which ->
              onNotificationDialogCancel(dialog, which)
            },
            activity.getString(R.string.notification_permission_setting_open),
            activity.getString(R.string.notification_permission_grant_close)
          )
        }
      }
    }

    private fun openNotificationSettings(activity: LoginActivity,dialog: DialogInterface, which: Int) {
      navigateToSettings(activity)
    }

    private fun onNotificationDialogCancel(dialog: DialogInterface, which: Int) {

    }

  }

  /**
   * Registered as a property initializer, so registration happens before the activity starts, as
   * registerForActivityResult requires.
   */
  private val permissionLauncher =
    registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
      onNotificationPermissionResult(this,isGranted)
    }

  /**
   * Inflates its layout attached to itself. Positions 1 to 4 each pick a drawable, and any other
   * position leaves the image empty.
   */
  class ImagePageView(position: Int, context: Context) : FrameLayout(context) {
    val binding: ViewPageWalkthrough1Binding

    init {
      binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_page_walkthrough_1,
        this,
        true
      )
      setImage(position)
    }

    private fun setImage(position: Int) {
      when (position) {
        1 -> binding.imageView.setImageResource(R.drawable.wt_1)
        2 -> binding.imageView.setImageResource(R.drawable.wt_2)
        3 -> binding.imageView.setImageResource(R.drawable.wt_3)
        4 -> binding.imageView.setImageResource(R.drawable.wt_4)
        else -> return
      }
    }
  }

  class IntroPageView(context: Context) : FrameLayout(context) {
    val binding: ViewPageWalkthrough0Binding

    init {
      binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_page_walkthrough_0,
        this,
        true
      )
    }
  }

  /**
   * Changes the caption, border lines, arrow and blurred background to match the selected page.
   */
  class PageChangeListener(

    private val viewGroup: ViewGroup,
    private val captionView: TextView,
    private val lineUpper: ImageView,
    private val lineBottom: ImageView,
    private val arrowImageView: ImageView

  ) : ViewPager.OnPageChangeListener {
    /**
     * Makes the blur apply once while moving among image pages. It resets on page 0, so coming
     * back to the image pages applies it again.
     */
    private var animationStarted = false

    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) = Unit

    /**
     * The caption fade starts first, and CaptionFadeListener sets the new text when the fade ends.
     * Going from page 2 to 3 keeps the blur and lines and only swaps the caption.
     */
    override fun onPageSelected(position: Int) {
      fadeOutCaption(position)
      if (position == 0) {
        hideLines()
        clearImage()
        animationStarted = false
        arrowImageView.visibility = View.VISIBLE
      } else {
        arrowImageView.visibility = View.INVISIBLE
        // The lines are shown only while hidden, which is when leaving page 0.
        if (lineBottom.visibility == View.INVISIBLE) showLines()
        if (!animationStarted) {
          loadImage()
          animationStarted = true
        }
      }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    private fun showLines() {
      lineUpper.visibility = View.VISIBLE
      lineBottom.visibility = View.VISIBLE
      lineUpper.animate().alpha(1f).setDuration(150).setListener(null).start()
      lineBottom.animate().alpha(1f).setDuration(150).setListener(null).start()
    }

    private fun hideLines() {
      lineUpper.visibility = View.INVISIBLE
      lineBottom.visibility = View.INVISIBLE
      lineUpper.animate().alpha(0f).setDuration(150).setListener(null).start()
      lineBottom.animate().alpha(0f).setDuration(150).setListener(null).start()
    }

    private fun showCaption(pos: Int) {
      // pos is a string resource id. The -1 passed for the intro page is not positive, so the text
      // is cleared.
      if (pos > 0) captionView.setText(pos) else captionView.text = ""
      captionView.animate().alpha(1f).setDuration(150).setListener(null).start()
    }

    private fun fadeOutCaption(pos: Int) {
      // The listener carries the page index so that its end callback knows which caption to show.
      captionView.animate().alpha(0f).setDuration(150)
        .setListener(CaptionFadeListener(pos, this)).start()
    }

    class CaptionFadeListener(private val index: Int, private val owner: PageChangeListener) :
      Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) = Unit

      override fun onAnimationEnd(animation: Animator) {
        // Index 0 maps to -1, which showCaption turns into empty text.
        val captionId = when (index) {
          1 -> R.string.walkthrough_1
          2 -> R.string.walkthrough_2
          3 -> R.string.walkthrough_3
          4 -> R.string.walkthrough_4
          else -> -1
        }
        owner.showCaption(captionId)
      }

      override fun onAnimationCancel(animation: Animator) = Unit

      override fun onAnimationStart(animation: Animator) = Unit
    }

    private fun clearImage() {
      // Removes the blurred overlay from viewGroup.
      Blurry.delete(viewGroup)
    }

    private fun loadImage() {
      // Blurs viewGroup with radius 22 off the main thread and fades the result in over 300 ms.
      Blurry.with(viewGroup.context)
        .radius(22)
        .async()
        .animate(300)
        .onto(viewGroup)
    }

  }
}
