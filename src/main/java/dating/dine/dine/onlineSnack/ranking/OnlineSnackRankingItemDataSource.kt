/*
 * Holds one ranking row's display data, or marks it as a loading row, plus the action it runs.
 */
package dating.dine.dine.onlineSnack.ranking

data class OnlineSnackRankingItemDataSource(val isLoading: Boolean, val rankingNo: Int, val userIconUrl: String?, val snackName: String,
                                  val followCount: Int, val onActionListener: () -> Unit)
