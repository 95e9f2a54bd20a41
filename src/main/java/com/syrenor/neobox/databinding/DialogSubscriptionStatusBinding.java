/*
 * Inflates the dialog_subscription_status layout and checks that it contains eleven views: two
 * buttons, layout_expiration_info, loading_container, the loading_dots view and seven TextViews.
 * The loading_dots view is handed to LayoutLoadingDotsBinding.bind, so it goes through that
 * class's own checks as well. Every inflate call funnels into bind, and the binding returned on
 * success holds no view references.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSubscriptionStatusBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogSubscriptionStatusBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogSubscriptionStatusBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_primary;
        if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_primary) != null) {
            id = R.id.btn_secondary;
            if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_secondary) != null) {
                id = R.id.layout_expiration_info;
                if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_expiration_info) != null) {
                    id = R.id.loading_container;
                    if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_container) != null) {
                        id = R.id.loading_dots;
                        // loading_dots is taken as a plain View with no cast, so any view type
                        // passes this step. Only LayoutLoadingDotsBinding.bind inspects it
                        // further.
                        View view = ViewBindings.findChildViewById(rootView, R.id.loading_dots);
                        if (view != null) {
                            // Runs before the remaining seven TextView checks, so any exception
                            // thrown from this nested bind leaves this method first. For example,
                            // a layout that fails that nested check and also lacks tv_title
                            // reports the nested failure, not tv_title.
                            LayoutLoadingDotsBinding.bind(view);
                            id = R.id.tv_account_info;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_account_info) != null) {
                                id = R.id.tv_contact;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_contact) != null) {
                                    id = R.id.tv_expiration_date;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expiration_date) != null) {
                                        id = R.id.tv_expiration_label;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expiration_label) != null) {
                                            id = R.id.tv_message;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message) != null) {
                                                id = R.id.tv_status_icon;
                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_status_icon) != null) {
                                                    id = R.id.tv_title;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title) != null) {
                                                        // The RelativeLayout cast comes last, after all
                                                        // eleven views are found. It throws
                                                        // ClassCastException on any other root type.
                                                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                        return new DialogSubscriptionStatusBinding((RelativeLayout) rootView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with id set to the first failing lookup. For a layout lacking only
        // tv_status_icon, the message carries the resource name of tv_status_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogSubscriptionStatusBinding inflate(LayoutInflater layoutInflater) {
        return DialogSubscriptionStatusBinding.inflate(layoutInflater, null, false);
    }

    public static DialogSubscriptionStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // attachToRoot stays false. When bl is true, the view is attached by addView afterwards,
        // which requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.dialog_subscription_status, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogSubscriptionStatusBinding.bind(view);
    }
}
