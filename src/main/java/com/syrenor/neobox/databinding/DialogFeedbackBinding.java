/*
 * Checks that an inflated dialog_feedback layout contains every view the feedback dialog needs: a
 * submit button, an info layout, eight radio buttons, a radio group and two text views under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass it straight to bind, so
 * every way of creating the binding runs the same check. bind returns a new binding only when
 * every lookup succeeds. Otherwise it throws, naming the first view it could not find.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFeedbackBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogFeedbackBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }


  public static DialogFeedbackBinding bind(View view) {
    // missingId is reassigned just before each lookup. When a lookup returns null, control drops
    // out of the nesting with missingId still naming that view. For example, if btn_submit is
    // found but feedback_info is not, the throw below reports feedback_info.
    int missingId = R.id.btn_submit;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_submit);
    if (button != null) {
      missingId = R.id.feedback_info;
      LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.feedback_info);
      if (infoLayout != null) {
        missingId = R.id.rb_epg_error;
        // One local is reused for all eight radio buttons. Each reassignment only feeds the null
        // check that guards the next lookup.
        RadioButton radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_epg_error);
        if (radioButton != null) {
          missingId = R.id.rb_freezing;
          radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_freezing);
          if (radioButton != null) {
            missingId = R.id.rb_language_error;
            radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_language_error);
            if (radioButton != null) {
              missingId = R.id.rb_no_signal;
              radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_no_signal);
              if (radioButton != null) {
                missingId = R.id.rb_no_sound;
                radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_no_sound);
                if (radioButton != null) {
                  missingId = R.id.rb_others;
                  radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_others);
                  if (radioButton != null) {
                    missingId = R.id.rb_playback_error;
                    radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_playback_error);
                    if (radioButton != null) {
                      missingId = R.id.rb_repeat;
                      radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_repeat);
                      if (radioButton != null) {
                        missingId = R.id.rg_feedback;
                        RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, R.id.rg_feedback);
                        if (radioGroup != null) {
                          missingId = R.id.tv_feedback_tip;
                          TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_feedback_tip);
                          if (textView != null) {
                            missingId = R.id.tv_feedback_title;
                            textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_feedback_title);
                            if (textView != null) {
                              // The cast throws ClassCastException if the layout's top element is
                              // not a RelativeLayout, so a change to the root type must be matched
                              // here.
                              RelativeLayout layout = (RelativeLayout)view;
                              // The returned binding holds no view references. Reaching this line
                              // only shows that every lookup above returned non-null.
                              return new DialogFeedbackBinding((RelativeLayout) view);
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

    // Reached only when some lookup returned null. getResourceName turns the integer id into a
    // name of the form package:id/entry, and the NullPointerException carries that name to the
    // caller.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogFeedbackBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the view is added by hand afterwards. With attachToParent true, parent must not be null,
    // or addView throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    // bind runs after any addView, so if a view is missing the exception is thrown with the view
    // already attached to parent.
    return bind(view);
  }
}
