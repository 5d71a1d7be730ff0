package dating.dine.dine.onlineSnack.follower;

// Marker type that only tags the builder's extra constructor.
public final class FollowerHolder {}
