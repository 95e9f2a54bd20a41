/*
 * Android list adapter showing hot categories, each row with an icon, a name and a count. items is
 * read on every call, so assigning a new list changes what getCount and getView report at the next
 * refresh. getView binds each row, marks the row at selectedIndex as selected and attaches click
 * and focus listeners that carry the adapter, position and item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collections;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuidev.newbox.R;

import java.util.List;

public final class HotCategoryAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount is 0 until items are assigned; entries must be HotListCategory, as
     * getView casts them.
     */
    public List items = Collections.emptyList();
    public final Function1 listener;

    public int selectedIndex;

    public HotCategoryAdapter(final Function1 listener) {
        super();
        this.listener = listener;
        // -1 means no row is selected.
        selectedIndex = -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null)
                    .inflate(R.layout.item_hot_category, viewGroup, false);
        }

        // Every bind resets the text, selection and both listeners, because a recycled convertView
        // still holds another row's state.
        final HotListCategory item = (HotListCategory) items.get(position);
        ((ImageView) ((View) convertView).findViewById(R.id.iv_icon)).setImageResource(item.iconResId);

        ((TextView) ((View) convertView).findViewById(R.id.tv_name)).setText(item.name);
        ((TextView) ((View) convertView).findViewById(R.id.tv_count)).setText(String.valueOf(item.count));
        ((View) convertView).setSelected(position == selectedIndex);
        ((View) convertView).setOnClickListener(new ClickListener(this, position, item));
        ((View) convertView).setOnFocusChangeListener(new HotCategoryFocusListener(this, position, item));
        return (View) convertView;
    }
}
