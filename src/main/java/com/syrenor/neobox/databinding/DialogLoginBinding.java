/*
 * Confirms that an inflated dialog_login layout holds the login dialog's views under a FrameLayout
 * root. These are two buttons, a content layout, password and username fields, a fields layout, a
 * loading container, a loading-dots sub-layout and four text views. The inflate overloads build
 * the tree and pass it to bind. bind also hands the loading-dots view to
 * LayoutLoadingDotsBinding.bind, so that nested layout is checked as part of this one.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoginBinding implements ViewBinding {
  private final FrameLayout rootView;

  private DialogLoginBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogLoginBinding bind(View view) {
    // missingId always names the view about to be looked up, so a failed null check leaves it
    // pointing at the absent view. For example, if btn_free_trial and btn_login are found but
    // dialog_content is not, the error names dialog_content.
    int missingId = R.id.btn_free_trial;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_free_trial);
    if (button != null) {
      missingId = R.id.btn_login;
      button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_login);
      if (button != null) {
        missingId = R.id.dialog_content;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.dialog_content);
        if (linearLayout != null) {
          missingId = R.id.et_password;
          EditText editText = (EditText)ViewBindings.findChildViewById(view, R.id.et_password);
          if (editText != null) {
            missingId = R.id.et_username;
            editText = (EditText)ViewBindings.findChildViewById(view, R.id.et_username);
            if (editText != null) {
              missingId = R.id.layout_fields;
              // linearLayout is reused for layout_fields after dialog_content has passed its
              // check.
              linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_fields);
              if (linearLayout != null) {
                missingId = R.id.loading_container;
                FrameLayout loadingContainer = (FrameLayout)ViewBindings.findChildViewById(view, R.id.loading_container);
                if (loadingContainer != null) {
                  missingId = R.id.loading_dots;
                  // loading_dots is fetched as a plain View because it is handed to another
                  // binding rather than used as a specific widget type.
                  View loadingDots = ViewBindings.findChildViewById(view, R.id.loading_dots);
                  if (loadingDots != null) {
                    // The nested binding's result is discarded, so the call serves only as that
                    // layout's own view check. Any exception it throws leaves this bind before
                    // tv_contact is looked up.
                    LayoutLoadingDotsBinding.bind(loadingDots);
                    missingId = R.id.tv_contact;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_contact);
                    if (textView != null) {
                      missingId = R.id.tv_device_id;
                      textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_device_id);
                      if (textView != null) {
                        missingId = R.id.tv_other_options;
                        textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_other_options);
                        if (textView != null) {
                          missingId = R.id.tv_title;
                          textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                          if (textView != null) {
                            // The root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            FrameLayout layout = (FrameLayout)view;
                            return new DialogLoginBinding((FrameLayout) view);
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

    // Reached only when a lookup returned null. The message carries the readable resource name of
    // missingId.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout params. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    // bind runs after the optional addView, so a failed check can leave the view attached to
    // parent.
    return bind(view);
  }
}
