/*
 * Data-free marker item that adds a section footer row.
 */
package dating.dine.dine.onlineSnack.home

class OnlineSnackSectionFooterItem : OnlineSnackHomeItem()
