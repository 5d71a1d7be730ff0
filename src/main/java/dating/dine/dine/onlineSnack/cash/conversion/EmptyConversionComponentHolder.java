package dating.dine.dine.onlineSnack.cash.conversion;

/**
 * Marker type for the component's synthetic constructor.
 */
public final class EmptyConversionComponentHolder {}
