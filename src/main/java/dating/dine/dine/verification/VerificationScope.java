package dating.dine.dine.verification;

/**
 * Final class with no members or constructors; it carries nothing beyond its name.
 */
public final class VerificationScope {

}
