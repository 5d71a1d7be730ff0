package app.util

object UnityDetector {
    /**
     * Volatile so that a name set on one thread is visible to readers on other threads.
     */
    @Volatile
    @JvmField
    var sdkName: String? = null

    /**
     * Returns the stored SDK name, or null if none is set.
     */
    @JvmStatic
    fun getSdkName(): String? {
        return sdkName
    }

    /**
     * True if the stored SDK name starts with "Unity.".
     */
    @JvmStatic
    val isUnityRuntime: Boolean
        get() = sdkName?.startsWith("Unity.") == true

}
