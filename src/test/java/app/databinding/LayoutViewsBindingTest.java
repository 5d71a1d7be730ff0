package app.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import dating.dine.dine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A binding class built on an inflated layout holds that layout's views, found by root tag and id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutViewsBindingTest {
    @Test
    public void aboutActivityBindingHoldsTheLayoutsViews() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_about, null);

        FrameContainerBinding2 binding = new FrameContainerBinding2(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.container), binding.container);
        // The tag that marked the root for the mapper is cleared once the binding owns it.
        assertNull(root.getTag());
    }
}
