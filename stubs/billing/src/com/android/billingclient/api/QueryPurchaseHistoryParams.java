// Stand-in for com.android.billingclient.api.QueryPurchaseHistoryParams (Play Billing is not served).
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
    final String productType;

    private QueryPurchaseHistoryParams(String productType) { this.productType = productType; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String value) { productType = value; return this; }

        public QueryPurchaseHistoryParams build() { return new QueryPurchaseHistoryParams(productType); }
    }
}
