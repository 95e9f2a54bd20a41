/*
 * Inflates the PiP popup menu and confirms that its six required views and a LinearLayout root
 * exist before returning a binding that keeps no view references. Inflate builds the tree from
 * R.layout.popup_pip_menu and passes it to bind, which checks the IDs in a fixed order and throws
 * on the first one missing.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPipMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  private PopupPipMenuBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPipMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPipMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pip_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPipMenuBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that failed. For example,
    // if only iv_pip_switch is absent, the two button lookups pass and the message names
    // iv_pip_switch.
    int id;
    missingId: {
      id = R.id.btn_adicionar_pip;
      TextView btnAdicionarPip = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_adicionar_pip);
      if (btnAdicionarPip == null) {
        break missingId;
      }

      id = R.id.btn_trocar_pip;
      TextView btnTrocarPip = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_trocar_pip);
      if (btnTrocarPip == null) {
        break missingId;
      }

      id = R.id.iv_pip_switch;
      ImageView ivPipSwitch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pip_switch);
      if (ivPipSwitch == null) {
        break missingId;
      }

      id = R.id.layout_pip_toggle;
      LinearLayout layoutPipToggle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_pip_toggle);
      if (layoutPipToggle == null) {
        break missingId;
      }

      id = R.id.tv_pip_off;
      TextView tvPipOff = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pip_off);
      if (tvPipOff == null) {
        break missingId;
      }

      id = R.id.tv_pip_on;
      TextView tvPipOn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pip_on);
      if (tvPipOn == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Returned only after all six views and the root cast succeeded; the binding carries none of
      // those views.
      return new PopupPipMenuBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
