/*
 * Deletes old rows when called: it borrows the holder's shared prune statement, binds the cutoff
 * as its only parameter, runs it inside a transaction, and always hands the statement back.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PruneCallable implements Callable {
	public final DatabaseHolder owner;
	public final long cutoffTime;

	public PruneCallable(DatabaseHolder owner, long cutoffTime) {
		this.owner = owner;
		this.cutoffTime = cutoffTime;
	}

	@Override
	public final Object call() {
		DatabaseHolder owner = this.owner;
		SharedSQLiteStatement sharedStatement = owner.pruneStatement;
		RoomDatabase database = owner.database;
		SupportSQLiteStatement statement = sharedStatement.acquire();
		statement.bindLong(1, this.cutoffTime);
		Unit unit;
		try {
			database.beginTransaction();
			try {
				statement.executeUpdateDelete();
				database.setTransactionSuccessful();
				unit = Unit.INSTANCE;
			} finally {
				database.endTransaction();
			}
		} finally {
			// Released in the outer finally, so the shared statement is returned even if the
			// transaction throws.
			sharedStatement.release(statement);
		}
		return unit;
	}
}
