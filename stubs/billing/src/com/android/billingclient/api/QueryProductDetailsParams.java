// Stand-in for com.android.billingclient.api.QueryProductDetailsParams (Play Billing is not served).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) { this.products = products; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final List<Product> products = new ArrayList<>();

        public Builder setProductList(List<Product> list) {
            products.clear();
            products.addAll(list);
            return this;
        }

        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(new ArrayList<>(products)); }
    }

    public static final class Product {
        final String productId, productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String productId, productType;

            public Builder setProductId(String id) { productId = id; return this; }

            public Builder setProductType(String type) { productType = type; return this; }

            public Product build() { return new Product(productId, productType); }
        }
    }
}
