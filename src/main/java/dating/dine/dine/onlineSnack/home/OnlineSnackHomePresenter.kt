/*
 * Drives the online snack home screen: it pushes banners, the official snack entry, followed
 * snacks, subscribed snacks, live snacks and errors to the view through Rx subjects, and sends
 * taps to HomeView. The load methods stream Firestore change pairs, merge them into in-memory
 * lists on the main thread, and emit each list again after every batch. Every tap on a snack
 * passes through an ownership check, a block check and a verification check before HomeView opens
 * anything. When a load fails with a Firestore error, signIn fetches a new token and the load runs
 * once more with retry set. Subscriptions are split between two CompositeDisposables, and
 * dispose() ends both of them.
 */
package dating.dine.dine.onlineSnack.home

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import com.google.firebase.firestore.FirebaseFirestoreException
import dating.dine.dine.common.FirestoreService
import dating.dine.dine.common.getOnlineSnackBanners
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.setFirestoreLastLogin
import dating.dine.dine.common.setFirestoreToken
import dating.dine.dine.common.setSelfData
import dating.dine.dine.data.onlinesnack.OnlineSnackBanner
import dating.dine.dine.data.onlinesnack.OwnerDigest
import dating.dine.dine.data.onlinesnack.SnackLives
import dating.dine.dine.data.onlinesnack.Snacks
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.login.LoginRepository
import dating.dine.dine.onlineSnack.ranking.OnlineSnackRankingRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.google.firebase.firestore.DocumentChange

