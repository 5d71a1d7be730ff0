/*
 * Shows the all-at-once selection list and serves as the view for AllAtOnceViewModel.
 * onViewCreated builds the Dagger component and view model, plays the intro animation, fills the
 * list with shimmer cells and calls loadTutorial. The view model then reports back through
 * showItems, onItemChanged, onError and onSuccess. Back presses are swallowed while the view
 * exists, so the screen closes through onSuccess.
 */
package dating.dine.dine.allAtOnce

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.FragmentAllAtOnceBinding
import app.injection.ApiModule
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.utils.showAlertDialog
import dating.dine.dine.common.views.BaseActivity

class AllAtOnceFragment : Fragment(), AllAtOnceViewModel.AllAtOnceView {

    companion object {
        fun create(): AllAtOnceFragment {
            return AllAtOnceFragment()
        }
    }

    private var _binding: FragmentAllAtOnceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentAllAtOnceBinding get() = _binding!!

    private var adapter: AllAtOnceAdapter? = null

    lateinit var viewModel: AllAtOnceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAllAtOnceBinding.inflate(inflater, container, false)

        // バックキーを無効にする。
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        return binding.root
    }

    override fun onDestroyView() {
        // Called first, while the binding is still set.
        viewModel.disposeAll()

        super.onDestroyView()

        // Removing the callback lets back work again once the view is gone; onCreateView adds it
        // again for the next view.
        backPressedCallback.remove()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh component and view model are made each time the view is created. The host
        // activity must be a BaseActivity, or the cast throws.
        viewModel = DaggerAllAtOnceComponent.builder()
                .appComponent((requireActivity() as BaseActivity).appComponent)
                .apiModule(ApiModule())
                .build()
                .let { component ->
                    AllAtOnceViewModel(this, component)
                }
        binding.setViewModel(viewModel)

        binding.animationView.let { view ->
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                // When the intro animation ends, the bonus chance view is faded out.
                override fun onAnimationEnd(animation: Animator) {
                    fadeOutAnimation(binding.bonusChanceView)
                }
            })
            // Reset to the start so the animation plays from the beginning on every view creation.
            view.progress = 0.0f
            view.playAnimation()
        }

        // 読み込み中はシマー表示用の空セルを並べる。
        adapter = ArrayList<AllAtOnceItemData>()
                .also {
                    // A fixed count of 15 placeholders, unrelated to how many real items arrive.
                    for (i in 0 until 15) {
                        val data = AllAtOnceItemData(ItemType.BLANK_CELL)
                        it.add(data)
                    }
                }.let {
                    AllAtOnceAdapter(
                            this@AllAtOnceFragment.requireActivity(),
                            it
                    )
                }
        binding.itemList.adapter = adapter

        viewModel.loadTutorial()
    }

    override fun showItems(targetUsers: List<AllAtOnceItemData>) {
        // The list is copied but its items are shared. This lets the view model flip isSelected on
        // an item and then call onItemChanged with that item's position.
        adapter = AllAtOnceAdapter(
                this@AllAtOnceFragment.requireActivity(),
                targetUsers.toMutableList()
        )
        binding.itemList.adapter = adapter
        adapter?.notifyItemRangeChanged(0, targetUsers.size)
    }

    override fun onItemChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    override fun onError(error: Throwable, details: String?) {
        // The dialog's button handler does nothing, so the screen stays open after an error.
        showAlertDialog(
                this@AllAtOnceFragment.requireActivity(),
                "エラー",
                error.message ?: "不明なエラーが発生しました。",
                details
        ) { _, _ -> }
    }

    override fun onSuccess() {
        // Returns an empty intent with RESULT_OK and finishes the host activity.
        val intent = Intent()
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Created enabled, so it takes every back press while it is registered.
     */
    private class AllAtOnceBackCallback : OnBackPressedCallback(true) {
        // 何もしないことでバックキーを無効にする。
        override fun handleOnBackPressed() {}
    }

    private val backPressedCallback = AllAtOnceBackCallback()

}
