// Stand-in for com.facebook.accountkit.AccessToken (Account Kit is discontinued and not served).
package com.facebook.accountkit;

import java.io.Serializable;

public final class AccessToken implements Serializable {
    private final String token;

    public AccessToken(String token) { this.token = token; }

    public String getToken() { return token; }
}
