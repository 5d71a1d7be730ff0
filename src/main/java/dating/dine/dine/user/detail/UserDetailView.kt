/*
 * Builds the scrollable profile screen for one user: a photo pager on top, an info area below, and
 * a horizontal list of restaurants or an area. The constructor inflates the binding, creates the
 * view model, runs Dagger injection, picks the photos and visible controls by display mode, and
 * wires the pager and restaurant list. The nested pager adapter decides page by page whether a
 * photo is masked, by comparing the page position with how many photos the viewing user has.
 * Masked pages get a blurred copy and a shaped overlay, cached by image URL. A SelfUpdateEvent on
 * EventBus swaps in new viewing-user data and rebinds the pages.
 */
package dating.dine.dine.user.detail

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import app.databinding.UserDetailViewBinding
import app.databinding.UserImagePageItemBinding

import app.injection.ApiModule
import app.injection.DaggerAppComponent

import dating.dine.dine.R
import dating.dine.dine.common.DaggerDineAppComponent
import dating.dine.dine.common.DineAppComponent
import dating.dine.dine.common.DineAppModule
import dating.dine.dine.common.USER_KEY
import dating.dine.dine.common.StartActivityParam
import dating.dine.dine.common.bindImageUrl
import dating.dine.dine.common.getUserId
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.events.SelfUpdateEvent
import dating.dine.dine.restaurants.ProfileRestaurantListAdapter
import dating.dine.dine.user.detail.UserDetailViewModel.ActionListener
import dating.dine.dine.user.detail.UserDetailViewModel.ImageClickListener
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailListener
import dating.dine.dine.user.detail.UserDetailViewModel.UserDetailMode


import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

import timber.log.Timber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Also acts as the view model's UserDetailListener, since the constructor passes itself as that
 * listener. Callers must drive the slideIn, fadeOut and animateTranslation methods to show and
 * hide it.
 */
class UserDetailView : FrameLayout, UserDetailListener {
    /**
     * The profile being shown; its key may be filled in by the constructor when it arrives without
     * one.
     */
    var user: DineUser
    /**
     * When set and no area is given, this single restaurant is the only entry in the restaurant
     * list.
     */
    val restaurant: Restaurant?
    val viewMode: UserDetailMode
    /**
     * Kept here and also handed to the view model.
     */
    val match: Match?
    val restaurantArea: RestaurantArea?
    val binding: UserDetailViewBinding
    /**
     * Built in the constructor before injection and bound to the layout only after the
     * mode-specific setup has run.
     */
    var viewModel: UserDetailViewModel
    /**
     * Created by setupRestaurantList; null until the constructor reaches that call.
     */
    var restaurantListAdapter: ProfileRestaurantListAdapter? = null
    /**
     * Filled by appComponent.inject in the constructor; reading it before that call throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var preference: SharedPreferences
    /**
     * Set to true both at declaration and in the constructor.
     */
    var detailOpen = true

    /**
     * True for the three "request sent" modes; animateTranslation then removes the view from its
     * parent instead of only hiding it.
     */
    val shouldRemoveViewOnClose: Boolean
        get() = viewMode == UserDetailMode.SPECIAL_REQUEST_SENT ||
                viewMode == UserDetailMode.OFFICIAL_RESTAURANT_SPECIAL_REQUEST_SENT ||
                viewMode == UserDetailMode.TONIGHT_REQUEST_SENT

    /**
     * Photo pages for the profile. gender is stamped onto each image and used for the placeholder
     * page; user is the viewing user, whose photo count decides which pages are masked.
     */
    class UserImageAdapter(val context: Context, private val gender: String?, private val images: List<ProfileImage>?, private val listener: ImageClickListener?, private var user: DineUser?) : PagerAdapter() {
        /**
         * Loaded unmasked drawables, keyed by image_url, so a page rebuilt later skips the
         * download.
         */
        val drawables: HashMap<String, Drawable>
        /**
         * Blurred drawables, keyed by image_url. They are filled only when an asynchronous blur
         * finishes, so they can lag behind the bitmaps map.
         */
        val blurredDrawables: HashMap<String, Drawable>
        /**
         * Masked overlay bitmaps, keyed by image_url; checked before rebuilding one from a blurred
         * drawable.
         */
        val bitmaps: HashMap<String, Bitmap>

