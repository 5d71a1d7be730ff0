/*
 * Keys shared by the launching intent, the fragment arguments and the result intent.
 */
package dating.dine.dine.user.report

val reportUserKey = "dating.dine.dine.user.report.ARG_REPORT_USER"
val reportContextKey = "dating.dine.dine.user.report.ARG_REPORT_CONTEXT"
