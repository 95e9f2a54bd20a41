/*
 * Returns the shared database. On first use it builds the database from the application context
 * and stores it in the static INSTANCE field for later calls.
 */
package unnamed;

import android.content.Context;

import com.syrenor.neobox.data.database.NeoBoxDatabase;

public final class DatabaseHolder2 {
   public final NeoBoxDatabase getDatabase(Context context) {
      NeoBoxDatabase database = NeoBoxDatabase.INSTANCE;
      if (database == null) {
         synchronized(this) {
            Context applicationContext = context.getApplicationContext();
            if (StringChecks.isBlank("neobox_database")) {
               throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }

            DatabaseBuilder builder = new DatabaseBuilder(applicationContext);
            // Migration settings are fixed on the builder before build, and the cast expects build
            // to return the database subclass.
            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;
            database = (NeoBoxDatabase)builder.build();
            NeoBoxDatabase.INSTANCE = database;
         }
      }

      return database;
   }
}
