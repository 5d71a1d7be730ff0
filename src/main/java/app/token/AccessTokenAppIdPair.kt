/*
 * Pairs an access token string with an application id as a value type whose equality and hash
 * cover both fields. Serialization goes through a proxy: writeReplace puts a SerializationProxy
 * holding both strings on the stream. The proxy's readResolve rebuilds the pair through the
 * primary constructor, so the empty-token rule applies again on read.
 */
package app.token

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import java.io.ObjectStreamException
import java.io.Serializable
import com.facebook.internal.Utility

class AccessTokenAppIdPair : Serializable {

    val accessTokenString: String?
    val applicationId: String

    constructor(accessTokenString: String?, applicationId: String) {
        // Stored as null whenever Utility.isNullOrEmpty holds for the given token.
        this.accessTokenString =
            if (Utility.isNullOrEmpty(accessTokenString)) null else accessTokenString
        this.applicationId = applicationId
    }

    /**
     * The application id comes from the SDK's current setting, not from the token itself.
     */
    constructor(accessToken: AccessToken) : this(accessToken.token, FacebookSdk.getApplicationId())

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializationProxy(accessTokenString, applicationId)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AccessTokenAppIdPair) {
            return false
        }
        return (Utility.areObjectsEqual(other.accessTokenString, accessTokenString) && Utility.areObjectsEqual(other.applicationId, applicationId))
    }

    override fun hashCode(): Int {
        // A null token contributes 0, so a pair with no token hashes to just the application id's
        // hash, which stays consistent with equals treating two nulls as equal.
        return (accessTokenString?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    class SerializationProxy(
        private val accessTokenString: String?,
        private val appId: String
    ) : Serializable {

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AccessTokenAppIdPair(accessTokenString, appId)
        }

        companion object {
            /**
             * This is the proxy's own serial version, separate from the outer class's, since only
             * the proxy is ever written to the stream.
             */
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
