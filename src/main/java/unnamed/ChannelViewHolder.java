/*
 * Keeps references to a channel row's logo, number, name, favorite area and back icon, looked up
 * once when the holder is built so binding a row does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

public final class ChannelViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int holderType = 0;

    public final ImageView logo;
    public final TextView number;
    public final TextView name;
    public final LinearLayout favorite;
    public final ImageView back;

    public ChannelViewHolder(View itemView) {
        super(itemView);

        logo = itemView.findViewById(R.id.iv_channel_logo);
        number = itemView.findViewById(R.id.tv_channel_number);
        name = itemView.findViewById(R.id.tv_channel_name);
        favorite = itemView.findViewById(R.id.ll_favorite);
        back = itemView.findViewById(R.id.iv_back);
    }
}
