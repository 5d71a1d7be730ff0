package dating.dine.dine.home.match

/**
 * Event posted on the event bus once the match overlay has faded out.
 */
class CashExchangeAlert
