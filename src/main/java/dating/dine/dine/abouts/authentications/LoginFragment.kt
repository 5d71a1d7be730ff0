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
import com.facebook.login.w_2
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import d.d_2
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
import errors.j_2
import errors.l_2
import errors.o_2
import timber.log.Timber

class LoginFragment : Fragment(), AuthenticationViewModel.AuthenticationView {

    lateinit var binding: FragmentAuthenticationBinding
    lateinit var viewModel: AuthenticationViewModel
    /**
     * The same instance is handed to the Facebook launcher and to the callback registration, so
     * both must share this one field.
     */
    private val callbackManager: j_2 = j_2.b_2.a()

    /**
     * Launchers are property initializers because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    private val firebaseLauncher = registerForActivityResult(d_2()) {
        onFirebaseResult(it)
    }
    private val twitterLauncher = registerForActivityResult(d_2()) {
        onTwitterResult(it)
    }

    private val oauthLauncher = registerForActivityResult(d_2()) {
        onOauthResult(it)
    }

    private val facebookLauncher = registerForActivityResult(
        LoginManager.j.c().j(callbackManager)
    ) { result ->
        onFacebookResult(result)
    }

    private fun onOauthResult(result: ActivityResult) {
        // If result.a() is null, the method returns before the result code is checked, so
        // finishLoading is not called.
        val data = result.a() ?: return
        if (result.b() == Activity.RESULT_OK) {
            // !! throws if an OK result lacks "result_access_token".
            val browserAccessToken = data.getStringExtra("result_access_token")!!
            viewModel.login("access_token", browserAccessToken, "")
        } else {
            viewModel.finishLoading()
        }
    }

    private fun onFirebaseResult(result: ActivityResult) {
        if (result.b() == Activity.RESULT_OK) {
            // A null here ends the flow without login or finishLoading.
            val user = FirebaseAuth.getInstance().i() ?: return
            handleFirebaseUser(user)
        } else {
            viewModel.finishLoading()
        }
    }


    private fun onTwitterResult(result: ActivityResult) {
        val data = result.a() ?: return
        if (result.b() == Activity.RESULT_OK) {
            val token = data.getStringExtra("token")!!
            val tokenSecret = data.getStringExtra("token_secret")!!
            viewModel.login("twitter", token, tokenSecret)
        } else {

            viewModel.finishLoading()

            // Loading ends first. A message shows only when the "error_message" extra is present.
            val error = data.getStringExtra("error_message") ?: return
            Timber.d(error)
            showSnack(binding.root, error)
        }
    }

    private fun onFacebookResult(result: j_2.a_2) {
    }

    /**
     * login runs only when both lookups give non-null values. Otherwise nothing happens.
     */
    private fun handleFirebaseUser(user: FirebaseUser) {

        user.W1(false)
            .o()
            ?.let { tokenTask ->
                tokenTask.c()?.let { token ->
                    viewModel.login("firebase", token)
                }
            }

    }

    override fun onAuthenticated(user: DineUser) {
    }

    override fun onPhoneAuth() {
        // Choose authentication providers
        val providers = arrayListOf(
            AuthUI.IdpConfig.e_2().b()
        )

        var signInIntent = AuthUI.i()
            .b()
            .c(providers)
            .build()

        firebaseLauncher.launch(signInIntent)
    }

    override fun onTwitterAuth() {
        val intent = Intent(context, TwitterOAuthActivity::class.java)
        twitterLauncher.launch(intent)
    }

    override fun onFacebookAuth() {
        // The outcome is delivered through callbackManager, which is the same instance registered
        // in onViewCreated.
        facebookLauncher.launch(FacebookPermission.requiredPermissions())

    }

    override fun onBack() {
        parentFragmentManager.g1()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAuthenticationBinding.inflate(inflater, container, false)
        val baseActivity: BaseActivity = requireActivity() as BaseActivity
        val appComponent: DineAppComponent = baseActivity.appComponent
        // A fresh component is built from the activity's app component each time the view is
        // created.
        val component = DaggerAppComponent.builder()
            .dineAppComponent(appComponent)
            .apiModule(ApiModule())
            .build()

        viewModel = AuthenticationViewModel(component, this)
        binding.viewModel = viewModel
        return binding.root

    }

    /**
     * Errors other than IOException or HttpException show no message.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is IOException) {
            networkErrorSnack(binding.root)
        } else if (throwable is HttpException) {
            showErrorSnack(binding.root, throwable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after onCreateView so binding and viewModel are set before any callback uses
        // them.
        registerFacebookCallback()
    }

    private fun registerFacebookCallback() {
        LoginManager.j.c().u(callbackManager, object :
            l_2<w_2> {
            override fun a(loginResult: w_2) {
                viewModel.login("facebook", loginResult.a().l())
            }

            override fun onCancel() {
                viewModel.finishLoading()
            }

            override fun b(exception: o_2) {
                viewModel.finishLoading()
                // Falls back to fixed text when the exception has no localized message.
                showSnack(binding.root, exception.localizedMessage ?: "Facebook etc Error")
            }
        })

    }

}
