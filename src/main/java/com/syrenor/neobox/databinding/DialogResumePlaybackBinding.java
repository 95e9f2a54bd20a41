/*
 * Inflates the dialog_resume_playback layout and confirms that it contains btn_continue,
 * btn_start_from_beginning and tv_resume_message. Every inflation passes through bind. On success
 * bind returns a binding with no fields; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing view.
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

public final class DialogResumePlaybackBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private DialogResumePlaybackBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogResumePlaybackBinding bind(View rootView) {
        // Tracks the id of the view being checked so the error names the missing one
        int id = R.id.btn_continue;
        if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue) != null) {
            id = R.id.btn_start_from_beginning;
            if ((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_start_from_beginning) != null) {
                id = R.id.tv_resume_message;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_resume_message) != null) {
                    // The root must be a RelativeLayout. Any other root type throws
                    // ClassCastException here, after the three id checks pass.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    return new DialogResumePlaybackBinding((RelativeLayout) rootView);
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view, ending in id/tv_resume_message for example, rather than showing
        // a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogResumePlaybackBinding inflate(LayoutInflater layoutInflater) {
        return DialogResumePlaybackBinding.inflate(layoutInflater, null, false);
    }

    public static DialogResumePlaybackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.dialog_resume_playback, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogResumePlaybackBinding.bind(view);
    }
}
