// Stand-in for com.android.billingclient.api.Purchase (Play Billing is not served): read from the
// purchase JSON, as the real class is.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }

    public List<String> getProducts() {
        List<String> out = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) for (int i = 0; i < ids.length(); i++) out.add(ids.optString(i));
        else if (json.has("productId")) out.add(json.optString("productId"));
        return out;
    }

    public String getPurchaseToken() { return json.optString("purchaseToken", json.optString("token")); }

    public long getPurchaseTime() { return json.optLong("purchaseTime"); }

    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }
}
