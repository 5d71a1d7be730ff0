/*
 * Shows the note editor for a list of restaurants and hands the edited list back to the calling
 * activity as its result. newInstance packs the parcelable array and the flag into the fragment
 * arguments, and onCreateView unpacks them and builds the view model. The view model edits each
 * Restaurant's requestNote in place through that same list. It then calls back onComplete, which
 * returns the list with RESULT_OK, or onBack, which cancels. The system back button also cancels,
 * but only while the fragment is resumed.
 */
package dating.dine.dine.restaurants.editnote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentRestaurantEditNoteBinding
import dating.dine.dine.data.restaurants.Restaurant

class RestaurantEditNoteFragment : Fragment(),
    RestaurantEditNoteViewModel.RestaurantEditNoteView {

    lateinit var binding: FragmentRestaurantEditNoteBinding
    lateinit var viewModel: RestaurantEditNoteViewModel
    lateinit var restaurantList: List<Restaurant>

    companion object {
        const val ARG_RESTAURANT_LIST =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESTAURANT_LIST"
        const val ARG_RESPONSE_RESTAURANT_LIST =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_RESPONSE_RESTAURANT_LIST"
        const val ARG_IS_SINGLE_RESTAURANT =
            "dating.dine.dine.restaurants.restaurant_edit_note_activity.ARG_IS_SINGLE_RESTAURANT"

        /**
         * Returns a new instance of this fragment for the given restaurants.
         */
        fun newInstance(
            restaurantList: Array<out Parcelable>?,
            isSingleRestaurant: Boolean
        ): RestaurantEditNoteFragment {
            val fragment = RestaurantEditNoteFragment()
            val bundle = Bundle()
            bundle.putParcelableArray(ARG_RESTAURANT_LIST, restaurantList)
            bundle.putBoolean(ARG_IS_SINGLE_RESTAURANT, isSingleRestaurant)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRestaurantEditNoteBinding.inflate(inflater, container, false)
        // Every element is cast to Restaurant, so any other parcelable throws ClassCastException;
        // a missing array gives an empty list.
        restaurantList =
            arguments?.getParcelableArray(ARG_RESTAURANT_LIST)?.map { it as Restaurant }?.toMutableList()
                ?: arrayListOf()
        val isSingleRestaurant = arguments?.getBoolean(ARG_IS_SINGLE_RESTAURANT, false) ?: false
        viewModel = RestaurantEditNoteViewModel(this, restaurantList, isSingleRestaurant)
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Back presses here cancel the result just as onBack does, so the caller receives no list.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            requireActivity().setResult(Activity.RESULT_CANCELED)
            requireActivity().finish()
        }
    }

    /**
     * The callback is added in onResume and removed here, so it only intercepts back while this
     * fragment is resumed and is registered once per resume.
     */
    override fun onPause() {
        onBackPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun getNowActivity(): Activity = requireActivity()

    override fun onComplete(restaurantList: List<Restaurant>) {
        val intent = Intent()
        // The objects sent back are the same ones the view model mutated, so they carry the notes
        // the user typed.
        intent.putExtra(
            ARG_RESPONSE_RESTAURANT_LIST,
            restaurantList.toTypedArray()
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onBack() {
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finish()
    }
}
