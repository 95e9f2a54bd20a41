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

import unnamed.ViewFinder;

public final class DialogSimpleMessageBinding {
    public static DialogSimpleMessageBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_close;
        // The order of the checks decides which id is reported. If both tv_message and tv_title
        // are absent, the message names tv_message, because the chain stops there.
        if ((AppCompatButton) ViewFinder.findChildViewById(R.id.btn_close, rootView) != null) {
            id = R.id.tv_message;
            if ((TextView) ViewFinder.findChildViewById(R.id.tv_message, rootView) != null) {
                id = R.id.tv_title;
                if ((TextView) ViewFinder.findChildViewById(R.id.tv_title, rootView) != null) {
                    // Requires a RelativeLayout root. Another root type throws ClassCastException
                    // once all three views are found.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    return new DialogSimpleMessageBinding();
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
