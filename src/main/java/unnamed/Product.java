package unnamed;

/**
 * A product of the game's store (obfuscated fw0; ButtonPanel's ProductDetails): its id, the billing details and offer
 * token used to buy it, the price text the details give ("" when none) and whether it is owned.
 */
public final class Product {
    public String id;
    public ProductInfo details;
    public String offerToken;
    public String price = "";
    public boolean owned;
}
