/*
 * Empty class; a LiveComponentImpl constructor takes it as an ignored argument.
 */
package dating.dine.dine.onlineSnack.live;

public final class LiveStubC {
}
