// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder (the product's details and offer token).
package unnamed;

public final class ProductParamsBuilder {
    public Object productInfo;
    public String offerToken;

    /** The arguments are the merged builder's kind and flag; this role uses neither. */
    public ProductParamsBuilder(int kind, boolean flag) {
    }
}
