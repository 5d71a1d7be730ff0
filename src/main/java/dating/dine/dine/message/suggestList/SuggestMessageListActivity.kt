/*
 * Hosts a single SuggestMessageListFragment in the layout's fragment container. The fragment is
 * added only on first creation. After recreation the restored fragment is kept, and the empty
 * transaction that is committed makes no change.
 */
package dating.dine.dine.message.suggestList

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivitySuggestMessageListBinding
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity

class SuggestMessageListActivity:BaseActivity(){
    lateinit var binding: ActivitySuggestMessageListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_suggest_message_list)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (savedInstanceState == null) transaction.add(binding.fragmentContainer.id,SuggestMessageListFragment())
        transaction.commit()
    }

}
