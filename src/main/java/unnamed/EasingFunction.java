/*
 * Maps elapsed time to an interpolated value with one of many easing curves chosen by easingType,
 * and reports the wall clock as its time source. apply takes elapsed time t, start value b, total
 * change c and duration d; most branches return b at t = 0 and b + c at t = d. Branches read
 * shared tuning values from Easing, and types 2 and 8 delegate to Easing.ease.
 */
package unnamed;

public final class EasingFunction implements TimeSource, EasingCurve {
    /**
     * Selects the branch of apply: 1 to 28 each pick a case, and any other value falls to the
     * default branch.
     */
    public final int easingType;

    public EasingFunction(int type) {
        this.easingType = type;
    }

    @Override
    public long now() {
        // Time comes from System.currentTimeMillis, so it follows changes to the system clock.
        return System.currentTimeMillis();
    }

    // t: elapsed time, b: start value, c: total change, d: duration
    @Override
    public float apply(float t, float b, float c, float d) {
        float p;
        float curve;
        switch (this.easingType) {
            case 1: {
                // Multiplies c by p² here and lets the shared return multiply by (1 + s)p - s,
                // where s is Easing.overshoot; at p = 1 this gives b + c.
                p = t / d;
                c = c * p * p;
                float overshoot = Easing.overshoot;
                curve = (1.0f + overshoot) * p - overshoot;
                break;
            }
            case 2:
                // Runs Easing.ease type 26 backwards: it evaluates that curve at d - t and
                // subtracts the result from c.
                return c - Easing.ease(d - t, 0.0f, c, d, 26) + b;
            case 3:
                p = t / d;
                // At p = 0 the root is 1 and the result is b; at p = 1 the root is 0 and the
                // result is b + c.
                return ((float) Math.sqrt(1.0f - p * p) - 1.0f) * -c + b;
            case 4:
                p = t / d;
                c *= p;
                return c * p * p + b;
            case 5:
                // t = 0 returns b and p = 1 returns b + c directly, without computing the
                // oscillation.
                if (t != 0.0f) {
                    p = t / d;
                    if (p == 1.0f) {
                        b += c;
                    } else {
                        // The period defaults to 0.3 * d when Easing.period is zero.
                        float period = Easing.period == 0.0f ? 0.3f * d : Easing.period;
                        float amplitude = Easing.amplitude;
                        float shift;
                        // The asin branch runs only when the amplitude is nonzero and at least
                        // |c|, which keeps c / amplitude within [-1, 1]; otherwise the amplitude
                        // becomes c and the shift a quarter period.
                        if (amplitude != 0.0f && !(amplitude < MathOps.abs(c))) {
                            shift = period / 6.2831855f * (float) (Math.asin(c / Easing.amplitude) * AngleUnits.radiansToDegrees);
                        } else {
                            amplitude = c;
                            shift = period / 4.0f;
                        }
                        float shifted = p - 1.0f;
                        // The 2^(10(p - 1)) factor is tiny early and reaches 1 at p = 1, so the
                        // swing grows toward the end.
                        b += -(amplitude * (float) Math.pow(2.0, 10.0f * shifted)
                                * (float) Math.sin((shifted * d - shift) * 6.2831855f / period * AngleUnits.degreesToRadians));
                    }
                }
                return b;
            case 6:
                return c * (float) Math.pow(2.0, (t / d - 1.0f) * 10.0f) + b;
            case 7: {
                // p runs from 0 to 2 over the duration; each half covers c/2 with the overshoot
                // scaled by 1.525, so p = 1 gives c/2 and p = 2 gives c.
                p = t / (d / 2.0f);
                float half;
                if (p < 1.0f) {
                    float overshoot = Easing.overshoot * 1.525f;
                    half = c / 2.0f;
                    curve = (p * (overshoot + 1.0f) - overshoot) * (p * p);
                } else {
                    float shifted = p - 2.0f;
                    float overshoot = Easing.overshoot * 1.525f;
                    half = c / 2.0f;
                    curve = (shifted * (overshoot + 1.0f) + overshoot) * (shifted * shifted) + 2.0f;
                }
                return curve * half + b;
            }
            case 8:
                // The first half runs Easing.ease type 25 at double speed and halves it; the
                // second half adds c/2 plus type 26 on t * 2 - d, also halved.
                return t < d / 2.0f ? Easing.ease(t * 2.0f, 0.0f, c, d, 25) * 0.5f + b
                        : c * 0.5f + Easing.ease(t * 2.0f - d, 0.0f, c, d, 26) * 0.5f + b;
            case 9: {
                // Circular curve in two halves: both halves give c/2 at p = 1, and p = 2 gives b +
                // c.
                p = t / (d / 2.0f);
                float half;
                if (p < 1.0f) {
                    half = -c / 2.0f;
                    curve = (float) Math.sqrt(1.0f - p * p) - 1.0f;
                } else {
                    float shifted = p - 2.0f;
                    half = c / 2.0f;
                    curve = (float) Math.sqrt(1.0f - shifted * shifted) + 1.0f;
                }
                return curve * half + b;
            }
            case 10: {
                p = t / (d / 2.0f);
                if (p < 1.0f) {
                    return c / 2.0f * p * p * p + b;
                }
                float shifted = p - 2.0f;
                return (shifted * shifted * shifted + 2.0f) * (c / 2.0f) + b;
            }
            case 11:
                if (t != 0.0f) {
                    p = t / (d / 2.0f);
                    if (p == 2.0f) {
                        b += c;
                    } else {
                        // The period default is 0.45 * d, half again the single-sided default; p
                        // == 2 marks the end of the duration.
                        float period = Easing.period == 0.0f ? 0.3f * d * 1.5f : Easing.period;
                        float amplitude = Easing.amplitude;
                        float shift;
                        if (amplitude != 0.0f && !(amplitude < MathOps.abs(c))) {
                            shift = period / 6.2831855f * (float) (Math.asin(c / Easing.amplitude) * AngleUnits.radiansToDegrees);
                        } else {
                            amplitude = c;
                            shift = period / 4.0f;
                        }
                        // The first half grows with 2^(10(p - 1)), halved and negated; the second
                        // decays with 2^(-10(p - 1)), halved and offset by c.
                        if (p < 1.0f) {
                            float shifted = p - 1.0f;
                            b += amplitude * (float) Math.pow(2.0, 10.0f * shifted)
                                    * (float) Math.sin((shifted * d - shift) * 6.2831855f / period * AngleUnits.degreesToRadians) * -0.5f;
                        } else {
                            float shifted = p - 1.0f;
                            b += amplitude * (float) Math.pow(2.0, -10.0f * shifted)
                                    * (float) Math.sin((shifted * d - shift) * 6.2831855f / period * AngleUnits.degreesToRadians) * 0.5f + c;
                        }
                    }
                }
                return b;
            case 12:
                p = t / (d / 2.0f);
                // Exponential halves that both give c/2 at p = 1.
                return p < 1.0f ? c / 2.0f * (float) Math.pow(2.0, (p - 1.0f) * 10.0f) + b
                        : (-(float) Math.pow(2.0, (p - 1.0f) * -10.0f) + 2.0f) * (c / 2.0f) + b;
            case 13: {
                p = t / (d / 2.0f);
                if (p < 1.0f) {
                    return c / 2.0f * p * p + b;
                }
                float shifted = p - 1.0f;
                // Second quadratic half: at p = 2, shifted = 1 gives (1 - 2 - 1)(-c/2) = c.
                return ((shifted - 2.0f) * shifted - 1.0f) * (-c / 2.0f) + b;
            }
            case 14: {
                p = t / (d / 2.0f);
                if (p < 1.0f) {
                    return c / 2.0f * p * p * p * p + b;
                }
                float shifted = p - 2.0f;
                // At p = 2, shifted = 0 gives (0 - 2)(-c/2) = c.
                return (shifted * shifted * shifted * shifted - 2.0f) * (-c / 2.0f) + b;
            }
            case 15: {
                p = t / (d / 2.0f);
                if (p < 1.0f) {
                    return c / 2.0f * p * p * p * p * p + b;
                }
                float shifted = p - 2.0f;
                return (shifted * shifted * shifted * shifted * shifted + 2.0f) * (c / 2.0f) + b;
            }
            case 16:
                // At t = 0 the cosine is 1, so the result is b.
                return ((float) Math.cos(t * 3.1415927f / d * 57.29578f * AngleUnits.degreesToRadians) - 1.0f) * (-c / 2.0f) + b;
            case 17:
                p = t / d;
                return c * p * p + b;
            case 18:
                p = t / d;
                // c is scaled by p twice here and then by p² below, giving c * p⁴ + b.
                c *= p;
                c *= p;
                return c * p * p + b;
            case 19:
                p = t / d;
                // Three scalings and then p² give c * p⁵ + b.
                c *= p;
                c *= p;
                c *= p;
                return c * p * p + b;
            case 20:
                // At t = 0 this is -c + c + b = b.
                return -c * (float) Math.cos(t / d * 1.5707964f * 57.29578f * AngleUnits.degreesToRadians) + c + b;
            case 21: {
                // p runs from -1 to 0; at t = d the cubic term vanishes and the result is b + c.
                p = t / d - 1.0f;
                float overshoot = Easing.overshoot;
                return (((overshoot + 1.0f) * p + overshoot) * (p * p) + 1.0f) * c + b;
            }
            case 22: {
                p = t / d;
                float bounce;
                // Four parabolic arcs share the 7.5625 coefficient: the first reaches about 1.0 at
                // p = 0.36363637, and at p = 1 the last gives 7.5625 * 0.04545456² + 0.984375 ≈ 1,
                // so the result ends at b + c.
                if (p < 0.36363637f) {
                    bounce = 7.5625f * p * p;
                } else if (p < 0.72727275f) {
                    float shifted = p - 0.54545456f;
                    bounce = 7.5625f * shifted * shifted + 0.75f;
                } else if (p < 0.90909094f) {
                    float shifted = p - 0.8181818f;
                    bounce = 7.5625f * shifted * shifted + 0.9375f;
                } else {
                    float shifted = p - 0.95454544f;
                    bounce = 7.5625f * shifted * shifted + 0.984375f;
                }
                return bounce * c + b;
            }
            case 23:
                p = t / d - 1.0f;
                return c * (float) Math.sqrt(1.0f - p * p) + b;
            case 24:
                p = t / d - 1.0f;
                // Falls through to the shared return, which computes (p³ + 1) * c + b.
                curve = p * p * p + 1.0f;
                break;
            case 25:
                // Same guards and amplitude rule as type 5, but the swing decays with 2^(-10p) and
                // is offset by c.
                if (t != 0.0f) {
                    p = t / d;
                    if (p == 1.0f) {
                        b += c;
                    } else {
                        float period = Easing.period == 0.0f ? 0.3f * d : Easing.period;
                        float amplitude = Easing.amplitude;
                        float shift;
                        if (amplitude != 0.0f && !(amplitude < MathOps.abs(c))) {
                            shift = period / 6.2831855f * (float) (Math.asin(c / Easing.amplitude) * AngleUnits.radiansToDegrees);
                        } else {
                            amplitude = c;
                            shift = period / 4.0f;
                        }
                        b += amplitude * (float) Math.pow(2.0, -10.0f * p)
                                * (float) Math.sin((p * d - shift) * 6.2831855f / period * AngleUnits.degreesToRadians) + c;
                    }
                }
                return b;
            case 26:
                // At t = 0 this is (-1 + 1) * c + b = b.
                return (-(float) Math.pow(2.0, t * -10.0f / d) + 1.0f) * c + b;
            case 27:
                p = t / d;
                // At p = 1, (1 - 2)(-c) + b = b + c.
                return (p - 2.0f) * (-c * p) + b;
            case 28:
                p = t / d - 1.0f;
                // c is negated so the shared return computes -(p⁴ - 1) * c + b; at t = d, p = 0
                // gives b + c.
                c = -c;
                curve = p * p * p * p - 1.0f;
                break;
            default:
                p = t / d - 1.0f;
                curve = p * p * p * p * p + 1.0f;
                break;
        }
        // Shared return for types 1, 24 and 28 and the default branch, which set curve and may
        // rescale c first.
        return curve * c + b;
    }
}
