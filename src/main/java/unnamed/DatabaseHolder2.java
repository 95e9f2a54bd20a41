/*
 * Returns the shared database. On first use it builds the database from the application context
 * and stores it in the static INSTANCE field for later calls.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrenor.neobox.data.database.NeoBoxDatabase;

public final class DatabaseHolder2 {
   public final NeoBoxDatabase getDatabase(Context context) {
      NeoBoxDatabase database = NeoBoxDatabase.INSTANCE;
      if (database == null) {
         synchronized(this) {
            database = NeoBoxDatabase.INSTANCE;
            if (database != null) {
               return database;
            }
            Context applicationContext = context.getApplicationContext();
            RoomDatabase.Builder<NeoBoxDatabase> builder = Room.databaseBuilder(applicationContext, NeoBoxDatabase.class, "neobox_database");
            // Migration settings are fixed on the builder before build: destructive on upgrade
            // and on downgrade.
            builder.fallbackToDestructiveMigration();
            builder.fallbackToDestructiveMigrationOnDowngrade();
            database = builder.build();
            NeoBoxDatabase.INSTANCE = database;
         }
      }

      return database;
   }
}
