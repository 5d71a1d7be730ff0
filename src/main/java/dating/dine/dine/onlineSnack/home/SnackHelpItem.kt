package dating.dine.dine.onlineSnack.home

/**
 * Help entry; onHelpClickListener is a no-argument callback for the help action.
 */
class SnackHelpItem(
    val imageRes: Int,
    val textRes: Int,
    val onHelpClickListener: () -> Unit
) : OnlineSnackHomeItem()
