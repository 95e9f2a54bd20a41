/*
 * Row holder of the series category column (ItemAdapter): the same item_menu_category row as the
 * movie column's holder.
 */
package unnamed;

import android.view.View;

public final class ItemAdapterHolder extends RecyclerAdapterItem {
    public ItemAdapterHolder(View view) {
        super(view);
    }
}
