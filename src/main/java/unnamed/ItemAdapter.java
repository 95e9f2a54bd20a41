/*
 * Adapter of the series category column (SeriesListActivity, AnimesListActivity): one
 * item_menu_category row per SeriesCategory with its name and a lock on adult categories. The row
 * at selectedPosition is drawn selected; a click selects the row and hands the category to
 * onItemClick (ItemClickListener kind 5), and a row taking focus hands it to onItemFocus.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.SeriesCategory;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapterHolder> {
    public List items = Collections.emptyList();
    public int selectedPosition = -1;
    /** Position of the row that last took focus (SeriesListKeyListener: UP on row 0 leaves the column). */
    public int viewMode;
    public final Function1 onItemClick;
    public final Function1 onItemFocus;

    public ItemAdapter(Function1 onItemClick, Function1 onItemFocus) {
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
    }

    /** Moves the highlight to position, redrawing the old and the new row. */
    public final void select(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    public final void setSelectedPosition(int position) {
        select(position);
    }

    public final void selectPosition(int position) {
        select(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemAdapterHolder holder, int position) {
        SeriesCategory category = (SeriesCategory) items.get(position);
        holder.name.setText(category.getCategoryName());
        holder.lock.setVisibility(ParentalPasswordStore.isAdultText(category.getCategoryName()) ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new ItemClickListener(5, holder, this));
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                viewMode = holder.getBindingAdapterPosition();
                onItemFocus.invoke(category);
            }
        });
    }
}
