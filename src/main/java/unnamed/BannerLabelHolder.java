/*
 * View holder whose item is a single text label; FocusChangeListener branch 3 turns the label
 * white while it has focus.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerLabelHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;

    public final TextView label;

    public BannerLabelHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
