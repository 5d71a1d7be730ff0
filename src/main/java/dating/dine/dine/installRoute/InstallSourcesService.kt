/*
 * Retrofit interface whose two methods use the same install-sources path. The GET loads the
 * categories, and the POST sends the selection as a form-encoded install_sources field.
 */
package dating.dine.dine.installRoute

import dating.dine.dine.data.installRoute.InstallSourcesResponse
import dating.dine.dine.data.installRoute.PostInstallSourcesResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface InstallSourcesService {
  /**
   * The leading slash resolves the path from the host root, so any path on the base URL is
   * dropped.
   */
  @FormUrlEncoded
  @POST("/api/v1/install_sources")
  fun postInstallSources(@Field("install_sources") installSources: String): Single<PostInstallSourcesResponse>

  @GET("/api/v1/install_sources")
  fun getInstallSources(): Single<InstallSourcesResponse>
}
