/*
 * Static front for Glide's singleton, so callers get GlideRequests instead of the plain request
 * manager. Setup and teardown calls pass straight to Glide. Each with(...) overload casts what
 * Glide.with returns to GlideRequests, and that cast throws ClassCastException unless Glide is set
 * up to build GlideRequests managers.
 */
package dating.dine.dine.common;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

@SuppressWarnings("deprecation")
public final class GlideApp {
	/**
	 * Private, so this class only offers static methods and has no instances.
	 */
	private GlideApp() {
	}

    @Deprecated
    public static void init(Glide builder) {
        Glide.init(builder);
    }

    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }


    /**
     * Drops Glide's current singleton; the next get or with call builds a new one.
     */
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Takes the deprecated platform Fragment; the androidx Fragment overload below is the one to
     * use.
     */
    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }
}
