package dating.dine.dine.onlineSnack.follower;

// Marker type that only tags the component's extra constructor.
public final class FollowerModuleHolder {}
