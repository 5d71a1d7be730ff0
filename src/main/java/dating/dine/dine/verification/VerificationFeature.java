/*
 * Declares an empty final class with no fields or methods.
 */
package dating.dine.dine.verification;

public final class VerificationFeature {
}
