/*
 * Immutable bundle of the values sent for one login, which LoginViewModel.login passes to
 * LoginRepository.login.
 */
package dating.dine.dine.login

data class LoginParameter(val authType: String,
                          val token: String,
                          val secret: String,
                          val fcmToken: String,
                          val country: String,
                          val lang: String,
                          val mingUpdate: Boolean,
                          val deviceID: String,
                          val deviceName: String,
                          val adId: String,
                          val appFlyerId: String,
                          val deviceKey: String?,
                          val firebaseId: String?)
