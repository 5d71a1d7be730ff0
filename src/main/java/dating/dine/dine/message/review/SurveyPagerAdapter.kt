/*
 * Builds the survey pager's pages from a list of SurveyItem variants, one data-bound card per
 * item. instantiateItem picks a layout by item type and restores the stored answer into the card.
 * It then attaches listeners that write the user's answer back into that same item object and
 * report the page position through onClickItem. Each page's root view serves as its key and is
 * added to and removed from the container directly.
 */
package dating.dine.dine.message.review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding.SurveyCommentCardViewBinding
import app.databinding.SurveyContentCardViewBinding
import app.databinding.SurveyMeetCardViewBinding
import app.databinding.SurveySelectCardViewBinding
import dating.dine.dine.R
import dating.dine.dine.optimizes.SelectableProperty

/**
 * onClickItem gets the page position and a callback that updates the card with a chosen
 * SelectableProperty. The callback is passed only when a select card itself is clicked; every
 * other call passes null.
 */
class SurveyPagerAdapter(
    context: Context,
    private val surveyItems: List<SurveyItem>,
    private val onClickItem: (Int, ((SelectableProperty) -> Unit)?) -> Unit
) : PagerAdapter() {

    /**
     * While forceSize1 is set, returning POSITION_NONE makes the ViewPager destroy and re-create
     * its pages on notifyDataSetChanged. This lets the count drop to 1 instead of leaving stale
     * pages.
     */
    override fun getItemPosition(obj: Any): Int {
        return if (forceSize1) POSITION_NONE else super.getItemPosition(obj)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Only getCount and getItemPosition read this, so the pager sees a change only after
     * notifyDataSetChanged.
     */
    var forceSize1 = false

    override fun getCount(): Int {
        return if (forceSize1) 1 else surveyItems.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    private val inflater = LayoutInflater.from(context)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = surveyItems[position]
        val binding: ViewDataBinding
        when (item) {
            is SurveyItem.SurveyContentItem -> {
                val b = SurveyContentCardViewBinding
                    .inflate(inflater)
                binding = b
                b.survey = item
                // The stored answer is restored before the listener is attached, so restoring does
                // not fire onClickItem. The mapping is not in button order: 1 checks
                // optionThreeButton, 2 checks optionTwoButton, and any other value leaves nothing
                // checked.
                when (item.selected) {
                    0 -> {
                        b.optionOneButton.isChecked = true
                    }
                    1 -> {
                        b.optionThreeButton.isChecked = true
                    }
                    2 -> {
                        b.optionTwoButton.isChecked = true
                    }
                }
                // Other ids leave selected unchanged, but onClickItem still fires.
                b.optionGroup.setOnCheckedChangeListener { _, checkedId: Int ->
                    when (checkedId) {
                        R.id.good_radio_button -> {
                            item.selected = 2
                        }
                        R.id.neutral_radio_button -> {
                            item.selected = 1
                        }
                        R.id.bad_radio_button -> {
                            item.selected = 0
                        }
                    }
                    onClickItem(position, null)
                }
            }
            is SurveyItem.SurveyCommentItem -> {
                val b = SurveyCommentCardViewBinding
                    .inflate(inflater)
                binding = b
                b.commentItem = item
            }
            is SurveyItem.SurveyMeetItem -> {
                val b = SurveyMeetCardViewBinding
                    .inflate(inflater)
                binding = b
                b.surveyMeetItem = item
                // Only 0 and 1 are restored; the listener below writes 1 for good and 0 for bad.
                when (item.selected) {
                    0 -> {
                        b.firstOption.isChecked = true
                    }
                    1 -> {
                        b.secondOption.isChecked = true
                    }
                }
                b.optionGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
                    when (checkedId) {
                        R.id.good_radio_button -> {
                            item.selected = 1
                        }
                        R.id.bad_radio_button -> {
                            item.selected = 0
                        }
                    }
                    onClickItem(position, null)
                }
            }
            is SurveyItem.SurveySelectItem -> {
                val b = SurveySelectCardViewBinding
                    .inflate(inflater)
                binding = b
                b.selectItem = item
                b.subtitleText.text = item.selectedMessage
                // The caller later reports the chosen property through this callback. It shows the
                // property name as the subtitle, and the answer button below matches that subtitle
                // against selectAnswer.
                b.cardLayout.setOnClickListener {
                    onClickItem(position) { property ->
                        b.subtitleText.text = property.propertyName
                        notifyDataSetChanged()
                    }
                }
                b.button.isEnabled = true
                b.button.setOnClickListener {
                    val selectData = (surveyItems[position] as SurveyItem.SurveySelectItem)
                        .selectAnswer
                    // Each answer is paired with its index, and the first answer whose first
                    // component equals the subtitle wins. For example, a subtitle matching the
                    // third answer sets selected to 2. With no match, selected keeps its value,
                    // yet onClickItem still runs.
                    if (selectData != null) {
                        // Index of the answer whose text is currently shown
                        val list = selectData.zip(selectData.indices)
                            .filter { pair -> pair.first.first == b.subtitleText.text }
                        list.map { pair -> pair.second }.firstOrNull()
                            ?.let { index -> item.selected = index }
                    }
                    onClickItem(position, null)
                }
            }
        }
        // The root is also the returned key, which isViewFromObject compares against and
        // destroyItem casts back to a View to remove.
        container.addView(binding.root)
        return binding.root
    }
}
