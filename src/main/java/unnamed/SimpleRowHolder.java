/*
 * Looks up a row's title, subtitle, two icons and edit icon once, by the platform ids text1,
 * text2, icon1 and icon2 and the app id edit_query, so binding can reuse the stored views. A view
 * missing from the layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuidev.newbox.R;

public final class SimpleRowHolder {
    public final ImageView badge;
    public final ImageView editIcon;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public SimpleRowHolder(View view) {
        this.title = (TextView) view.findViewById(android.R.id.text1);
        this.subtitle = (TextView) view.findViewById(android.R.id.text2);
        this.icon = (ImageView) view.findViewById(android.R.id.icon1);
        this.badge = (ImageView) view.findViewById(android.R.id.icon2);
        this.editIcon = (ImageView) view.findViewById(R.id.edit_query);
    }
}
