package dating.dine.dine.onlineSnack.cash.exchange;

/**
 * Marker type for the builder's synthetic constructor.
 */
public final class EmptyExchangeHolder {}
