/*
 * An observer of Room tables (androidx.room's InvalidationTracker.Observer): it names the tables it
 * watches and is told the set of those that changed.
 */
package unnamed;

import androidx.room.InvalidationTracker;

public abstract class TableObserver extends InvalidationTracker.Observer {
    public TableObserver(String[] tables) {
        super(tables);
    }
}
