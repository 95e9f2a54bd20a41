/*
 * The comparators the screens sort with, told apart by kind: 4 orders the home tabs by their
 * configured order (MainActivity.applyTabsConfig); 5 orders the match detail's events by minute
 * (MatchDetailActivity.populateEvents); 12 ranks ChannelMatcher's ChannelScore entries,
 * best score first (the sort is stable, so equal scores keep the channel list's order). The list,
 * standings and search screens add the kinds they sort by.
 */
package unnamed;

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
            case 4:
                return Integer.compare(((TabConfig) a).getOrder(), ((TabConfig) b).getOrder());
            case 5:
                return Integer.compare(((MatchEvent) a).sortMinute, ((MatchEvent) b).sortMinute);
            case 12:
                return Integer.compare(((ChannelScore) b).score, ((ChannelScore) a).score);
            default:
                return 0;
        }
    }
}
