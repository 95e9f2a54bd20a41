/*
 * Dialog that lets the user pick one of several channels matching a broadcast name
 * (dialog_channel_picker, one item_channel_picker row per channel: logo, name and number). A row
 * closes the dialog and hands its channel to onSelect; the cancel button only closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrenor.neobox.model.Channel;
import com.xuidev.newbox.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shows a list dialog of channels and reports the one chosen. show inflates the layout, writes the
 * title and a count line, attaches a RowAdapter that reads the same channels list, and keeps the
 * created dialog in the dialog field. Each bound row's click goes through select, which closes the
 * dialog first and only then invokes onSelect with that row's channel, so the callback runs once
 * the dialog is already dismissed. The cancel button uses the same dismiss but reports nothing.
 * Calling select before show still invokes onSelect, since dismiss skips a null dialog.
 */
public final class ChannelPickerDialog {
    public final Context context;
    public final String title;
    public final List<Channel> channels;
    public final Function1 onSelect;
    public Dialog dialog;

    public ChannelPickerDialog(Context context, String title, List<Channel> channels, Function1 onSelect) {
        this.context = context;
        this.title = title;
        this.channels = channels;
        this.onSelect = onSelect;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_channel_picker, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_message)).setText(channels.size() + " canais encontrados");
        RecyclerView list = view.findViewById(R.id.recycler_channels);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RowAdapter());
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // Each call of show builds a new dialog and overwrites this field, so dismiss afterwards
        // closes only the latest one.
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Picks a channel: closes the dialog, then reports the channel. */
    public void select(Channel channel) {
        dismiss();
        onSelect.invoke(channel);
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the row gets the RecyclerView's
            // layout params and the RecyclerView adds it itself.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_picker, parent, false);
            // The holder keeps no view references, so onBindViewHolder looks up the row's views on
            // every bind.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Channel channel = channels.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_channel_name)).setText(channel.getName());
            ((TextView) row.findViewById(R.id.tv_channel_number)).setText(channel.getNum() != null ? channel.getNum() : "");
            ImageView icon = row.findViewById(R.id.iv_channel_icon);
            // ic_tv shows both while the logo loads and when the load fails.
            Glide.with(icon).load(channel.getStreamIcon()).placeholder(R.drawable.ic_tv).error(R.drawable.ic_tv).fitCenter().into(icon);
            // The listener is set again on every bind, so a recycled row reports the channel it
            // now shows.
            row.setOnClickListener(v -> select(channel));
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }
}
