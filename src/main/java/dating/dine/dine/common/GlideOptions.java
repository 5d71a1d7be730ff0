/*
 * RequestOptions subclass whose chained methods return GlideOptions, so a chain keeps the subtype
 * all the way through. Each override calls the RequestOptions method and casts the result. Each
 * static ...Of factory starts from a new instance and applies one option. The six static fields
 * hold shared instances for common transforms and animation settings, built on first use and
 * marked with autoClone so that no caller can change the shared object.
 */
package dating.dine.dine.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Extension of {@link RequestOptions} which returns {@link GlideOptions} from its chained
 * option methods.
 */
public final class GlideOptions extends RequestOptions {

    /**
     * Shared instance returned by fitCenterTransform(); the five static fields below follow the
     * same scheme, each for its own factory method.
     */
    private static GlideOptions fitCenterTransform0;

    private static GlideOptions centerInsideTransform1;

    private static GlideOptions centerCropTransform2;

    private static GlideOptions circleCropTransform3;

    private static GlideOptions noTransformation4;

    private static GlideOptions noAnimation5;


    /**
     * Each static factory like this one builds a fresh GlideOptions, so the caller can keep
     * changing the result without affecting anyone else; decodeTypeOf(Bitmap.class) is the same as
     * new GlideOptions().decode(Bitmap.class).
     */
    public static GlideOptions decodeTypeOf(Class<?> element0) {
        return new GlideOptions().decode(element0);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat element0) {
        return new GlideOptions().encodeFormat(element0);
    }

    /**
     * The cast holds because the base method returns either this object or a copy of it, and both
     * are GlideOptions.
     */
    @Override
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    public static GlideOptions downsampleOf(DownsampleStrategy element0) {
        return new GlideOptions().downsample(element0);
    }

    public static GlideOptions formatOf(DecodeFormat element0) {
        return new GlideOptions().format(element0);
    }

    public static GlideOptions frameOf(long element0) {
        return new GlideOptions().frame(element0);
    }

    /**
     * One value is used for both width and height, so overrideOf(200) gives the same options as
     * overrideOf(200, 200).
     */
    public static GlideOptions overrideOf(int element0) {
        return new GlideOptions().override(element0);
    }

    public static GlideOptions overrideOf(int element0, int element1) {
        return new GlideOptions().override(element0, element1);
    }

    public static GlideOptions placeholderOf(int element0) {
        return new GlideOptions().placeholder(element0);
    }

    public static GlideOptions placeholderOf(Drawable element0) {
        return new GlideOptions().placeholder(element0);
    }

    public static GlideOptions errorOf(int element0) {
        return new GlideOptions().error(element0);
    }

    public static GlideOptions errorOf(Drawable element0) {
        return new GlideOptions().error(element0);
    }

    public static GlideOptions priorityOf(com.bumptech.glide.Priority element0) {
        return new GlideOptions().priority(element0);
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy element0) {
        return new GlideOptions().diskCacheStrategy(element0);
    }

    public static GlideOptions signatureOf(Key element0) {
        return new GlideOptions().signature(element0);
    }

