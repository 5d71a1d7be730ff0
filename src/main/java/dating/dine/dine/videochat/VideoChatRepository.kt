/*
 * Contract for reporting connect and disconnect events for a video chat room by its id.
 */
package dating.dine.dine.videochat

import io.reactivex.disposables.Disposable

interface VideoChatRepository {
  fun disconnectFromRoom(roomId: String): Disposable

  fun connectToRoom(roomId: String): Disposable
}
