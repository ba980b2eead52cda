// Stand-in for the providers-android library.
package me.everything.providers.android.calendar;

public class Event
{
	public long id;
	public String displayName, title, eventLocation, description;
	// null where the column is NULL (a repeating event has no DTEND)
	public Long dTStart, dTend;
}
