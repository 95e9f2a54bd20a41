/*
 * Holds the poster image, title text and focus overlay views of one list item. They are looked up
 * once by id when the holder is created, so binding code can reach them without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class PosterViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Constant view type 0 for adapters that use this holder.
     */
    public static final int viewType = 0;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView title;

    @NonNull
    public final View focusOverlay;

    public PosterViewHolder2(@NonNull View itemView) {
        super(itemView);
        this.poster = (ImageView) itemView.findViewById(R.id.iv_poster);
        this.title = (TextView) itemView.findViewById(R.id.tv_title);
        // The fields are marked NonNull, so the item layout must contain all three ids.
        this.focusOverlay = itemView.findViewById(R.id.vw_focus_overlay);
    }
}
