/*
 * Immutable value holding a named metric's bounds, percent and count, with equals, hashCode and
 * toString built from all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MetricBounds {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public MetricBounds(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricBounds)) {
            return false;
        }
        MetricBounds metricBounds = (MetricBounds) obj;
        // percent is compared with Double.compare, so two NaN percents are equal and 0.0 differs
        // from -0.0; names are compared through ObjectChecks.equal.
        return ObjectChecks.equal(this.name, metricBounds.name) && this.maxBound == metricBounds.maxBound && this.minBound == metricBounds.minBound && this.count == metricBounds.count && Double.compare(this.percent, metricBounds.percent) == 0;
    }

    public final int hashCode() {
        // Hashes the same five fields that equals compares.
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    public final String toString() {
        ToStringFormatter helper = new ToStringFormatter(this);
        // Each value is passed before its label, in field order.
        helper.add(this.name, "name");
        helper.add(Double.valueOf(this.minBound), "minBound");
        helper.add(Double.valueOf(this.maxBound), "maxBound");
        helper.add(Double.valueOf(this.percent), "percent");
        helper.add(Integer.valueOf(this.count), "count");
        return helper.toString();
    }
}
