/*
 * Binds the notification popup layout, a RelativeLayout root with an OK button, an icon and three
 * text views, and keeps those views as public fields. The inflate overloads create the tree and
 * pass it to bind. bind looks up each view and feeds them into the constructor, or throws naming
 * the first id it could not find.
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

public final class DialogNotificationPopupBinding implements ViewBinding {
  /**
   * All fields are final and set only by the constructor. When built through bind, they hold the
   * views found there and the root passed in.
   */
  public final RelativeLayout rootView;
  public final AppCompatButton okButton;
  public final ImageView icon;
  public final TextView message;
  public final TextView title;
  public final TextView typeLabel;


  public static DialogNotificationPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogNotificationPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }

  /**
   * The constructor does no null checks itself. bind only calls it after every lookup has returned
   * non-null.
   */
  public DialogNotificationPopupBinding(RelativeLayout rootView, AppCompatButton okButton, ImageView icon, TextView message, TextView title, TextView typeLabel) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.typeLabel = typeLabel;
  }

  public static DialogNotificationPopupBinding bind(View view) {
    // missingId names the view being looked up, so a failed check reports it. For example, if
    // btn_popup_ok is found but iv_popup_icon is not, the error names iv_popup_icon.
    int missingId = R.id.btn_popup_ok;
    AppCompatButton okButton = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_popup_ok);
    if (okButton != null) {
      missingId = R.id.iv_popup_icon;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_popup_icon);
      if (icon != null) {
        missingId = R.id.tv_popup_message;
        TextView messageText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_popup_message);
        if (messageText != null) {
          missingId = R.id.tv_popup_title;
          TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_popup_title);
          if (titleText != null) {
            missingId = R.id.tv_popup_type;
            TextView typeText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_popup_type);
            if (typeText != null) {
              // The root is cast to RelativeLayout, which throws ClassCastException for any other
              // root type. The arguments follow the constructor's order: button, icon, message,
              // title, type.
              return new DialogNotificationPopupBinding((RelativeLayout)view, okButton, icon, messageText, titleText, typeText);
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. The resource name of missingId goes into the
    // exception text.
    Resources resources = view.getResources();
    StringBuilder errorMessage = new StringBuilder();
    errorMessage.append("Missing required view with ID: ");
    errorMessage.append(resources.getResourceName(missingId));
    throw new NullPointerException(errorMessage.toString());
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
