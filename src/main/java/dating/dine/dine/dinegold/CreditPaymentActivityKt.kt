/*
 * Intent extra keys for the payment page address and its POST form data.
 */
package dating.dine.dine.dinegold

const val ARG_CREDIT_PAYMENT_URL = "dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_URL"
const val ARG_CREDIT_PAYMENT_PARAMS = "dating.dine.dine.dinegold.ARG_CREDIT_PAYMENT_PARAMS"
