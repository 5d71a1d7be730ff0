/*
 * Pages restaurants in a ViewPager, creating a new data-bound page and DinePassItemViewModel per
 * instantiated position. The root view is both what is added to the container and the key handed
 * back to the pager, which is why isViewFromObject compares them directly.
 */
package dating.dine.dine.dinepass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.DinePassPagerItemViewBinding
import dating.dine.dine.R
import dating.dine.dine.data.restaurants.Restaurant

class DinePassPagerAdapter(dinePasses: List<Restaurant>,private val context: Context, private val itemView: DinePassItemViewModel.DinePassItemListener)
    : PagerAdapter(){

    private val restaurants: List<Restaurant> = dinePasses

    /**
     * Sets the flag on the shared Restaurant in place; restaurants without a coupon are left
     * unchanged.
     */
    fun activateCoupon(position: Int){
        restaurants[position].coupon?.isActivated = true
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return restaurants.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = DataBindingUtil.inflate<DinePassPagerItemViewBinding>(LayoutInflater.from(context),R.layout.dine_pass_pager_item_view,container,false)

        binding.dinePass = DinePassItemViewModel(restaurants[position],position,itemView)

        container.addView(binding.root)
        // Tags the page with its position, e.g. position 2 gets "passPage2", so the page can be
        // looked up by tag.
        binding.root.tag = "passPage$position"
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are detached from the container when destroyed
        container.removeView(`object` as View)
    }
}
