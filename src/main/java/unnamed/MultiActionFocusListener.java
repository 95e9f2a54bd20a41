/*
 * Focus listener of the live tab's channel rows (kind 2): when a row gains focus it becomes the
 * adapter's focusedPosition, the old and new rows are redrawn, and the row's channel goes to the
 * adapter's focusActions.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiActionFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final ChannelListAdapter adapter;

    public MultiActionFocusListener(int kind, RecyclerView.ViewHolder holder, ChannelListAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int position = holder.getBindingAdapterPosition();
        if (!hasFocus || position == RecyclerView.NO_POSITION) return;
        int previous = adapter.focusedPosition;
        if (previous != position) {
            adapter.focusedPosition = position;
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(position);
        }
        adapter.focusActions.invoke(adapter.channels.get(position));
    }
}
