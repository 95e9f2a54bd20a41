/*
 * Row holder of the player's aspect-ratio list (CategoryAdapter mode 0): focusable, clicks and
 * ENTER hand the row's option to the adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public CategoryHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnClickListener(new ItemClickListener(13, this, categoryAdapter));
        view.setOnKeyListener(new KeyNavigationListener(2, this, categoryAdapter));
    }
}
