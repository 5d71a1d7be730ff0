/*
 * Implements the tonight screen as a FrameLayout that inflates its own layout, shows restaurant
 * areas in a horizontal list and tonight summaries in a vertical list, and hands user input to a
 * TonightPresenter. The presenter calls back through the TonightPresenter.TonightView overrides.
 * Taps in the lists, results from the restaurant picker and events from the request view flow back
 * into the presenter. The request panel moves by translationY between zero and a collapsed offset
 * of requestContainer height minus emptyContainer height. The host drives polling through resume,
 * pause and destroy.
 */
package app.tonight.view

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.HomeTonightViewBinding

import dating.dine.dine.R
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToProfileEditPhoto
import dating.dine.dine.common.utils.ViewTreeObserverUtils
import dating.dine.dine.common.utils.handleError
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.views.findAttachFragment
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.tonight.TonightSummary
import dating.dine.dine.restaurants.RestaurantSelectView
import dating.dine.dine.tonight.RestaurantAreaItemViewModel
import dating.dine.dine.tonight.TonightRestaurantItemViewModel
import dating.dine.dine.tonight.TonightListAdapter
import dating.dine.dine.tonight.TonightPresenter
import dating.dine.dine.tonight.TonightRequestView
import dating.dine.dine.tonight.TonightSummaryAdapter
import dating.dine.dine.tonight.TonightSummaryItemViewModel

import it.sephiroth.android.library.tooltip.Tooltip

/**
 * The same instance serves as the listener for the adapters, the restaurant picker, the request
 * view and the presenter.
 */
