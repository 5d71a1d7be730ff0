package dating.dine.dine.tonight

/**
 * Phase of the tonight screen: loading, applying for tonight, the day's summaries, or closed.
 */
enum class TonightState {
    PREPARING,
    TONIGHT,
    SUMMARY,
    CLOSED
}
