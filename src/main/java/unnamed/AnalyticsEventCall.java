/*
 * Carries one analytics callback's arguments so that ListenerSet can deliver them to each
 * AnalyticsListener later.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventCall implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final long positionUs;
    /**
     * Selects the collector method: 0 calls m0, and every other value calls Q, with identical
     * arguments.
     */
    public final int eventType;
    public final int windowIndex;
    public final long mediaPeriodPositionUs;

    /**
     * The last constructor argument is the event type. The middle ones map in order to
     * windowIndex, mediaPeriodPositionUs and positionUs.
     */
    public AnalyticsEventCall(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.eventType = i2;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.mediaPeriodPositionUs = j;
        this.positionUs = j2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.m0(this.eventTime, this.windowIndex, this.mediaPeriodPositionUs, this.positionUs, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.Q(this.eventTime, this.windowIndex, this.mediaPeriodPositionUs, this.positionUs, (AnalyticsListener) obj);
                return;
        }
    }
}
