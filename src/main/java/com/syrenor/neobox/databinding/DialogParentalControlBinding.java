/*
 * Verifies that an inflated dialog_parental_control layout holds the PIN dialog's views under a
 * RelativeLayout root. These are cancel and confirm buttons, a button container, four PIN fields,
 * the linearLayout11 container and three text views. The inflate overloads pass the tree to bind,
 * which returns a binding only when every id resolves and otherwise throws naming the first
 * missing one.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogParentalControlBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogParentalControlBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogParentalControlBinding bind(View view) {
    // missingId is assigned before each lookup, so the exception below reports exactly the view
    // whose null check failed.
    int missingId = R.id.btn_cancel;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_cancel);
    if (button != null) {
      missingId = R.id.btn_confirm;
      button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_confirm);
      if (button != null) {
        missingId = R.id.btn_container;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.btn_container);
        if (linearLayout != null) {
          missingId = R.id.et_pin_1;
          // pinField is reused for all four PIN fields, and each must exist. For example, if
          // et_pin_1 and et_pin_2 are found but et_pin_3 is not, the error names et_pin_3.
          EditText pinField = (EditText)ViewBindings.findChildViewById(view, R.id.et_pin_1);
          if (pinField != null) {
            missingId = R.id.et_pin_2;
            pinField = (EditText)ViewBindings.findChildViewById(view, R.id.et_pin_2);
            if (pinField != null) {
              missingId = R.id.et_pin_3;
              pinField = (EditText)ViewBindings.findChildViewById(view, R.id.et_pin_3);
              if (pinField != null) {
                missingId = R.id.et_pin_4;
                pinField = (EditText)ViewBindings.findChildViewById(view, R.id.et_pin_4);
                if (pinField != null) {
                  missingId = R.id.linearLayout11;
                  // linearLayout is reused for linearLayout11 after btn_container has already
                  // passed its check.
                  linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.linearLayout11);
                  if (linearLayout != null) {
                    missingId = R.id.tv_error;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_error);
                    if (textView != null) {
                      missingId = R.id.tv_subtitle;
                      textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_subtitle);
                      if (textView != null) {
                        missingId = R.id.tv_title;
                        textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView != null) {
                          // The cast throws ClassCastException unless the root is a
                          // RelativeLayout. The returned binding holds no view references.
                          RelativeLayout layout = (RelativeLayout)view;
                          return new DialogParentalControlBinding((RelativeLayout) view);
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

    // Reached only when some lookup returned null. The message carries the readable resource name
    // of missingId.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogParentalControlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogParentalControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. With attachToParent true
    // the view is added by hand, and a null parent throws NullPointerException there.
    View view = inflater.inflate(R.layout.dialog_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}
