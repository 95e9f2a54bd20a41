/*
 * Checks that an inflated dialog_message_detail layout holds a close button, an image and four
 * text views under a RelativeLayout root. The inflate overloads always route the new tree through
 * bind, which returns a new binding or throws with the first missing id.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMessageDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogMessageDetailBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogMessageDetailBinding bind(View view) {
    // missingId is updated before every lookup. For example, if btn_close and iv_emote are found
    // but tv_message is not, the throw names tv_message.
    int missingId = R.id.btn_close;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_close);
    if (button != null) {
      missingId = R.id.iv_emote;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_emote);
      if (imageView != null) {
        missingId = R.id.tv_message;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_message);
        if (textView != null) {
          missingId = R.id.tv_time;
          textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_time);
          if (textView != null) {
            missingId = R.id.tv_title;
            textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
              missingId = R.id.tv_type_badge;
              textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_type_badge);
              if (textView != null) {
                // The cast throws ClassCastException unless the root is a RelativeLayout. The
                // returned binding keeps no view references.
                RelativeLayout layout = (RelativeLayout)view;
                return new DialogMessageDetailBinding((RelativeLayout) view);
              }
            }
          }
        }
      }
    }

    // Failure path only: the resource name of the absent view goes into the NullPointerException
    // message.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogMessageDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.dialog_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}
