package dating.dine.dine.videochat

import io.reactivex.disposables.Disposable

class VideoChatRepositoryImpl(
  private val videoChatService: VideoChatService
) : VideoChatRepository {

  /**
   * Results are ignored and errors go to the error handler, so callers get only the Disposable.
   */
  override fun disconnectFromRoom(roomId: String): Disposable {
    return videoChatService.disconnectFromRoom(roomId)
        .subscribeOn(zf.a_2.b())
        .subscribe({ }, { throwable -> vh.a_2.e(throwable) })
  }

  override fun connectToRoom(roomId: String) = videoChatService.connectToRoom(roomId)
      .subscribeOn(zf.a_2.b())
      .subscribe({ }, { throwable -> vh.a_2.e(throwable) })
}
