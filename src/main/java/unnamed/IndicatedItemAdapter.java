/*
 * Adapter of the live tab's category column (item_category_main): each CategoryItem shows its
 * leading icon, name and trailing indicator, a lock when it is adult, and the selection bar on the
 * row last clicked. A click hands the item to onSelect.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndicatedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CategoryItem> items = new ArrayList<>();
    public final Function1<CategoryItem, kotlin.Unit> onSelect;
    /**
     * A value of -1 marks no row; a negative old value is never redrawn on click.
     */
    public int selectedPosition = -1;

    public IndicatedItemAdapter(Function1<CategoryItem, kotlin.Unit> onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_main, parent, false);
        // Views are looked up by id on every bind, so the holder needs no fields of its own.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        View row = holder.itemView;
        // The icons may be null; setText then hides the view rather than leaving a blank gap.
        setText(row.findViewById(R.id.tv_category_icon), item.iconLeading);
        ((TextView) row.findViewById(R.id.tv_category_name)).setText(item.displayName);
        setText(row.findViewById(R.id.tv_category_trailing), item.iconTrailing);
        row.findViewById(R.id.iv_lock).setVisibility(item.isAdult ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the bar's space, so marking a row leaves its layout unchanged.
        row.findViewById(R.id.vw_selection).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        row.setFocusable(true);
        // The position is read when the click happens, not at bind time. For example, with row 2
        // selected, a click on row 5 redraws rows 2 and 5, and only 5 shows the bar. The item
        // handed to onSelect is the one captured at this bind.
        row.setOnClickListener(v -> {
            int old = selectedPosition;
            selectedPosition = holder.getBindingAdapterPosition();
            if (old >= 0) notifyItemChanged(old);
            notifyItemChanged(selectedPosition);
            onSelect.invoke(item);
        });
    }

    /**
     * Null text clears the view and hides it; any non-null text is shown and made visible.
     */
    private static void setText(TextView view, String text) {
        view.setText(text != null ? text : "");
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }
}
