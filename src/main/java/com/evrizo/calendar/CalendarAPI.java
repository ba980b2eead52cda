/*
 * Copies past events from every calendar on the device into the local events store and queues one
 * pending ADD operation per newly stored event. Each event's provider id, as text, is its key, so
 * an event already stored is neither added nor queued again. Events that throw a
 * NullPointerException while being handled are skipped.
 */
package com.evrizo.calendar;

import android.content.Context;
import android.util.Log;

import com.iplus.RESTLayer.DateUtils;
import com.iplus.RESTLayer.cache.persistence.EventStruct;
import com.iplus.RESTLayer.cache.persistence.EventsDB;
import com.iplus.RESTLayer.cache.persistence.PendingOperation;
import com.iplus.RESTLayer.cache.persistence.PendingOperationsDB;

import java.util.ArrayList;
import java.util.List;

import me.everything.providers.android.calendar.Calendar;
import me.everything.providers.android.calendar.CalendarProvider;
import me.everything.providers.android.calendar.Event;

public class CalendarAPI 
{

	//////////////////////////////////////////////////////////////////////////
	// update events from calendar
	public void updateFromCalendarEvents(Context context)
	{
		CalendarProvider calendarProvider = new CalendarProvider(context);
		List<Calendar> calendars = calendarProvider.getCalendars().getList();
		boolean bNewEvents = false;
		for(Calendar calendar : calendars)
		{
			List<Event> events = calendarProvider.getEvents(calendar.id).getList();
			for(Event e : events)
			{
				try
				{
					// Only events that have already ended are imported; current and future events
					// are left for a later call.
					if(e.dTend < System.currentTimeMillis())
					{
						EventsDB es = new EventsDB(context);
						// A lookup hit means the event was imported earlier, so nothing is written
						// for it.
						EventStruct eventModel = es.getEventFromKey(String.valueOf(e.id));
						if(eventModel == null)
						{
							// new event, need to add to events DB and also queue a pending ADD operation
							eventModel = new EventStruct();
							eventModel.key = String.valueOf(e.id);
							eventModel.type = "CALENDAR";
							eventModel.label = e.displayName;
							eventModel.value = e.title;
							// Java string concatenation turns a null location or description into
							// the text "null" rather than throwing.
							eventModel.descriptor = e.eventLocation + " - " + e.description;
							
							eventModel.startDate = DateUtils.toISO8601(e.dTStart);
							eventModel.endDate = DateUtils.toISO8601(e.dTend);
							es.newEvent(eventModel);
							
							PendingOperationsDB pd = new PendingOperationsDB(context);
							PendingOperation po = new PendingOperation();
							po.entity_name = "event";
							// The queued operation refers to the stored event by the same key.
							po.entity_ID = eventModel.key;
							po.operation = "ADD";
							List<PendingOperation> operations = new ArrayList<PendingOperation>();
							operations.add(po);
							pd.addPendingOperations(operations);
							
							bNewEvents = true;
						}
					}	
				}
				catch(NullPointerException npe)
				{
					// skip events with missing data
				}
			}
		}
		// Logs only when at least one event was added on this call.
		if(bNewEvents)
		{
			Log.d("CALENDAR", "Calendar updated");
		}
	}
}
