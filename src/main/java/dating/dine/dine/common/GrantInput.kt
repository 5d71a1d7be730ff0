package dating.dine.dine.common

/**
 * A permission to request, paired with a caller value that comes back in the result.
 */
data class GrantInput<T>(val permission: String, val param: T?)
