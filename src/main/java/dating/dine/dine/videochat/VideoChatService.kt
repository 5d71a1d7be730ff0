/*
 * Retrofit declarations for the room connect and disconnect endpoints. room_id fills the path, and
 * response bodies stay untyped as Any.
 */
package dating.dine.dine.videochat

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path

interface VideoChatService {
  @POST("/api/v1/video_chat_rooms/{room_id}/disconnect")
  fun disconnectFromRoom(@Path("room_id") roomId: String): Observable<Any>

  @POST("/api/v1/video_chat_rooms/{room_id}/connect")
  fun connectToRoom(@Path("room_id") roomId: String): Observable<Any>
}
