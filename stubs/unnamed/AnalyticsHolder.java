// Stand-in for the analytics SDK's global holder (the instance and its analytics facade, a FirebaseAnalytics).
package unnamed;

public final class AnalyticsHolder {
    public static AnalyticsHolder instance = new AnalyticsHolder(new FirebaseAnalytics(new MeasurementClient()));

    public final Object analytics;

    public AnalyticsHolder(Object analytics) {
        this.analytics = analytics;
    }

    /** Logs the spend_virtual_currency event (amount, item, currency, level) through the analytics client in r. */
    public void logSpend(int value, String item, String currency, String level) {
        android.os.Bundle params = new android.os.Bundle();
        params.putLong("value", value);
        params.putString("item_name", item);
        params.putString("virtual_currency_name", currency);
        params.putString("level", level);
        MeasurementClient client = ((FirebaseAnalytics) analytics).measurement.a;
        client.execute(new LogEventTask(client, null, "spend_virtual_currency", params, false));
    }
}
