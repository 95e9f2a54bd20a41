/*
 * Table observer that, when any watched table name is invalidated, offers Unit to the stored
 * channel so a collector learns that the data changed. The set of invalidated names is ignored.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;

public final class InvalidationObserver extends TableObserver {
    public final int kind;
    public final Object target;

    public InvalidationObserver(String[] strArr, ProducerChannel channel) {
        super(strArr);
        // This constructor fixes kind at 0, so onInvalidated takes the channel branch.
        this.kind = 0;
        this.target = channel;
    }

    @Override // unnamed.TableObserver
    public final void onInvalidated(Set set) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((EventChannel) obj).offer(Unit.INSTANCE);
                return;
            default:
                ((ViewFinder) obj).getClass();
                throw null;
        }
    }
}
