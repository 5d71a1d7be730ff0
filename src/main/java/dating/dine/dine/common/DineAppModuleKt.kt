/*
 * Process-wide mutable strings; the HTTP client both reads and replaces SESSION_KEY.
 */
@file:JvmName("DineAppModuleKt")

package dating.dine.dine.common

var SESSION_KEY = ""
var USER_KEY = ""
