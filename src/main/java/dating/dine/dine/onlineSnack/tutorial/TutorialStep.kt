/*
 * Base type for tutorial pages; the adapter picks each page's layout by subclass.
 */
package dating.dine.dine.onlineSnack.tutorial

open class TutorialStep
