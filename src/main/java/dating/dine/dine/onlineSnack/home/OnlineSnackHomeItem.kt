/*
 * Base type for home list entries; adapters cast it to the concrete kind.
 */
package dating.dine.dine.onlineSnack.home

abstract class OnlineSnackHomeItem
