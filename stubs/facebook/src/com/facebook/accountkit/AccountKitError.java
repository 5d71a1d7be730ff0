// Stand-in for com.facebook.accountkit.AccountKitError (Account Kit is discontinued and not served).
package com.facebook.accountkit;

import java.io.Serializable;

public final class AccountKitError implements Serializable {
    /**
     * Only INTERNAL_ERROR exists here, while the library's Type has several more kinds of error.
     */
    public enum Type {
        INTERNAL_ERROR("An internal error occurred");

        private final String message;

        Type(String message) { this.message = message; }

        public String getMessage() { return message; }
    }

    private final Type errorType;

    public AccountKitError(Type errorType) { this.errorType = errorType; }

    public Type getErrorType() { return errorType; }
}
