/*
 * Comparator of the app's sorted lists, chosen by kind. Kind 12 ranks ChannelMatcher's
 * ChannelScore entries, best score first (the sort is stable, so equal scores keep the channel
 * list's order). The kinds of the other screens' lists (3, 4, 10, 11) are written with those screens.
 */
package unnamed;

import java.util.Comparator;

public final class ReminderSorter implements Comparator<Object> {
    public final int kind;

    public ReminderSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 12:
                return Integer.compare(((ChannelScore) b).score, ((ChannelScore) a).score);
            default:
                return 0;
        }
    }
}
