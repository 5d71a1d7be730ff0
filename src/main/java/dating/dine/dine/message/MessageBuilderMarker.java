package dating.dine.dine.message;

// Parameter type that marks the public constructor of the component builder.
public final class MessageBuilderMarker {
}
