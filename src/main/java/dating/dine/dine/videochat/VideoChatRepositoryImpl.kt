/*
 * Sends each room request on the io scheduler and returns its subscription. Results are discarded
 * and errors are only logged through Timber, so callers never see failures. Disposing the
 * subscription cancels the request.
 */
package dating.dine.dine.videochat

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VideoChatRepositoryImpl(
  private val videoChatService: VideoChatService
) : VideoChatRepository {

  override fun disconnectFromRoom(roomId: String): Disposable {
    return videoChatService.disconnectFromRoom(roomId)
        .subscribeOn(Schedulers.io())
        .subscribe({ }, { throwable -> Timber.e(throwable) })
  }

  /**
   * Works like disconnectFromRoom. The return type is inferred as Disposable.
   */
  override fun connectToRoom(roomId: String) = videoChatService.connectToRoom(roomId)
      .subscribeOn(Schedulers.io())
      .subscribe({ }, { throwable -> Timber.e(throwable) })
}
