package dating.dine.dine.onlineSnack.cash.exchange;

/**
 * Marker type for the component's synthetic constructor.
 */
public final class EmptyExchangeComponentHolder {}
