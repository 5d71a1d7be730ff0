/*
 * Declares an empty final class with no fields or methods.
 */
package dating.dine.dine.user.myprofile;

public final class MyProfileScope {

}
