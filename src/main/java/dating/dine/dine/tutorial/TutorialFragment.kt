/*
 * Runs the onboarding tutorial screen. It reads a user profile, suggested locations and login
 * constants from its arguments, then builds the tutorial and pre-registration view models from a
 * Dagger component. Several panels share one layout and slide in and out over each other: basic
 * profile, area list, restaurant selection, restaurant detail, prefecture selection and the
 * pre-registration form. Every back-style action goes through one back-press callback, which
 * closes the topmost visible panel and logs out only when none is open. When a profile edit
 * launched from here returns OK, the user goes home and the hosting activity finishes.
 */
package dating.dine.dine.tutorial

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentTutorialBinding
import app.injection.ApiModule
import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.getEURAPath
import dating.dine.dine.common.getHostURL
import dating.dine.dine.common.getPolicyPath
import dating.dine.dine.common.isCountryUS
import dating.dine.dine.common.isJP
import dating.dine.dine.common.logout
import dating.dine.dine.common.navigateToCustomeTab
import dating.dine.dine.common.navigateToHome
import dating.dine.dine.common.navigateToLogin
import dating.dine.dine.common.navigateToUserSelfEdit
import dating.dine.dine.common.StartActivityForResultWithRequestCode
import dating.dine.dine.common.utils.hideKeyboard
import dating.dine.dine.common.utils.networkErrorSnack
import dating.dine.dine.common.utils.showErrorSnack
import dating.dine.dine.common.utils.showSnack
import dating.dine.dine.common.utils.showToast
import dating.dine.dine.common.utils.slideInAnimation
import dating.dine.dine.common.utils.slideoutAnimation
import dating.dine.dine.common.views.MultipleSelectionView
import dating.dine.dine.common.views.SelectionItem
import dating.dine.dine.data.logins.LoginConstants
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.SuggestedLocsation
import dating.dine.dine.data.users.UserSelfProfileData
import dating.dine.dine.events.ActivityFinishEvent
import dating.dine.dine.restaurants.RestaurantDetailViewModel
import dating.dine.dine.restaurants.RestaurantSelectView
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.IOException