        /**
         * With no images, still reports one page so the pager shows a single gender placeholder.
         */
        override fun getCount(): Int {
            return if (images != null && images.isNotEmpty()) {
                images.size
            } else 1
        }

        /**
         * Only stores the new user; pages already built keep their old masking until the pager
         * recreates them.
         */
        fun setUser(user: DineUser?) {
            this.user = user
        }

        /**
         * Builds one page. It first works out whether the page is masked, then fills it from the
         * caches or by loading the image, and finally sets the mask visibility and the click
         * handling that fits.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = DataBindingUtil.inflate<UserImagePageItemBinding>(LayoutInflater.from(container.getContext()), R.layout.user_image_page_item, container, false)

            // Used both as a flag and as a visibility value: 4 equals View.INVISIBLE (page not
            // masked) and 0 equals View.VISIBLE (page masked).
            var imgCnt = 4

            // Show the mask when the viewing user has fewer photos than this page's position
            val selfUser = user
            // With no viewing user, imgCnt stays 4 and no page is masked. If the viewing user has
            // no profile image list, every page is masked.
            if (selfUser != null) {
                val profileImages = selfUser.profile_images
                if (profileImages != null) {
                    // Example: a viewing user with 2 photos sees positions 0 and 1 (num 1 and 2)
                    // unmasked, while position 2 (num 3 > 2) is masked.
                    val num = position + 1
                    if (num > profileImages.size) {
                        imgCnt = 0
                    }
                } else {
                    imgCnt = 0
                }
            }

            // Becomes true once a cached drawable or bitmap has been used, so the loading branches
            // below are skipped.
            var isFound = false
            if (images != null && !images.isEmpty()) {
                // Writes the adapter's gender onto the shared ProfileImage before it is bound.
                images[position].userGender = gender
                val key = images[position].image_url

                // PROCESSED PHOTO
                val imageDrawable: Drawable? = drawables[key]
                val imageMaskedDrawable: Drawable? = blurredDrawables[key]
                val maskedBitmap: Bitmap? = bitmaps[key]
                // Masked branch: the page shows a blurred photo, plus a shaped overlay built by
                // createMaskedBitmap.
                if (imgCnt == 0) {
                    binding.image.visibility = View.VISIBLE

                    // Blurred image is available
                    if (imageMaskedDrawable != null) {
                        // Uses the cached blurred drawable as the overlay's background; the masked
                        // bitmap is then taken from cache or rebuilt from that same drawable.
                        binding.maskingImageView.setBackground(imageMaskedDrawable)

                        // Masked image is cached
                        if (maskedBitmap != null) {
                            binding.maskingImage.setImageBitmap(maskedBitmap)
                            isFound = true
                        }
                        // Cache miss for the masked bitmap: rebuild it from the blurred drawable
                        // and store it, so the next instantiation of this page finds it.
                        if (!isFound) {
                            val maskedImageBitmap = createMaskedBitmap(imageMaskedDrawable)
                            binding.maskingImage.setImageBitmap(maskedImageBitmap)
                            bitmaps[key!!] = maskedImageBitmap
                        }
                        isFound = true
                    }
                    // Nothing blurred is cached yet: load the photo, build the masked bitmap from
                    // the sharp image, then blur it.
                    if (!isFound) {
                        // The callback runs once the image has loaded, possibly after this method
                        // has returned and the page is on screen.
                        bindImageUrl(binding.image, images[position]) { resource: Drawable ->
                            val maskedImageBitmap = createMaskedBitmap(resource)
                            binding.maskingImage.setImageBitmap(maskedImageBitmap)
                            bitmaps[key] = maskedImageBitmap

                            // Create the blurred image
                            binding.image.visibility = View.INVISIBLE
                            binding.image.setImageDrawable(resource)
                            // The image is hidden while Blurry captures it. The result is blurred
                            // (radius 50, sampled down by 8) and tinted with white at alpha 77 of
                            // 255, then cached and shown.
                            Blurry.with(context).radius(50).sampling(8).color(Color.argb(77, 255, 255, 255)).capture(binding.image).getAsync { imageBitmapBlurred: Bitmap ->
                                // Save blurred image
                                blurredDrawables[key!!] = BitmapDrawable(context.getResources(), imageBitmapBlurred)
                                binding.image.setImageBitmap(imageBitmapBlurred)
                                binding.image.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    // UNPROCESSED PHOTO WILL BE CACHED
                    if (imageDrawable != null) {
                        // Unmasked branch: reuse the drawable from an earlier load, or load it and
                        // cache the result by URL.
                        binding.image.setImageDrawable(imageDrawable)
                        isFound = true
                    }
                    if (!isFound) {
                        bindImageUrl(binding.image, images[position]) { resource: Drawable ->
                            drawables[key] = resource
                        }
                    }
                }
            } else {
                // Placeholder page used when the adapter has no images; only the gender is passed.
                bindImageUrl(binding.image, ProfileImage(gender))
            }
            // Shows or hides the mask overlay as a whole using the same 0 or 4 value; both parts
            // start not clickable and are re-enabled below.
            binding.maskingImage.visibility = imgCnt
            binding.maskOverlay.visibility = imgCnt
            binding.maskingImage.isClickable = false
            binding.maskingImageView.isClickable = false

            // A masked page forwards taps on the overlay, and only when the adapter's context is
            // an Activity; an unmasked page forwards taps on the photo. With no listener, nothing
            // is clickable.
            if (listener != null) {
                if (imgCnt == 0) {
                    binding.maskingImage.isClickable = true
                    binding.maskingImage.setOnClickListener { view: View? ->
                        if (context is Activity) {
                            listener.onUserMaskImageItemClicked(context, user)
                        }
                    }
                } else {
                    binding.image.isClickable = true
                    binding.image.setOnClickListener { view: View? -> listener.onUserImageItemClicked() }
                }
            }
            // The page root serves as both the view added to the container and the key returned to
            // the pager; isViewFromObject depends on that identity.
            container.addView(binding.getRoot())
            return binding.getRoot()
        }

        /**
         * Relies on instantiateItem having returned the page's root view as the key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        // Makes every pixel that has the color of the top left corner transparent
        fun eraseBackground(bitmap: Bitmap): Bitmap {
            // Works on one row-major IntArray copy of the pixels, at index y * width + x, and
            // writes it into a new ARGB_8888 bitmap. The input bitmap is left unchanged.
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            // Only exact ARGB matches are cleared, so anti-aliased edges in nearly the same color
            // remain.
            val background = bitmap.getPixel(0, 0)
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val index = y * width + x
                    if (pixels[index] == background) {
                        pixels[index] = 0
                    }
                }
            }
            result.eraseColor(Color.argb(0, 0, 0, 0))
            result.setPixels(pixels, 0, width, 0, 0, width, height)
            return result
        }

        // Keeps only the pixels that have the color of the top left corner
        fun extractMask(bitmap: Bitmap?): Bitmap? {
            // A null input, for example from drawableToBitmap running out of memory, passes
            // through as null.
            if (bitmap == null) {
                return null
            }
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            // The reverse of eraseBackground: every pixel that is not exactly this corner color
            // becomes 0, which is fully transparent.
            val maskColor = bitmap.getPixel(0, 0)
            val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val index = y * width + x
                    if (pixels[index] != maskColor) {
                        pixels[index] = 0
                    }
                }
            }
            result.eraseColor(Color.argb(0, 0, 0, 0))
            result.setPixels(pixels, 0, width, 0, 0, width, height)
            return result
        }

        // Renders a view that has not been measured yet into a bitmap
        fun createBitmapFromView(view: View): Bitmap? {
            // Returns null for a view that already has a height; createMaskedBitmap calls it on a
            // freshly inflated view that has not been measured, so the !! there holds.
            if (view.measuredHeight <= 0) {
                view.measure(-1, -1)
                // The bitmap size comes from the measure call just above, and layout uses the same
                // size, so drawing fills the whole bitmap.
                val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                view.draw(canvas)
                return bitmap
            }
            return null
        }

        /**
         * Overlays the corner-colored region of the profile_imagemask drawable onto the photo,
         * renders the result, and then clears every pixel that matches the rendered corner color.
         * When that corner lies inside the mask color, the mask area turns transparent and the
         * photo shows through the rest.
         */
        private fun createMaskedBitmap(drawable: Drawable): Bitmap {
            val view = LayoutInflater.from(context).inflate(R.layout.create_masking_view, null)
            // The mask is rebuilt from the resource on every call; it is not cached.
            val mask = extractMask(drawableToBitmap(context.getDrawable(R.drawable.profile_imagemask)))
            val maskingImageView = view.findViewById<ImageView>(R.id.masking_image_view)
            maskingImageView.setImageBitmap(mask)
            maskingImageView.setBackground(drawable)
            // The view is inflated with a null parent and never attached, so its measured height
            // is still 0 and createBitmapFromView renders it.
            val viewBitmap = createBitmapFromView(view)
            return eraseBackground(viewBitmap!!)
        }