class TonightView(context: Context,
                  private val preferences: SharedPreferences,
                  private val appComponent: DineAppComponent,
                  private val activity: Activity) : FrameLayout(context),
        TonightSummaryItemViewModel.SummaryListener,
        RestaurantAreaItemViewModel.AreaSelectListener,
        TonightRestaurantItemViewModel.RestaurantSelectListener,
        RestaurantSelectView.RestaurantGeneralSelectionListener,
        RestaurantSelectView.RestaurantSelectCancelListener,
        TonightPresenter.TonightView,
        TonightRequestView.TonightRequestListener {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child; binding is declared
     * before presenter, so it is ready before any presenter callback can touch it.
     */
    private val binding = DataBindingUtil.inflate<HomeTonightViewBinding>(LayoutInflater.from(context),
            R.layout.home_tonight_view, this, true)
    /**
     * The presenter receives this view and calls back into the overrides below.
     */
    private val presenter = TonightPresenter(this, context)

    /**
     * Assigned during init by the setup methods; every use goes through a safe call.
     */
    var tonightSummaryListAdapter: TonightSummaryAdapter? = null
    var restaurantAreaListAdapter: TonightListAdapter? = null

    /**
     * Property initializers run before this block. loadData comes last so that callbacks such as
     * showAreas find both adapters already created, and setupViews has already zeroed the alphas
     * that hideLoading later fades in.
     */
    init {
        binding.viewModel = presenter
        setupRestaurantAdapter()
        setupSummaryAdapter()
        setupRequestView()
        setupRestaurantSelection()
        setupViews()
        presenter.loadData()
    }

    /**
     * This has a side effect despite its name: when the picker is visible it is closed and false
     * is returned, and true means the picker was already hidden.
     */
    fun isRestaurantSelectionHidden(): Boolean {
        var hidden = true
        if (binding.restaurantSelection.visibility == View.VISIBLE) {
            closeRestaurantSelection()
            hidden = false
        }
        return hidden
    }

    fun getRestaurantSelectView(): RestaurantSelectView {
        return binding.restaurantSelection
    }

    fun destroy() {
        presenter.onDestroy()
    }

    fun resume() {
        presenter.startPolling()
    }

    fun pause() {
        presenter.clearRequests()
    }

    /**
     * Closing happens in stages: a visible footer overlay is hidden and cancelled first without
     * sliding the picker out, so a second call is needed to slide the picker away and reset its
     * search. Returns false only when neither is visible.
     */
    fun closeRestaurantSelection(): Boolean {
        if (binding.restaurantSelection.binding.overlay.visibility == View.VISIBLE) {
            binding.restaurantSelection.binding.overlay.visibility = View.GONE
            binding.restaurantSelection.onCancelClicked()
            return true
        } else if (binding.restaurantSelection.visibility == View.VISIBLE) {
            binding.restaurantSelection.slideoutAnimation()
            binding.restaurantSelection.resetSearchConditions()
            return true
        }
        return false
    }

    private fun setupViews() {
        // Heights are zero before the first layout pass, so the collapsed offset is computed once,
        // after requestContainer has been measured.
        ViewTreeObserverUtils.addOnetimeOnGlobalLayoutListener(binding.requestContainer) { adjustPanelTranslation() }
        // These views start transparent and are faded in by hideLoading.
        binding.actionContainer.alpha = 0f
        binding.progressContainer.alpha = 0f
        binding.subtitleText.alpha = 0f
        binding.titleText.alpha = 0f
        binding.list.alpha = 0f
        binding.emptyText.alpha = 0f
    }

    private fun setupRestaurantAdapter() {
        // This view is passed as both listener arguments; the list scrolls horizontally.
        restaurantAreaListAdapter = TonightListAdapter(this, this, preferences)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = restaurantAreaListAdapter
    }

    private fun setupRestaurantSelection() {
        // The picker runs in general selection mode with a single pick, which is reported through
        // onRestaurantSelected or onRestaurantSelectCancel.
        binding.restaurantSelection.setGeneralSelection(true)
        binding.restaurantSelection.setMaxRestaurantNum(1)
        binding.restaurantSelection.restaurantGeneralSelectionListener = this
        binding.restaurantSelection.restaurantSelectCancelListener = this
    }

    private fun setupRequestView() {
        // The request view is initialised with the activity and app component, then given a
        // reference back to this view.
        with(binding.tonightRequestView) {
            init(activity, appComponent)
            tonightView = this@TonightView
        }
    }

    private fun setupSummaryAdapter() {
        tonightSummaryListAdapter = TonightSummaryAdapter(this, preferences)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.secondaryList.layoutManager = layoutManager
        binding.secondaryList.adapter = tonightSummaryListAdapter
    }

    override fun showAreas(restaurantAreas: List<RestaurantArea>) {
        restaurantAreaListAdapter?.setRestaurantAreas(restaurantAreas)
    }

    /**
     * The summary list is always replaced, but the first summary is applied only when the
     * presenter has no selection or more is true, and never for an empty list. With more true and
     * items present, the first item is shown and then the panel slides down.
     */
    override fun showSummaries(tonightSummaries: List<TonightSummary>, more: Boolean) {
        tonightSummaryListAdapter?.replaceTonightSummarys(tonightSummaries)
        if (!presenter.hasAnySelection() || more) {
            if (tonightSummaries.isNotEmpty()) {
                showTonightSummary(tonightSummaries.first())
                if (more) {
                    showMoreSummaries()
                }
            }
        }
    }

    /**
     * An area-type summary selects its area; any other summary first sets and then selects its
     * restaurant. presenter.applySummary runs in every case, even when the summary's area or
     * restaurant is null.
     */
    fun showTonightSummary(tonightSummary: TonightSummary) {
        if (tonightSummary.isRestaurantAreaType()) {
            tonightSummary.restaurantArea?.let { restaurantAreaListAdapter?.selectArea(it) }
        } else {
            tonightSummary.restaurant?.let {
                restaurantAreaListAdapter?.apply {
                    setRestaurant(it)
                    selectRestaurant(it)
                }
            }
        }
        presenter.applySummary(tonightSummary)
    }

    fun showSummaryTooltip(tonightSummary: TonightSummary) {
        val text = formatTooltipText(tonightSummary)
        // The index is -1 when no summary matches or the adapter is null; if no item view is found
        // for it, the method returns and no tooltip appears.
        val index = tonightSummaryListAdapter?.getTonightSummarys()?.indexOfFirst { it.isSameAs(tonightSummary) }
        val view = binding.secondaryList.findViewHolderForAdapterPosition(index ?: -1)?.itemView

        view ?: return

        // Screen coordinates, because the tooltip is placed relative to the screen rather than the
        // list.
        val anchor = IntArray(2)
        view.getLocationOnScreen(anchor)

        // Anchor the tooltip at a third of the item's width, below the item
        val point = Point(anchor[0] + view.width / 3, anchor[1] + view.height)

        // The tooltip closes on touches inside or outside it, and the 5000 passed to closePolicy
        // makes it close on its own after five seconds.
        val tipViewConfig = Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false)
        Tooltip.make(context, Tooltip.Builder(101)
                .anchor(point, Tooltip.Gravity.BOTTOM)
                .closePolicy(tipViewConfig, 5000)
                .text(text)
                .withArrow(true)
                .withOverlay(false)
                .withStyleId(R.style.MyTooltip)
                .build()).show()
    }

    /**
     * The requested template is used only when requestedNum is positive; for checkedNum 3 and
     * requestedNum 2 it is formatted with 3 then 2. Otherwise only checkedNum is formatted.
     */
    private fun formatTooltipText(summary: TonightSummary): String {
        return if (summary.requestedNum > 0) {
            String.format(context.getString(R.string.tonight_summary_tooltip_requested), summary.checkedNum,
                    summary.requestedNum)
        } else {
            String.format(context.getString(R.string.tonight_summary_tooltip), summary.checkedNum)
        }
    }

    /**
     * The presenter is updated before the adapter highlights the area.
     */
    override fun onAreaSelected(restaurantArea: RestaurantArea) {
        presenter.restaurantArea = restaurantArea
        restaurantAreaListAdapter?.selectArea(restaurantArea)
    }

    /**
     * The panel jumps to the collapsed offset and then slides up to zero. For example, with
     * requestContainer at 800 px and emptyContainer at 200 px it starts 600 px down. Alpha is
     * restored because showMoreSummaries leaves it at 0. setListener(null) clears the end listener
     * that hideLoading or showMoreSummaries left on this view's animator.
     */
    override fun showTonightDetails() {
        val height = (binding.requestContainer.height - binding.emptyContainer.height).toFloat()
        binding.requestContainer.translationY = height
        binding.requestContainer.alpha = 1f
        binding.requestContainer.animate().translationY(0f).setDuration(ANIMATION_DURATION).setListener(null).start()
    }

    /**
     * The panel slides to zero; when the slide ends, the area list becomes visible, is rebound and
     * runs its layout animation.
     */
    override fun hideLoading() {
        binding.requestContainer.animate().translationY(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.list.alpha = 1f
                        restaurantAreaListAdapter?.notifyDataSetChanged()
                        binding.list.scheduleLayoutAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }).setDuration(ANIMATION_DURATION).start()
        // A start delay equal to the duration makes these fades begin as the panel slide finishes.
        binding.progressContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).start()
        binding.actionContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).start()
        binding.actionContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).start()
        binding.subtitleText.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).start()
        binding.titleText.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).start()
        binding.emptyText.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).start()
    }

    /**
     * Collapsed position: the panel is pushed down so that only the emptyContainer's height of it
     * remains in place.
     */
    private fun adjustPanelTranslation() {
        binding.requestContainer.translationY =
                (binding.requestContainer.height - binding.emptyContainer.height).toFloat()
    }

    /**
     * Opens the picker holding the given restaurant, or with an empty list when the restaurant is
     * null (as onClear passes), and slides it in across the root's width.
     */
    override fun onRestaurantSelected2(restaurant: Restaurant?) {
        binding.restaurantSelection.viewModel.restaurants = restaurant?.let { arrayListOf(it) } ?: arrayListOf()
        binding.restaurantSelection.setJPMode()
        binding.restaurantSelection.viewModel.getInitialRestaurant()
        binding.restaurantSelection.slideInAnimation(this.binding.root.width)
    }

    override fun onRestaurantSelectCancel() {
        closeRestaurantSelection()
    }

    /**
     * The choice is stored in the presenter and shown in the area list before the picker closes.
     */
    override fun onRestaurantSelected(restaurant: Restaurant) {
        presenter.restaurant = restaurant
        restaurantAreaListAdapter?.setRestaurant(restaurant)
        closeRestaurantSelection()
    }

    /**
     * Completion with a list is ignored; with a maximum of one, the pick arrives through
     * onRestaurantSelected.
     */
    override fun onRestaurantSelectionCompleted(restaurants: List<Restaurant>) {
    }

    override fun onError(throwable: Throwable) {
        binding.root.handleError(throwable)
    }

    /**
     * The summary is applied first so that the tooltip can anchor to its row in the summary list.
     */
    override fun onSend(tonightSummary: TonightSummary) {
        showTonightSummary(tonightSummary)
        showSummaryTooltip(tonightSummary)
    }

    /**
     * If the presenter still holds a restaurant it is reselected; otherwise the picker opens
     * empty.
     */
    override fun onClear() {
        val restaurant = presenter.restaurant
        if (restaurant != null) {
            restaurantAreaListAdapter?.selectRestaurant(restaurant)
        } else {
            onRestaurantSelected2(null)
        }
    }

    /**
     * The panel slides down to the collapsed offset. When the slide ends, the presenter switches
     * to its summary state and the panel is hidden with alpha 0 and translation reset to zero,
     * which is why showTonightDetails sets the offset again before revealing it.
     */
    override fun showMoreSummaries() {
        val height = (binding.requestContainer.height - binding.emptyContainer.height).toFloat()
        binding.requestContainer.animate().translationY(height)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        presenter.showSummaryState()
                        binding.requestContainer.alpha = 0f
                        binding.requestContainer.translationY = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                }).setDuration(ANIMATION_DURATION).start()
    }

    /**
     * When an image-reported dialog is shown, nothing else happens. In summary mode, the ids come
     * from the presenter's summary, with the area preferred. Otherwise adapter position 0 means
     * the restaurant slot and any other position, including a null adapter, means the area. At
     * most one id is non-null, and the request view opens only when one is set.
     */
    override fun showApplyButton(isSummary: Boolean) {
        if (showImageReportedDialog()) return

        val areaId: String?
        val restaurantId: String?
        if (isSummary) {
            if (presenter.tonightSummary?.restaurantArea != null) {
                areaId = presenter.tonightSummary?.restaurantArea?.area_id
                restaurantId = null
            } else if (presenter.tonightSummary?.restaurant != null) {
                areaId = null
                restaurantId = presenter.tonightSummary?.restaurant?.id
            } else {
                areaId = null
                restaurantId = null
            }
        } else {
            if (restaurantAreaListAdapter?.selectedPosition == 0) {
                areaId = null
                restaurantId = presenter.restaurant?.id
            } else {
                areaId = presenter.restaurantArea?.area_id
                restaurantId = null
            }
        }
        if (areaId != null || restaurantId != null) {
            binding.tonightRequestView.show(areaId, restaurantId)
        }
    }

    /**
     * This uses the same position rule as the non-summary branch of showApplyButton, but applies
     * directly instead of opening the request view.
     */
    override fun showApplicationSent() {
        if (showImageReportedDialog()) return

        val areaId: String?
        val restaurantId: String?
        if (restaurantAreaListAdapter?.selectedPosition == 0) {
            areaId = null
            restaurantId = presenter.restaurant?.id
        } else {
            areaId = presenter.restaurantArea?.area_id
            restaurantId = null
        }
        if (areaId != null || restaurantId != null) {
            presenter.applyForTonight(areaId, restaurantId)
        }
    }

    /**
     * After a request finishes, the summaries are reloaded with true.
     */
    override fun onRequestDone() {
        presenter.loadSummaries(true)
    }

    override fun onRequestCancelled() {
    }

    /**
     * Returns true and shows a non-cancelable dialog only when stored self data exists with
     * image_reported set; the positive button navigates to photo editing through the attached
     * fragment, if one is found. Missing self data returns false.
     */
    private fun showImageReportedDialog(): Boolean {
        val self = preferences.getSelfData()

        if (self != null && self.image_reported) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.image_reported_title)
                    .setMessage(R.string.image_reported_description)
                    .setPositiveButton(R.string.image_reported_edit) { di, i ->
                        di.dismiss()

                        // Navigate to the Profile Photo Edit screen
                        findAttachFragment()?.navigateToProfileEditPhoto()
                    }
                    .setNegativeButton(R.string.button_cancel) { di, i -> di.dismiss() }
                    .setCancelable(false)
                    .create()
                    .show()
            return true
        }

        return false
    }

    companion object {
        /**
         * Shared by every panel and fade animation, and also used as the fade start delay.
         */
        private const val ANIMATION_DURATION = 300L
    }
}

/**
 * Private aliases give this file shorter names for binding fields and presenter getters and
 * setters.
 */
private val HomeTonightViewBinding.restaurantSelection get() = restaurantSelect
private var TonightPresenter.restaurant: Restaurant?
    get() = getRestaurant()
    set(value) = setRestaurant(value)
private var TonightPresenter.restaurantArea: RestaurantArea?
    get() = getRestaurantArea()
    set(value) = setRestaurantArea(value)
private val TonightPresenter.tonightSummary get() = getTonightSummary()
/**
 * The picker's footerLayout serves as the overlay that closeRestaurantSelection checks first.
 */
private val app.databinding.RestaurantSelectionViewBinding.overlay get() = footerLayout
