// Stand-in for Play Billing's BillingResult (obfuscated dc: a = responseCode, c = debugMessage).
package unnamed;

public final class BillingResponse {
    public final int responseCode;
    public final String debugMessage;
    public final int subCode;

    public BillingResponse(int responseCode, String debugMessage, int subCode) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.subCode = subCode;
    }
}
