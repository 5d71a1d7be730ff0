/*
 * Empty final class holding no fields, methods or state.
 */
package dating.dine.dine.onlineSnack.live;

public final class LiveStubF5 {
}
