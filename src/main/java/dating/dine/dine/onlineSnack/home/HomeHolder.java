package dating.dine.dine.onlineSnack.home;

/** Parameter type of the extra constructor of the home component implementation. */
public final class HomeHolder {
}
