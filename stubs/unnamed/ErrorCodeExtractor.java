// Stand-in for the ads SDK's adapter error-code pattern holder.
package unnamed;

import java.util.regex.Pattern;

public final class ErrorCodeExtractor {
    public final Pattern pattern;

    public ErrorCodeExtractor(Pattern pattern) {
        this.pattern = pattern;
    }
}
