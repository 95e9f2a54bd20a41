/*
 * Provides eleven shared two-argument callbacks, one per index, that each take a content item and
 * a number and always return Unit. Each index expects a particular model type as its first
 * argument, and the constant names group them that way: Series for 0, 1, 9 and 10, SportsEvent for
 * 2, 3 and 6, and Movie for 4, 5, 7 and 8. An instance holds nothing but its index, so the
 * constants can be shared freely.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SportsEvent;

import kotlin.Unit;

public final class ContentActionFunction extends Lambda implements Function2 {

    /**
     * SERIES_ACTION_0 and SERIES_ACTION_1 run identical code; only their index differs.
     */
    public static final ContentActionFunction SERIES_ACTION_0 = new ContentActionFunction(0);
    public static final ContentActionFunction SERIES_ACTION_1 = new ContentActionFunction(1);

    public static final ContentActionFunction SPORTS_ACTION_2 = new ContentActionFunction(2);
    public static final ContentActionFunction SPORTS_ACTION_3 = new ContentActionFunction(3);

    public static final ContentActionFunction MOVIE_ACTION_4 = new ContentActionFunction(4);
    public static final ContentActionFunction MOVIE_ACTION_5 = new ContentActionFunction(5);
    public static final ContentActionFunction SPORTS_ACTION_6 = new ContentActionFunction(6);
    public static final ContentActionFunction MOVIE_ACTION_7 = new ContentActionFunction(7);
    public static final ContentActionFunction MOVIE_ACTION_8 = new ContentActionFunction(8);

    public static final ContentActionFunction SERIES_ACTION_9 = new ContentActionFunction(9);

    public static final ContentActionFunction SERIES_ACTION_10 = new ContentActionFunction(10);

    /**
     * Selects the branch in invoke. Index 10, and any value outside 0 to 10, lands in the default
     * Series branch.
     */
    public final int index;

    public ContentActionFunction(int index) {
        super(2);
        this.index = index;
    }

    // Every action ignores its arguments; the casts only check their types.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A first argument of the wrong model type throws ClassCastException, while a null first
        // argument passes the cast. A null second argument throws NullPointerException at
        // intValue, and any Number subtype, such as Integer or Long, is accepted there.
        switch (this.index) {

            case 0: {
                Series series = (Series) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }

            case 1: {
                Series series = (Series) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }

            case 2: {
                SportsEvent event = (SportsEvent) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }

            case 3: {
                SportsEvent event = (SportsEvent) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            case 4: {
                Movie movie = (Movie) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            case 5: {
                Movie movie = (Movie) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            case 6: {
                SportsEvent event = (SportsEvent) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            case 7: {
                Movie movie = (Movie) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            case 8: {
                Movie movie = (Movie) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            case 9: {
                Series series = (Series) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
            default: {
                Series series = (Series) arg1;
                ((Number) arg2).intValue();
                return Unit.INSTANCE;
            }
        }

    }
}
