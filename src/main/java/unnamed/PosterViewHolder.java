/*
 * Caches the views of one poster item, found once by ID when the holder is created, so binding
 * code reads the fields instead of looking the views up again. findViewById returns null for an ID
 * missing from the layout, so such a field stays null instead of failing here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class PosterViewHolder extends RecyclerView.ViewHolder {
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final TextView titleText;
    public final View releaseDateContainer;
    public final TextView releaseDateText;
    public final View synopsisContainer;
    public final TextView overviewText;

    public PosterViewHolder(View view) {
        super(view);
        this.backdropImage = (ImageView) view.findViewById(R.id.img_backdrop);
        this.posterImage = (ImageView) view.findViewById(R.id.img_poster);
        this.titleText = (TextView) view.findViewById(R.id.tv_title);
        // The two containers are held as plain View, while the texts inside them are typed as
        // TextView.
        this.releaseDateContainer = view.findViewById(R.id.release_date_container);
        this.releaseDateText = (TextView) view.findViewById(R.id.tv_release_date);
        this.synopsisContainer = view.findViewById(R.id.synopsis_container);
        this.overviewText = (TextView) view.findViewById(R.id.tv_overview);
    }
}
