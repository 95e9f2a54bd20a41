/*
 * Captures an analytics event's time, name and two long values so the same call can be replayed on
 * each listener of a ListenerSet. kind picks which static handler on DefaultAnalyticsCollector
 * receives them: one for 0, the other for any other value.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final String eventName;
    public final long first;
    public final AnalyticsListener.EventTime eventTime;
    public final long second;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String eventName, long first, long second, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.eventName = eventName;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.f0(this.eventTime, this.eventName, this.first, this.second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.R(this.eventTime, this.eventName, this.first, this.second, (AnalyticsListener) listener);
                return;
        }
    }
}
