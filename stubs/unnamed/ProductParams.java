// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (one product of a purchase flow).
package unnamed;

public final class ProductParams {
    public final ProductInfo productInfo;
    public final String offerToken;

    public ProductParams(ProductParamsBuilder builder) {
        this.productInfo = (ProductInfo) builder.productInfo;
        this.offerToken = builder.offerToken;
    }
}
