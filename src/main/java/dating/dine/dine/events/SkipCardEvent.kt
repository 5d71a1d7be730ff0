/*
 * A class with no fields or constructor arguments; only its type identifies it.
 */
package dating.dine.dine.events

@Suppress("unused")
class SkipCardEvent
