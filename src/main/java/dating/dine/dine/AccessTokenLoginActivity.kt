/*
 * Screen that takes an access token typed by the user and returns it to the activity that started
 * it. Submit returns the text under "result_access_token" with RESULT_OK, while back returns
 * RESULT_CANCELED with an empty intent; both then finish.
 */
package dating.dine.dine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAccessTokenLoginBinding

class AccessTokenLoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityAccessTokenLoginBinding

    /**
     * Created enabled, so it takes every back press while registered; onDestroy removes it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val resultIntent = Intent()
            setResult(AppCompatActivity.RESULT_CANCELED, resultIntent)

            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_access_token_login)
        binding.submitButton.setOnClickListener { onConfirmClicked(it) }

        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun onConfirmClicked(v: View) {
        val resultIntent = Intent()
        // The text is returned as typed, even when empty.
        resultIntent.putExtra(
            "result_access_token",
            binding.inputField.text.toString()
        )
        setResult(AppCompatActivity.RESULT_OK, resultIntent)

        finish()
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }

    companion object
}
