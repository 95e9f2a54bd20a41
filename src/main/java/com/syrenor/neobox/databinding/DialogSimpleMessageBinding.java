/*
 * Inflates the dialog_simple_message layout and checks that it holds btn_close, tv_message and
 * tv_title. Both inflate paths end in bind. bind returns a fieldless binding when all three are
 * found and otherwise throws a NullPointerException naming the first one missing.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSimpleMessageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogSimpleMessageBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogSimpleMessageBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_close;
        // The order of the checks decides which id is reported. If both tv_message and tv_title
        // are absent, the message names tv_message, because the chain stops there.
        if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_close) != null) {
            id = R.id.tv_message;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message) != null) {
                id = R.id.tv_title;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title) != null) {
                    // Requires a RelativeLayout root. Another root type throws ClassCastException
                    // once all three views are found.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    return new DialogSimpleMessageBinding((RelativeLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogSimpleMessageBinding inflate(LayoutInflater layoutInflater) {
        return DialogSimpleMessageBinding.inflate(layoutInflater, null, false);
    }

    public static DialogSimpleMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.dialog_simple_message, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogSimpleMessageBinding.bind(view);
    }
}
