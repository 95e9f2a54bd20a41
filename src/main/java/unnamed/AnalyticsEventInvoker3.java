/*
 * A single ListenerSet.Event class covering two analytics callbacks. The constructor used decides
 * which one: the (long, int) order sets kind 0, and the (int, long) order sets kind 1. invoke
 * casts the listener and passes the stored event time, int and long to DefaultAnalyticsCollector.I
 * for kind 0, or to DefaultAnalyticsCollector.e otherwise.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long longValue;
    public final int intValue;

    /**
     * The kind comes only from the order of the parameter types. Swapping the argument types at a
     * call site changes which collector method runs.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, long j, int k) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.longValue = j;
        this.intValue = k;
    }

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int k, long j) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.intValue = k;
        this.longValue = j;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.intValue;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long j = this.longValue;
        // The listener set must hold only AnalyticsListener instances, or this cast throws
        // ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.I(eventTime, i2, j, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.e(eventTime, i2, j, analyticsListener);
                return;
        }
    }
}
