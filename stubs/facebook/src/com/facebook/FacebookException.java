// Stand-in for com.facebook.FacebookException (sign-in services are not rebuilt here).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
