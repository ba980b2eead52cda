/*
 * Holds one cached event row, with every field stored as text, dates included.
 */
package com.iplus.RESTLayer.cache.persistence;

public class EventStruct
{
	public String key, type, label, value, descriptor, startDate, endDate;
}
