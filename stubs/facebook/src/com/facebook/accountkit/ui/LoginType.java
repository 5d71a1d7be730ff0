// Stand-in for com.facebook.accountkit.ui.LoginType (Account Kit is discontinued and not served).
package com.facebook.accountkit.ui;

public enum LoginType { EMAIL, PHONE }
