// Stand-in for the analytics SDK's global holder (obfuscated ty4: g = the instance, r = the analytics facade sr).
package unnamed;

public final class ty4 {
    public static ty4 g = new ty4(new sr(new n53()));

    public final Object r;

    public ty4(Object analytics) {
        this.r = analytics;
    }

    /** Logs the spend_virtual_currency event (amount, item, currency, level) through the analytics client in r. */
    public void logSpend(int value, String item, String currency, String level) {
        android.os.Bundle params = new android.os.Bundle();
        params.putLong("value", value);
        params.putString("item_name", item);
        params.putString("virtual_currency_name", currency);
        params.putString("level", level);
        n53 client = ((sr) r).a.a;
        client.c(new xu2(client, null, "spend_virtual_currency", params, false));
    }
}
