/*
 * The fullscreen player's popup option list: resolutions (mode 1, ResolutionViewHolder rows) and
 * aspect ratios (mode 0, CategoryHolder rows), one item_resolution row per option with its name and
 * a check on the selected one. A click, or ENTER on a row, hands the option to onItemClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final Function1 onItemClick;
    public final int mode;

    public CategoryAdapter(List items, Function1 onItemClick, int mode) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resolution, parent, false);
        return mode == 1 ? new ResolutionViewHolder(this, view) : new CategoryHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        String name = item instanceof ResolutionOption ? ((ResolutionOption) item).name : ((AspectOption) item).name;
        boolean selected = item instanceof ResolutionOption ? ((ResolutionOption) item).selected : ((AspectOption) item).selected;
        TextView nameView = holder.itemView.findViewById(R.id.tv_resolution_name);
        ImageView checkView = holder.itemView.findViewById(R.id.iv_resolution_check);
        nameView.setText(name);
        checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
