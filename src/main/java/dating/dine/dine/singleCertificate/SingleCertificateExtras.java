package dating.dine.dine.singleCertificate;

/**
 * Marker type for the extra constructor of the component implementation.
 */
public final class SingleCertificateExtras {}
