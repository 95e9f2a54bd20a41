/*
 * One program row of the player's EPG guide (item_epg_program), made by
 * FullscreenPlayerActivity.selectPrograms: title, start and end in unix seconds, live (begun on a
 * channel with an archive, so it plays by timeshift), playingNow (airing now), the channel and
 * program names for the playback label, and scheduleKey, the key of its reminder.
 */
package unnamed;

public final class ChannelCallback {
    public final String title;
    public final long start;
    public final long end;
    public final boolean live;
    public final boolean playingNow;
    public final String channelName;
    public final String programName;
    public final String scheduleKey;

    public ChannelCallback(String title, long start, long end, boolean live, boolean playingNow,
            String channelName, String programName, String scheduleKey) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.live = live;
        this.playingNow = playingNow;
        this.channelName = channelName;
        this.programName = programName;
        this.scheduleKey = scheduleKey;
    }
}