class OnlineSnackHomePresenter(
  onlineSnackHomeComponent: OnlineSnackComponent,
  val homeView: HomeView
) : BaseObservable() {

  /**
   * Callbacks the presenter uses to navigate or show errors; each click handler and each item tap
   * handler built here ends in one of these.
   */
  interface HomeView {
    fun showVerificationRequired()
    fun openSnack(snackKey: String)
    fun openSnackList()
    fun openCreateSnack()
    fun openOfficialSnack()
    fun showSnackNotFound()
    fun openEventUrl(eventUrl: String)
  }

  @Inject
  lateinit var context: Context

  @Inject
  lateinit var preference: SharedPreferences

  @Inject
  lateinit var onlineSnackHomeRepository: OnlineSnackHomeRepository

  @Inject
  lateinit var rankingRepository: OnlineSnackRankingRepository

  @Inject
  lateinit var loginRepository: LoginRepository

  // The fragment subscribes on the io scheduler, so a subject fed while its view is created (banners, the
  // official entry) replays to the subscription that arrives after the value.
  private val bannerSubject = ReplaySubject.create<List<EventBannerList>>()
  /**
   * Unlike the replay subjects, a PublishSubject only reaches subscribers that are already
   * attached when a value is emitted.
   */
  private val liveSnacksSubject = PublishSubject.create<FollowUserList>()
  private val snackListSubject = ReplaySubject.create<List<OnlineSnackItem>>()
  private val followedSnacksSubject = PublishSubject.create<List<FollowUserData>>()
  private val subscribedSnacksSubject = PublishSubject.create<List<FollowUserData>>()
  private val errorSubject = PublishSubject.create<Throwable>()

  /**
   * Holds the current live state per snack live key across change batches; ADDED and MODIFIED
   * remove any entry with the same key before adding, so each key appears at most once.
   */
  private val liveSnackLives = mutableListOf<SnackLives>()

  /**
   * Set from preferences in init and replaced by refreshSelfUser; a null value makes
   * onSnackEntered treat the user as unverified.
   */
  var selfUser: DineUser? = null
    private set

  init {
    // Injection has to come first, because getSelfData reads the lateinit preference, which would
    // throw if it were still uninitialised.
    onlineSnackHomeComponent.inject(this)
    selfUser = getSelfData(preference)
  }

  private val snacks = mutableListOf<Snacks>()
  fun resetSnacks() = snacks.clear()
  /**
   * Replaces the snack list with one fixed entry whose key is empty; its tap handler ignores its
   * arguments and opens the official snack.
   */
  fun showOfficialSnack() {
    snacks.clear()
    snacks.add(
      Snacks(
        "",
        "",
        "",
        "Snack Dine",
        "Dine公式の会員限定スナック",
        "",
        true,
        0,
        0,
        null,
        OwnerDigest("", "Dine Official", "", ""),
        0,
        0,
        0
      )
    )
    // ReplaySubject keeps every emission, so a subscriber that arrives late receives this list
    // together with any earlier lists.
    snackListSubject.onNext(snacks.map {
      OnlineSnackItem(
        it.key,
        it.name,
        it.bg_image_url,
        it.description,
        it.owner_digest?.image_url ?: "",
        it.owner_digest?.first_name ?: "",
        false,
        false,
        false,
        "0.0",
        false
      ) { _, _ ->
        homeView.openOfficialSnack()
      }
    })
  }

  /**
   * Reads banners cached in preferences; a null or empty result emits nothing, so bannerSubject
   * keeps its previous value.
   */
  fun loadBanners() {
    getOnlineSnackBanners(preference)?.let { getSnackBanners ->
      if (getSnackBanners.isNotEmpty()) {
        val snackBanners = mutableListOf<OnlineSnackBanner>()
        snackBanners.addAll(getSnackBanners)

        // With more than one banner, a copy of the last one goes in front and a copy of the first one at the end
        if (getSnackBanners.size > 1) {
          val startBanner = getSnackBanners.first()
          val endBanner = getSnackBanners.last()

          // With banners A, B and C the emitted list is C, A, B, C, A; a single banner A stays as
          // A.
          snackBanners.add(0,
            OnlineSnackBanner(endBanner.key, endBanner.banner_image_url, endBanner.link_url,
              endBanner.start_unixtime, endBanner.finish_unixtime))
          snackBanners.add(
            OnlineSnackBanner(startBanner.key, startBanner.banner_image_url, startBanner.link_url,
              startBanner.start_unixtime, startBanner.finish_unixtime))
        }
        val eventDatas = snackBanners.map {
          OnlineSnackEventData(it.link_url, it.banner_image_url) { _, eventUrl ->
            homeView.openEventUrl(
              eventUrl)
          }
        }
        // The whole banner row goes out as a single EventBannerList inside a one-element list.
        bannerSubject.onNext(listOf(EventBannerList(eventDatas)))
      }
    }

  }

  /**
   * userDisposables holds live-snack, self-user, block-check and sign-in subscriptions;
   * feedDisposables holds the snack feed and single-live lookups.
   */
  private var userDisposables = CompositeDisposable()
  private var feedDisposables = CompositeDisposable()
  private val subscribedSnacks = mutableListOf<Snacks>()
  /**
   * With initFlg set, the accumulated subscribed snacks and the earlier feed subscriptions are
   * dropped before a new feed starts; retry marks the second attempt after a sign-in.
   */
  fun loadSnacks(initFlg: Boolean, retry: Boolean = false) {
    if (initFlg) {
      subscribedSnacks.clear()
      feedDisposables.clear()
    }
    // getSnacks emits the followed snacks, which are sent straight to followedSnacksSubject as a
    // side effect of the map; their keys then feed getSnacksByIds, which streams change pairs.
    feedDisposables.add(onlineSnackHomeRepository.getSnacks(initFlg)
      .map {
        followedSnacksSubject.onNext(it.map { snack ->
          snack.toSnackItem()
        })
        it.map { it.key }
      }
      .flatMap {
        // No keys gives a single empty list, which the subscriber ignores.
        when {
          it.isNotEmpty() -> {
            onlineSnackHomeRepository.getSnacksByIds(it)
          }
          else -> Observable.just(emptyList<Pair<DocumentChange.Type, Snacks>>())
        }
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          // An empty batch returns early, so subscribedSnacksSubject keeps its last list.
          if (it.isEmpty()) {
            return@subscribe
          }
          it.forEach { change ->
            when (change.first) {
              DocumentChange.Type.REMOVED -> subscribedSnacks.removeAll { snack ->
                snack.key == change.second.key
              }
              DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> {
                // Upsert by key: an existing snack is replaced in place and keeps its position,
                // while a new one is appended.
                val index = subscribedSnacks.indexOfFirst { snack -> snack.key == change.second.key }
                if (index >= 0) subscribedSnacks[index] = change.second else subscribedSnacks.add(change.second)
              }
              else -> {
              }
            }
          }
          subscribedSnacksSubject.onNext(subscribedSnacks.map { it.toSnackItem() })
        },
        { throwable ->
          Timber.e(throwable)
          // A Firestore error triggers one new sign-in, after which the load is retried
          when (throwable) {
            is FirebaseFirestoreException -> {
              // Only the first Firestore failure triggers a sign-in and a call with retry = true;
              // a second failure goes to errorSubject with no further attempt.
              if (!retry) {
                signIn({ loadSnacks(initFlg, true) }, { errorSubject.onNext(throwable) })
              } else {
                errorSubject.onNext(throwable)
              }
            }
            else -> {
              errorSubject.onNext(throwable)
            }
          }
        }))
  }

  fun getBannerSubject() = bannerSubject

  fun getLiveSnacksSubject() = liveSnacksSubject

  fun getSnackListSubject() = snackListSubject

  fun getFollowedSnacksSubject() = followedSnacksSubject

  fun getSubscribedSnacksSubject() = subscribedSnacksSubject

  fun getErrorSubject() = errorSubject

  /**
   * Returns silently when no self user is stored in preferences.
   */
  fun loadLiveSnacks(retry: Boolean = false) {
    val dineUser = getSelfData(preference) ?: return
    userDisposables.add(
      onlineSnackHomeRepository.getFollowedSnacks(dineUser.key)
        .map {
          it.map {
            it.snack_key
          }
        }
        .flatMap {
          // The followed keys are queried in groups of ten and the results merged, so 25 keys
          // become three queries of 10, 10 and 5.
          Observable.merge(it.chunked(10).map {
            onlineSnackHomeRepository.getSnackLivesByIds(it)
          })
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            it.forEach {
              when (it.first) {
                DocumentChange.Type.REMOVED -> liveSnackLives.removeAll { snackLive ->
                  snackLive.key == it.second.key
                }
                DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> {
                  // Removing before adding moves a modified live to the end of the list, unlike
                  // the in-place update in loadSnacks.
                  liveSnackLives.removeAll { snackLive ->
                    snackLive.key == it.second.key
                  }
                  liveSnackLives.add(it.second)
                }
                else -> {
                }
              }
            }
            liveSnacksSubject.onNext(
              FollowUserList(
                liveSnackLives.map {
                  with(it) {
                    // Each live becomes a row flagged with is_on_live; a tap on it goes through
                    // openSnackIfAllowed with the live's snack and owner keys.
                    FollowUserData(
                      snack_key,
                      it.snack_digest.name,
                      it.snack_digest.bg_image_url,
                      it.snack_digest.description,
                      it.snack_digest.owner_digest?.image_url ?: "",
                      it.snack_digest.owner_digest?.first_name ?: "",
                      true,
                      true,
                      is_on_live,
                      "0.0",
                      true
                    ) { _, _ ->
                      openSnackIfAllowed(snack_key, owner_key)
                    }
                  }
                }
              ))
          },
          { throwable ->
            when (throwable) {
              is FirebaseFirestoreException -> {
                // Only FirebaseFirestoreException is handled here; other errors in this load reach
                // no subject.
                if (!retry) {
                  signIn({ loadLiveSnacks(true) }, { errorSubject.onNext(throwable) })
                } else {
                  errorSubject.onNext(throwable)
                }
              }
            }
          }
        ))
  }

  private fun loadLiveSnack(liveKey: String, retry: Boolean = false) {
    // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
    // created after dispose().
    if (feedDisposables.isDisposed) {
      feedDisposables = CompositeDisposable()
    }
    feedDisposables.add(
      onlineSnackHomeRepository.getSnackLives(liveKey)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            openSnackIfAllowed(it.snack_key, it.owner_key)
          },
          {
            Timber.e(it)
            when (it) {
              is FirebaseFirestoreException -> {
                if (!retry) {
                  signIn({ loadLiveSnack(liveKey, true) }, { errorSubject.onNext(it) })
                } else {
                  errorSubject.onNext(it)
                }
              }
            }
          }
        ))
  }

  private fun openSnackIfAllowed(snackKey: String, ownerKey: String) {
    // The owner enters their own snack without a block check.
    if (selfUser?.key == ownerKey) {
      onSnackEntered(snackKey)
      return
    }
    if (userDisposables.isDisposed) {
      userDisposables = CompositeDisposable()
    }
    userDisposables.add(onlineSnackHomeRepository.checkBlock(ownerKey)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // A null success counts as failure, and the response message becomes the error.
        if (it.success == true) {
          onSnackEntered(snackKey)
        } else {
          errorSubject.onNext(Exception(it.message))
        }
      }, {
        errorSubject.onNext(it)
      })
    )
  }

  /**
   * Fetches the current user; when to_user is present it is saved to preferences and notifyChange
   * makes data bindings read selfUser again.
   */
  fun refreshSelfUser() {
    selfUser?.key?.let {
      userDisposables.add(
        onlineSnackHomeRepository.getGuestUser(it)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ guestUserResponse ->
            if (guestUserResponse.to_user != null) {
              setSelfData(guestUserResponse.to_user, preference)
              selfUser = guestUserResponse.to_user
              notifyChange()
            }
          }, { error ->
            errorSubject.onNext(error)
          })
      )
    }
  }

  /**
   * Afterwards, loadLiveSnack and openSnackIfAllowed replace a disposed composite before adding to
   * it.
   */
  fun dispose() {
    userDisposables.dispose()
    feedDisposables.dispose()
  }

  fun onCreateSnackClick(view: View) {
    homeView.openCreateSnack()
  }

  fun onMySnackClick(view: View) {
    // A null or empty snack_key leads to showSnackNotFound for a verified user.
    onSnackEntered(selfUser?.snack_key)
  }

  fun onSnackListClick(view: View) {
    homeView.openSnackList()
  }

  private fun onSnackEntered(snackKey: String?) {
    // Verification is checked before the key, so an unverified user sees the verification prompt
    // even when the key is empty.
    if (selfUser?.isVerified() == true) {
      if (snackKey.isNullOrEmpty()) {
        homeView.showSnackNotFound()
      } else {
        homeView.openSnack(snackKey)
      }
    } else {
      homeView.showVerificationRequired()
    }
  }

  private fun Snacks.toSnackItem(): FollowUserData {
    // Only the first line of the description is kept, so "Hi\r\nthere" becomes "Hi"; the live flag
    // fills both live fields, defaulting to false when live_digest is null.
    return FollowUserData(
      key,
      name,
      bg_image_url,
      description.split("\r\n", "\n")[0],
      owner_digest?.image_url ?: "",
      owner_digest?.first_name ?: "",
      true,
      live_digest?.is_on_live ?: false,
      live_digest?.is_on_live ?: false,
      score,
      true
    ) { _, _ ->
      live_digest?.key?.let {
        // The tap only does something when the snack has a live_digest key, which loadLiveSnack
        // resolves to a snack and owner.
        loadLiveSnack(it)
      }
    }
  }

  /**
   * Gets a Firestore token from loginRepository and signs in with it; on success the token and the
   * current time are saved before callback runs, and any failure goes to errorBack.
   */
  private fun signIn(callback: () -> Unit, errorBack: (Throwable) -> Unit) {
    userDisposables.add(
      loginRepository.fetchFirestoreToken()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          val task = FirestoreService.signIn(context, response.firestore_token)
          // The listener runs once the sign-in task completes, after the Rx subscription's own
          // callback has returned.
          task.addOnCompleteListener {
            if (it.isSuccessful) {
              setFirestoreToken(response.firestore_token, preference)
              setFirestoreLastLogin(System.currentTimeMillis(), preference)
              callback()
            } else {
              errorBack(it.exception!!)
            }
          }
        }, {
          errorBack(it)
        }))
  }
}
