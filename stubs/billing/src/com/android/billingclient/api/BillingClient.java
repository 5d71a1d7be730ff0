// Stand-in for com.android.billingclient.api.BillingClient (Play Billing is not served): talks to
// StandInStore, so with no test setting anything the app finds no products and no purchases
// and every billing flow ends unpaid. Callbacks run on the main thread, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    static final int OK = 0, BILLING_UNAVAILABLE = 3, ITEM_NOT_OWNED = 8;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(listener); }
    }

    private static BillingResult result(int code) { return new BillingResult(code, ""); }

    public void startConnection(final BillingClientStateListener stateListener) {
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(OK)));
    }

    public void endConnection() { connected = false; }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.products.isEmpty() ? null : params.products.get(0).productDetails;
        final Purchase purchase = StandInStore.buy(details);
        final BillingResult r = result(purchase == null ? BILLING_UNAVAILABLE : OK);
        main.post(() -> listener.onPurchasesUpdated(r, purchase == null ? null : Collections.singletonList(purchase)));
        return r;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener l) {
        final List<ProductDetails> details = StandInStore.details(params.products);
        main.post(() -> l.onProductDetailsResponse(result(OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener l) {
        final List<Purchase> purchases = StandInStore.owned(params.productType);
        main.post(() -> l.onQueryPurchasesResponse(result(OK), purchases));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, final PurchaseHistoryResponseListener l) {
        final List<PurchaseHistoryRecord> records = StandInStore.history(params.productType);
        main.post(() -> l.onPurchaseHistoryResponse(result(OK), records));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener l) {
        final boolean ok = StandInStore.consume(params.purchaseToken);
        main.post(() -> l.onConsumeResponse(result(ok ? OK : ITEM_NOT_OWNED), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener l) {
        final boolean ok = StandInStore.acknowledge(params.purchaseToken);
        main.post(() -> l.onAcknowledgePurchaseResponse(result(ok ? OK : ITEM_NOT_OWNED)));
    }
}
