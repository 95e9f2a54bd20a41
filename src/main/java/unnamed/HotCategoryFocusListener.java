/*
 * Focus listener of a HotCategoryAdapter row: a row that takes focus becomes the selected one and
 * its category is handed to the adapter's listener, as a click does (ClickListener kind 0).
 */
package unnamed;

import android.view.View;

public final class HotCategoryFocusListener implements View.OnFocusChangeListener {
    public final HotCategoryAdapter adapter;
    public final int position;
    public final HotListCategory item;

    public HotCategoryFocusListener(HotCategoryAdapter adapter, int position, HotListCategory item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
            adapter.listener.invoke(item);
        }
    }
}
