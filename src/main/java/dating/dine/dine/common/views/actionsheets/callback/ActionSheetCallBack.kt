package dating.dine.dine.common.views.actionsheets.callback

interface ActionSheetCallBack {
    /**
     * Implementations must accept a null string alongside the position.
     */
    fun data(s: String?, position: Int)
}
