/*
 * Supplies the activity-scoped video chat service and repository. The service is a Retrofit proxy
 * on the shared OkHttp client, using Gson converters and RxJava 2 call adapters. The repository
 * provider returns the given VideoChatRepositoryImpl as the interface.
 */
package dating.dine.dine.videochat

import android.content.SharedPreferences
import dating.dine.dine.common.PerActivity
import dating.dine.dine.common.getHostURL
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class VideoChatModule {
  @PerActivity
  fun provideVideoChatService(okHttpClient: OkHttpClient, preference: SharedPreferences): VideoChatService {
    // The host URL is read from preferences at build time, so later preference changes don't
    // affect this instance.
    val retrofit = Retrofit.Builder().client(okHttpClient).baseUrl(getHostURL(preference)).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    return retrofit.create(VideoChatService::class.java)
  }

  @PerActivity
  fun provideVideoChatRepository(videoChatRepositoryImpl: VideoChatRepositoryImpl): VideoChatRepository {
    return videoChatRepositoryImpl
  }
}
