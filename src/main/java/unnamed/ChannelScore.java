/*
 * A channel with the score ChannelMatcher gave its name against a query (100 equal, 90 with a
 * quality tag, 80 prefix, 60 whole word, 40 substring); ReminderSorter(12) orders them.
 */
package unnamed;

import com.syrenor.neobox.model.Channel;

public final class ChannelScore {
    public final Channel channel;
    public final int score;

    public ChannelScore(Channel channel, int score) {
        this.channel = channel;
        this.score = score;
    }
}
