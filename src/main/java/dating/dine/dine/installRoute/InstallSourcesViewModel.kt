/*
 * Data-binding view model for a screen where the user picks install sources. On construction it
 * injects its fields, loads categories and flattens them into one list of header rows and
 * selectable rows for the view. Submitting joins the selected keys into a comma-separated string
 * and posts it. Network calls run on the IO scheduler and report on the main thread. Every
 * subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package dating.dine.dine.installRoute

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InstallSourcesViewModel(private val installSourcesView: InstallSourcesView,
    component: InstallSourcesComponent
) : BaseObservable() {

  @Inject lateinit var preference: SharedPreferences
  @Inject lateinit var context: Context
  @Inject lateinit var repository: InstallSourcesRepository

  private val disposables: CompositeDisposable = CompositeDisposable()
  val items = mutableListOf<InstallSourcesItemDataSource>()

  /**
   * Injection has to come first, because the lateinit repository is read on the next line and is
   * unset until then.
   */
  init {
    component.inject(this)
    // A load failure reports the error with the action "finish", while a submit failure reports it
    // with no action.
    disposables.add(repository.getInstallSources().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ installSourcesResponse ->
          // Each category adds a header row followed by its selectable sources
          val rowListIterator = installSourcesResponse.categories.iterator()
          while (rowListIterator.hasNext()) {
            val rowList = rowListIterator.next()
            // Header rows carry an empty image URL and a no-op callback.
            items.add(
                InstallSourcesItemDataSource(true, rowList.key, rowList.name, "", {}, false))
            val bubbleListIterator = rowList.sources.iterator()
            while (bubbleListIterator.hasNext()) {
              val bubble = bubbleListIterator.next()
              items.add(
                  InstallSourcesItemDataSource(false, bubble.key, bubble.name, bubble.image_url, {
                    notifyChange()
                  }, false))
            }
          }
          // The view gets this same mutable list, not a copy.
          installSourcesView.showItems(items)
        }, { throwable ->
          installSourcesView.onError(throwable, "finish")
        }))
  }

  fun hasSelection(): Boolean {
    return items.any(InstallSourcesItemDataSource::isSelected)
  }

  @Suppress("UNUSED_PARAMETER")
  fun onSubmit(v: View) {
    submitSelection()
  }

  private fun submitSelection() {
    // For example, selected rows with keys a and c give "a,c". With nothing selected, an empty
    // string is still posted.
    val keys = items.filter { it.isSelected }.map { it.key }.joinToString(",")
    disposables.add(repository.postInstallSources(keys).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
          this@InstallSourcesViewModel.installSourcesView.onSubmitted()
        }, { throwable ->
          this@InstallSourcesViewModel.installSourcesView.onError(throwable)
        }))
  }

  @Suppress("UNUSED_PARAMETER")
  fun onBack(view: View) {
    installSourcesView.onBack()
  }

  /**
   * After this, RxJava disposes anything added to the container at once, so a submit made later
   * delivers no result.
   */
  fun onDestroy() {
    disposables.dispose()
  }

  /**
   * The hosting screen implements these callbacks, and action is null when the caller passes none.
   */
  interface InstallSourcesView {
    fun onError(throwable: Throwable, action: String? = null)
    fun showItems(items: List<InstallSourcesItemDataSource>)
    fun onSubmitted()
    fun onBack()
  }
}
