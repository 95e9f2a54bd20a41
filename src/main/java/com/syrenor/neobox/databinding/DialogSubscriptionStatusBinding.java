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

import unnamed.ViewFinder;

public final class DialogSubscriptionStatusBinding {
    public static DialogSubscriptionStatusBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_primary;
        if ((AppCompatButton) ViewFinder.findChildViewById(R.id.btn_primary, rootView) != null) {
            id = R.id.btn_secondary;
            if ((AppCompatButton) ViewFinder.findChildViewById(R.id.btn_secondary, rootView) != null) {
                id = R.id.layout_expiration_info;
                if ((LinearLayout) ViewFinder.findChildViewById(R.id.layout_expiration_info, rootView) != null) {
                    id = R.id.loading_container;
                    if ((FrameLayout) ViewFinder.findChildViewById(R.id.loading_container, rootView) != null) {
                        id = R.id.loading_dots;
                        // loading_dots is taken as a plain View with no cast, so any view type
                        // passes this step. Only LayoutLoadingDotsBinding.bind inspects it
                        // further.
                        View view = ViewFinder.findChildViewById(R.id.loading_dots, rootView);
                        if (view != null) {
                            // Runs before the remaining seven TextView checks, so any exception
                            // thrown from this nested bind leaves this method first. For example,
                            // a layout that fails that nested check and also lacks tv_title
                            // reports the nested failure, not tv_title.
                            LayoutLoadingDotsBinding.bind(view);
                            id = R.id.tv_account_info;
                            if ((TextView) ViewFinder.findChildViewById(R.id.tv_account_info, rootView) != null) {
                                id = R.id.tv_contact;
                                if ((TextView) ViewFinder.findChildViewById(R.id.tv_contact, rootView) != null) {
                                    id = R.id.tv_expiration_date;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.tv_expiration_date, rootView) != null) {
                                        id = R.id.tv_expiration_label;
                                        if ((TextView) ViewFinder.findChildViewById(R.id.tv_expiration_label, rootView) != null) {
                                            id = R.id.tv_message;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.tv_message, rootView) != null) {
                                                id = R.id.tv_status_icon;
                                                if ((TextView) ViewFinder.findChildViewById(R.id.tv_status_icon, rootView) != null) {
                                                    id = R.id.tv_title;
                                                    if ((TextView) ViewFinder.findChildViewById(R.id.tv_title, rootView) != null) {
                                                        // The RelativeLayout cast comes last, after all
                                                        // eleven views are found. It throws
                                                        // ClassCastException on any other root type.
                                                        RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                        return new DialogSubscriptionStatusBinding();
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
