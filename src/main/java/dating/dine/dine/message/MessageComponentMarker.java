package dating.dine.dine.message;

// Parameter type that marks the public constructor of the component implementation.
public final class MessageComponentMarker {
}
