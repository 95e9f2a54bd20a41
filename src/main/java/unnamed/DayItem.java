/*
 * One day of the player's EPG date list (item_epg_date): its date and weekday labels and the
 * day's bounds in unix seconds, start inclusive and end exclusive.
 */
package unnamed;

public final class DayItem {
    public final String date;
    public final String weekday;
    public final long start;
    public final long end;

    public DayItem(String date, String weekday, long start, long end) {
        this.date = date;
        this.weekday = weekday;
        this.start = start;
        this.end = end;
    }
}
