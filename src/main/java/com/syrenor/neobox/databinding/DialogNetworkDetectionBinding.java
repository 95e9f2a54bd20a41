/*
 * Confirms that an inflated dialog_network_detection layout holds the network check dialog's views
 * under a LinearLayout root. These are a button, three NetConnectStatusView widgets for extra net,
 * route and server, four images and an error text view. The inflate overloads pass the new tree to
 * bind. bind walks the ids in a fixed order and returns a binding only if none is missing, else
 * throws naming the first absent one.
 */
package com.syrenor.neobox.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrenor.neobox.view.NetConnectStatusView;
import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNetworkDetectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private DialogNetworkDetectionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }


  public static DialogNetworkDetectionBinding bind(View view) {
    // Setting missingId before each lookup lets the shared throw below report the exact view that
    // failed. For example, if all three status views are found but iv_box is not, the message
    // names iv_box.
    int missingId = R.id.btn_net_fb;
    Button button = (Button)ViewBindings.findChildViewById(view, R.id.btn_net_fb);
    if (button != null) {
      missingId = R.id.connecting_view_extra_net;
      // statusView is reused for the three status views. Each one must be present and castable to
      // NetConnectStatusView.
      NetConnectStatusView statusView = (NetConnectStatusView)ViewBindings.findChildViewById(view, R.id.connecting_view_extra_net);
      if (statusView != null) {
        missingId = R.id.connecting_view_route;
        statusView = (NetConnectStatusView)ViewBindings.findChildViewById(view, R.id.connecting_view_route);
        if (statusView != null) {
          missingId = R.id.connecting_view_server;
          statusView = (NetConnectStatusView)ViewBindings.findChildViewById(view, R.id.connecting_view_server);
          if (statusView != null) {
            missingId = R.id.iv_box;
            ImageView boxImage = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_box);
            if (boxImage != null) {
              missingId = R.id.iv_extra_net;
              ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_extra_net);
              if (imageView != null) {
                missingId = R.id.iv_route;
                imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_route);
                if (imageView != null) {
                  missingId = R.id.iv_server;
                  imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_server);
                  if (imageView != null) {
                    missingId = R.id.tv_error_msg;
                    TextView errorText = (TextView)ViewBindings.findChildViewById(view, R.id.tv_error_msg);
                    if (errorText != null) {
                      // The root must be a LinearLayout, or this cast throws ClassCastException.
                      LinearLayout layout = (LinearLayout)view;
                      return new DialogNetworkDetectionBinding((LinearLayout) view);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Failure path only: the missing id's resource name is put into the NullPointerException
    // message.
    Resources resources = view.getResources();
    StringBuilder message = new StringBuilder();
    message.append("Missing required view with ID: ");
    message.append(resources.getResourceName(missingId));
    throw new NullPointerException(message.toString());
  }

  public static DialogNetworkDetectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  public static DialogNetworkDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the parent only provides layout params. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.dialog_network_detection, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return bind(view);
  }
}
