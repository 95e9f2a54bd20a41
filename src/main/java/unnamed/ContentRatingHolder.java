/*
 * View holder of a Hot video card (item_hot_video): the title, the thumbnail and the focus border
 * that FocusChangeListener branch 6 shows while the card has focus. It keeps the adapter that
 * created it, through which the card's click is routed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class ContentRatingHolder extends RecyclerView.ViewHolder {
    public static final int FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    public final RecyclerView.Adapter adapter;
    public final TextView titleText;
    public final ImageView posterImage;
    public final View focusOverlay;

    public ContentRatingHolder(RecyclerView.Adapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleText = view.findViewById(R.id.tv_title);
        this.posterImage = view.findViewById(R.id.iv_thumbnail);
        this.focusOverlay = view.findViewById(R.id.focus_border);
    }
}
