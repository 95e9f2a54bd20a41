/*
 * Checks that an inflated dialog_ota_update layout has every view the update dialog needs under a
 * RelativeLayout root. These are cancel and update buttons, a download progress bar and ten text
 * views, four of them changelog lines. Both inflate overloads send the tree through bind. bind
 * returns a new binding when every id resolves and otherwise throws with the first missing id.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOtaUpdateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogOtaUpdateBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogOtaUpdateBinding bind(View view) {
    // missingId is set before each lookup and left unchanged when that lookup fails. For example,
    // if both buttons are found but progress_download is not, the throw names progress_download.
    int missingId = R.id.btn_cancel;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_cancel);
    if (button != null) {
      missingId = R.id.btn_update;
      button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_update);
      if (button != null) {
        missingId = R.id.progress_download;
        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_download);
        if (progressBar != null) {
          missingId = R.id.tv_account;
          TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_account);
          if (textView != null) {
            // The four changelog text views are each required. A layout with fewer of them fails
            // at the first one absent; for example, lacking tv_changelog_4 gives an error naming
            // tv_changelog_4.
            missingId = R.id.tv_changelog_1;
            textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_changelog_1);
            if (textView != null) {
              missingId = R.id.tv_changelog_2;
              textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_changelog_2);
              if (textView != null) {
                missingId = R.id.tv_changelog_3;
                textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_changelog_3);
                if (textView != null) {
                  missingId = R.id.tv_changelog_4;
                  textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_changelog_4);
                  if (textView != null) {
                    missingId = R.id.tv_current_version;
                    textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_current_version);
                    if (textView != null) {
                      missingId = R.id.tv_new_version;
                      textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_new_version);
                      if (textView != null) {
                        missingId = R.id.tv_progress;
                        textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_progress);
                        if (textView != null) {
                          missingId = R.id.tv_subtitle;
                          textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                          if (textView != null) {
                            missingId = R.id.tv_title;
                            textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView != null) {
                              // The root must be a RelativeLayout or the cast throws. The returned
                              // binding keeps none of the views found above.
                              RelativeLayout layout = (RelativeLayout)view;
                              return new DialogOtaUpdateBinding((RelativeLayout) view);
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
    }

    // Only the failure path gets here. The integer id becomes a readable resource name in the
    // NullPointerException.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogOtaUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogOtaUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView is the only attachment. A null parent with
    // attachToParent true throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_ota_update, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}
