/*
 * Shows one image full screen, loaded with Glide from either a URL or a drawable resource that the
 * launching intent passes as a serialized ImageSource. The source is read lazily from the intent
 * extra on its first use in onCreate, after the binding layout is set. Tapping photoImage finishes
 * the activity.
 */
package dating.dine.dine.officialRestaurant.image_preview

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityOfficialRestaurantImagePreviewBinding
import com.bumptech.glide.Glide
import dating.dine.dine.R
import dating.dine.dine.common.views.BaseActivity
import java.io.Serializable

class OfficialRestaurantImagePreviewActivity : BaseActivity() {

    companion object {
        private const val ARG_IMAGE_SOURCE = "dating.dine.dine.officialRestaurant.image_preview.ARG_IMAGE_SOURCE"
    }

    /**
     * Serializable so that either subclass can travel as an intent extra. Each subclass needs its
     * own branch in onCreate to be displayed.
     */
    sealed class ImageSource : Serializable {
        class Url : ImageSource() {
            var rawUrl: String? = null
        }

        class Resource : ImageSource() {
            var res: Int = 0
        }
    }

    lateinit var binding: ActivityOfficialRestaurantImagePreviewBinding

    private val imageSource: ImageSource by lazy {
        // If the extra is missing or of another type, this cast throws on first access, and
        // onCreate fails.
        intent.getSerializableExtra(ARG_IMAGE_SOURCE) as ImageSource
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_official_restaurant_image_preview)

        when (val source = imageSource) {
            is ImageSource.Url -> {
                Glide.with(this).load(source.rawUrl).into(binding.zoomImage)
            }

            is ImageSource.Resource -> {
                Glide.with(this).load(source.res).into(binding.zoomImage)
            }
        }

        // The close listener sits on photoImage, while the loaded image goes into zoomImage.
        binding.photoImage.setOnClickListener(this::onCloseClicked)
    }
}
