package dating.dine.dine.tonight;

/**
 * Marker type for the extra constructor of the component implementation.
 */
public final class TonightExtras {}
