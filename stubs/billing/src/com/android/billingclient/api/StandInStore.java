// Part of the Play Billing stand-in (not a library class): the store's state. It starts with no
// products and no purchases, so the app is unpaid; only a test's own call adds a product or lets
// the next purchase of one go through.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInStore {
    private static final Map<String, ProductDetails> catalog = new LinkedHashMap<>();
    private static final Set<String> approved = new HashSet<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<Purchase> history = new ArrayList<>();

    private StandInStore() {}

    /** For tests: puts a product into the catalog. */
    public static synchronized void addProduct(String productId, String productType, long priceMicros, String currency) {
        catalog.put(productId, new ProductDetails(productId, productType, priceMicros, currency));
    }

    /** For tests: the next billing flow for this product completes as a purchase. */
    public static synchronized void approveNextPurchase(String productId) {
        approved.add(productId);
    }

    static synchronized List<ProductDetails> details(List<QueryProductDetailsParams.Product> products) {
        List<ProductDetails> out = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : products) {
            ProductDetails d = catalog.get(p.productId);
            if (d != null && d.getProductType().equals(p.productType)) out.add(d);
        }
        return out;
    }

    /** The purchase made by a billing flow, or null when the test approved none. */
    static synchronized Purchase buy(ProductDetails details) {
        if (details == null || !approved.remove(details.getProductId())) return null;
        try {
            JSONObject json = new JSONObject()
                    .put("productId", details.getProductId())
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("acknowledged", false);
            Purchase p = new Purchase(json.toString(), "");
            owned.add(p);
            history.add(p);
            return p;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase p : owned) {
            ProductDetails d = catalog.get(p.getProducts().get(0));
            if (d != null && d.getProductType().equals(productType)) out.add(p);
        }
        return out;
    }

    static synchronized List<PurchaseHistoryRecord> history(String productType) {
        List<PurchaseHistoryRecord> out = new ArrayList<>();
        for (Purchase p : history) {
            ProductDetails d = catalog.get(p.getProducts().get(0));
            if (d != null && d.getProductType().equals(productType)) out.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
        }
        return out;
    }

    static synchronized boolean consume(String token) {
        for (Purchase p : owned) {
            if (p.getPurchaseToken().equals(token)) return owned.remove(p);
        }
        return false;
    }

    static synchronized boolean acknowledge(String token) {
        for (int i = 0; i < owned.size(); i++) {
            Purchase p = owned.get(i);
            if (!p.getPurchaseToken().equals(token)) continue;
            try {
                JSONObject json = new JSONObject(p.getOriginalJson()).put("acknowledged", true);
                owned.set(i, new Purchase(json.toString(), p.getSignature()));
                return true;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }
}
