package dating.dine.dine.onlineSnack.cash.selectbank;

// Marker type that only tags the builder's extra constructor.
public final class SelectBankHolder {}
