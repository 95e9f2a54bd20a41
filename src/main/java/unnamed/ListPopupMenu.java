package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * Common interface for a popup that lists adapter items. It covers showing state, dismissal,
 * background, prompt text, size and offsets, and the selected position.
 */
public interface ListPopupMenu {
    void dismiss();

    Drawable getBackground();

    int getSelectedItemPosition();

    CharSequence getPromptText();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    /**
     * Sets the popup's x and y drop-down offsets, in that argument order.
     */
    void setDropDownXY(int i, int i2);

    void setHeight(int i);

    void setPromptText(CharSequence charSequence);

    void setVerticalOffset(int i);

    void setWidth(int i);
}
