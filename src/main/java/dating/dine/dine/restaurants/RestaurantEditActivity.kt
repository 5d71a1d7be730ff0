/*
 * Hosts RestaurantEditFragment in a container and turns the fragment's result into this activity's
 * result. The ARG_SAVE_SELF boolean extra, false when absent, is handed to the fragment. When the
 * fragment posts its result, the activity takes the current fragment from the container, packs its
 * selfData as UserSelfProfileData, sets the result and finishes.
 */
package dating.dine.dine.restaurants

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.ActivityRestaurantEditBinding

import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.user.myprofile.IntentKeys

/**
 * Intent extra key read in onCreate; a missing extra means false.
 */
val ARG_SAVE_SELF = "dating.dine.dine.user.myprofile.RestaurantEditActivity.ARG_SAVE_SELF"

class RestaurantEditActivity : BaseActivity() {
    lateinit var binding: ActivityRestaurantEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the listener and the transaction, since both use
        // binding.container.id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_edit)

        val saveSelf = intent.getBooleanExtra(ARG_SAVE_SELF, false)

        // A result under RESULT closes the activity with the fragment's result code and the
        // updated self profile under UserSelfActivity's ARG key, as the profile editor reads it.
        supportFragmentManager.setFragmentResultListener(
                RestaurantEditFragment.RESULT, this
        ) { _, result ->
            val fragment = supportFragmentManager.findFragmentById(binding.container.id) as RestaurantEditFragment
            setResult(result.getInt(RestaurantEditFragment.RESULT_VALUE_RESULT_CODE),
                    Intent().putExtra(IntentKeys.argKey, UserSelfProfileData.fromDineUser(fragment.selfData)))
            finish()
        }

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so the container never holds two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(binding.container.id, RestaurantEditFragment.newInstance(saveSelf))
                commit()
            }
        }
    }
}
