// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing is not served): one
// product of the stand-in store's catalog (StandInStore).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId, productType, currency;
    private final long priceMicros;

    ProductDetails(String productId, String productType, long priceMicros, String currency) {
        this.productId = productId; this.productType = productType;
        this.priceMicros = priceMicros; this.currency = currency;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return "inapp".equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return "subs".equals(productType) ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    public final class OneTimePurchaseOfferDetails {
        public long getPriceAmountMicros() { return priceMicros; }

        public String getPriceCurrencyCode() { return currency; }
    }

    public final class SubscriptionOfferDetails {
        public String getOfferToken() { return "offer:" + productId; }

        public PricingPhases getPricingPhases() { return new PricingPhases(); }
    }

    public final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() { return Collections.singletonList(new PricingPhase()); }
    }

    public final class PricingPhase {
        public long getPriceAmountMicros() { return priceMicros; }

        public String getPriceCurrencyCode() { return currency; }
    }
}
