/*
 * Declares an empty class that has no members or behavior.
 */
package dating.dine.dine.home.match

class MatchHelper {
}
