/*
 * Shared date formats with English locale: SF gives year-month-day, and SFTT adds 24-hour hours,
 * minutes and seconds.
 */
package lu.alvonor.metaload.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MetaloadConstants {

	public static final SimpleDateFormat SF = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	public static final SimpleDateFormat SFTT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
}
