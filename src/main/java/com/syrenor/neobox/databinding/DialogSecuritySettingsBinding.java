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

import unnamed.ViewFinder;

public final class DialogSecuritySettingsBinding {
    public static DialogSecuritySettingsBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_close;
        // btn_close and btn_reset_password are cast to TextView. If the layout declares either as
        // a view type that is not a TextView, it fails with ClassCastException rather than the
        // missing-view message.
        if ((TextView) ViewFinder.findChildViewById(R.id.btn_close, rootView) != null) {
            id = R.id.btn_reset_password;
            if ((TextView) ViewFinder.findChildViewById(R.id.btn_reset_password, rootView) != null) {
                id = R.id.section_adult_content;
                if ((LinearLayout) ViewFinder.findChildViewById(R.id.section_adult_content, rootView) != null) {
                    id = R.id.section_hide_adult;
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.section_hide_adult, rootView) != null) {
                        id = R.id.switch_adult_content;
                        if ((SwitchCompat) ViewFinder.findChildViewById(R.id.switch_adult_content, rootView) != null) {
                            id = R.id.switch_hide_adult;
                            if ((SwitchCompat) ViewFinder.findChildViewById(R.id.switch_hide_adult, rootView) != null) {
                                id = R.id.tv_adult_status;
                                if ((TextView) ViewFinder.findChildViewById(R.id.tv_adult_status, rootView) != null) {
                                    id = R.id.tv_hide_status;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.tv_hide_status, rootView) != null) {
                                        // The root is required to be a LinearLayout only after all
                                        // eight checks pass. Any other root type throws
                                        // ClassCastException.
                                        LinearLayout linearLayout = (LinearLayout) rootView;
                                        return new DialogSecuritySettingsBinding();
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
