/*
 * Verifies that an inflated dialog_messages layout contains a close button, an empty-state layout,
 * a RecyclerView and a count text view under a RelativeLayout root. Both inflate overloads pass
 * the tree to bind, which throws on the first absent view.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMessagesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private DialogMessagesBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogMessagesBinding bind(View view) {
    // missingId tracks the view being looked up. For example, if layout_empty is found but
    // recycler_messages is not, the error names recycler_messages.
    int missingId = R.id.btn_close;
    AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.btn_close);
    if (button != null) {
      missingId = R.id.layout_empty;
      LinearLayout emptyLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout_empty);
      if (emptyLayout != null) {
        missingId = R.id.recycler_messages;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_messages);
        if (recyclerView != null) {
          missingId = R.id.tv_message_count;
          TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tv_message_count);
          if (textView != null) {
            // The root must be a RelativeLayout or the cast throws. Returning the binding only
            // marks that all four views exist.
            RelativeLayout layout = (RelativeLayout)view;
            return new DialogMessagesBinding((RelativeLayout) view);
          }
        }
      }
    }

    // Only reached after a null lookup. The exception message carries the readable resource name.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called by hand. A null parent with attachToParent
    // true throws NullPointerException.
    View view = inflater.inflate(R.layout.dialog_messages, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}
