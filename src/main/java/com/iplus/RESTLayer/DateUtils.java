/*
 * Formats an epoch-millisecond count as a UTC ISO-8601 string, e.g. 0 gives 1970-01-01T00:00:00Z.
 */
package com.iplus.RESTLayer;

import java.time.Instant;

public class DateUtils
{
	public static String toISO8601(long millis)
	{
		return Instant.ofEpochMilli(millis).toString();
	}
}
