// Stand-in for the providers-android library.
package me.everything.providers.android.calendar;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries the Android calendar provider, closing each cursor in finally, and copies rows into Rows
 * lists; here calendars get only their ID, while the library's Calendar carries many more columns.
 */
public class CalendarProvider
{
	private final Context context;

	public CalendarProvider(Context context)
	{
		this.context = context;
	}

	public Rows<Calendar> getCalendars()
	{
		Rows<Calendar> rows = new Rows<Calendar>();
		Cursor c = context.getContentResolver().query(Calendars.CONTENT_URI, new String[] {Calendars._ID}, null, null, null);
		try
		{
			while(c.moveToNext())
			{
				Calendar calendar = new Calendar();
				calendar.id = c.getLong(0);
				rows.list.add(calendar);
			}
		}
		finally
		{
			c.close();
		}
		return rows;
	}

	public Rows<Event> getEvents(long calendarId)
	{
		Rows<Event> rows = new Rows<Event>();
		String[] columns = {Events._ID, Events.CALENDAR_DISPLAY_NAME, Events.TITLE, Events.EVENT_LOCATION, Events.DESCRIPTION, Events.DTSTART, Events.DTEND};
		Cursor c = context.getContentResolver().query(Events.CONTENT_URI, columns, Events.CALENDAR_ID + " = ?", new String[] {String.valueOf(calendarId)}, null);
		try
		{
			while(c.moveToNext())
			{
				Event e = new Event();
				e.id = c.getLong(0);
				e.displayName = c.getString(1);
				e.title = c.getString(2);
				e.eventLocation = c.getString(3);
				e.description = c.getString(4);
				e.dTStart = c.isNull(5) ? null : c.getLong(5);
				e.dTend = c.isNull(6) ? null : c.getLong(6);
				rows.list.add(e);
			}
		}
		finally
		{
			c.close();
		}
		return rows;
	}

	public static class Rows<T>
	{
		private final List<T> list = new ArrayList<T>();

		public List<T> getList()
		{
			return list;
		}
	}
}
