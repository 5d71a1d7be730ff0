/*
 * Holds bindable state for the top-picks screen and pages listings from TopPickRepository into a
 * TopPickView. The constructor injects dependencies through Dagger and immediately calls
 * loadFirstPage; after that, loadNextPage fetches successive pages. Requests run on the io
 * scheduler and report on the main thread. On success, currentPage advances and only users with at
 * least one restaurant are forwarded; on failure, the error goes to onError. The shared ready flag
 * makes loadNextPage skip while the first-page load is in flight.
 */
package dating.dine.dine.home.toppicks

import android.content.Context
import android.content.SharedPreferences
import androidx.databinding.BaseObservable
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.TopPicksResponse
import dating.dine.dine.login.LoginModule
import dating.dine.dine.login.LoginRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TopPicksViewModel (var self: DineUser, context: Context,val topPickView: TopPickView) : BaseObservable(){


    interface TopPickView{
        fun onLoaded(users:List<DineUser>)
        fun onError(e:Throwable)
        fun onRefreshed(users:List<DineUser>)
    }

    /**
     * Both setters call notifyChange, so every bound view refreshes.
     */
    var user: DineUser? = null
        set(dineUser) {
            field = dineUser
            notifyChange()
        }

    var restaurant: Restaurant? = null
       set(restaurant){
           field = restaurant
           notifyChange()
       }


    val isPlatinum: Boolean
        get() = self.isPlatinum()

    /**
     * Zero-based index of the next page to request; it advances only after a successful load.
     */
    private var currentPage: Int = 0

    @JvmField var preferences: SharedPreferences? = null

    @JvmField var loginSession: LoginRepository? = null

    @Inject
    lateinit var topPickRepository: TopPickRepository

    /**
     * Only loadFirstPage sets it to false, and every result or error sets it back to true;
     * loadNextPage does nothing while it is false.
     */
    var ready = true

    val disposables = CompositeDisposable()

    init {
        DaggerDineAppComponent.builder()
                .dineAppModule(DineAppModule(context))
                .build().let {
                    DaggerToppicksComponent.builder()
                            .dineAppComponent(it)
                            .loginModule(LoginModule())
                            .topPicksModule(TopPicksModule())
                            .build()
                            .inject(this)
                }



        loadFirstPage()

    }

    fun loadNextPage() {
        if(ready){
            val listener: (TopPicksResponse) -> Unit = { onTopPicksLoaded(it) }
            val errorListener: (Throwable) -> Unit = { onLoadFailed(it) }

            disposables.add(topPickRepository.loadTopPicks(currentPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {listener(it)}, { errorListener(it)}))
        }

    }

    fun getDisplayRestaurant():Restaurant?{

        if(user == null)
            return null

        if(restaurant == null){
            // Falls back to the user's first restaurant. first() throws on an empty list, which
            // loaded users avoid through the restaurants filter.
            return user!!.restaurants.first()
        }

        return restaurant
    }

    fun getUserKey(): String {
        // Requires user to be set; otherwise !! throws.
        return user!!.key
    }

    fun loadFirstPage() {
        // Resets paging so the refresh starts from page 0, whatever the ready flag says.
        currentPage = 0
        ready = false


        val listener: (TopPicksResponse) -> Unit = { onTopPicksRefreshed(it) }
        val errorListener: (Throwable) -> Unit = { onLoadFailed(it) }

        disposables.add(topPickRepository.loadTopPicks(currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {listener(it)}, {errorListener(it)}))
    }

    private fun onTopPicksLoaded(response: TopPicksResponse) {
        ready = true
        // For example, after page 0 succeeds, the next loadNextPage requests page 1.
        currentPage++
        topPickView.onLoaded(response.users.filter { user -> user.restaurants.isNotEmpty() })
    }

    private fun onLoadFailed(error: Throwable) {
        ready = true
        topPickView.onError(error)
    }

    private fun onTopPicksRefreshed(response: TopPicksResponse) {
        ready = true
        currentPage++
        topPickView.onRefreshed(response.users.filter { user -> user.restaurants.isNotEmpty() })
    }


    fun updateSelf(self: DineUser) {

        // Only campaigns and ticket_num are copied into the existing self object, which keeps its
        // other fields and its reference.
        this.self.campaigns = self.campaigns
        this.self.ticket_num = self.ticket_num

        notifyChange()
    }
}
