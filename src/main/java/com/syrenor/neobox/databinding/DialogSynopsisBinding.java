/*
 * Inflates the dialog_synopsis layout, whose root must be a FrameLayout, and checks for
 * btn_close_dialog and tv_synopsis_full. Both inflate overloads end in bind, which either returns
 * a fieldless binding or throws naming the missing view.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSynopsisBinding implements ViewBinding {
    private final FrameLayout rootView;

    private DialogSynopsisBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogSynopsisBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_close_dialog;
        // btn_close_dialog is looked up as a LinearLayout, not as a button type.
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_close_dialog) != null) {
            // Unlike the other bindings, this one casts the root between the two lookups. A wrong
            // root type throws ClassCastException only if btn_close_dialog exists, and before
            // tv_synopsis_full is checked.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.tv_synopsis_full;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_synopsis_full) != null) {
                return new DialogSynopsisBinding((FrameLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogSynopsisBinding inflate(LayoutInflater layoutInflater) {
        return DialogSynopsisBinding.inflate(layoutInflater, null, false);
    }

    public static DialogSynopsisBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.dialog_synopsis, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogSynopsisBinding.bind(view);
    }
}
