/*
 * Mutable calendar date-time moved in whole days, hours and minutes. setFields fills the fields
 * from an array of up to seven ints, defaulting the rest. compareTo orders field by field from
 * year to zoneOffset. addOffset splits a shift into days, hours and minutes and applies each as
 * single steps that roll over through nextDay and previousDay, which use daysInMonth.
 */
package unnamed;

import java.lang.reflect.Array;

public final class SimpleDateTime {

    /**
     * zoneOffset is only stored and compared; nothing here applies it to the other fields.
     */
    public int year, month, day, hour, minute, second, zoneOffset;

    /** Adds the lengths of all months before {@code month} to {@code day}; -1 for an invalid month. */
    public static int daysBeforeMonth(int day, int month, int yr) {
        // Returns day plus the lengths of months 1 to month minus 1 of yr; for day 5, month 3, yr
        // 2024 that is 5 + 31 + 29 = 65.
        if (month <= 0 || month > 12) {
            return -1;
        }
        while (month > 1) {
            --month;
            day += daysInMonth(month, yr);
        }
        return day;
    }

    public static int daysInMonth(int month, int yr) {
        // Indexed by month number; entry 0 and the February entry are never read, since February
        // is handled below and months outside 1 to 12 return 0.
        int[] daysByMonth = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (month == 2) {
            // Gregorian leap rule: 2000 and 2024 give 29, while 1900 and 2023 give 28.
            if (yr % 400 == 0 || (yr % 100 != 0 && yr % 4 == 0)) {
                return 29;
            } else {
                return 28;
            }
        } else {
            if (month >= 1 && month<=12)
            {
                return daysByMonth[month];
            }
        }
        return 0;
    }

    public final void setFields(int[] fields) {
        year = 0;
        month = 1;
        day = 1;
        hour = 0;
        minute = 0;
        second = 0;
        zoneOffset = 0;

        // A field is taken only when the array reaches its index, so three values give that date
        // at midnight with zero offset, and an empty array gives year 0, January 1.
        if (Array.getLength(fields) > 0) {
            year = fields[0];
        }
        if (Array.getLength(fields) > 1) {
            month = fields[1];
        }
        if (Array.getLength(fields) > 2) {
            day = fields[2];
        }
        if (Array.getLength(fields) > 3) {
            hour = fields[3];
        }
        if (Array.getLength(fields) > 4) {
            minute = fields[4];
        }
        if (Array.getLength(fields) > 5) {
            second = fields[5];
        }
        if (Array.getLength(fields) > 6) {
            zoneOffset = fields[6];
        }
    }

    public final int compareTo(SimpleDateTime other) {
        // When asInstance yields null, this instance compares as greater.
        SimpleDateTime otherTime = (SimpleDateTime) ReflectUtil.asInstance(SimpleDateTime.class, other);
        if (otherTime != null) {
            // A greater year returns 1 and a smaller year falls to -1; equal years compare month,
            // day, hour, minute, second and zoneOffset in turn, the first larger field returning 1
            // and the first smaller falling to -1.
            if (year <= otherTime.year) {
                if (year >= otherTime.year) {

                    if (month > otherTime.month) {

                        return 1;
                    }

                    if (month >= otherTime.month) {
                        if (day > otherTime.day) {
                            return 1;
                        }
                        if (day >= otherTime.day) {
                            if (hour > otherTime.hour) {
                                return 1;
                            }
                            if (hour >= otherTime.hour) {
                                if (minute > otherTime.minute) {
                                    return 1;
                                }
                                if (minute >= otherTime.minute) {
                                    if (second > otherTime.second) {
                                        return 1;
                                    }
                                    if (second >= otherTime.second) {

                                        if (zoneOffset > otherTime.zoneOffset) {
                                            return 1;
                                        }
                                        if (zoneOffset >= otherTime.zoneOffset) {
                                            return 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return -1;
            }
        }

        return 1;
    }

    public final void nextDay() {


        if (day < daysInMonth(month, year)) {
            ++day;
        }
        else if (month < 12) {
            ++month;
            day = 1;
        }
        else {
            ++year;
            month = 1;
            day = 1;
        }
    }

    public final void addOffset(int hours, int minutes) {
        // Java division truncates toward zero and remainders keep the dividend's sign, so each
        // part keeps its own sign: hours 30, minutes -45 give one day forward, 6 hours forward and
        // 45 minutes back.
        int amount = (minutes / 60) + hours;
        int minuteOffset = minutes % 60;
        int dayOffset = amount / 24;
        amount %= 24;

        int dayCount = dayOffset < 0 ? -dayOffset : dayOffset;
        int hourOffset = amount;

        if (dayOffset > 0) {
            for (int n = 0; n < dayCount; n++) {
                nextDay();
            }
        }
        else if (dayOffset < 0) {
            for (int n = 0; n < dayCount; n++) {
                previousDay();
            }
        }

        if (hourOffset < 0) {
            amount = -hourOffset;
        }
        else {
            amount = hourOffset;
        }

        // Each hour step wraps from 23 into the next day, or from 0 into the previous day, so a
        // shift crossing midnight lands on the correct date.
        if (hourOffset > 0) {
            for (int n = 0; n < amount; n++) {
                if (hour < 23) {
                    ++hour;
                }
                else {
                    hour = 0;
                    nextDay();
                }
            }
        } else if (hourOffset < 0) {
            for (int n = 0; n < amount; n++) {
                if (hour > 0) {
                    --hour;
                }
                else {
                    hour = 23;
                    previousDay();
                }
            }
        }

        if (minuteOffset >= 0) {
            amount = minuteOffset;
        }
        else {
            amount = -minuteOffset;
        }

        // Minutes carry into the hour and then the day; for example, 23:59 plus one minute gives
        // 00:00 on the next day.
        if (minuteOffset > 0) {
            for (int n = 0; n < amount; n++) {
                if (minute < 59) {
                    ++minute;
                }
                else {
                    minute = 0;
                    if (hour < 23) {
                        ++hour;
                    }
                    else {
                        hour = 0;
                        nextDay();
                    }
                }
            }
        } else if (minuteOffset < 0) {
            for (int n = 0; n < amount; n++) {
                if (minute > 0) {
                    --minute;
                }
                else {
                    minute = 59;
                    if (hour > 0)
                    {
                        --hour;
                    }
                    else {
                        hour = 23;
                        previousDay();

                    }
                }
            }
        }
    }

    /**
     * Going back from day 1 takes the previous month's last day from daysInMonth, and January 1
     * becomes December 31 of the year before.
     */
    public final void previousDay() {

        if (day > 1) {
            --day;
        }
        else if (month > 1) {
            --month;
            day = daysInMonth(month, year);
        }
        else {
            --year;
            month = 12;
            day = 31;
        }
    }
}