        /**
         * Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap. Returns null for a
         * null drawable or when memory runs out.
         */
        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            var bitmap: Bitmap? = null
            if (drawable == null) {
                return null
            }
            try {
                val created = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(created)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap = created
            } catch (e: OutOfMemoryError) {
                // Fall back to no bitmap when memory runs short
            }
            return bitmap
        }

        /**
         * The three caches start empty for each adapter; because updateView reuses the same
         * adapter, they survive a viewing-user update.
         */
        init {
            drawables = HashMap()
            blurredDrawables = HashMap()
            bitmaps = HashMap()
        }
    }

    /**
     * Only context, user, restaurant, imageClickListener, viewMode and actionListener are
     * required. The optional selfUser goes to both the view model and the image adapter.
     */
    constructor(context: Context, user: DineUser, restaurant: Restaurant?, imageClickListener: ImageClickListener?, viewMode: UserDetailMode,
                actionListener: ActionListener?, facebookOpen: Boolean = false,
                match: Match? = null, area: RestaurantArea? = null, selfUser: DineUser? = null, activityResultLauncher: ActivityResultLauncher<StartActivityParam>? = null) : super(context, null) {
        this@UserDetailView.user = user
        this@UserDetailView.restaurant = restaurant
        this@UserDetailView.viewMode = viewMode
        this@UserDetailView.match = match
        this@UserDetailView.restaurantArea = area
        // Inflates directly into this FrameLayout (attach = true), so the layout's views become
        // children of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_detail_view, this, true)
        // The view passes itself as the listener; the model is injected separately just below.
        viewModel = UserDetailViewModel(user, viewMode, restaurant, imageClickListener, actionListener, context, facebookOpen, match, area, selfUser, this, activityResultLauncher)
        detailOpen = true

        // DAGGER INJECTION
        val component: DineAppComponent = DaggerDineAppComponent.builder().dineAppModule(DineAppModule(context)).build()
        val appComponent = DaggerAppComponent.builder().dineAppComponent(component).apiModule(ApiModule()).build()
        appComponent.inject(this)
        appComponent.injectDetail(viewModel)

        // Fall back to the stored user id when the user has no key
        if (this.user.key == null) {
            // A non-empty USER_KEY wins; otherwise the user id stored in preferences is used.
            this.user.key = if (USER_KEY.length > 0) USER_KEY else getUserId(preference)
        }
        // Stays empty for VIDEO_CHAT and for any mode in the else branch, so the pager then shows
        // a single placeholder page.
        val profileImages = ArrayList<ProfileImage>()
        Timber.d("userGender: " + this.user.gender)

        // Set up profile based on viewMode
        when (viewMode) {
            // Scrolling is turned off here, which also scrolls back to the top.
            UserDetailMode.TUTORIAL, UserDetailMode.SUGGESTED, UserDetailMode.REQUEST_GET, UserDetailMode.TONIGHT -> {
                setScrollEnable(false)
                this.user.profile_images?.let { profileImages.addAll(it) }
            }
            UserDetailMode.OFFICIAL_RESTAURANT_SUGGESTED, UserDetailMode.OFFICIAL_RESTAURANT_REQUEST_GET -> {
                setScrollEnable(true)
                this.user.profile_images?.let { profileImages.addAll(it) }
            }
            // These modes show the close and share icons and hide the overlay.
            UserDetailMode.SPECIAL_REQUEST_SENT, UserDetailMode.OFFICIAL_RESTAURANT_SPECIAL_REQUEST_SENT, UserDetailMode.TONIGHT_REQUEST_SENT, UserDetailMode.MATCHED, UserDetailMode.OFFICIAL_RESTAURANT_MATCHED, UserDetailMode.TOP_PICK, UserDetailMode.ONLINE_SNACK -> {
                // GET ALL PROFILE IMAGES
                this@UserDetailView.user.profile_images?.let { profileImages.addAll(it) }
                binding.avatarImage.visibility = VISIBLE
                binding.shareImage.visibility = VISIBLE
                binding.overlayLayout.visibility = GONE
            }
            UserDetailMode.SELF -> {
                this@UserDetailView.user.profile_images?.let { profileImages.addAll(it) }
                binding.overlayLayout.visibility = GONE
            }
            UserDetailMode.VS_MATCH -> {
                this@UserDetailView.user.profile_images?.let { profileImages.addAll(it) }
                binding.overlayLayout.visibility = GONE
                binding.avatarImage.visibility = GONE
                binding.shareImage.visibility = GONE
            }
            // Posted so that hiding runs on a later pass of the UI thread, after the constructor
            // has finished building the view.
            UserDetailMode.VIDEO_CHAT -> {
                binding.root.post {
                    hideVideoChatOverlay()
                }
            }
            else -> {
            }
        }

        // Passes the mode to the scroll view's own over-scroll handling.
        binding.scrollView.setOverScrollMode(viewMode)
        // A missing gender is reported to Crashlytics as a non-fatal error, and setup continues
        // with a null gender.
        if (this@UserDetailView.user.gender == null) {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("user.gender must not be null. user is " + this@UserDetailView.user.key + "."))
        }
        // The viewing user, not the profile owner, is passed as the adapter's user, so masking
        // depends on the viewer's photo count.
        val adapter: UserImageAdapter = UserImageAdapter(context, this@UserDetailView.user.gender, profileImages, imageClickListener, selfUser)
        binding.photoPager.adapter = adapter
        // Binding the model comes after all mode-specific visibility changes; setupRestaurantList
        // comes last because it needs both preference and viewModel.
        binding.pageIndicator.setViewPager(binding.photoPager)

        // Set text value to view
        binding.viewModel = viewModel

        // SETUP RESTAURANT SELECTION
        setupRestaurantList()
    }

    /**
     * Video chat layout: no photo area or overlay, the close icon visible, and the share icon
     * still taking up space but hidden.
     */
    fun hideVideoChatOverlay() {
        binding.squareLayout.visibility = GONE
        binding.overlayLayout.visibility = GONE
        binding.avatarImage.visibility = VISIBLE
        binding.shareImage.visibility = INVISIBLE
        binding.photoLayout.visibility = GONE
    }

    /**
     * Slides the whole view vertically over 200 ms. When the slide ends, the view is either
     * removed along with its parent's other children or just hidden and reset, and then the
     * caller's callback runs.
     */
    fun animateTranslation(translation: Float, animationEndListener: () -> Unit = {}) {
        animate().translationY(translation).setDuration(200).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Removes every child of the parent, not only this view, then hides the parent.
                if (shouldRemoveViewOnClose) {
                    val parent = getParent()
                    if (parent != null) {
                        (parent as ViewGroup).removeAllViews()
                        parent.visibility = GONE
                    }
                } else {
                    visibility = GONE
                    resetScroll()
                }
                animationEndListener()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
    }

    /**
     * Example: with a view height of 1000 and a pager height of 600, the photos move to -600 (up
     * and out) and the info moves to +400 (down and out).
     */
    fun fadeOut(animationEndListener: () -> Unit = {}) {
        val photoTranslation = binding.photoPager.height * -1.0f
        val infoTranslation = height - binding.photoPager.height
        // Video chat swaps in a transparent root background and a white info background before the
        // slide.
        if (viewModel.isVideoChat()) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_profile_viceochat_transparent)
            binding.leftLayout.setBackgroundResource(R.drawable.bg_profile_videochat_white)
        }
        // Pager and info slides run 200 ms with no listener; only the photo fade carries the end
        // callback, and its duration is left at the default.
        binding.photoPager.animate().translationY(photoTranslation).setDuration(200).setListener(null).start()
        binding.leftLayout.animate().translationY(infoTranslation.toFloat()).setDuration(200).setListener(null).start()
        binding.photoLayout.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                animationEndListener()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
        // Icons are hidden right away rather than animated.
        binding.avatarImage.visibility = INVISIBLE
        binding.shareImage.visibility = INVISIBLE
    }

    /**
     * The reverse of fadeOut: starts the parts at the given offsets with the photos transparent,
     * makes the view visible, and animates everything back to zero.
     */
    fun slideIn(photoTranslation: Float, infoTranslation: Float) {
        visibility = VISIBLE
        binding.photoPager.setTranslationY(photoTranslation)
        binding.leftLayout.setTranslationY(infoTranslation)
        binding.photoLayout.setAlpha(0.0f)
        binding.avatarImage.setVisibility(INVISIBLE)
        binding.shareImage.setVisibility(INVISIBLE)
        // The video chat backgrounds are swapped back in onAnimationEnd, so the transparent look
        // only lasts for the slide.
        if (viewModel.isVideoChat()) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_profile_viceochat_transparent)
        }
        binding.photoPager.animate().translationY(0f).setDuration(200).setListener(null).start()
        binding.leftLayout.animate().translationY(0f).setDuration(200).setListener(null).start()
        // Icons reappear only after the fade-in ends; the share icon stays hidden in VIDEO_CHAT
        // mode.
        binding.photoLayout.animate().alpha(1.0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (viewModel.isVideoChat()) {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_profile_videochat_white)
                    binding.leftLayout.setBackgroundResource(R.drawable.bg_profile_viceochat_transparent)
                }
                binding.avatarImage.visibility = VISIBLE
                if (viewMode != UserDetailMode.VIDEO_CHAT) {
                    binding.shareImage.visibility = VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }).start()
    }

    /**
     * Builds a horizontal list that holds only one of three things: the area when one is set,
     * otherwise the single restaurant, otherwise the user's own restaurants, or nothing if those
     * are null.
     */
    fun setupRestaurantList() {
        // ASSIGN VARIABLE
        var restaurants: List<Restaurant> = emptyList()
        var restaurantAreas: List<RestaurantArea> = emptyList()
        if (restaurantArea != null) {
            restaurantAreas = listOf(restaurantArea)
        } else if (restaurant != null) {
            restaurants = listOf(restaurant)
        } else {
            user.restaurants?.let { restaurants = it }
        }

        // INIT ADAPTER
        restaurantListAdapter = ProfileRestaurantListAdapter(restaurants, restaurantAreas, preference, viewModel)
        // Horizontal and not reversed.
        val mLayoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tagList.layoutManager = mLayoutManager
        binding.tagList.setAdapter(restaurantListAdapter)
    }

    /**
     * Undoes a translation left by animateTranslation and returns the scroll view to the top with
     * scrolling on.
     */
    fun resetScroll() {
        setTranslationY(0f)
        setScrollEnable(true)
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * The check avoids registering twice, since EventBus rejects a subscriber that is already
     * registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters before the superclass detach, so no SelfUpdateEvent reaches a detached view.
     */
    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * GONE rather than INVISIBLE, so hidden icons take up no layout space.
     */
    fun setCloseIconVisible(visible: Boolean) {
        if (visible) {
            binding.avatarImage.visibility = VISIBLE
            binding.shareImage.visibility = VISIBLE
        } else {
            binding.avatarImage.visibility = GONE
            binding.shareImage.visibility = GONE
        }
    }

    /**
     * notifyChange makes the binding re-read every property of the view model.
     */
    fun setFacebookOpenOrNot(isOpen: Boolean) {
        viewModel.setFacebookOpen(isOpen)
        viewModel.notifyChange()
    }

    /**
     * Changes the flag on the view model's user object and then refreshes the bindings.
     */
    fun setReported(reported: Boolean) {
        viewModel.getUser().reported = reported
        viewModel.notifyChange()
    }

    /**
     * Disabling also scrolls smoothly back to the top; enabling leaves the scroll position where
     * it is.
     */
    fun setScrollEnable(isEnable: Boolean) {
        binding.scrollView.setScrollingEnabled(isEnable)
        if (!isEnable) {
            // Reset the scroll, set scrollY to 0
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    /**
     * Called by EventBus when a SelfUpdateEvent is posted while this view is registered, that is,
     * while it is attached.
     */
    @Subscribe
    fun updateView(event: SelfUpdateEvent) {
        // Assumes the pager still holds the UserImageAdapter set in the constructor; any other
        // adapter makes this cast throw.
        val adapter: UserImageAdapter = binding.photoPager.adapter as UserImageAdapter
        adapter.setUser(event.selfData)
        viewModel.setSelfUser(event.selfData)
        // Setting the same adapter again makes the pager rebuild its pages, so masking is worked
        // out again for the new viewing user; the indicator is then re-attached to match.
        binding.photoPager.adapter = adapter
        binding.pageIndicator.setViewPager(binding.photoPager)

        // Set text value to view
        binding.viewModel = viewModel
    }
}
