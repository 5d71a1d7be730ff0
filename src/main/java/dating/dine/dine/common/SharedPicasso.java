package dating.dine.dine.common;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * The one Picasso that the binding adapters share. It is built on first use from the context they
 * pass (the application context), so it holds no activity.
 */
public final class SharedPicasso {
  public static Picasso picassoInstance;

  private SharedPicasso() {}

  public static void initPicasso(Context context) {
    picassoInstance = new Picasso.Builder(context).build();
  }
}
