package dating.dine.dine.home.toppicks;

// Marker type passed to the component builder's constructor.
public final class EmptyToppicksModule {}
