/*
 * Hosts the tonight screen by inflating its layout through data binding and, only on a fresh
 * start, adding a new DineTonightFragment into the frame; after recreation the fragment manager
 * restores the fragment.
 */
package dating.dine.dine.home.tonight

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityDineTonightBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class DineTonightActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding: ActivityDineTonightBinding = DataBindingUtil.setContentView(this, R.layout.activity_dine_tonight)

		if (savedInstanceState == null) supportFragmentManager.beginTransaction()
			.add(binding.frame.id, DineTonightFragment.Factory.create())
			.commit()
	}
}
