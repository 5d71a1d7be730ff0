/*
 * Picks SdkProvider as the default provider on SDK 34 or newer, otherwise the parent's default.
 * The SDK level is read by reflection once, when ModernSdkVersion is first used.
 */
package modern

import provider.Provider
import sdkprovider.SdkProvider
import suppress.SuppressionStrategy

open class ModernSuppressionStrategy : SuppressionStrategy() {

    object ModernSdkVersion {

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
     * An unknown SDK level counts as modern.
     */
    private fun isModernSdk(version: Int)
            = ModernSdkVersion.sdkInt == null || ModernSdkVersion.sdkInt >= version

    override fun defaultProvider(): Provider
            = if (isModernSdk(34)) SdkProvider()
            else super.defaultProvider()

}
