/*
 * Declares an empty final class with no fields or methods.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

public final class RegistBankMarker {
}
