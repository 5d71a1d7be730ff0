package dating.dine.dine.officialRestaurant

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The authorize area the official restaurant layouts place by id (official_restaurant_authorize_view);
 * the bindings hold it as a field and call nothing on it, so it is a plain container.
 */
class OfficialRestaurantAuthorizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
