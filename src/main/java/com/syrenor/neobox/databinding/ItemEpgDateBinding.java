/*
 * Checks that an item_epg_date tree has tv_date and tv_weekday under a LinearLayout root, and
 * returns an empty binding when both are present. inflate creates the tree and calls bind.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEpgDateBinding implements ViewBinding {
   private final LinearLayout rootView;

   private ItemEpgDateBinding(LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ItemEpgDateBinding bind(View view) {
      // Nested ifs replace the labeled block. id starts at tv_date and moves to tv_weekday only
      // after tv_date is found, so if both are missing, the message names tv_date.
      int id = R.id.tv_date;
      if((TextView)ViewBindings.findChildViewById(view, R.id.tv_date) != null) {
         id = R.id.tv_weekday;
         if((TextView)ViewBindings.findChildViewById(view, R.id.tv_weekday) != null) {
            // The LinearLayout cast is reached only when both text views exist; another root type
            // throws ClassCastException.
            LinearLayout root = (LinearLayout)view;
            return new ItemEpgDateBinding((LinearLayout) view);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ItemEpgDateBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, (ViewGroup)null, false);
   }

   /**
    * attachToParent true needs a non-null viewGroup for addView.
    */
   public static ItemEpgDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
      View view = layoutInflater.inflate(R.layout.item_epg_date, viewGroup, false);
      if(attachToParent) {
         viewGroup.addView(view);
      }

      return bind(view);
   }
}
