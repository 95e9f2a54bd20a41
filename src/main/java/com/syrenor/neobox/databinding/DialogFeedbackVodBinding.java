/*
 * Verifies that an inflated dialog_feedback_vod layout contains the on-demand feedback dialog's
 * views: a submit button, an info layout, nine radio buttons, a radio group and two text views,
 * all under a RelativeLayout root. The inflate overloads create the tree and always hand it to
 * bind, so inflation and the view check cannot be separated. bind either returns a fresh binding
 * or throws with the resource name of the first view it failed to find.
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

public final class DialogFeedbackVodBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogFeedbackVodBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogFeedbackVodBinding bind(View view) {
    // Each lookup is preceded by setting missingId, so the id still stored when a null check fails
    // is the view that was absent. For example, if all nine radio buttons are found but
    // rg_feedback is not, the message names rg_feedback.
    int missingId = R.id.btn_submit;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_submit);
    if (button != null) {
      missingId = R.id.feedback_info;
      LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.feedback_info);
      if (infoLayout != null) {
        missingId = R.id.rb_vod_abnormal_exit;
        // The same local holds each radio button in turn. Only its null check matters before the
        // next id is tried.
        RadioButton radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_abnormal_exit);
        if (radioButton != null) {
          missingId = R.id.rb_vod_audio_not_sync;
          radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_audio_not_sync);
          if (radioButton != null) {
            missingId = R.id.rb_vod_black_screen;
            radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_black_screen);
            if (radioButton != null) {
              missingId = R.id.rb_vod_cannot_play;
              radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_cannot_play);
              if (radioButton != null) {
                missingId = R.id.rb_vod_details_error;
                radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_details_error);
                if (radioButton != null) {
                  missingId = R.id.rb_vod_image_resolution;
                  radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_image_resolution);
                  if (radioButton != null) {
                    missingId = R.id.rb_vod_others;
                    radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_others);
                    if (radioButton != null) {
                      missingId = R.id.rb_vod_repeat_content;
                      radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_repeat_content);
                      if (radioButton != null) {
                        missingId = R.id.rb_vod_resolution_low;
                        radioButton = (RadioButton)ViewBindings.findChildViewById(view, R.id.rb_vod_resolution_low);
                        if (radioButton != null) {
                          missingId = R.id.rg_feedback;
                          // rg_feedback and the two tv_feedback ids are looked up with the same
                          // R.id values as the live feedback binding, so dialog_feedback_vod must
                          // define those ids too.
                          RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, R.id.rg_feedback);
                          if (radioGroup != null) {
                            missingId = R.id.tv_feedback_tip;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_feedback_tip);
                            if (textView != null) {
                              missingId = R.id.tv_feedback_title;
                              textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_feedback_title);
                              if (textView != null) {
                                // The root must be a RelativeLayout, or this cast throws
                                // ClassCastException before any binding is returned.
                                RelativeLayout layout = (RelativeLayout)view;
                                // The binding carries no fields. Returning it only signals that
                                // all thirteen lookups found a view.
                                return new DialogFeedbackVodBinding((RelativeLayout) view);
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
    }

    // Only the failure path reaches here. The integer id is converted to its readable resource
    // name and wrapped in a NullPointerException.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogFeedbackVodBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogFeedbackVodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params. When attachToParent
    // is true the view is added explicitly, and a null parent then throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_feedback_vod, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    // The view check happens after attachment, so a failed bind leaves the view already added to
    // parent.
    return bind(view);
  }
}
