/*
 * Holds the backdrop, poster, title, release-date and synopsis views of one list item, looked up
 * once so that binding never repeats findViewById. The release-date and synopsis containers are
 * kept alongside their text views. A layout missing an id leaves that field null. A view of a
 * different class throws ClassCastException when the holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class MovieViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final TextView titleText;
    public final View releaseDateContainer;
    public final TextView releaseDateText;
    public final View synopsisContainer;
    public final TextView overviewText;

    public MovieViewHolder2(View view) {
        super(view);
        this.backdropImage = (ImageView) view.findViewById(R.id.img_backdrop);
        this.posterImage = (ImageView) view.findViewById(R.id.img_poster);
        this.titleText = (TextView) view.findViewById(R.id.tv_title);
        this.releaseDateContainer = view.findViewById(R.id.release_date_container);
        this.releaseDateText = (TextView) view.findViewById(R.id.tv_release_date);
        this.synopsisContainer = view.findViewById(R.id.synopsis_container);
        this.overviewText = (TextView) view.findViewById(R.id.tv_overview);
    }
}
