// Stand-in for the providers-android library.
package me.everything.providers.android.calendar;

public class Calendar
{
	public long id;
}
