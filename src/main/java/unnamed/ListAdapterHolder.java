/*
 * Adapter of the movie category column (MoviesListActivity, KidsListActivity): one
 * item_menu_category row per MovieCategory with its name and a lock on adult categories. The row at
 * selectedIndex is drawn selected; a click selects the row and hands the category to onItemClick
 * (ItemClickListener kind 0), and a row taking focus hands it to onItemFocus.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.MovieCategory;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListAdapterHolder extends RecyclerView.Adapter<RecyclerAdapterItem> {
    public List items = Collections.emptyList();
    public int selectedIndex = -1;
    public final Function1 onItemClick;
    public final Function1 onItemFocus;

    public ListAdapterHolder(Function1 onItemClick, Function1 onItemFocus) {
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
    }

    /** Moves the highlight to position, redrawing the old and the new row. */
    public final void select(int position) {
        int previous = selectedIndex;
        selectedIndex = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }

    public final void selectPosition(int position) {
        select(position);
    }

    public final void setSelectedPosition(int position) {
        select(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerAdapterItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerAdapterItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterItem holder, int position) {
        MovieCategory category = (MovieCategory) items.get(position);
        holder.name.setText(category.getCategoryName());
        holder.lock.setVisibility(ParentalPasswordStore.isAdultText(category.getCategoryName()) ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new ItemClickListener(0, holder, this));
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                onItemFocus.invoke(category);
            }
        });
    }
}
