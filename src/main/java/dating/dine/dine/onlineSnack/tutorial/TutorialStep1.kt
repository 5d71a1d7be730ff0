/*
 * First tutorial page, which carries no data and only selects its layout.
 */
package dating.dine.dine.onlineSnack.tutorial

class TutorialStep1 : TutorialStep()
