/*
 * Home list entry that carries no data of its own.
 */
package dating.dine.dine.onlineSnack.home

class OnlineSnackEmptyItem : OnlineSnackHomeItem()
