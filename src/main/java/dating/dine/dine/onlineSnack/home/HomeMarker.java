package dating.dine.dine.onlineSnack.home;

/** Parameter type of the extra constructor of {@link DaggerOnlineSnackComponent.Builder}. */
public final class HomeMarker {
}
