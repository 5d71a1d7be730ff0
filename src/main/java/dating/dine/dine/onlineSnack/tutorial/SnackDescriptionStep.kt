/*
 * Tutorial step that holds the snack description text, starting empty.
 */
package dating.dine.dine.onlineSnack.tutorial

class SnackDescriptionStep : TutorialStep() {
    var value: String = ""
}
