/*
 * Holds the banner ImageView of one list item, found once by the id iv_banner when the holder is
 * created.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ImageView banner;

    public BannerViewHolder(View view) {
        super(view);
        this.banner = (ImageView) view.findViewById(R.id.iv_banner);
    }
}
