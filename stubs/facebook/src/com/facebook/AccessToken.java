// Stand-in for com.facebook.AccessToken (sign-in services are not rebuilt here).
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) { this.token = token; }

    public String getToken() { return token; }
}
