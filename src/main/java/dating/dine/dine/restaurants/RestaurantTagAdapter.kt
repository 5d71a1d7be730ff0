/*
 * Shows a list of tag names as tappable rows and keeps each tag's selected state in a parallel
 * list of RestaurantTag objects, built once at construction with only tags equal to defaultTag
 * starting selected. Each row's view model reads from the RestaurantTag at its position. A tap
 * sends only the tag name to the TagSelectedListener, which decides what to select or clear
 * through this adapter's methods. Those methods change state without notifying the adapter, so a
 * caller has to trigger a refresh before rows redraw.
 */
package dating.dine.dine.restaurants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RestaurantTagItemBinding
import dating.dine.dine.R

class RestaurantTagAdapter(val tags: List<String>, val tagsSelectListener: RestaurantTagItemViewModel.TagSelectedListener, defaultTag: String? = null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built from tags in the same order and never resized afterwards, so one position indexes both
     * lists.
     */
    val tagList = ArrayList<RestaurantTag>()

    init {
        tags.forEach {
            val restaurantTag = RestaurantTag(it)
            // If defaultTag is null or matches no name, nothing starts selected; if several names
            // equal it, all of them start selected.
            restaurantTag.isSelected = it == defaultTag
            tagList.add(restaurantTag)
        }
    }

    fun clearSelectedState() {
        tagList.forEach { it.isSelected = false }
    }

    override fun getItemCount() = tags.size

    // Only the first tag with a matching name decides the result
    fun isTagSelected(tag: String) = tagList.firstOrNull { it.tag == tag }?.isSelected ?: false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val restaurantTagHolder = holder as RestaurantTagViewHolder
        restaurantTagHolder.bindData(tagList.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil
                .inflate<ViewDataBinding>(inflater, R.layout.restaurant_tag_item, parent, false)
        return RestaurantTagViewHolder(binding as RestaurantTagItemBinding, tagsSelectListener)
    }

    /**
     * Marks every entry with this name, while isTagSelected reads only the first; other tags keep
     * their state, so several tags can be selected at once.
     */
    fun setSelectState(tag: String) {
        tagList.forEach {
            if (it.tag == tag) {
                it.isSelected = true
            }
        }
    }

    fun clearSelectedState(tag: String) {
        tagList.forEach {
            if (it.tag == tag) {
                it.isSelected = false
            }
        }
    }

    class RestaurantTagViewHolder(val binding: RestaurantTagItemBinding, val tagsSelectListener: RestaurantTagItemViewModel.TagSelectedListener) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(restaurantTag: RestaurantTag) {
            // A new holder gets its own view model; a reused one keeps it, switches the
            // RestaurantTag, and notifyChange makes the binding reread tag and isSelected.
            if (binding.viewModel == null) {
                binding.viewModel = RestaurantTagItemViewModel(restaurantTag, tagsSelectListener)
            } else {
                binding.viewModel?.setRestaurantTag(restaurantTag)
                binding.viewModel?.notifyChange()
            }

        }
    }

    /**
     * The same instance is held by the row's view model, so a change to isSelected here shows on
     * that row's next notifyChange or rebind.
     */
    class RestaurantTag(var tag: String) {
        var isSelected = false
    }
}
