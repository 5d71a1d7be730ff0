package dating.dine.dine.onlineSnack.live

/**
 * Where the viewer's connection to a live room stands: not yet entered, entering, entered,
 * leaving, live over (or left), and the room shown while it is being entered again.
 */
enum class LiveState {
    INIT,
    PREPARING,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    FINISHED
}
