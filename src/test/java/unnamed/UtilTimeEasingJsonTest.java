package unnamed;

import static org.junit.Assert.*;

import java.time.LocalDateTime;
import org.junit.Test;

public class UtilTimeEasingJsonTest {

    static SimpleDateTime at(LocalDateTime t) {
        SimpleDateTime d = new SimpleDateTime();
        d.setFields(new int[] {t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond(), 250});
        return d;
    }

    static LocalDateTime of(SimpleDateTime d) {
        assertEquals(250, d.zoneOffset);
        return LocalDateTime.of(d.year, d.month, d.day, d.hour, d.minute, d.second);
    }

    @Test
    public void timerStepsAcrossDaysMonthsAndYears() {
        LocalDateTime[] starts = {LocalDateTime.of(2026, 1, 31, 23, 30), LocalDateTime.of(2024, 2, 28, 22, 0),
                LocalDateTime.of(2023, 2, 28, 23, 59), LocalDateTime.of(2026, 12, 31, 23, 0),
                LocalDateTime.of(2026, 3, 1, 0, 10), LocalDateTime.of(2026, 4, 30, 12, 0)};
        int[][] offsets = {{1, 0}, {0, 45}, {24, 0}, {49, 30}, {0, 600}, {-1, 0}, {0, -20}, {-48, 0}, {-25, -30}};
        for (LocalDateTime start : starts) {
            for (int[] o : offsets) {
                SimpleDateTime d = at(start);
                d.addOffset(o[0], o[1]);
                assertEquals(start + " " + o[0] + "h" + o[1], start.plusHours(o[0]).plusMinutes(o[1]), of(d));
            }
        }
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        for (int m = 1; m <= 12; m++) {
            assertEquals(days[m - 1], SimpleDateTime.daysInMonth(m, 2026));
        }
        assertEquals(29, SimpleDateTime.daysInMonth(2, 2000));
        assertEquals(28, SimpleDateTime.daysInMonth(2, 1900));
        assertEquals(0, SimpleDateTime.daysInMonth(13, 2026));
        assertEquals(31 + 29 + 5, SimpleDateTime.daysBeforeMonth(5, 3, 2024));
        assertEquals(-1, SimpleDateTime.daysBeforeMonth(5, 0, 2024));
    }

    @Test
    public void timerComparesFieldByField() {
        SimpleDateTime now = at(LocalDateTime.of(2026, 5, 10, 8, 30, 15));
        assertEquals(0, now.compareTo(at(LocalDateTime.of(2026, 5, 10, 8, 30, 15))));
        assertEquals(1, now.compareTo(at(LocalDateTime.of(2026, 5, 10, 8, 30, 14))));
        assertEquals(-1, now.compareTo(at(LocalDateTime.of(2026, 6, 1, 0, 0))));
        assertEquals(1, now.compareTo(at(LocalDateTime.of(2025, 12, 31, 23, 59))));
        assertEquals(1, now.compareTo(null));
        SimpleDateTime defaults = new SimpleDateTime();
        defaults.setFields(new int[] {2026});
        assertEquals(LocalDateTime.of(2026, 1, 1, 0, 0), LocalDateTime.of(defaults.year, defaults.month, defaults.day, defaults.hour, defaults.minute));
    }

    @Test
    public void easingCurvesAtStartMiddleAndEnd() {
        float s = 1.70158f, n = Float.NaN;
        // share of the change at half time, by type; NaN: the Elastic curves (checked below)
        float[] middle = {n, 0.25f * (0.5f * (1 + s) - s), 0.234375f, 1 - (float) Math.sqrt(0.75), 0.125f, n, 1 / 32f, 0.5f,
                0.5f, 0.5f, 0.5f, n, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.25f, 1 / 16f, 1 / 32f, 1 - (float) Math.cos(Math.PI / 4),
                0.25f * (-0.5f * (1 + s) + s) + 1, 0.765625f, (float) Math.sqrt(0.75), 0.875f, n, 31 / 32f, 0.75f, 15 / 16f,
                31 / 32f};
        for (int type = 1; type <= 29; type++) {
            EasingFunction f = new EasingFunction(type);
            // ExpoIn, ExpoInOut and ExpoOut are c/1024 off at their ends
            assertEquals("type " + type, 2, f.apply(0, 2, 4, 8), 0.005f);
            assertEquals("type " + type, 6, f.apply(8, 2, 4, 8), 0.005f);
            if (!Float.isNaN(middle[type])) {
                assertEquals("type " + type, 2 + 4 * middle[type], f.apply(4, 2, 4, 8), 0.001f);
            }
            assertEquals("type " + type, f.apply(3, 2, 4, 8), f.apply(3, 2, 4, 8), 0f);
        }
        assertEquals(2 + 4 * middle[1], new EasingFunction(1).apply(4, 2, 4, 8), 0.001f);
        // the elastic curves' default period follows the duration, whichever curve ran before
        assertEquals(new EasingFunction(11).apply(3, 2, 4, 8), new EasingFunction(11).apply(6, 2, 4, 16), 0.0001f);
    }

    @Test
    public void jsonStringValueEscapesAndUnescapes() {
        String text = "a\"b\\c/d\n\te\r\b\f\u0001é";
        JsonStringValue plain = new JsonStringValue();
        plain.setUnescaped(text, true);
        assertEquals(text, plain.format());
        String json = plain.describe();
        assertEquals(json, org.json.JSONObject.quote(text).replace("\\/", "/"));
        JsonStringValue parsed = new JsonStringValue();
        parsed.setUnescaped(json.substring(1, json.length() - 1), false);
        assertEquals(text, parsed.format());
        assertEquals(json, parsed.describe());
        assertTrue(parsed.matches(plain) && plain.matches(parsed));
        parsed.setUnescaped("x\\/\\u0041\\u00zA\\q!", false);
        assertEquals("x/A\n!", parsed.format());
        assertEquals("\"x\\/\\u0041\\u00zA\\q!\"", parsed.describe());
        assertFalse(parsed.matches(plain));
    }
}
