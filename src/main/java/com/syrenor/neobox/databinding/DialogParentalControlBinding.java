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

import unnamed.ViewFinder;

public final class DialogParentalControlBinding {
  public static DialogParentalControlBinding bind(View view) {
    // missingId is assigned before each lookup, so the exception below reports exactly the view
    // whose null check failed.
    int missingId = R.id.btn_cancel;
    AppCompatButton button = (AppCompatButton)ViewFinder.findView(R.id.btn_cancel, view);
    if (button != null) {
      missingId = R.id.btn_confirm;
      button = (AppCompatButton)ViewFinder.findView(R.id.btn_confirm, view);
      if (button != null) {
        missingId = R.id.btn_container;
        LinearLayout linearLayout = (LinearLayout)ViewFinder.findView(R.id.btn_container, view);
        if (linearLayout != null) {
          missingId = R.id.et_pin_1;
          // pinField is reused for all four PIN fields, and each must exist. For example, if
          // et_pin_1 and et_pin_2 are found but et_pin_3 is not, the error names et_pin_3.
          EditText pinField = (EditText)ViewFinder.findView(R.id.et_pin_1, view);
          if (pinField != null) {
            missingId = R.id.et_pin_2;
            pinField = (EditText)ViewFinder.findView(R.id.et_pin_2, view);
            if (pinField != null) {
              missingId = R.id.et_pin_3;
              pinField = (EditText)ViewFinder.findView(R.id.et_pin_3, view);
              if (pinField != null) {
                missingId = R.id.et_pin_4;
                pinField = (EditText)ViewFinder.findView(R.id.et_pin_4, view);
                if (pinField != null) {
                  missingId = R.id.linearLayout11;
                  // linearLayout is reused for linearLayout11 after btn_container has already
                  // passed its check.
                  linearLayout = (LinearLayout)ViewFinder.findView(R.id.linearLayout11, view);
                  if (linearLayout != null) {
                    missingId = R.id.tv_error;
                    TextView textView = (TextView)ViewFinder.findView(R.id.tv_error, view);
                    if (textView != null) {
                      missingId = R.id.tv_subtitle;
                      textView = (TextView)ViewFinder.findView(R.id.tv_subtitle, view);
                      if (textView != null) {
                        missingId = R.id.tv_title;
                        textView = (TextView)ViewFinder.findView(R.id.tv_title, view);
                        if (textView != null) {
                          // The cast throws ClassCastException unless the root is a
                          // RelativeLayout. The returned binding holds no view references.
                          RelativeLayout layout = (RelativeLayout)view;
                          return new DialogParentalControlBinding();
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
