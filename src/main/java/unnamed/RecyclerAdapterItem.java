/*
 * Row holder of the category columns (ListAdapterHolder, ItemAdapter) on item_menu_category: the
 * category name and the lock icon of adult categories.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public class RecyclerAdapterItem extends RecyclerView.ViewHolder {
    public final TextView name;
    public final ImageView lock;

    public RecyclerAdapterItem(View view) {
        super(view);
        name = view.findViewById(R.id.tv_category_name);
        lock = view.findViewById(R.id.iv_lock);
    }
}
