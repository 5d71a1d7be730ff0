// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (Play Billing is not served).
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson, signature;

    PurchaseHistoryRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }
}
