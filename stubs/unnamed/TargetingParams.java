// Stand-in for the ads SDK's targeting params of a request (type only).
package unnamed;

public class TargetingParams {
}
