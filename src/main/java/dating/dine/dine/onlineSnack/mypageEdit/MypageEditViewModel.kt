/*
 * Backs the profile edit screen through data binding. On creation it loads the user's snack
 * profile, the text-change handlers keep name and description current, and saving sends them to
 * the server. Each change to the bound fields is followed by notifyChange so the layout re-reads
 * them. Results and failures go to the host through MypageEditView, and the host must call
 * onDestroy to cancel pending requests.
 */
package dating.dine.dine.onlineSnack.mypageEdit

import android.content.Context
import android.content.SharedPreferences
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.BaseObservable
import dating.dine.dine.common.getSelfData
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPageRepository
import dating.dine.dine.onlineSnack.tutorial.OnlineSnackTutorialRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MypageEditViewModel(onlineSnackMyPageComponent: MypageEditComponent, myPageView: MypageEditView) :
        BaseObservable() {
    @Inject lateinit var context : Context
    @Inject lateinit var preference: SharedPreferences
    @Inject lateinit var mypageRepository: OnlineSnackMyPageRepository
    @Inject lateinit var tutorialRepository: OnlineSnackTutorialRepository
    private val inputMethodManager: InputMethodManager
    private val view: MypageEditView = myPageView
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val snackKey: String

    var userName = ""
    var description = ""
    var backgroundImageUrl: String? = null
    var ownerImageUrl: String? = null

    init{
        // Injection must run first, because the lateinit fields are read on the next lines and
        // reading them earlier throws.
        onlineSnackMyPageComponent.inject(this)
        // Throws if getSelfData returns null, so stored self data is a precondition for opening
        // this screen.
        val selfData = getSelfData(preference)!!
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        snackKey = selfData.snack_key ?:""
        // The fetch runs on the io scheduler and is handled on the main thread, where binding
        // fields may change; onDestroy disposes it so a late result does not reach a closed view.
        disposables.add(mypageRepository.fetchSnack(snackKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    userName = it.name
                    description = it.description
                    backgroundImageUrl = it.bg_image_url
                    ownerImageUrl = it.owner_digest?.image_url
                    notifyChange()
                }, {
                    Timber.e(it)
                    view.onError(it)
                    notifyChange()
                })
        )
    }

    fun onBackClick(v: View){
        view.navigateBack()
    }

    fun hideKeyboard(v: View){
        inputMethodManager.hideSoftInputFromWindow(v.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        v.rootView.requestFocus()
    }

    fun onSaveClick(v: View){
        saveProfile()
    }

    fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean{
        // Only the key-down of Enter hides the keyboard, and focus moves to the root so the field
        // loses its cursor.
        if(event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            inputMethodManager.hideSoftInputFromWindow(v.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            v.rootView.requestFocus()
        }
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs.
        return false
    }

    fun onDescriptionChanged(s: CharSequence?, start: Int, before: Int, count: Int){
        if(s != null){
            description = s.toString()
            notifyChange()
        }
    }

    fun onUserNameChanged(s: CharSequence?, start: Int, before: Int, count: Int){
        if(s != null){
            userName = s.toString()
            notifyChange()
        }
    }

    fun onDestroy(){
        // Once disposed, the container disposes any subscription that saveProfile adds later, so
        // no result reaches the view after destruction.
        disposables.dispose()
    }

    fun saveProfile(){
        // Sends the values the text-change handlers last stored; failures go to the view without
        // logging.
        disposables.add(tutorialRepository.registerSnack(userName, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.onSaved()
                }, {
                    view.onError(it)
                }))
    }

    interface MypageEditView{
        fun onSaved()
        fun navigateBack()
        fun onError(error: Throwable)
    }
}
