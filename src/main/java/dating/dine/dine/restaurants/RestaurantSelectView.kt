/*
 * A FrameLayout screen for searching restaurants by area or tag, picking up to a set number of
 * them, and passing the picks to listeners set by the host. The init block injects dependencies,
 * builds RestaurantSelectViewModel with this view as both its view and its data listener, and sets
 * up the strip of selected restaurants. Results come back through onDataChanged, onKeywords,
 * onLocations, onError and onDataSend, which rebuild the list and tag adapters. Each pick is
 * recorded both in selectedRestaurantAdapter and in the view model through onAdd, onRemove and
 * onReset, so the two must be changed together. Search mode is opened by onSearchIconClicked and
 * closed by closeSearch, which blurs and unblurs sheetLayout.
 */
package dating.dine.dine.restaurants

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import app.databinding.RestaurantSelectionViewBinding

import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.getSavedLocations
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.isCountryUS
import dating.dine.dine.common.isJP
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.saveLocations
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SuggestedLocsation
import dating.dine.dine.data.users.UserResponse

import jp.wasabeef.blurry.Blurry

class RestaurantSelectView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet),
    RestaurantSelectViewModel.SelectedRestaurantView,
    RestaurantSelectViewModel.RestaurantDataUpdateListener,
    RestaurantTagItemViewModel.TagSelectedListener,
    RestaurantItemViewModel.RestaurantItemListener,
    SelectedRestaurantListAdapter.SelectedRestaurantListener,
    AreaItemViewModel.AreaItemSelectedListener {

    /**
     * Passing true to inflate adds the layout as a child of this FrameLayout, and this happens
     * before the init block because property initializers run first.
     */
    val binding: RestaurantSelectionViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.restaurant_selection_view,
        this,
        true
    )
    /**
     * Read by the adapters and the preference helpers; touching it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preference: SharedPreferences
    /**
     * Stays null until the first onDataChanged, and onRestaurantItemSelected returns early while
     * it is null.
     */
    var restaurantAdsapter: RestaurantListAdapter? = null
    /**
     * Assigned only in setTags, so onTagSelected needs setTags to have run first.
     */
    lateinit var restaurantTagAdapter: RestaurantTagAdapter

    /**
     * Assigned only in setSuggestedLocation, which onAreaTextChanged depends on.
     */
    lateinit var areaAdapter: AreaAdapter

    var selectedRestaurantAdapter: SelectedRestaurantListAdapter? = null

    /**
     * Gets onUpdateClicked when Done is pressed and onUpdateCompleted once onDataSend delivers the
     * user.
     */
    var restaurantDataUpdateListener: RestaurantDataUpdateListener? = null
    val viewModel: RestaurantSelectViewModel

    var restaurantSelectCancelListener: RestaurantSelectCancelListener? = null
    var restaurantGeneralSelectionListener: RestaurantGeneralSelectionListener? = null
    var restaurantDetailListener: RestaurantDetailListener? = null

    /**
     * Save flow callbacks: the first fires before the view model saves, the second after its
     * response arrives.
     */
    interface RestaurantDataUpdateListener {
        fun onUpdateClicked()
        fun onUpdateCompleted(user: DineUser)
    }

    /**
     * onRestaurantSelected is used only for single-pick general selection; the completion call is
     * forwarded from onRestaurantSelectionCompleted.
     */
    interface RestaurantGeneralSelectionListener {
        fun onRestaurantSelected(restaurant: Restaurant)
        fun onRestaurantSelectionCompleted(restaurants: List<Restaurant>)
    }

    interface RestaurantSelectCancelListener {
        fun onRestaurantSelectCancel()
    }


    interface RestaurantDetailListener {
        fun onRestaurantDetailClicked(restaurant: Restaurant)
        /**
         * The empty default body lets implementers skip removal handling, and the list defaults to
         * empty.
         */
        fun onRestaurantRemoveClicked(restaurant: Restaurant, restaurants: List<Restaurant> = emptyList()) {
        }
    }


    init {
        val component = DaggerDineAppComponent.builder()
            .dineAppModule(DineAppModule(context))
            .build()

        // Runs before anything reads the lateinit preference, which initSelectedRestaurant does at
        // the end of init.
        component.inject(this)

        val restaurantComponent = DaggerRestaurantComponent
            .builder()
            .dineAppComponent(component)
            .restaurantModule(RestaurantModule())
            .build()

        viewModel = RestaurantSelectViewModel(this, this, restaurantComponent)

        binding.viewModel = viewModel

        // Both inputs share handleKeyEvent, so Enter or Search in either one commits the search.
        binding.commentInput.setOnKeyListener { view, i, keyEvent ->

            handleKeyEvent(view, i, keyEvent!!)
        }

        binding.searchInput.setOnKeyListener { view, i, keyEvent ->

            handleKeyEvent(view, i, keyEvent!!)
        }

        // The area list is shown only while the search input has focus; INVISIBLE keeps its layout
        // space.
        binding.searchInput.setOnFocusChangeListener { _, b ->
            binding.restaurantList.visibility = if (b) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
       initSelectedRestaurant()

    }

    /**
     * Bounces the selected strip to show that the pick limit was reached.
     */
    private fun bounceBottomTab() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.restaurant_bounce)
        binding.cuisineList.startAnimation(animation)
    }

    /**
     * Acts only on key down, so the matching key up does not fire a second search. Other keys
     * return false and keep their default handling.
     */
    fun handleKeyEvent(view: View?, i: Int, keyEvent: KeyEvent): Boolean {
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            when (i) {
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_SEARCH -> {
                    hideKeyboard(context, binding.root)
                    // The edited area and tag are committed before the tag search reads tagName,
                    // and then the overlay is closed.
                    viewModel.areaName = viewModel.editAreaName
                    viewModel.tagName = viewModel.editTagName
                    viewModel.getRestaurantByTag(viewModel.tagName)
                    onCancelClicked()
                    return true
                }
            }
        }

        return false
    }

    fun initSelectedRestaurant() {
        // The strip starts empty; setSelectedRestaurants fills it later.
        val selectedRestaurants = ArrayList<Restaurant>()

        selectedRestaurantAdapter = SelectedRestaurantListAdapter(
            selectedRestaurants,
            preference,
            this,
            false,
            true
        )

        val cuisineColumnLayoutmanagaer = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cuisineList.layoutManager = cuisineColumnLayoutmanagaer
        binding.cuisineList.adapter = selectedRestaurantAdapter
    }

    /**
     * Each call replaces the tag adapter, passing the current tagName so that tag shows as
     * selected.
     */
    fun setTags(tags: List<String>) {
        val restaurantTagLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagList.layoutManager = restaurantTagLayoutManager


        restaurantTagAdapter = RestaurantTagAdapter(tags, this, viewModel.tagName)
        binding.tagList.adapter = restaurantTagAdapter
    }

    /**
     * Shows the list, then looks up the location whose id equals the user's location_suggest_id,
     * taking it from the given list or else from saved locations. It returns quietly if there is
     * no self data or no match, leaving the area unchanged. A null name becomes an empty string.
     */
    fun setJPMode(locations: List<SuggestedLocsation>? = null) {
        binding.restaurantList.visibility = View.VISIBLE

        val selfData = getSelfData(preference) ?: return
        val matchedLocation = (locations ?: getSavedLocations(preference)).find {
            it.id == selfData.location_suggest_id
        } ?: return

        viewModel.areaName = matchedLocation.name ?: ""

        viewModel.getKeywords(matchedLocation.name ?: "")

        viewModel.notifyChange()
    }

    /**
     * Tapping the selected tag turns it off and falls back to the area search. Tapping another tag
     * clears all states first, so at most one tag is selected.
     */
    override fun onTagSelected(tag: String) {
        if (restaurantTagAdapter.isTagSelected(tag)) {
            restaurantTagAdapter.clearSelectedState(tag)
            viewModel.getRestaurantByArea(viewModel.areaName)
        } else {
            restaurantTagAdapter.clearSelectedState()
            restaurantTagAdapter.setSelectState(tag)
            viewModel.getRestaurantByTag(tag)
        }
        restaurantTagAdapter.notifyDataSetChanged()
    }

    override fun onDataAdded(restaurantResponse: RestaurantResponse) {
    }

    /**
     * Clears loading and marks every fetched business whose name matches an already chosen
     * restaurant. For example, chosen ["A"] and fetched ["A","B"] leaves only A checked. Matching
     * is by name, so two places with the same name would both be marked. The tutorial list is
     * saved only when something is already chosen, and the list adapter is rebuilt on every call.
     */
    override fun onDataChanged(restaurantResponse: RestaurantResponse) {
        viewModel.isLoading = false
        viewModel.notifyChange()

        if (viewModel.restaurants.size > 0) {
            saveRestaurantJsonForTutorial(restaurantResponse.businesses)
            restaurantResponse.businesses.forEach { data ->
                viewModel.restaurants.filter {
                    data.name == it.name
                }.forEach {
                    data.isSelected = true
                }
            }
        }

        restaurantAdsapter = RestaurantListAdapter(
            restaurantResponse.businesses,
            preference,
            this,
            true
        )
        val restaurantColumnLayoutManager = LinearLayoutManager(context)
        binding.dateList.layoutManager = restaurantColumnLayoutManager
        binding.dateList.adapter = restaurantAdsapter
    }

    override fun onDataSend(response: UserResponse) {
        restaurantDataUpdateListener?.onUpdateCompleted(response.user)
    }

    override fun onKeywords(keyword: List<String>) {
        setTags(keyword)
    }

    /**
     * Saved so that setJPMode can fall back to getSavedLocations later.
     */
    override fun onLocations(locations: List<SuggestedLocsation>) {
        saveLocations(preference, locations)
        setSuggestedLocation(locations)
    }

    /**
     * Only stops the loading state; nothing else is shown to the user.
     */
    override fun onError(throwable: Throwable) {
        viewModel.isLoading = false
        viewModel.notifyChange()
    }

    /**
     * Tells the host first, then asks the view model to save the list it holds.
     */
    override fun onDoneClicked(restaurants: ArrayList<Restaurant>) {
        restaurantDataUpdateListener?.onUpdateClicked()
        viewModel.udpateRestaurants()
    }

    override fun onRestaurantClicked(restaurant: Restaurant) {
        // Sends the view model's current selection along with the tapped restaurant.
        restaurantDetailListener?.onRestaurantRemoveClicked(restaurant, viewModel.restaurants)
    }

    override fun onRestaurantDeselected(restaurant: Restaurant) {
    }

    override fun onRestaurantHintClicked() {
        navigateToCustomeTab(context, "https://guide.example/restaurant-hints")
    }


    override fun onRestaurantItemCancelClicked() {
        restaurantSelectCancelListener?.onRestaurantSelectCancel()
    }

    override fun onRestaurantItemDetailClicked(restaurant: Restaurant) {
        restaurantDetailListener?.onRestaurantDetailClicked(restaurant)
    }

    /**
     * Sends the checked items of the result list, or an empty list when there is no adapter.
     */
    override fun onRestaurantItemRemoved(restaurant: Restaurant) {
        restaurantDetailListener?.onRestaurantRemoveClicked(
            restaurant,
            restaurantAdsapter?.restaurants?.filter { it.isSelected }
                ?: emptyList()
        )
    }

    /**
     * Single-pick general mode skips the list and limit entirely. Otherwise, when the limit is
     * reached, the check is undone and the strip bounces; with a max of 3 and 3 chosen, a fourth
     * tap is reverted.
     */
    override fun onRestaurantItemSelected(restaurant: Restaurant) {
        if (viewModel.isGeneralSelection && viewModel.maxRestaurantsNum == 1) {
            restaurantGeneralSelectionListener?.onRestaurantSelected(restaurant)
            return
        }

        if (restaurantAdsapter == null) return

        if (viewModel.restaurants.size >= viewModel.maxRestaurantsNum) {
            restaurantAdsapter!!.removeSelected(restaurant)
            bounceBottomTab()
            return
        }
        selectedRestaurantAdapter?.add(restaurant)
        viewModel.onAdd(restaurant)
    }

    override fun onRestaurantSelectCancelClicked() {
        restaurantSelectCancelListener?.onRestaurantSelectCancel()
    }

    override fun onRestaurantSelected(restaurant: Restaurant) {
    }

    override fun onRestaurantSelectionCompleted(restaurants: List<Restaurant>) {
        restaurantGeneralSelectionListener?.onRestaurantSelectionCompleted(restaurants)
    }


    // Stores up to the first three restaurants as JSON for the tutorial.
    private fun saveRestaurantJsonForTutorial(restaurants: List<Restaurant>) {
        // Equals min(size, 3): 5 restaurants give 3, and 2 give 2.
        val maxIndex = if (restaurants.size < 3) {
            restaurants.size
        } else {
            3
        }
        val firstThreeRestaurants = ArrayList<Restaurant>()
        for (i in 0 until maxIndex) {
            firstThreeRestaurants.add(restaurants[i])
        }

        val gson = Gson()
        // apply() writes the JSON in the background without blocking the UI thread.
        preference.edit().putString(
            "dating.dine.dine.common.TUTORIAL_RESTAURANT_LIST_KEY", gson.toJson(firstThreeRestaurants)
        )
            .apply()
    }

    /**
     * Removes the restaurant from the result list, the strip and the view model so that all three
     * stay in step.
     */
    fun removeRestaurant(restaurant: Restaurant) {
        restaurantAdsapter?.removeSelected(restaurant)
        selectedRestaurantAdapter?.remove(restaurant)
        viewModel.onRemove(restaurant)
    }

    /**
     * Has no body, so choosing the "Other" entry only closes the search.
     */
    fun getCurrentLocation() {
    }

    /**
     * Clears the tag and area and empties the tag strip.
     */
    fun resetSearchConditions() {
        viewModel.tagName = ""
        viewModel.areaName = ""
        setTags(emptyList())
    }

    override fun onSearchIconClicked() {
        // The guard stops a second blur from stacking. The edit field starts from the active area,
        // and any old blur is deleted before a new one of radius 24 is applied.
        if (viewModel.isChangingSearchCoindition) return
        viewModel.isChangingSearchCoindition = true
        viewModel.editAreaName = viewModel.areaName
        viewModel.notifyChange()
        Blurry.delete(binding.sheetLayout)
        Blurry
            .with(context)
            .radius(24)
            .onto(binding.sheetLayout)
    }

    override fun onCancelClicked() {
        closeSearch()
    }

    /**
     * Undoes onSearchIconClicked by leaving search mode and removing the blur.
     */
    fun closeSearch() {
        viewModel.isChangingSearchCoindition = false
        viewModel.notifyChange()
        Blurry.delete(binding.sheetLayout)
    }

    fun setTutorial(isTutorial: Boolean) {
        viewModel.isTutorial = isTutorial
    }

    /**
     * The limit is kept in both the view model and the strip adapter.
     */
    fun setMaxRestaurantNum(maxNum: Int) {
        viewModel.maxRestaurantsNum = maxNum
        selectedRestaurantAdapter?.maxRestaurantNum = maxNum
    }

    /**
     * Clears both holders, then adds each restaurant to both in order so they match.
     */
    fun setSelectedRestaurants(restaurants: List<Restaurant>) {
        selectedRestaurantAdapter?.reset()
        viewModel.onReset()
        for (restaurant in restaurants) {
            selectedRestaurantAdapter?.add(restaurant)
            viewModel.onAdd(restaurant)
        }
    }

    fun setCompleteListener(listener: RestaurantDataUpdateListener) {
        this.restaurantDataUpdateListener = listener
    }

    fun setSuggestedLocation(locations: List<SuggestedLocsation>) {
        val suggestedLocationColumnLayoutManager = LinearLayoutManager(context)
        binding.restaurantList.layoutManager = suggestedLocationColumnLayoutManager
        val locList = ArrayList<SuggestedLocsation>()

        locList.addAll(locations)
        // In the US a "Other (current location)" entry is appended at the end; onAreaSelected
        // detects it by the substring "Other".
        if (isCountryUS(preference)) {
            locList.add(
                SuggestedLocsation(
                    "Other (current location)"
                )
            )
        }

        areaAdapter = AreaAdapter(
            locList,
            this
        )
        binding.restaurantList.adapter = areaAdapter
    }

    override fun onAreaSelected(areaName: String) {
        // Any name containing "Other" takes this branch. Other names reset the tags, set the edit
        // field and load keywords and restaurants. The search closes in both cases.
        if (areaName.contains("Other")) {
            getCurrentLocation()
        } else {
            resetSearchConditions()
            viewModel.editAreaName = areaName
            viewModel.notifyChange()
            setLocation(areaName)
        }
        onCancelClicked()
    }

    /**
     * Takes lng before lat but passes them to the view model as (lat, lng).
     */
    fun setGeoLocation(lng: Double, lat: Double) {
        viewModel.getRestaurantByGeolocation(lat, lng)
    }

    fun setGeneralSelection(isGeneral: Boolean) {
        viewModel.isGeneralSelection = isGeneral
    }

    override fun onAreaTextChanged(areaName: String) {
        // In JP the filter is always empty, so the full list stays visible.
        if (isJP(preference)) {
            areaAdapter.filter("")
            return
        }
        areaAdapter.filter(areaName)
    }

    /**
     * Keywords are always fetched. When needKeywordUpdate is true, restaurants for the area are
     * loaded too; otherwise only areaName is stored.
     */
    fun setLocation(areaName: String, needKeywordUpdate: Boolean = true) {
        viewModel.getKeywords(areaName)
        if (needKeywordUpdate) {
            viewModel.getRestaurantByArea(areaName)
        } else {
            viewModel.areaName = areaName
        }
    }
}

