// Stand-in for Play Billing's Purchase (a() = the product ids, b() = the purchase state, c = the parsed purchase JSON).
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The ids of the purchased products ("productIds"). */
    public ArrayList a() {
        ArrayList ids = new ArrayList();
        JSONArray array = c.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) {
            ids.add(array.optString(i));
        }
        return ids;
    }

    /** The purchase state ("purchaseState"): 1 purchased, 2 pending. */
    public int b() {
        return c.optInt("purchaseState");
    }
}
