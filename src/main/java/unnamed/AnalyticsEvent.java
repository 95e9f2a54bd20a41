/*
 * Carries one load event's time, load info and media data. When the listener set fires it, it
 * forwards them to one of three static DefaultAnalyticsCollector methods chosen by eventType. The
 * listener is passed as the last argument.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsEvent implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public AnalyticsEvent(
            AnalyticsListener.EventTime eventTime,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        int eventType = this.eventType;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        // The listener set hands each listener over as an Object, and it must be an
        // AnalyticsListener or this cast throws.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;

        // eventType 0 selects y and 1 selects w. Every other value, including negatives, falls
        // through to J.
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.y(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.w(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.J(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                break;
        }
    }
}
