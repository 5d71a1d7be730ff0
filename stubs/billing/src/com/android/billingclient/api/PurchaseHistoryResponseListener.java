// Stand-in for com.android.billingclient.api.PurchaseHistoryResponseListener (Play Billing is not served).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