    public static GlideOptions skipMemoryCacheOf(boolean element0) {
        return new GlideOptions().skipMemoryCache(element0);
    }

    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> element0) {
        return (GlideOptions) super.optionalTransform(element0);
    }

    @Override
    public <T> GlideOptions optionalTransform(Class<T> element0, Transformation<T> element1) {
        return (GlideOptions) super.optionalTransform(element0, element1);
    }

    /**
     * Option<T> and the value share T, so passing a value of the wrong type fails at compile time.
     */
    public static <T> GlideOptions option(Option<T> element0, T element1) {
        return new GlideOptions().set(element0, element1);
    }

    public static GlideOptions sizeMultiplierOf(float element0) {
        return new GlideOptions().sizeMultiplier(element0);
    }

    public static GlideOptions timeoutOf(int element0) {
        return new GlideOptions().timeout(element0);
    }

    public static GlideOptions encodeQualityOf(int element0) {
        return new GlideOptions().encodeQuality(element0);
    }

    /**
     * Named differently from the ...Of factories but built the same way: a fresh instance with one
     * Bitmap transformation.
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> element0) {
        return new GlideOptions().transform(element0);
    }

    /**
     * Builds the instance on first call and returns the same one after that; because of autoClone,
     * any later option call on it returns a changed copy and leaves the shared object as it is.
     */
    public static GlideOptions fitCenterTransform() {
        if (GlideOptions.fitCenterTransform0 == null) {
            GlideOptions.fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        return GlideOptions.fitCenterTransform0;
    }

    public static GlideOptions centerInsideTransform() {
        if (GlideOptions.centerInsideTransform1 == null) {
            GlideOptions.centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return GlideOptions.centerInsideTransform1;
    }

    public static GlideOptions centerCropTransform() {
        if (GlideOptions.centerCropTransform2 == null) {
            GlideOptions.centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        return GlideOptions.centerCropTransform2;
    }

    /**
     * Same shared-instance scheme as fitCenterTransform, here for a circular crop.
     */
    public static GlideOptions circleCropTransform() {
        if (GlideOptions.circleCropTransform3 == null) {
            GlideOptions.circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return GlideOptions.circleCropTransform3;
    }

    public static GlideOptions noTransformation() {
        if (GlideOptions.noTransformation4 == null) {
            GlideOptions.noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return GlideOptions.noTransformation4;
    }

    /**
     * Shared instance that turns off the animation used when the image is shown; it is built and
     * reused like the transform instances above.
     */
    public static GlideOptions noAnimation() {
        if (GlideOptions.noAnimation5 == null) {
            GlideOptions.noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        return GlideOptions.noAnimation5;
    }

    /**
     * Copies the options set in the argument onto this object, or onto a copy when auto-cloning;
     * values from the argument replace values already set here.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> element0) {
        return (GlideOptions) super.apply(element0);
    }

    /**
     * After this call, every changing call works on a copy, which keeps the static shared
     * instances above unchanged.
     */
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * Returns an independent copy, so later changes to it do not reach this object.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> element0) {
        return (GlideOptions) super.decode(element0);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy element0) {
        return (GlideOptions) super.diskCacheStrategy(element0);
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy element0) {
        return (GlideOptions) super.downsample(element0);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat element0) {
        return (GlideOptions) super.encodeFormat(element0);
    }

    @Override
    public GlideOptions encodeQuality(int element0) {
        return (GlideOptions) super.encodeQuality(element0);
    }

    @Override
    public GlideOptions error(int element0) {
        return (GlideOptions) super.error(element0);
    }

    @Override
    public GlideOptions error(Drawable element0) {
        return (GlideOptions) super.error(element0);
    }

    /**
     * Used when the model being loaded is null; error is used when a load fails.
     */
    @Override
    public GlideOptions fallback(int element0) {
        return (GlideOptions) super.fallback(element0);
    }

    @Override
    public GlideOptions fallback(Drawable element0) {
        return (GlideOptions) super.fallback(element0);
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions format(DecodeFormat element0) {
        return (GlideOptions) super.format(element0);
    }

    @Override
    public GlideOptions frame(long element0) {
        return (GlideOptions) super.frame(element0);
    }

    /**
     * After lock, changing calls on this object throw unless autoClone is also set.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    /**
     * When true, a load whose resource is not in a cache fails instead of going to the source.
     */
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean element0) {
        return (GlideOptions) super.onlyRetrieveFromCache(element0);
    }

    /**
     * The optional variants skip resource types that have no matching transformation instead of
     * failing on them.
     */
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions override(int element0) {
        return (GlideOptions) super.override(element0);
    }

    /**
     * Loads at this fixed size in pixels instead of the target view's measured size.
     */
    @Override
    public GlideOptions override(int element0, int element1) {
        return (GlideOptions) super.override(element0, element1);
    }

    /**
     * Shown while the load is running.
     */
    @Override
    public GlideOptions placeholder(int element0) {
        return (GlideOptions) super.placeholder(element0);
    }

    @Override
    public GlideOptions placeholder(Drawable element0) {
        return (GlideOptions) super.placeholder(element0);
    }

    @Override
    public GlideOptions priority(com.bumptech.glide.Priority element0) {
        return (GlideOptions) super.priority(element0);
    }

    /**
     * Option<Y> and the value share Y, so the compiler rejects a value of the wrong type.
     */
    @Override
    public <Y> GlideOptions set(Option<Y> element0, Y element1) {
        return (GlideOptions) super.set(element0, element1);
    }

    @Override
    public GlideOptions signature(Key element0) {
        return (GlideOptions) super.signature(element0);
    }

    @Override
    public GlideOptions sizeMultiplier(float element0) {
        // Scales the target size by a factor from 0 to 1; with 0.5, a 200x200 target loads at
        // 100x100.
        return (GlideOptions) super.sizeMultiplier(element0);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean element0) {
        return (GlideOptions) super.skipMemoryCache(element0);
    }

    @Override
    public GlideOptions theme(Resources.Theme element0) {
        return (GlideOptions) super.theme(element0);
    }

    /**
     * Timeout in milliseconds for network loads.
     */
    @Override
    public GlideOptions timeout(int element0) {
        return (GlideOptions) super.timeout(element0);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> element0) {
        return (GlideOptions) super.transform(element0);
    }

    @Override
    public <Y> GlideOptions transform(Class<Y> element0, Transformation<Y> element1) {
        return (GlideOptions) super.transform(element0, element1);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... element0) {
        return (GlideOptions) super.transform(element0);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... element0) {
        // Deprecated; passes to the same base method as transform(...) above.
        return (GlideOptions) super.transforms(element0);
    }

    @Override
    public GlideOptions useAnimationPool(boolean element0) {
        return (GlideOptions) super.useAnimationPool(element0);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean element0) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(element0);
    }
}
