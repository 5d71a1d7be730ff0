/*
 * Shows a TonightView panel in the layout's row and a restaurant detail list that opens over it
 * when a restaurant is picked. The fragment registers itself as the detail listener on the panel's
 * select view, so a pick arrives in onRestaurantDetailClicked, which loads that one restaurant
 * into the detail list and shows it. Lifecycle calls are forwarded to the detail list and to the
 * panel. The back callback is added in onResume and removed in onPause, so it takes part only
 * while the fragment is resumed. The header icon runs the same back logic.
 */
package dating.dine.dine.home.tonight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentDineTonightBinding
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantSelectView
import app.tonight.view.TonightView
import dating.dine.dine.common.popBackStackOrPassBack

class DineTonightFragment : Fragment(), RestaurantSelectView.RestaurantDetailListener {

	companion object Factory {
		fun create() = DineTonightFragment()
	}

	private lateinit var binding: FragmentDineTonightBinding

	private var restaurantSelectPanel: TonightView? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		binding = FragmentDineTonightBinding.inflate(inflater, container, false)
		val preference = (requireActivity() as BaseActivity).preference
		val appComponent = (requireActivity() as BaseActivity).appComponent

		// A panel is built and added only when the inflated row has no children; otherwise
		// restaurantSelectPanel keeps its earlier value, which is null on first creation, and
		// every later use goes through ?. so a null panel is skipped.
		if (binding.row.childCount == 0) {
			restaurantSelectPanel = TonightView(
				requireActivity(),
				preference,
				appComponent,
				requireActivity()
			)
			binding.row.addView(restaurantSelectPanel)
		}

		// Must run after the panel is created, because it sets this fragment as the listener on
		// the panel's select view; with a null panel, only the detail list is prepared.
		prepareDetailView()

		binding.icon.setOnClickListener {
			// Calls the callback directly rather than through the dispatcher, so the icon works
			// whether or not the callback is currently registered.
			backPressedCallback.handleOnBackPressed()
		}

		return binding.root
	}

	private fun prepareDetailView() {
		val activity = requireActivity() as BaseActivity
		val preference = activity.preference
		restaurantSelectPanel?.getRestaurantSelectView()?.apply {
			restaurantDetailListener = this@DineTonightFragment
		}
		binding.detailList.prepare(
			preference,
			object : RestaurantDetailViewModel.RestaurantDetailView {
				override fun onRestaurantDetailCancel() {
					binding.detailList.hide()
				}
			}
		)
	}

	override fun onResume() {
		super.onResume()
		binding.detailList.onResume()
		restaurantSelectPanel?.resume()
		// Paired with remove() in onPause, so each resume adds the same callback once and each
		// pause takes it out again.
		requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
	}

	override fun onStart() {
		super.onStart()
		binding.detailList.onStart()
	}

	override fun onPause() {
		// The callback is removed before the panel and list pause, so back presses stop reaching
		// this fragment first.
		backPressedCallback.remove()
		restaurantSelectPanel?.pause()
		binding.detailList.onPause()
		super.onPause()
	}

	override fun onStop() {
		super.onStop()
		binding.detailList.onStop()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		binding.detailList.onSaveInstanceState(outState)
	}

	override fun onLowMemory() {
		super.onLowMemory()
		binding.detailList.onLowMemory()
	}

	override fun onDestroyView() {
		// The panel and detail list are torn down before the base class destroys the view.
		restaurantSelectPanel?.destroy()
		binding.detailList.onDestroy()
		super.onDestroyView()
	}

	override fun onRestaurantDetailClicked(restaurant: Restaurant) {
		// The list is replaced with only the clicked restaurant, so index 0 passed to
		// showRestaurant is always that restaurant.
		binding.detailList.updateRestaurants(listOf(restaurant))
		binding.detailList.showRestaurant(0, false)
	}

	/**
	 * The callback is always enabled. A back press hides the detail list first, pops the back
	 * stack only once selection is hidden (or hands back to the activity when the stack is empty),
	 * and is otherwise consumed with no effect.
	 */
	private val backPressedCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			if (binding.detailList.isVisible()) {
				binding.detailList.hide()
			} else if (restaurantSelectPanel?.isRestaurantSelectionHidden() == true) {
				popBackStackOrPassBack(this)
			}
		}
	}
}
