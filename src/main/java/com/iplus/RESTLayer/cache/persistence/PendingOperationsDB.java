/*
 * Appends PendingOperation records to a private SQLite table created on construction; the table
 * has no key, so duplicate records are all kept.
 */
package com.iplus.RESTLayer.cache.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class PendingOperationsDB
{
	private final SQLiteDatabase db;

	public PendingOperationsDB(Context context)
	{
		db = context.openOrCreateDatabase("pending_operations.db", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS pending_operations (entity_name TEXT, entity_ID TEXT, operation TEXT)");
	}

	public void addPendingOperations(List<PendingOperation> operations)
	{
		for(PendingOperation po : operations)
		{
			// Each insert runs on its own with no transaction, so a failure partway leaves the
			// earlier rows stored.
			db.execSQL("INSERT INTO pending_operations VALUES (?, ?, ?)", new Object[] {po.entity_name, po.entity_ID, po.operation});
		}
	}
}