class TutorialFragment:Fragment(),
    TutorialViewModel.TutorialView,
    TutorialBasicProfileViewModel.TutorialBasicProfileView,
    AreaItemViewModel.AreaItemSelectedListener,
    RestaurantSelectView.RestaurantDataUpdateListener,
    RestaurantSelectView.RestaurantSelectCancelListener,
    RestaurantSelectView.RestaurantDetailListener,
    MultipleSelectionView.MultipleSelectionListener,
    PreregistrationViewModel.PreregistrationView{

    lateinit var binding: FragmentTutorialBinding
    lateinit var tutorialViewModel:TutorialViewModel
    private lateinit var preregistrationViewModel:PreregistrationViewModel
    /**
     * Taken from the tutorial view model in onCreateView, before any setup step that reads country
     * settings from it.
     */
    lateinit var preference: SharedPreferences
    private lateinit var areaAdapter: TutorialAreaListAdapter
    private var userSelfProfile: UserSelfProfileData? = null
    /**
     * Feeds both the area list and the restaurant selection view, so a null list leaves both
     * without suggestions.
     */
    private var locationSuggests: ArrayList<SuggestedLocsation>? = null
    private var stopped:Boolean = true
    private var constants: LoginConstants? = null


    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Only RESULT_OK acts; any other result leaves the tutorial
     * where it was.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResultWithRequestCode()){ result->
        if(result.resultCode == Activity.RESULT_OK){
            navigateToHome(requireActivity(),null)
            requireActivity().finish()
        }
    }


    /**
     * Like navigateBack, navigateBack2 and onRestaurantSelectCancel, this calls the back handler
     * directly, so it closes the topmost open panel to reveal the one beneath.
     */
    override fun showNextStep() {
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun navigateBack() {
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun openTerms() {
        // An unset key falls back to an empty string, which takes the non-JP branch and builds the
        // URL from the stored host and path.
        val countryKey = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
        val url = if(countryKey == "JP") {
        "https://docs.example/jp-policy"
        }else{
          getHostURL(preference) + getPolicyPath(preference)
        }
        navigateToCustomeTab(requireActivity(), url)
    }

    override fun openPrivacy() {
        val countryKey = preference.getString("dating.dine.dine.common.getCOUNTRY_KEY", "")
        val link = if(countryKey == "JP"){
          "https://docs.example/jp-eula"
        }else{
            getHostURL(preference) + getEURAPath(preference)
        }
        navigateToCustomeTab(requireActivity(), link)
    }

    /**
     * Does nothing until setupAreaList has put the tutorial view model into the header binding.
     */
    override fun onAreaSelected(areaName: String, stateCodeKey: String) {
        binding.headerBinding.tutorial?.updateRestaurantsByLocation(stateCodeKey)
    }

    override fun navigateToNext() {
        // The root width is the slide distance, so the prefecture panel enters from the right
        // edge.
        slideInAnimation(binding.selectionView, binding.root.width.toFloat())
    }

    override fun onUpdateClicked() {
        //no op
    }

    override fun onUpdateCompleted(user: DineUser) {
        Timber.d("onUpdateCompleted")
        val userProfile = UserSelfProfileData.fromDineUser(user)
        // Passes resultLauncher so that an OK result from the edit screen reaches the handler
        // above.
        navigateToUserSelfEdit(requireActivity(), userProfile, 4, 0, resultLauncher)
    }

    override fun onBack() {
        slideoutAnimation(binding.selectionView)
    }

    override fun onRestaurantDetailClicked(restaurant: Restaurant) {
        // Replaces the detail list's contents with just this restaurant, so index 0 is always the
        // one clicked.
        binding.detailListView.updateRestaurants(listOf(restaurant))
        binding.detailListView.showRestaurant(0, false)
    }

    override fun onRestaurantSelectCancel() {
        onBackPressedCallback.handleOnBackPressed()
    }


    override fun navigateBack2() {
        onBackPressedCallback.handleOnBackPressed()
    }

    override fun showPreRegistrationSuccess() {
        // Hides the overlay that submitForm showed while the request was running.
        binding.actionBinding.container.visibility = View.GONE
        showToast(requireActivity(), "事前登録を受け付けました")
    }

    override fun onError(throwable: Throwable) {
        Timber.d(throwable.message)
        binding.actionBinding.container.visibility = View.GONE
        // Throwables that are neither IOException nor HttpException are only logged and show
        // nothing to the user.
        when(throwable){
            is IOException -> networkErrorSnack(binding.root)
            is HttpException -> showErrorSnack(binding.root, throwable)
        }
    }

    override fun showProfileUpdated(user: DineUser) {
        // Reveals the area-list panel and refreshes the basic-profile panel with the updated user.
        slideInAnimation(binding.headerBinding.root, binding.root.width.toFloat())
        binding.loadingBinding.viewModel?.bindProfile(UserSelfProfileData.fromDineUser(user))
    }

    override fun navigateBack3() {
        slideInAnimation(binding.loadingBinding.root, binding.root.width.toFloat())
    }

    override fun showUserRestaurants(user: DineUser) {
        // Rebinds the basic profile first, so the panel already shows the new data when the user
        // returns from the edit screen.
        binding.loadingBinding.viewModel?.bindProfile(UserSelfProfileData.fromDineUser(user))
        val userSelfProfile = UserSelfProfileData.fromDineUser(user)
        navigateToUserSelfEdit(requireActivity(), userSelfProfile, 4, 0, resultLauncher)
    }

    override fun submitProfile(
        firstName: String,
        birthday: String,
        gender: String,
        email: String,
        needsConfirm: Boolean
    ) {
        // Without confirmation the update is sent at once. Otherwise it is sent only from the
        // dialog's OK button; Cancel or dismissing the dialog sends nothing.
        if(!needsConfirm) {
            tutorialViewModel.updateBasicProfile(
                firstName,
                birthday,
                gender,
                email,
                )
            return
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.tutorial_basic_information_dialog_title)
            .setMessage(R.string.tutorial_basic_information_dialog_description)
            .setPositiveButton(
                R.string.button_ok
            ){ dialog, _ ->
                dialog.dismiss()
                tutorialViewModel.updateBasicProfile(
                    firstName,
                    birthday,
                    gender,
                    email,
                )
            }
            .setNegativeButton(
                R.string.button_cancel
            ){ dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .create().show()
    }

    /**
     * Enabled from construction, added to the dispatcher in onResume and removed in onPause, so
     * back presses reach it only while the fragment is resumed.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

        // Closes the topmost open panel; with nothing open, logs out and returns to login
        override fun handleOnBackPressed() {
            // The first matching branch wins and each press closes only one panel. With the
            // selection view and the area list both visible, one press slides out only the
            // selection view, and the next press then closes the area list.
            when{
             binding.selectionView.visibility == View.VISIBLE-> {
                onBack()
            }
              (binding.actionBinding.root.visibility == View.VISIBLE && binding.actionBinding.container.visibility == View.GONE)-> {
                // The form panel closes only when its overlay is hidden. While a submission is in
                // flight the overlay is visible, so the press falls through to the later branches.
                slideoutAnimation(binding.actionBinding.root)
            }
                // An active search (its clear button then hidden) is cancelled first; this press
                // leaves the selection panel open for the next press.
                binding.selectView.viewModel.isChangingSearchCoindition-> {
                    binding.selectView.binding.clearButton.visibility = View.GONE
                    binding.selectView.onCancelClicked()
                }
                (binding.detailListView.isVisible())->{
                    binding.detailListView.hide()
                }
                (binding.selectView.visibility == View.VISIBLE)-> {
                    // Closing restaurant selection also resets its search conditions and destroys
                    // the tutorial view model's work.
                    slideoutAnimation(binding.selectView)
                    binding.selectView.resetSearchConditions()
                    tutorialViewModel.destroy()
                }
                binding.headerBinding.root.visibility == View.VISIBLE-> {
                    slideoutAnimation(binding.headerBinding.root)
                }
                binding.loadingBinding.root.visibility == View.VISIBLE->{
                    slideoutAnimation(binding.loadingBinding.root)
                }
                else->{
                    // Reached only when no panel is visible: clears the login, opens the login
                    // screen and posts an event that asks other activities to finish.
                    logout(preference)
                    navigateToLogin(requireActivity())
                    EventBus.getDefault().post(ActivityFinishEvent())
                    requireActivity().finish()
                }
            }
        }
    }

    companion object {
        /**
         * The keys must match the ones onCreateView reads. Any argument may be null, and the
         * fragment then treats it as absent.
         */
        fun newInstance(user: UserSelfProfileData?, locations:ArrayList<SuggestedLocsation>?, constants: LoginConstants?) =
            TutorialFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dating.dine.dine.LoginResponse.user", user)
                    putParcelableArrayList("dating.dine.dine.LoginResponse.location_suggests", locations)
                    putParcelable("dating.dine.dine.LoginResponse.constants", constants)
                }
            }
    }

     override fun onItemSelectionChanged(selectionItem: SelectionItem, checked: Boolean) {
        //no op
    }

    override fun onSelected(items: List<SelectionItem>) {
        // Joins the selected values with the default ", " separator: items "A" and "B" become "A,
        // B".
        val prefect = items.joinToString {
            return@joinToString it.value;
        }
        binding.actionBinding.viewModel?.prefecture = prefect
        onBack()
    }

    override fun submitForm(email: String, prefecture: String) {
        hideKeyboard(requireActivity(), binding.selectionView)
        if(!isValidEmail(email)){
            showSnack(binding.root, "Emailの値が正しいかご確認下さい")
            return
        }
        // The overlay stays visible until showPreRegistrationSuccess or onError hides it.
        binding.actionBinding.container.visibility = View.VISIBLE
        tutorialViewModel.preRegistration(email, prefecture)
    }

    private fun setupBasicProfileModel(){
        val tutorialBasicProfileViewModel =
            TutorialBasicProfileViewModel(requireActivity(), this)
        tutorialBasicProfileViewModel.bindProfile(userSelfProfile)
        binding.loadingBinding.viewModel = tutorialBasicProfileViewModel
    }

    private fun setupAreaList(){
        // Copies the suggestions and, for the US only, appends a current-location entry: three
        // suggestions become four rows.
        val locations = ArrayList<SuggestedLocsation>().apply {
            addAll(locationSuggests?.toList() ?: emptyList())
            if(isCountryUS(preference)){
                add(SuggestedLocsation("Other (current location)"))
            }
        }

        val isJapan = isJP(preference)

        // JP mode is set before the adapter and view model are bound.
        if(isJapan)binding.selectView.setJPMode()

        areaAdapter = TutorialAreaListAdapter(locations, this)
        binding.headerBinding.recyclerView.layoutManager =  LinearLayoutManager(requireActivity())
        binding.headerBinding.recyclerView.adapter = areaAdapter
        binding.headerBinding.tutorial = tutorialViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Arguments are read after inflation. Missing arguments leave the profile, suggestions and
        // constants null.
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        userSelfProfile =  arguments?.getParcelable("dating.dine.dine.LoginResponse.user")
        locationSuggests = arguments?.getParcelableArrayList("dating.dine.dine.LoginResponse.location_suggests")
        constants = arguments?.getParcelable("dating.dine.dine.LoginResponse.constants")

        // A fresh application component is built for each view creation, using the hosting
        // activity as the module context.
        val applicationComponent: DineAppComponent = DaggerDineAppComponent.builder()
            .dineAppModule(DineAppModule(requireActivity())).build()

        val component = DaggerTutorialComponent.builder()
            .dineAppComponent(applicationComponent)
            .preregistrationModule(PreregistrationModule())
            .tutorialModule(ApiModule())
            .build()
        // Order matters here: the preference comes from this view model, and the pre-registration
        // view model and all three setup steps depend on it.
        tutorialViewModel = TutorialViewModel(component, this)
        binding.viewModel = tutorialViewModel
        binding.errorBinding.viewModel = tutorialViewModel
        preference = tutorialViewModel.preference
        preregistrationViewModel = PreregistrationViewModel(this, preference)
        binding.actionBinding.viewModel = preregistrationViewModel

        setupBasicProfileModel()
        setupAreaList()
        setupRestaurantSelection()

        // The prefecture names from the resource array become selection items, and this fragment
        // receives the resulting selection.
        val prefecture = resources.getStringArray(R.array.prefectures)
        binding.selectionView.setTitle("都道府県選択")
        binding.selectionView.setItems(prefecture.map{
             SelectionItem(it)
        })
        binding.selectionView.setListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True only when the profile is non-null and has at least one restaurant; such users skip
        // straight to the profile edit screen.
        if(userSelfProfile?.restaurants?.isNotEmpty() == true){
            navigateToUserSelfEdit(requireActivity(), userSelfProfile, 4, 0, resultLauncher)
        }
    }

    private fun setupRestaurantSelection(){
        // Missing constants or suggestions become empty lists rather than nulls.
        binding.selectView.setTags( constants?.restaurant_keywords ?: emptyList())
        binding.selectView.setSuggestedLocation(locationSuggests?.toList() ?: emptyList())
        binding.selectView.setTutorial(true)
        binding.selectView.setCompleteListener(this)
        binding.selectView.restaurantSelectCancelListener = this
        binding.selectView.restaurantDetailListener = this

        // Preparing the detail view needs the preference, so this must run after onCreateView has
        // set it. Its cancel callback just hides the detail view.
        binding.detailListView.prepare(preference, object:RestaurantDetailViewModel.RestaurantDetailView{
            override fun onRestaurantDetailCancel() {
                binding.detailListView.hide()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The detail list view receives each fragment lifecycle call in turn: start, resume,
        // pause, stop and destroy.
        binding.detailListView.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)

    }

    override fun onStart() {
        super.onStart()
        binding.detailListView.onStart()
    }


    override fun onPause() {
        super.onPause()
        binding.detailListView.onPause()
        onBackPressedCallback.remove()
    }

    override fun onStop() {
        super.onStop()
        stopped = true
        // Stopping the fragment destroys the tutorial view model's work, just as closing
        // restaurant selection does.
        tutorialViewModel.destroy()
        binding.detailListView.onStop()
    }

    override fun onDestroyView() {
        // Runs before super so the detail view is torn down while the binding is still in use.
        binding.detailListView.onDestroy()
        super.onDestroyView()
    }

    private fun isValidEmail(email: String): Boolean {
       return email.contains("@") && email.contains(".")
    }

}
