/*
 * Row holder for a resolution list. It caches the name text and check icon views and makes the row
 * focusable, including in touch mode, so key navigation can land on it. Clicks and key events go
 * to shared listener types, each given a behaviour code, this holder and the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuidev.newbox.R;

public final class ResolutionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int CLASS_INIT;
    public static final int viewType = 0;
    public final TextView nameView;
    public final ImageView checkView;

    static {
        // Always 0.
        CLASS_INIT = 0;
    }

    public ResolutionViewHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.tv_resolution_name);
        this.checkView = (ImageView) view.findViewById(R.id.iv_resolution_check);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnClickListener(new ItemClickListener(16, this, categoryAdapter));
        view.setOnKeyListener(new KeyNavigationListener(4, this, categoryAdapter));
    }
}
