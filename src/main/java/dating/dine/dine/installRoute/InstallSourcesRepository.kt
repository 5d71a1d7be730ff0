/*
 * Declares the install-sources data operations as RxJava Singles: fetch the available categories,
 * and post the chosen sources as one string.
 */
package dating.dine.dine.installRoute

import dating.dine.dine.data.installRoute.InstallSourcesResponse
import dating.dine.dine.data.installRoute.PostInstallSourcesResponse
import io.reactivex.Single

interface InstallSourcesRepository {
  fun postInstallSources(installSources: String): Single<PostInstallSourcesResponse>
  fun getInstallSources(): Single<InstallSourcesResponse>
}
