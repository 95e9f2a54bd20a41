/*
 * Compares an old and a new list of Movie or Series items position by position. Items are matched
 * by id and count as unchanged only when both the item and its favorite status are unchanged. The
 * caller passes both lists together with the favorite id set belonging to each, and kind picks the
 * model type and id used by every method.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;

import java.util.List;
import java.util.Set;

public final class ItemDiffCallback extends DiffUtil.Callback {
    // 0 compares movies, any other value compares series.
    public final int kind;
    public final List newItems;
    /**
     * Each side's favorite status comes from its own snapshot: oldFavoriteIds is checked only
     * against old items, and newFavoriteIds only against new items.
     */
    public final Set newFavoriteIds;
    public final List oldItems;
    public final Set oldFavoriteIds;

    public ItemDiffCallback(List oldItems, List newItems, Set oldFavoriteIds, Set newFavoriteIds, int kind) {
        super();
        this.kind = kind;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.oldFavoriteIds = oldFavoriteIds;
        this.newFavoriteIds = newFavoriteIds;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same;
        // Both areEqual and matching favorite membership must hold. For example, movie stream 7
        // that is in oldFavoriteIds but not in newFavoriteIds reports false even when the two
        // Movie objects are equal.
        switch (kind) {
            case 0:
                // The casts throw ClassCastException if a list holds a type other than the one
                // kind selects.
                Movie oldMovie = (Movie) oldItems.get(oldItemPosition);
                Movie newMovie = (Movie) newItems.get(newItemPosition);
                boolean oldMovieFavorite = oldFavoriteIds.contains(oldMovie.getStreamId());
                boolean newMovieFavorite = newFavoriteIds.contains(newMovie.getStreamId());
                if (Intrinsics.areEqual(oldMovie, newMovie) && oldMovieFavorite == newMovieFavorite) {
                    same = true;
                    break;
                } else {
                    same = false;
                    break;
                }
            default:
                Series oldSeries = (Series) oldItems.get(oldItemPosition);
                Series newSeries = (Series) newItems.get(newItemPosition);
                boolean oldSeriesFavorite = oldFavoriteIds.contains(oldSeries.getSeriesId());
                boolean newSeriesFavorite = newFavoriteIds.contains(newSeries.getSeriesId());
                if (Intrinsics.areEqual(oldSeries, newSeries) && oldSeriesFavorite == newSeriesFavorite) {
                    same = true;
                    break;
                } else {
                    same = false;
                    break;
                }
        }
        return same;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = false;
        // Identity compares only the id: stream id for a Movie, series id for a Series. An item
        // whose other fields changed still matches here and is then checked by areContentsTheSame.
        switch (kind) {
            case 0:
                if (((Movie) oldItems.get(oldItemPosition)).getStreamId() == ((Movie) newItems.get(newItemPosition)).getStreamId()) {
                    same = true;
                }
                break;
            default:
                if (((Series) oldItems.get(oldItemPosition)).getSeriesId() == ((Series) newItems.get(newItemPosition)).getSeriesId()) {
                    same = true;
                }
                break;
        }
        return same;
    }

    @Override
    public final int getNewListSize() {
        // Both branches return the same size, so kind never affects list sizes.
        switch (kind) {
            case 0:
                return newItems.size();
            default:
                return newItems.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (kind) {
            case 0:
                return oldItems.size();
            default:
                return oldItems.size();
        }
    }
}
