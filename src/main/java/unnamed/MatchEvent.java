/*
 * One line of the match detail's events tab (goal, card or substitution): the minute as a number
 * for ordering and as the clock text shown, the player, the description, whether it belongs to
 * the home side, and the icon drawable.
 */
package unnamed;

public final class MatchEvent {
    public final int sortMinute;
    public final String minute;
    public final String player;
    public final String description;
    public final boolean home;
    public final int icon;

    public MatchEvent(int sortMinute, String minute, String player, String description, boolean home, int icon) {
        this.sortMinute = sortMinute;
        this.minute = minute;
        this.player = player;
        this.description = description;
        this.home = home;
        this.icon = icon;
    }
}
