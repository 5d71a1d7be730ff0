package dating.dine.dine.common

/**
 * Intent extra key under which the scanned QR code result is returned.
 */
val ARG_QRCODE_RESULT = "dating.dine.dine.common.QRCodeReaderActivity.QRCODE_RESULT"
