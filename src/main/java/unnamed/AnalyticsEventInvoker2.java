/*
 * ListenerSet event that forwards a captured EventTime and DecoderCounters to each
 * AnalyticsListener through one of four static DefaultAnalyticsCollector helpers, chosen by kind.
 * Every listener the set invokes receives the same pair.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.t(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.W(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.X(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            // Kinds other than 0 to 2, including negatives, all use this fourth helper.
            default:
                DefaultAnalyticsCollector.c0(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
        }
    }
}
