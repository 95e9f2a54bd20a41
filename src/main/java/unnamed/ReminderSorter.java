/*
 * The comparators the screens sort with, told apart by kind: 1 and 11 order the Animes and Series
 * lists' series, 3 and 10 the Kids and Movies lists' movies by name, case ignored; 4 orders the
 * home tabs by their configured order (MainActivity.applyTabsConfig); 5 orders the match detail's
 * events by minute (MatchDetailActivity.populateEvents); 7 orders the standings by rank
 * (MatchRankRefreshTask); 12 ranks ChannelMatcher's ChannelScore entries, best score first (the
 * sort is stable, so equal scores keep the channel list's order).
 */
package unnamed;

import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.StandingsEntry;
import com.syrenor.neobox.model.TabConfig;

import java.util.Comparator;

public final class ReminderSorter implements Comparator<Object> {
    public final int kind;

    public ReminderSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
            case 11:
                return String.CASE_INSENSITIVE_ORDER.compare(((Series) a).getName(), ((Series) b).getName());
            case 3:
            case 10:
                return String.CASE_INSENSITIVE_ORDER.compare(((Movie) a).getName(), ((Movie) b).getName());
            case 4:
                return Integer.compare(((TabConfig) a).getOrder(), ((TabConfig) b).getOrder());
            case 5:
                return Integer.compare(((MatchEvent) a).sortMinute, ((MatchEvent) b).sortMinute);
            case 7:
                return Integer.compare(((StandingsEntry) a).getRank(), ((StandingsEntry) b).getRank());
            case 12:
                return Integer.compare(((ChannelScore) b).score, ((ChannelScore) a).score);
            default:
                return 0;
        }
    }
}
