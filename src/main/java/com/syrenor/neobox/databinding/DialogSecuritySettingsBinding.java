/*
 * Inflates the dialog_security_settings layout and verifies that it holds eight views. These are
 * btn_close and btn_reset_password looked up as TextViews, two LinearLayout sections, two
 * SwitchCompat toggles and two status TextViews. bind is the single check reached by both inflate
 * overloads. On success it returns a binding with no fields; otherwise it throws naming the first
 * missing view.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSecuritySettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogSecuritySettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSecuritySettingsBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_close;
        // btn_close and btn_reset_password are cast to TextView. If the layout declares either as
        // a view type that is not a TextView, it fails with ClassCastException rather than the
        // missing-view message.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.btn_close) != null) {
            id = R.id.btn_reset_password;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.btn_reset_password) != null) {
                id = R.id.section_adult_content;
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.section_adult_content) != null) {
                    id = R.id.section_hide_adult;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.section_hide_adult) != null) {
                        id = R.id.switch_adult_content;
                        if ((SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_adult_content) != null) {
                            id = R.id.switch_hide_adult;
                            if ((SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_hide_adult) != null) {
                                id = R.id.tv_adult_status;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_adult_status) != null) {
                                    id = R.id.tv_hide_status;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hide_status) != null) {
                                        // The root is required to be a LinearLayout only after all
                                        // eight checks pass. Any other root type throws
                                        // ClassCastException.
                                        LinearLayout linearLayout = (LinearLayout) rootView;
                                        return new DialogSecuritySettingsBinding((LinearLayout) rootView);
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

    public static DialogSecuritySettingsBinding inflate(LayoutInflater layoutInflater) {
        return DialogSecuritySettingsBinding.inflate(layoutInflater, null, false);
    }

    public static DialogSecuritySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // When a parent is given, it only supplies layout params during inflation. Attaching
        // happens separately through addView when bl is true, and then viewGroup must not be null.
        View view = layoutInflater.inflate(R.layout.dialog_security_settings, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogSecuritySettingsBinding.bind(view);
    }
}
