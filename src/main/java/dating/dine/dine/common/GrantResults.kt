package dating.dine.dine.common

/**
 * Whether the permission was granted, with the caller value from the request.
 */
data class GrantResults<T>(val grant: Boolean, val param: T?)
