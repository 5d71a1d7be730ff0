package dating.dine.dine.tonight;

/**
 * Marker type for the builder constructor used by {@link DaggerTonightComponent#builder()}.
 */
public final class TonightStubs {}
