package dating.dine.dine.common.views.actionsheets.callback

interface ActionSheetCallBack {
    /**
     * Receives the chosen item's text and its position in the list the sheet was given.
     */
    fun data(s: String, position: Int)
}
