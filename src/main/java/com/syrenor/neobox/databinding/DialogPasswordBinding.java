/*
 * Inflates the dialog_password layout and verifies that its root holds the nine views the dialog
 * needs: two AppCompatButtons, four pin EditTexts and three TextViews. Both inflate overloads end
 * in bind, so the check runs on every inflation. The returned binding keeps no view references and
 * only proves the layout is complete. A missing view throws a NullPointerException that names it.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPasswordBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogPasswordBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, and the first null stops the chain. Example: if btn_cancel,
     * btn_confirm and et_pin_1 are found but et_pin_2 is absent, id still holds et_pin_2 when
     * control reaches the throw.
     */
    public static DialogPasswordBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_cancel;
        if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_cancel) != null) {
            id = R.id.btn_confirm;
            if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_confirm) != null) {
                id = R.id.et_pin_1;
                if ((EditText) ViewBindings.findChildViewById(rootView, R.id.et_pin_1) != null) {
                    id = R.id.et_pin_2;
                    if ((EditText) ViewBindings.findChildViewById(rootView, R.id.et_pin_2) != null) {
                        id = R.id.et_pin_3;
                        if ((EditText) ViewBindings.findChildViewById(rootView, R.id.et_pin_3) != null) {
                            id = R.id.et_pin_4;
                            if ((EditText) ViewBindings.findChildViewById(rootView, R.id.et_pin_4) != null) {
                                id = R.id.tv_error;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error) != null) {
                                    id = R.id.tv_subtitle;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle) != null) {
                                        id = R.id.tv_title;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title) != null) {
                                            // Reached only after all nine lookups succeed. A root
                                            // that is not a RelativeLayout fails here with
                                            // ClassCastException.
                                            RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                            return new DialogPasswordBinding((RelativeLayout) rootView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogPasswordBinding inflate(LayoutInflater layoutInflater) {
        return DialogPasswordBinding.inflate(layoutInflater, null, false);
    }

    public static DialogPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // attachToRoot is always false, so the parent only supplies layout params. Attaching is
        // done by addView below, which requires a non-null viewGroup when bl is true.
        View view = layoutInflater.inflate(R.layout.dialog_password, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogPasswordBinding.bind(view);
    }
}
