/*
 * A final class with no fields or methods; it holds nothing.
 */
package dating.dine.dine.data.users;

public final class UsersUtil {

}
