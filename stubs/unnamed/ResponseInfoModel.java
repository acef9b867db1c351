// Stand-in for the ads SDK's LoadAdError model (an AdError plus the response info).
package unnamed;

public final class ResponseInfoModel extends AdapterResponseInfo {
    public final ResponseInfoWrapper responseInfo;

    public ResponseInfoModel(int code, String message, String domain, AdapterResponseInfo cause, ResponseInfoWrapper responseInfo) {
        super(code, message, domain, cause, 0);
        this.responseInfo = responseInfo;
    }
}
