/*
 * Hosts the auto-schedule wizard in a ViewPager2 that cannot be swiped, so only the back and next
 * buttons move it, and they keep currentPage in step with it. On start it shows a progress dialog
 * and asks TutorialScreen to load the state. Each page list that arrives replaces the adapter and
 * dismisses the dialog. Next checks the current page and, on the last page, submits through
 * stateSource. A saved contact step leads to the schedule pages, and a saved schedule stores the
 * fresh user and closes the screen. All subscriptions share one CompositeDisposable, which is
 * disposed in onDestroy.
 */
package dating.dine.dine.autoschedule.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityAutoTutorialBinding
import dating.dine.dine.R
import dating.dine.dine.common.setSelfData
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.common.views.ProgressDialog
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AutoTutorialActivity : BaseActivity() {

  @Inject lateinit var viewModelFactory: TutorialScreen.TutorialViewModelFactory
  lateinit var viewModel: TutorialScreen
  lateinit var binding: ActivityAutoTutorialBinding
  /**
   * Index of the shown page, kept here rather than read from the pager, so every move has to
   * update it and the pager together.
   */
  private var currentPage = 0
  lateinit var progressDialog: ProgressDialog
  private val disposables = CompositeDisposable()

  private fun updateBackVisibility() {
    binding.primaryButton.visibility = if (viewModel.isFirstPage(currentPage)) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(
        this, R.layout.activity_auto_tutorial)
    // Injection must run before the ViewModelProvider call, because viewModelFactory is an
    // injected field.
    DaggerAutoTutorialComponent.builder()
        .setComponent(appComponent)
        .setModule(
            AutoTutorialModule(
                this))
        .build()
        .inject(this)

    viewModel = ViewModelProvider(this, viewModelFactory)
        .get(TutorialScreen::class.java)

    binding.primaryButton.setOnClickListener {
      if (currentPage > 0) {
        currentPage -= 1
        binding.pager.setCurrentItem(currentPage, true)
        updateBackVisibility()
      }
    }
    binding.titleText.setOnClickListener { finish() }
    binding.secondaryButton.setOnClickListener {
      val page = viewModel.validateInput(currentPage)
      if (page != "") {
        showAlertDialog(this, "入力エラー", page)
        return@setOnClickListener
      }

      // With two pages lastIndex is 1, so page 0 advances and page 1 submits; with no list yet it
      // is -1, so the tap submits at once.
      val lastIndex = (viewModel.pages.value?.size ?: 0) - 1

      if (currentPage < lastIndex) {
        currentPage += 1
        binding.pager.setCurrentItem(currentPage, true)
        updateBackVisibility()
      } else {
        submitForm()
      }
    }

    // Runs for every new list, including the switch to the schedule pages, so the adapter is
    // rebuilt and any dialog shown by load or submit is closed.
    viewModel.pages.observe(this) { pages ->
      binding.pager.adapter = TutorialAdapter(this, pages)
      binding.pager.registerOnPageChangeCallback(
          object : ViewPager2.OnPageChangeCallback() {}
      )
      // Swiping is turned off so the pager can only move through the buttons, which keep
      // currentPage matched.
      binding.pager.isUserInputEnabled = false
      // Jumps without animation to currentPage, which submitForm sets to 0 before the schedule
      // list arrives.
      binding.pager.setCurrentItem(currentPage, false)
      updateBackVisibility()
      progressDialog.dismiss()
    }

    // A failed load only closes the dialog and leaves the pages as they were.
    viewModel.errors.observe(this) {
      progressDialog.dismiss()
    }

    progressDialog = ProgressDialog.newInstance("通信中")
    progressDialog.show(supportFragmentManager)
    disposables.add(viewModel.loadTutorialState())
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only results with request code 9005 reload the state, which rebuilds the pages from fresh
    // server data.
    if (requestCode == 9005) {
      progressDialog.show(supportFragmentManager)
      disposables.add(viewModel.refreshSelfData())
    }
  }

  override fun onBackPressed() {
    // Back steps one page back first and leaves the screen only from the first page.
    if (currentPage > 0) {
      currentPage -= 1
      binding.pager.setCurrentItem(currentPage, true)
      return
    }
    super.onBackPressed()
  }

  override fun onDestroy() {
    disposables.dispose()
    super.onDestroy()
  }

  private fun submitForm() {
    progressDialog.show(supportFragmentManager)
    // Calls the sender chosen together with the current page list; the TutorialState it emits
    // decides what follows.
    disposables.add(viewModel.stateSource!!.invoke()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          progressDialog.dismiss()
          if (it == TutorialScreen.TutorialState.UserMoreInfo) {
            // The reset must come before loadSchedule, because the pages observer moves the pager
            // to currentPage when the new list arrives.
            currentPage = 0
            binding.subtitleText.text = getString(R.string.auto_tutorial_header_title_schedule)
            progressDialog.show(supportFragmentManager)
            viewModel.loadSchedule()
          } else {
            // fetchSelfData already observes on the main thread, so setSelfData and finish run
            // there; the screen closes even when the fetch fails.
            disposables.add(viewModel.fetchSelfData()
                .subscribe({ user ->
                  setSelfData(user, preference)
                  finish()
                }, { t ->
                  Timber.e(t)
                  finish()
                }))
          }
        }, { t ->
          progressDialog.dismiss()
          Timber.e(t)
          showAlertDialog(this, "通信エラー", t.message ?: t.toString())
        }))
  }
}
