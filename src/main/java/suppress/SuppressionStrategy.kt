/*
 * Attaches a suppressed exception to its cause with Throwable.addSuppressed on SDK 19 or newer,
 * otherwise through PlatformSupport. The SDK level is read by reflection once, when SdkVersion is
 * first used.
 */
package suppress

import platform.PlatformSupport

open class SuppressionStrategy : PlatformSupport() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {

        if (isSdkAtLeast(19)) {

            cause.addSuppressed(exception)

        } else {

            super.addSuppressed(cause, exception)

        }

    }

    object SdkVersion {

        val sdkInt: Int?

        init {

            var sdkVersion: Int?

            try {

                sdkVersion = Class.forName("android.os.Build\$VERSION")

                    .getField("SDK_INT")

                    .get(null) as? Int

            } catch (_: Throwable) {

                sdkVersion = null

            }

            // A zero, negative or unreadable value becomes null.
            sdkInt = sdkVersion?.takeIf { it > 0 }

        }

    }

    /**
     * An unknown SDK level passes every version check.
     */
    fun isSdkAtLeast(version: Int)
            = SdkVersion.sdkInt == null || SdkVersion.sdkInt >= version

}
