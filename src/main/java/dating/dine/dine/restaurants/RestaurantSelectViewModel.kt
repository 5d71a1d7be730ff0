/*
 * Backs a restaurant-selection screen through data binding. It holds the user's picked
 * restaurants, the applied area and keyword filters, and flags the layout reads. Searches go
 * through the injected repository on the computation scheduler. Results and errors come back on
 * the main thread and go to the RestaurantDataUpdateListener rather than being stored here, and
 * clicks are forwarded to the SelectedRestaurantView. Each state change calls notifyChange so that
 * every bound property is re-read.
 */
package dating.dine.dine.restaurants

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.databinding.BaseObservable

import dating.dine.dine.R
import dating.dine.dine.common.getDefaultRestaurantTab
import dating.dine.dine.common.isCountryUS
import dating.dine.dine.common.isJP
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.SuggestedLocsation
import dating.dine.dine.data.users.UserResponse

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RestaurantSelectViewModel(val selectedRestaurantView: SelectedRestaurantView,
                                val updatedListener: RestaurantDataUpdateListener,
                                restaurantComponent: RestaurantComponent) : BaseObservable() {

    @Inject
    lateinit var preference:SharedPreferences
    @Inject lateinit var repository:RestaurantRepository

    var restaurants: ArrayList<Restaurant> = arrayListOf()
    var isLoading = true
    /**
     * Shown in the non-general description text. It also drives footer visibility in
     * general-selection mode, where the footer shows only when this is above 1.
     */
    var maxRestaurantsNum = 10
    /**
     * Passed only to the geolocation search, and nothing in this class changes it.
     */
    var page = 1
    /**
     * areaName and tagName are the filters actually sent with searches, while the edit fields
     * below only mirror what is typed.
     */
    var areaName = ""
    var tagName = ""
    var editTagName = ""
    var editAreaName = ""
    /**
     * When true, the description switches to the single-choice text and udpateRestaurants hands
     * the list to the listener instead of posting it to the server.
     */
    var isGeneralSelection = false
    var isChangingSearchCoindition = false
    var isTutorial = false

    /**
     * Injection must run first because getLocations uses the repository field, which is lateinit
     * and would throw if it were read before being set.
     */
    init {
        restaurantComponent.inject(this)
        getLocations()
    }


    /**
     * A saved default tab turns into a keyword search. With no saved tab, both filters are used,
     * and on first load they are still empty strings.
     */
    fun getInitialRestaurant() {
        val tab = getDefaultRestaurantTab(preference)
        if (tab.isNotEmpty()) getRestaurantByTag(tab)
        else getRestaurant()
    }

    fun getKeywords(location:String) {
        // The work is subscribed on the computation scheduler and observed on the main thread, so
        // listener callbacks can touch views.
        repository.getRestaurantKeywords(location).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ onKeywords(it) }, {
                    updatedListener.onError(it)
                })
    }

    fun getLocations() {
        repository.getLocations().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ onLocations(it) }, {
                    updatedListener.onError(it)
                })
    }

    fun getRestaurant() {
        isLoading = true
        notifyChange()

        // Sends both the current areaName and tagName, whatever was set by earlier area or tag
        // searches.
        repository.getRestaurant(areaName, tagName).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ updatedListener.onDataChanged(it) }, {
                    updatedListener.onError(it)
                })
    }

    fun getRestaurantByArea(areaName: String) {
        isLoading = true
        this.areaName = areaName
        notifyChange()

        // This overload sends only the area, so a previously set tagName stays in the field but is
        // left out of this request.
        repository.getRestaurant(areaName).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ updatedListener.onDataChanged(it) }, {
                    updatedListener.onError(it)
                })
    }

    fun getRestaurantByGeolocation(lat: Double, lng: Double) {
        isLoading = true
        notifyChange()

        // The repository takes longitude before latitude, hence the swapped order; the keyword is
        // always empty here.
        repository.getRestaurantByGeoLocation(lng, lat, page, "").
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ updatedListener.onDataChanged(it) }, {
                    updatedListener.onError(it)
                })
    }

    fun getRestaurantByTag(tag: String) {
        isLoading = true
        tagName = tag
        notifyChange()

        // Keeps the current areaName, so a tag search narrows the last chosen area instead of
        // replacing it.
        repository.getRestaurant(areaName, tagName).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ updatedListener.onDataChanged(it) }, {
                    updatedListener.onError(it)
                })
    }

    fun getSelectDescription(context: Context): String {
        return if (isGeneralSelection) context.getString(R.string.restaurant_select_single_description)
        else context.getString(R.string.restaurant_select_description, maxRestaurantsNum)
    }

    /**
     * Example: general selection with a max of 1 hides the footer, and a max of 3 shows it;
     * non-general mode always shows it.
     */
    val isFooterVisible: Boolean get() = !isGeneralSelection || maxRestaurantsNum > 1

    val isJPMode: Boolean get() = preference.isJP()

    /**
     * Hidden only when JP mode and a search-condition change are both active.
     */
    val isSearchIconVisible: Boolean get() = !isJPMode || !isChangingSearchCoindition

    val isSelected: Boolean get() = restaurants.size > 0

    val isUS: Boolean get() = preference.isCountryUS()

    /**
     * Appends without checking for an existing entry with the same name.
     */
    fun onAdd(restaurant: Restaurant) {
        restaurants.add(restaurant)
        notifyChange()
    }

    /**
     * The signature matches a text-change callback for binding; notifyChange runs even when text
     * is null.
     */
    fun onAreaTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
            editAreaName = text.toString()
            selectedRestaurantView.onAreaTextChanged(editAreaName)
        }
        notifyChange()
    }

    fun onCancelClicked(v: View) {
        selectedRestaurantView.onCancelClicked()
    }

    fun onDone(v: View) {
        selectedRestaurantView.onDoneClicked(restaurants)
    }

    fun onKeywordTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {editTagName = text.toString()  }
        notifyChange()
    }

    fun onKeywords(response: RestaurantKeywordResponse) {
        val keywords = response.keywords
        updatedListener.onKeywords(keywords)
    }

    fun onLocations(response: LocationResponse) {
        val locations = response.locations
        updatedListener.onLocations(locations)
    }

    fun onRemove(restaurant: Restaurant) {

        // Matches on name rather than identity and removes only the first match. The break stops
        // iteration right after removeAt, so the loop never continues over the shifted list.
        loop@ for ((i, item) in restaurants.withIndex()) {
            if (item.name == restaurant.name) {
                restaurants.removeAt(i)
                Timber.d("$i")
              break@loop
            }
        }
        notifyChange()
    }

    fun onReset() {
        // Assigns a new list rather than clearing, so a list already passed to onDoneClicked keeps
        // its contents.
        restaurants = arrayListOf()
        notifyChange()
    }

    fun onRestaurantHintClicked(view: View) {
        selectedRestaurantView.onRestaurantHintClicked()
    }

    fun onRestaurantSelectCancel(view:View) {
        selectedRestaurantView.onRestaurantSelectCancelClicked()
    }

    fun onSearchClicked(v: View) {
        selectedRestaurantView.onSearchIconClicked()
    }

    fun udpateRestaurants() {
        if (isGeneralSelection) {
            updatedListener.onRestaurantSelectionCompleted(restaurants)
        } else {
            // The current selection is sent as the user's saved restaurants, and the resulting
            // user response goes to onDataSend.
            repository.updateUserRestaurants(restaurants).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .subscribe({ updatedListener.onDataSend(it) }, {
                        updatedListener.onError(it)
                    })
        }
    }

    /**
     * Results flow to this listener rather than into this class's state; restaurant search
     * responses arrive through onDataChanged.
     */
    interface RestaurantDataUpdateListener{
        fun onRestaurantSelectionCompleted(restaurants: List<Restaurant>)
        fun onKeywords(keywords: List<String>)
        fun onLocations(locations: List<SuggestedLocsation>)
        fun onDataAdded(response: RestaurantResponse)
        fun onDataChanged(response: RestaurantResponse)
        fun onDataSend(response: UserResponse)
        fun onError(error:Throwable)
    }

    /**
     * Receives the user actions that this class forwards without handling them itself.
     */
    interface SelectedRestaurantView {
        fun onCancelClicked()
        fun onAreaTextChanged(text:String)
        fun onDoneClicked(restaurants: ArrayList<Restaurant>)
        fun onRestaurantHintClicked()
        fun onRestaurantSelectCancelClicked()
        fun onSearchIconClicked()
    }
}
