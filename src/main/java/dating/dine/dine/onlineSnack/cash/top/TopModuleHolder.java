package dating.dine.dine.onlineSnack.cash.top;

// Marker type that only tags the component's extra constructor.
public final class TopModuleHolder {}
