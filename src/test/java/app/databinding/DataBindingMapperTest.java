/*
 * Checks, under Robolectric with a bare Application, that the app's layouts inflate into their
 * binding Impl classes and that each binding field is the very view in the inflated tree. The
 * cases are an activity layout set as content, a list item with included layouts, a layout with a
 * plain and a layout-v23 form bound directly through the app's DataBinderMapperImpl, a field found
 * by id, and re-binding after the view model changes.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import dating.dine.dine.R;
import dating.dine.dine.tutorial.AreaItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflated through DataBindingUtil and the app's mapper get their binding classes and views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void activityLayoutIsBoundToItsViews() {
        // setup() takes the activity through create, start and resume, so setContentView has a
        // live window to place the layout in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ActivityAboutBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_about);

        assertTrue(binding instanceof ActivityAboutBindingImpl);
        assertSame(activity.findViewById(R.id.container), binding.container);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void listItemBindsTheLayoutsItIncludes() {
        // attachToParent is false, so the FrameLayout only supplies layout params and the inflated
        // root is left without a parent.
        OfferedUserCardViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.offered_user_card_view, new FrameLayout(context), false);

        assertTrue(binding instanceof OfferedUserCardViewBindingImpl);
        // skip_dialog is included under the root, restaurant_card_view inside the card.
        assertTrue(binding.status instanceof SkipDialogBindingImpl);
        assertSame(binding.getRoot(), binding.status.getRoot().getParent());
        // restaurantCardBinding is reached through the Impl type, hence the cast; the next
        // assertion checks that its root hangs under the card view.
        RestaurantCardViewBinding card = ((OfferedUserCardViewBindingImpl) binding).restaurantCardBinding;
        assertTrue(card instanceof RestaurantCardViewBindingImpl);
        assertSame(binding.card, card.getRoot().getParent());
    }

    @Test
    public void messageInboxIsBoundUnderEitherRootTag() {
        // The mapper is called directly, not through DataBindingUtil, so each root is bound under
        // whatever tag it carries at that moment.
        DataBinderMapper mapper = new dating.dine.dine.DataBinderMapperImpl();
        // SDK 35 always picks the layout-v23 form; the plain form holds the same views under its own tag.
        View v23 = inflater.inflate(R.layout.fragment_message_inbox, null);
        assertEquals("layout-v23/fragment_message_inbox_0", v23.getTag());
        View plain = inflater.inflate(R.layout.fragment_message_inbox, null);
        // Overwriting the tag makes this second inflation look like the plain form, which the
        // assertions below show maps to the non-V23 Impl.
        plain.setTag("layout/fragment_message_inbox_0");
        // binding_1 and binding_2, found by their tags before binding takes the tags off.
        View[] tagged = {plain.findViewWithTag("binding_1"), plain.findViewWithTag("binding_2"),
                v23.findViewWithTag("binding_1"), v23.findViewWithTag("binding_2")};

        FragmentMessageInboxBinding plainBinding = (FragmentMessageInboxBinding)
                mapper.getDataBinder(null, plain, R.layout.fragment_message_inbox);
        FragmentMessageInboxBinding v23Binding = (FragmentMessageInboxBinding)
                mapper.getDataBinder(null, v23, R.layout.fragment_message_inbox);

        assertTrue(plainBinding instanceof FragmentMessageInboxBindingImpl);
        assertTrue(v23Binding instanceof FragmentMessageInboxBindingV23Impl);
        // tagged holds plain's two views first and v23's second, matching the loop's order, so i
        // takes 0 and 1 for plainBinding and 2 and 3 for v23Binding.
        int i = 0;
        for (FragmentMessageInboxBinding b : new FragmentMessageInboxBinding[] {plainBinding, v23Binding}) {
            View root = b.getRoot();
            assertSame(root.findViewById(R.id.sent_recycler_view), b.messageList);
            assertSame(root.findViewById(R.id.restaurant_detail_list_view), b.restaurantList);
            assertSame(root.findViewById(R.id.sent_swipe_layout), b.refreshLayout);
            assertSame(root.findViewById(R.id.user_detail_layout), b.overlayFrame);
            assertSame(tagged[i++], b.mcTitleTxt);
            assertSame(tagged[i++], b.mcContent);
        }
        assertSame(plain, plainBinding.getRoot());
        assertSame(v23, v23Binding.getRoot());
    }

    @Test
    public void goldAddCardBindsItsDescriptionToTheDescriptionView() {
        HomeDineGoldAddViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.home_dine_gold_add_view, new FrameLayout(context), false);

        assertSame(binding.getRoot().findViewById(R.id.dine_gold_desc_view), binding.tvDesc);
    }

    @Test
    public void changedViewModelIsShownAfterExecutePendingBindings() {
        AreaListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.area_list_item, null, false);
        AreaItemViewModel viewModel = new AreaItemViewModel((area, stateCode) -> { });
        viewModel.setAreaName("Shibuya");
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("Shibuya", binding.titleView.getText().toString());

        viewModel.setAreaName("Ebisu");
        // notifyChange marks all properties changed, so the binding only schedules a re-bind; the
        // text changes when executePendingBindings runs, hence the pending checks before and after
        // it.
        viewModel.notifyChange();

        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Ebisu", binding.titleView.getText().toString());
    }
}
