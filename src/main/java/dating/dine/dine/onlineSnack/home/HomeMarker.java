package dating.dine.dine.onlineSnack.home;

/** Parameter type of the extra constructor of {@link HomeComponent.Builder}. */
public final class HomeMarker {
}
