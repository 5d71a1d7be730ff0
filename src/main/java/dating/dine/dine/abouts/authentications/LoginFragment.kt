/*
 * Starts one of several sign-in routes and turns each route's result into a login call on
 * AuthenticationViewModel. Phone sign-in goes through FirebaseUI, Twitter through
 * TwitterOAuthActivity and Facebook through LoginManager, each via an activity result launcher
 * held as a field, and a further launcher handles a browser OAuth result. Successful results call
 * viewModel.login with a provider name and token, while cancellations and failures mostly call
 * finishLoading instead. The view model calls back into onPhoneAuth, onTwitterAuth,
 * onFacebookAuth, onBack and onError.
 */
package dating.dine.dine.abouts.authentications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import app.databinding.FragmentAuthenticationBinding
import app.injection.ApiModule
import app.injection.DaggerAppComponent
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.TwitterOAuthActivity
import dating.dine.dine.data.logins.FacebookPermission
import dating.dine.dine.data.users.DineUser
import java.io.IOException
import retrofit2.HttpException
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import timber.log.Timber
import androidx.activity.result.contract.ActivityResultContracts

class LoginFragment : Fragment(), AuthenticationViewModel.AuthenticationView {

    lateinit var binding: FragmentAuthenticationBinding
    lateinit var viewModel: AuthenticationViewModel
    /**
     * Created per fragment instance and shared by the Facebook launcher contract and the callback
     * set up in registerFacebookCallback.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Launchers are registered as field initializers, during construction, since
     * registerForActivityResult must be called before the fragment is created.
     */
    private val firebaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFirebaseResult(it)
    }
    private val twitterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onTwitterResult(it)
    }

    private val oauthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onOauthResult(it)
    }

    /**
     * The contract routes the Facebook result into callbackManager, so the handlers registered in
     * registerFacebookCallback perform the login.
     */
    private val facebookLauncher = registerForActivityResult(
        LoginManager.getInstance().createLogInActivityResultContract(callbackManager)
    ) { result ->
        onFacebookResult(result)
    }

    private fun onOauthResult(result: ActivityResult) {
        // If result.data is null, the method returns before the result code is checked, so
        // finishLoading is not called.
        val data = result.data ?: return
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful result must carry result_access_token; if the extra is missing, this
            // line throws.
            val browserAccessToken = data.getStringExtra("result_access_token")!!
            viewModel.login("access_token", browserAccessToken, "")
        } else {
            viewModel.finishLoading()
        }
    }

    private fun onFirebaseResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // With no current Firebase user, nothing further happens.
            val user = FirebaseAuth.getInstance().currentUser ?: return
            handleFirebaseUser(user)
        } else {
            viewModel.finishLoading()
        }
    }


    private fun onTwitterResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode == Activity.RESULT_OK) {
            // Both extras are required on success, and the secret is passed as the third login
            // argument.
            val token = data.getStringExtra("token")!!
            val tokenSecret = data.getStringExtra("token_secret")!!
            viewModel.login("twitter", token, tokenSecret)
        } else {

            viewModel.finishLoading()

            // Loading is finished even when no error_message extra is present; only the snackbar
            // is skipped then.
            val error = data.getStringExtra("error_message") ?: return
            Timber.d(error)
            showSnack(binding.root, error)
        }
    }

    private fun onFacebookResult(result: CallbackManager.ActivityResultParameters) {
    }

    private fun handleFirebaseUser(user: FirebaseUser) {

        // false requests the cached ID token without forcing a refresh; login runs only on a
        // successful task with a non-null token.
        user.getIdToken(false)
            .addOnSuccessListener { tokenTask ->
                tokenTask.token?.let { token ->
                    viewModel.login("firebase", token)
                }
            }

    }

    override fun onAuthenticated(user: DineUser?) {
    }

    override fun onPhoneAuth() {
        // Choose authentication providers
        val providers = arrayListOf(
            AuthUI.IdpConfig.PhoneBuilder().build()
        )

        // The sign-in screen offers phone number authentication as its only provider.
        var signInIntent = AuthUI.getInstance()
            .createSignInIntentBuilder()
            .setAvailableProviders(providers)
            .build()

        firebaseLauncher.launch(signInIntent)
    }

    override fun onTwitterAuth() {
        val intent = Intent(context, TwitterOAuthActivity::class.java)
        twitterLauncher.launch(intent)
    }

    override fun onFacebookAuth() {
        // The permissions passed are those FacebookPermission.requiredPermissions returns, and the
        // outcome arrives in the callback from registerFacebookCallback.
        facebookLauncher.launch(FacebookPermission.requiredPermissions())

    }

    override fun onBack() {
        // Pops this fragment manager's back stack when it has entries; otherwise it closes the
        // activity.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        val baseActivity: BaseActivity = requireActivity() as BaseActivity
        val appComponent: DineAppComponent = baseActivity.appComponent
        // A new component is built on every view creation from the activity's DineAppComponent and
        // a fresh ApiModule.
        val component = DaggerAppComponent.builder()
            .dineAppComponent(appComponent)
            .apiModule(ApiModule())
            .build()

        viewModel = AuthenticationViewModel(component, this)
        binding.viewModel = viewModel
        return binding.root

    }

    override fun onError(throwable: Throwable) {
        // Only IOException and HttpException show a snackbar; other throwables are ignored.
        if (throwable is IOException) {
            networkErrorSnack(binding.root)
        } else if (throwable is HttpException) {
            showErrorSnack(binding.root, throwable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This registration runs again whenever the view is recreated, and its handlers use
        // binding, which onCreateView has already set.
        registerFacebookCallback()
    }

    private fun registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                viewModel.login("facebook", loginResult.accessToken.token)
            }

            override fun onCancel() {
                viewModel.finishLoading()
            }

            override fun onError(exception: FacebookException) {
                viewModel.finishLoading()
                // Falls back to fixed text when the exception has no localized message.
                showSnack(binding.root, exception.localizedMessage ?: "Facebook etc Error")
            }
        })

    }

}
