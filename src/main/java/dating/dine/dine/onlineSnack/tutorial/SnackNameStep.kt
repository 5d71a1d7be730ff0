/*
 * Tutorial step that holds the snack name text, starting empty.
 */
package dating.dine.dine.onlineSnack.tutorial

class SnackNameStep : TutorialStep() {
    var value: String = ""
}
