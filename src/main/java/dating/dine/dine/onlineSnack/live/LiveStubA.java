/*
 * Empty class; a DaggerLiveComponentBuilder constructor takes it as an ignored argument.
 */
package dating.dine.dine.onlineSnack.live;

public final class LiveStubA {
}
