/*
 * Lets the user pick reasons for withdrawing, confirm, and then leave the account. Each row toggle
 * passes from WithdrawItemViewModel through this fragment's listener methods into addReason or
 * removeReason on WithdrawViewModel, which also holds an optional free-text reason. Submitting
 * either warns that nothing is chosen or fades in a confirmation panel, and onPromptDismissed then
 * starts withdraw. Its outcome returns through onWithdrawSuccess or showError, and both clear the
 * loading flag. On success, stored tokens are cleared, the user is sent to a web page or to login,
 * and an ActivityFinishEvent is posted.
 */
package dating.dine.dine.abouts

import android.content.Context
import app.databinding.FragmentWithDrawBindingImpl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.databinding.FragmentWithDrawBinding
import app.databinding.WithdrawItemBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.clearTokens
import dating.dine.dine.common.getSelfData
import dating.dine.dine.common.navigateToLogin
import dating.dine.dine.common.navigateToWeb
import dating.dine.dine.common.utils.fadeInAnimation
import dating.dine.dine.common.utils.fadeOutAnimation
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.views.BaseActivity
import dating.dine.dine.data.users.WithdrawItem
import dating.dine.dine.data.users.WithdrawResponse
import dating.dine.dine.events.ActivityFinishEvent
import dating.dine.dine.login.LoginModule
import java.io.IOException
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the view callback for WithdrawViewModel and as the listener that every list row
 * reports its toggles to.
 */
class WithdrawFragment : Fragment(), WithdrawViewModel.WithdrawView,
    WithdrawItemViewModel.WithdrawItemListener {

    companion object {
        fun newInstance(): Fragment {
            return WithdrawFragment()
        }
    }

    lateinit var binding: FragmentWithDrawBinding
    lateinit var viewModel: WithdrawViewModel
    lateinit var adapter: WithdrawAdapter
    lateinit var layoutManager: LinearLayoutManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentWithDrawBinding.inflate(inflater, container, false)

        val baseActivity = requireActivity() as BaseActivity
        // The cast requires the host to be a BaseActivity; its appComponent is combined with fresh
        // LoginModule and ApiModule instances, so a new component is built each time the view is
        // created.
        val appComponent = DaggerAboutComponent.builder()
            .dineAppComponent(baseActivity.appComponent)
            .loginModule(LoginModule())
            .apiModule(ApiModule())
            .build()
        viewModel = WithdrawViewModel(this, appComponent)
        binding.viewModel = viewModel

        layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets this fragment as its listener, which is how row clicks reach the view
        // model.
        adapter = WithdrawAdapter(requireActivity(), this)

        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = adapter
        return binding.root
    }

    override fun onBack() {
        requireActivity().finish()
    }


    override fun onReasonSelected(reason: String) {
        viewModel.addReason(reason)
    }

    override fun onReasonDeselected(reason: String) {
        viewModel.removeReason(reason)
    }

    override fun onSubmitted() {
        // Submission is blocked only when both are empty: with zero checked reasons but other
        // reason "too busy", the confirmation panel still appears.
        if (viewModel.getReasonCount() == 0 && viewModel.getOtherReason().isNullOrEmpty()) {
            Snackbar.make(binding.root, R.string.select_at_least_1_reason, Snackbar.LENGTH_SHORT)
                .show()
        } else {
            // confirmLayout is read through the generated implementation class, so this cast fails
            // for any other binding implementation.
            val panel = (binding as FragmentWithDrawBindingImpl).confirmLayout
            fadeInAnimation(panel)
        }
    }

    override fun onCancel() {
        val panel = (binding as FragmentWithDrawBindingImpl).confirmLayout
        fadeOutAnimation(panel)
        requireActivity().finish()

    }

    override fun showError(throwable: Throwable) {
        // Loading is cleared for every error, but only IOException and HttpException produce a
        // snackbar.
        viewModel.loading = false
        if (throwable is IOException) {
            networkErrorSnack(binding.root)
        } else if (throwable is HttpException) {
            showErrorSnack(binding.root, throwable)
        }
    }

    override fun onWithdrawSuccess(responseBody: WithdrawResponse) {
        viewModel.loading = false

        val activity = requireActivity() as BaseActivity

        //clean up before leaving
        val localPref = activity.preference
        val selfData = getSelfData(localPref)
        // The key is read before clearTokens runs on the same preferences, and is passed as the
        // last argument of navigateToWeb.
        val fbAccessToken = selfData?.key

        clearTokens(localPref)

        val extraUrl = responseBody.extra_url
        // With an extra URL the activity is finished and the web page opened; without one the
        // login screen opens and the activity is not finished here.
        if (extraUrl != null) {
            requireActivity().finish()
            navigateToWeb(requireActivity(), extraUrl, "", fbAccessToken)
        } else {
            navigateToLogin(requireActivity())

        }
        EventBus.getDefault().post(ActivityFinishEvent())
    }

    override fun onPromptDismissed() {
        // Dismissing the confirmation prompt is what sends the request, with the checked reasons
        // joined into one value plus the free-text reason; loading stays true until a success or
        // error callback resets it.
        viewModel.loading = true
        viewModel.withdraw(viewModel.joinReasons(), viewModel.getOtherReason())
    }


    class WithdrawAdapter(
        context: Context,
        val listener: WithdrawItemViewModel.WithdrawItemListener
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val items: ArrayList<WithdrawItem>

        init {

            // Rows are built once, one WithdrawItem per string of R.array.withdraw_reasons in
            // resource order; checked state lives in these items, so it survives view recycling.
            items = ArrayList()
            val reasons = context.resources.getStringArray(R.array.withdraw_reasons)
            for (reason in reasons) {
                items.add(createWithdrawItem(reason))
            }
        }

        fun createWithdrawItem(reason: String): WithdrawItem {
            return WithdrawItem(reason)
        }


        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder returns only WithdrawViewHolder instances.
            val viewHolder: WithdrawViewHolder = holder as WithdrawViewHolder
            val item = items[position]
            viewHolder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val binding: WithdrawItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.withdraw_item, parent, false
            )
            return WithdrawViewHolder(binding, listener)
        }

        class WithdrawViewHolder(val binding: WithdrawItemBinding, val listener: WithdrawItemViewModel.WithdrawItemListener) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(withdrawItem: WithdrawItem) {

                // A holder creates its row view model on first bind; later binds swap the item in
                // with setItem, whose notifyChange redraws the recycled row.
                if (binding.viewModel == null) {
                    binding.setViewModel(WithdrawItemViewModel(withdrawItem, listener))
                } else {
                    binding.viewModel?.setItem(withdrawItem)
                }

            }

        }

    }
}
