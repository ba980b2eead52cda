/*
 * Caches EventStruct rows in a private SQLite table keyed by key. The constructor opens or creates
 * the database and the table, so later calls can assume both exist. getEventFromKey reads a row
 * back, and newEvent inserts one.
 */
package com.iplus.RESTLayer.cache.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EventsDB
{
	private final SQLiteDatabase db;

	public EventsDB(Context context)
	{
		db = context.openOrCreateDatabase("events.db", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS events (key TEXT PRIMARY KEY, type TEXT, label TEXT, value TEXT, descriptor TEXT, startDate TEXT, endDate TEXT)");
	}

	public EventStruct getEventFromKey(String key)
	{
		Cursor c = db.rawQuery("SELECT * FROM events WHERE key = ?", new String[] {key});
		try
		{
			if(!c.moveToFirst())
			{
				return null;
			}
			EventStruct e = new EventStruct();
			// Columns are read by position, so this relies on SELECT * returning them in CREATE
			// TABLE order.
			e.key = c.getString(0);
			e.type = c.getString(1);
			e.label = c.getString(2);
			e.value = c.getString(3);
			e.descriptor = c.getString(4);
			e.startDate = c.getString(5);
			e.endDate = c.getString(6);
			return e;
		}
		finally
		{
			c.close();
		}
	}

	public void newEvent(EventStruct e)
	{
		// This is a plain INSERT, so a key already present breaks the primary key and execSQL
		// throws instead of replacing the row.
		db.execSQL("INSERT INTO events VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {e.key, e.type, e.label, e.value, e.descriptor, e.startDate, e.endDate});
	}
}
