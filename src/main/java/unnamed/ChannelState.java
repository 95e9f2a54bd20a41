/*
 * One reminder ("agendamento") of the fullscreen player, as PlayerHelper stores it in a JSON list:
 * id and kind identify it, channelId is the stream id of its channel, startTime and endTime are unix
 * seconds, programTitle, timeLabel (the start as shown) and channelName are the texts the reminder
 * dialogs and the schedule panel show.
 */
package unnamed;

public final class ChannelState {
    public final int id;
    public final int kind;
    public final int channelId;
    public final long startTime;
    public final long endTime;
    public final String programTitle;
    public final String timeLabel;
    public final String channelName;

    public ChannelState(int id, int kind, int channelId, long startTime, long endTime,
            String programTitle, String timeLabel, String channelName) {
        this.id = id;
        this.kind = kind;
        this.channelId = channelId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.programTitle = programTitle;
        this.timeLabel = timeLabel;
        this.channelName = channelName;
    }
}
