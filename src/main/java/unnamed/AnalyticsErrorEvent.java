/*
 * Carries an event time and an exception so ListenerSet can pass them to each AnalyticsListener.
 * eventType chooses which static DefaultAnalyticsCollector method receives them, and every
 * listener gets the same pair.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsErrorEvent implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 map to e0, n0 and O, and every other value goes to j. A new code therefore
     * needs its own case.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsErrorEvent(AnalyticsListener.EventTime eventTime, Exception exc, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        Exception exc = this.error;
        // The cast is unchecked, so a listener of another type makes invoke throw
        // ClassCastException.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.e0(eventTime, exc, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.n0(eventTime, exc, analyticsListener);
                break;
            case 2:
                DefaultAnalyticsCollector.O(eventTime, exc, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.j(eventTime, exc, analyticsListener);
                break;
        }
    }
}
