// Stand-in for Play Billing's ProductDetails (json = the product's details, offer() = its one-time purchase offer).
package unnamed;

import org.json.JSONObject;

public final class ProductInfo {
    public final JSONObject json;

    public ProductInfo(JSONObject json) {
        this.json = json;
    }

    /** The one-time purchase offer ("oneTimePurchaseOfferDetails"), or null. */
    public Offer offer() {
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer.optString("offerToken", null), offer.optString("formattedPrice"));
    }

    public static final class Offer {
        public final String token;
        public final String price;

        public Offer(String token, String price) {
            this.token = token;
            this.price = price;
        }
    }
}
