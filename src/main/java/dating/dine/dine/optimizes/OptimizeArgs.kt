/*
 * Intent extra key under which OptimizeActivity expects the user's profile data.
 */
package dating.dine.dine.optimizes

val extraKey = "dating.dine.dine.optimizes.ARG_OPTIMIZE"
