/*
 * Single-argument callback whose kind picks the handler: kinds 0 and 1 give the value to the
 * activity as a selected MovieCategory, and any other kind gives it as a selected Movie.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.syrenor.neobox.ui.MoviesListActivity;

import kotlin.Unit;

public final class MoviesListCallback extends Lambda implements Function1 {
	public final int kind;
	public final MoviesListActivity activity;

	public MoviesListCallback(MoviesListActivity activity, int kind) {
		// Arity 1 matches the single value that invoke receives.
		super(1);
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object value) {
		MoviesListActivity activity = this.activity;
		int kind = this.kind;

		switch (kind) {
			case 0:
			case 1:
				MoviesListActivity.onCategoryClicked(activity, (MovieCategory) value);
				return Unit.INSTANCE;
			default:
				MoviesListActivity.openMovieDetail(activity, (Movie) value);
				return Unit.INSTANCE;
		}
	}
}
