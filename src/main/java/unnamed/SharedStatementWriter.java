/*
 * Base for writers that bind an entity onto a statement borrowed from the pool and run it.
 * Subclasses supply only bind. Each public method acquires a statement, binds and executes, then
 * releases it in a finally block, so the statement goes back even when binding or execution
 * throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class SharedStatementWriter extends PreparedStatementPool {
   public SharedStatementWriter(ChannelDatabase database, int variant) {
      super(database);
   }

   public abstract void bind(SqliteStatement statement, Object entity);

   public final void insert(Object entity) {
      SqliteStatement statement = this.acquire();

      try {
         this.bind(statement, entity);
         statement.execute();
      } finally {
         this.release(statement);
      }

   }

   /**
    * One statement is reused for the whole list, and each bind overwrites the previous values. An
    * empty list just acquires and releases the statement.
    */
   public final void insertAll(List entities) {
      SqliteStatement statement = this.acquire();

      try {
         Iterator iterator = entities.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               break;
            }

            Object entity = iterator.next();
            this.bind(statement, entity);
            statement.executeInsert();
         }
      } finally {
         this.release(statement);
      }

   }

   public final long insertAndReturnId(Object entity) {
      SqliteStatement statement = this.acquire();

      try {
         this.bind(statement, entity);
         long rowId = statement.executeInsert();
         return rowId;
      } finally {
         this.release(statement);
      }
   }
}
