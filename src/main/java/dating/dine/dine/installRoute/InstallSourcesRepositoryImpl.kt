/*
 * Implements InstallSourcesRepository by passing each call straight to the Retrofit
 * InstallSourcesService, with no caching, mapping or threading, so callers pick the schedulers.
 * Dagger builds it through the injected constructor.
 */
package dating.dine.dine.installRoute

import dating.dine.dine.data.installRoute.InstallSourcesResponse
import dating.dine.dine.data.installRoute.PostInstallSourcesResponse
import io.reactivex.Single
import javax.inject.Inject

class InstallSourcesRepositoryImpl @Inject constructor(private val service: InstallSourcesService
) : InstallSourcesRepository {
  override fun postInstallSources(installSources: String): Single<PostInstallSourcesResponse> {
    return service.postInstallSources(installSources)
  }

  override fun getInstallSources(): Single<InstallSourcesResponse> {
    return service.getInstallSources()
  }
}
