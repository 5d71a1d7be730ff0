// Stand-in for com.android.billingclient.api.ConsumeParams (Play Billing is not served).
package com.android.billingclient.api;

public final class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) { this.purchaseToken = purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String value) { purchaseToken = value; return this; }

        public ConsumeParams build() { return new ConsumeParams(purchaseToken); }
    }
}
