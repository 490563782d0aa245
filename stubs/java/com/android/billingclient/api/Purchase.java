// Stand-in for Play Billing's Purchase: reads only "purchaseState" (1 = PURCHASED) from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final int purchaseState;

    public Purchase(String json, String signature) throws JSONException {
        purchaseState = new JSONObject(json).optInt("purchaseState");
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
