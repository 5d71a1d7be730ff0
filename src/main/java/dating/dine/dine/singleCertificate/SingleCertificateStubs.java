package dating.dine.dine.singleCertificate;

/**
 * Marker type for the builder constructor used by {@link SingleCertificateComponent#builder()}.
 */
public final class SingleCertificateStubs {}
