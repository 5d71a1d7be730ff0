package dating.dine.dine.onlineSnack.cash.selectbank;

// Marker type that only tags the component's extra constructor.
public final class SelectBankModuleHolder {}
