/*
 * Handles keyboard editor actions in one of two modes chosen by type. Mode 0 treats target as a
 * HotListActivity. On the search action it rebuilds the activity's visible movie list from the
 * search field and pushes that list to the adapter. Any other mode treats target as an
 * EditorDoneAction and runs it on the done action. Returning true tells the TextView that the
 * action was consumed.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.ui.HotListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor action listener: type 0 filters the movie list of a {@link HotListActivity} on search,
 * any other type forwards the done action to an {@link EditorDoneAction}.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchEditorActionListener(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    public final int type;

    public final Object target;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The cast inside each branch throws ClassCastException if target does not match the type
        // given to the constructor.
        switch (this.type) {
            case 0: {
                final HotListActivity activity = (HotListActivity) this.target;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String query = activity.binding.etSearch.getText().toString();
                    final List<Movie> result;

                    // A blank query restores the category view. It keeps only movies whose
                    // category id equals the selected one, or all movies when no category is
                    // selected.
                    if (StringsKt.isBlank(query)) {
                        if (activity.selectedCategoryId != null) {
                            ArrayList<Movie> filtered = new ArrayList<>();
                            for (Movie movie : activity.allMovies) {
                                if (Intrinsics.areEqual(movie.getCategoryId(), activity.selectedCategoryId)) {
                                    filtered.add(movie);
                                }
                            }
                            result = filtered;
                        } else {
                            result = activity.allMovies;
                        }

                    } else {
                        // A non-blank query keeps movies whose name contains the query. Movies
                        // with a null name are dropped, and the selected category is not applied
                        // in this branch.
                        ArrayList<Movie> filtered = new ArrayList<>();
                        for (Movie movie : activity.allMovies) {
                            String name = movie.getName();
                            if (name != null && StringsKt.contains(name, query, true)) {
                                filtered.add(movie);
                            }
                        }
                        result = filtered;
                    }

                    // The same list object goes to both the activity and the adapter. When no
                    // category is selected it is allMovies itself, so a later change to one list
                    // shows in the others.
                    activity.visibleMovies = result;
                    activity.movieAdapter.items = result;
                    activity.movieAdapter.notifyDataSetChanged();
                    activity.updateCounts();
                    return true;
                }
                return false;
            }
            default: {
                final EditorDoneAction action = (EditorDoneAction) this.target;

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    action.performLogin();
                    return true;
                }
                return false;
            }
        }
    }
}
