/*
 * Holds one queued operation as three strings naming the entity, its ID and the operation.
 */
package com.iplus.RESTLayer.cache.persistence;

public class PendingOperation
{
	public String entity_name, entity_ID, operation;
}
