/*
 * Declares an empty type with no fields or methods.
 */
package dating.dine.dine.data.matches;

public class MessageSendResponse {
}
