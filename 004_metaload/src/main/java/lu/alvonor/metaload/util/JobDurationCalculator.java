/*
 * Turns a past epoch-millisecond timestamp into a worded elapsed time up to now, without zero
 * leading or trailing units.
 */
package lu.alvonor.metaload.util;

import org.apache.commons.lang.time.DurationFormatUtils;

public class JobDurationCalculator {
    public static String getDurationOutFromMillis(long ago) {
        long now = System.currentTimeMillis();
        return DurationFormatUtils.formatDurationWords(now - ago, true, true);

    }

}
