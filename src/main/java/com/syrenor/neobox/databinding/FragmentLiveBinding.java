/*
 * Inflates the fragment_live layout and checks it, turning the view tree into a set of typed
 * references. inflate builds the tree from R.layout.fragment_live, may add it to a parent, and
 * then passes it to bind. bind looks up each required id in a fixed order. It builds the binding
 * only when every lookup returns non-null; otherwise it throws and names the first id that was
 * absent. Several views must exist even though the binding keeps no field for them.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveBinding implements ViewBinding {
    /**
     * This is the view handed to bind, not a looked-up child. bind casts it to ConstraintLayout,
     * so a different root type throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * Each view field is set once in the constructor. When the binding comes from bind, no field
     * is null, because bind throws before it constructs anything if a lookup fails.
     */
    public final ImageView btnFullscreen;
    public final VerticalGridView listChannels;
    public final ConstraintLayout miniPlayer;
    public final PlayerView playerView;
    public final ImageView progressPlayer;
    public final TextView tvChannelName;
    public final TextView tvProgramInfo;
    public final TextView tvSidebarHeader;

    /**
     * Stores the arguments as given and checks nothing. Only a binding built by bind carries the
     * non-null guarantee.
     */
    public FragmentLiveBinding(ConstraintLayout rootView, ImageView btnFullscreen, VerticalGridView listChannels, ConstraintLayout miniPlayer, PlayerView playerView, ImageView progressPlayer, TextView tvChannelName, TextView tvProgramInfo, TextView tvSidebarHeader) {
        this.rootView = rootView;
        this.btnFullscreen = btnFullscreen;
        this.listChannels = listChannels;
        this.miniPlayer = miniPlayer;
        this.playerView = playerView;
        this.progressPlayer = progressPlayer;
        this.tvChannelName = tvChannelName;
        this.tvProgramInfo = tvProgramInfo;
        this.tvSidebarHeader = tvSidebarHeader;
    }

    /**
     * Inflates with no parent and no attachment, so no parent LayoutParams are generated for the
     * root.
     */
    public static FragmentLiveBinding inflate(LayoutInflater layoutInflater) {
        return FragmentLiveBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater.inflate with attach set to false, so it only supplies
     * LayoutParams; the actual attaching is done by addView. For that reason, attachToParent true
     * needs a non-null viewGroup, or addView fails with NullPointerException.
     */
    public static FragmentLiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_live, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentLiveBinding.bind(view);
    }

    /**
     * Checks fifteen ids in alphabetical order of resource name, from btn_fullscreen to
     * tv_sidebar_header, and keeps eight of them. Any null result leaves the labeled block and
     * reaches the throw.
     */
    public static FragmentLiveBinding bind(View view) {
        // Always holds the id currently being checked, so after a break it names the first missing
        // view. For example, if list_channels is absent, the three checks before it pass, id is
        // R.id.list_channels, and the message names list_channels.
        int id;
        missing: {
            id = R.id.btn_fullscreen;
            ImageView btnFullscreen = (ImageView)ViewBindings.findChildViewById(view, R.id.btn_fullscreen);
            if (btnFullscreen == null) break missing;
            id = R.id.guideline_split;
            // guideline_split, layout_sidebar, list_channels_bottom, list_channels_top,
            // player_box, player_label and tv_network_speed are checked only for presence. Their
            // references are not stored.
            if ((Guideline)ViewBindings.findChildViewById(view, R.id.guideline_split) == null) break missing;
            id = R.id.layout_sidebar;
            if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.layout_sidebar) == null) break missing;
            id = R.id.list_channels;
            VerticalGridView listChannels = (VerticalGridView)ViewBindings.findChildViewById(view, R.id.list_channels);
            if (listChannels == null) break missing;
            id = R.id.list_channels_bottom;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.list_channels_bottom) == null) break missing;
            id = R.id.list_channels_top;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.list_channels_top) == null) break missing;
            id = R.id.mini_player;
            ConstraintLayout miniPlayer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.mini_player);
            if (miniPlayer == null) break missing;
            id = R.id.player_box;
            if ((CardView)ViewBindings.findChildViewById(view, R.id.player_box) == null) break missing;
            id = R.id.player_label;
            if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.player_label) == null) break missing;
            id = R.id.player_view;
            PlayerView playerView = (PlayerView)ViewBindings.findChildViewById(view, R.id.player_view);
            if (playerView == null) break missing;
            id = R.id.progress_player;
            ImageView progressPlayer = (ImageView)ViewBindings.findChildViewById(view, R.id.progress_player);
            if (progressPlayer == null) break missing;
            id = R.id.tv_channel_name;
            TextView tvChannelName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_channel_name);
            if (tvChannelName == null) break missing;
            id = R.id.tv_network_speed;
            if ((TextView)ViewBindings.findChildViewById(view, R.id.tv_network_speed) == null) break missing;
            id = R.id.tv_program_info;
            TextView tvProgramInfo = (TextView)ViewBindings.findChildViewById(view, R.id.tv_program_info);
            if (tvProgramInfo == null) break missing;
            id = R.id.tv_sidebar_header;
            TextView tvSidebarHeader = (TextView)ViewBindings.findChildViewById(view, R.id.tv_sidebar_header);
            if (tvSidebarHeader == null) break missing;
            return new FragmentLiveBinding((ConstraintLayout)view, btnFullscreen, listChannels, miniPlayer, playerView, progressPlayer, tvChannelName, tvProgramInfo, tvSidebarHeader);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in something
        // like id/player_view rather than a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
