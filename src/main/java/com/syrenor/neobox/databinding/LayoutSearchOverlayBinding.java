/*
 * Binds the search overlay layout into one object that holds typed references to its buttons, text
 * input, hint icon, 36 character keys and results area, so callers reach each view without doing
 * their own lookups. Either inflate overload builds the view tree from
 * R.layout.layout_search_overlay and hands it to bind, or a caller that already has the tree calls
 * bind directly. Bind looks up every required ID in a fixed order and calls the constructor only
 * after all of them are found. The first missing ID stops it with a NullPointerException that
 * names that ID. The references it sets are final and never reassigned.
 */
package com.syrenor.neobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;

import com.xuidev.newbox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchOverlayBinding implements ViewBinding {
  /**
   * Bound from btn_search_clear. Like every field here it is final and set once by the
   * constructor, and bind builds the object only after confirming the view exists, which is what
   * the NonNull annotations rely on.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton spaceButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchHintIcon;

  /**
   * First of 36 key views: digits 0 to 9, then letters A to Z, each bound from its own key_ ID in
   * that same order. All of them are required, so removing any key from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final TextView keyA;

  @NonNull
  public final TextView keyB;

  @NonNull
  public final TextView keyC;

  @NonNull
  public final TextView keyD;

  @NonNull
  public final TextView keyE;

  @NonNull
  public final TextView keyF;

  @NonNull
  public final TextView keyG;

  @NonNull
  public final TextView keyH;

  @NonNull
  public final TextView keyI;

  @NonNull
  public final TextView keyJ;

  @NonNull
  public final TextView keyK;

  @NonNull
  public final TextView keyL;

  @NonNull
  public final TextView keyM;

  @NonNull
  public final TextView keyN;

  @NonNull
  public final TextView keyO;

  @NonNull
  public final TextView keyP;

  @NonNull
  public final TextView keyQ;

  @NonNull
  public final TextView keyR;

  @NonNull
  public final TextView keyS;

  @NonNull
  public final TextView keyT;

  @NonNull
  public final TextView keyU;

  @NonNull
  public final TextView keyV;

  @NonNull
  public final TextView keyW;

  @NonNull
  public final TextView keyX;

  @NonNull
  public final TextView keyY;

  @NonNull
  public final TextView keyZ;

  /**
   * Bound from layout_search_results as a RelativeLayout. Each lookup in bind, including those for
   * resultsList and searchResultTitle, starts from rootView rather than from inside this layout.
   */
  @NonNull
  public final RelativeLayout searchResultsLayout;

  /**
   * A Leanback VerticalGridView bound from list_search_results; the binding only holds the
   * reference and sets no adapter on it.
   */
  @NonNull
  public final VerticalGridView resultsList;

  @NonNull
  public final TextView searchResultTitle;

  /**
   * The view bind received, cast to LinearLayout. It is the same view that inflate added to the
   * parent when attachToParent was true.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only stores each argument in its matching field and checks nothing itself; bind is the path
   * that guarantees every argument was found. A direct caller must pass non-null views in this
   * exact parameter order, and because all keys share the TextView type, a swapped pair would
   * still compile.
   */
  public LayoutSearchOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearButton, @NonNull ImageButton deleteButton,
      @NonNull ImageButton spaceButton, @NonNull EditText searchInput,
      @NonNull ImageView searchHintIcon, @NonNull TextView key0, @NonNull TextView key1,
      @NonNull TextView key2, @NonNull TextView key3, @NonNull TextView key4,
      @NonNull TextView key5, @NonNull TextView key6, @NonNull TextView key7,
      @NonNull TextView key8, @NonNull TextView key9, @NonNull TextView keyA,
      @NonNull TextView keyB, @NonNull TextView keyC, @NonNull TextView keyD,
      @NonNull TextView keyE, @NonNull TextView keyF, @NonNull TextView keyG,
      @NonNull TextView keyH, @NonNull TextView keyI, @NonNull TextView keyJ,
      @NonNull TextView keyK, @NonNull TextView keyL, @NonNull TextView keyM,
      @NonNull TextView keyN, @NonNull TextView keyO, @NonNull TextView keyP,
      @NonNull TextView keyQ, @NonNull TextView keyR, @NonNull TextView keyS,
      @NonNull TextView keyT, @NonNull TextView keyU, @NonNull TextView keyV,
      @NonNull TextView keyW, @NonNull TextView keyX, @NonNull TextView keyY,
      @NonNull TextView keyZ, @NonNull RelativeLayout searchResultsLayout,
      @NonNull VerticalGridView resultsList, @NonNull TextView searchResultTitle) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.deleteButton = deleteButton;
    this.spaceButton = spaceButton;
    this.searchInput = searchInput;
    this.searchHintIcon = searchHintIcon;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyG = keyG;
    this.keyH = keyH;
    this.keyI = keyI;
    this.keyJ = keyJ;
    this.keyK = keyK;
    this.keyL = keyL;
    this.keyM = keyM;
    this.keyN = keyN;
    this.keyO = keyO;
    this.keyP = keyP;
    this.keyQ = keyQ;
    this.keyR = keyR;
    this.keyS = keyS;
    this.keyT = keyT;
    this.keyU = keyU;
    this.keyV = keyV;
    this.keyW = keyW;
    this.keyX = keyX;
    this.keyY = keyY;
    this.keyZ = keyZ;
    this.searchResultsLayout = searchResultsLayout;
    this.resultsList = resultsList;
    this.searchResultTitle = searchResultTitle;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LayoutSearchOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies
    // layout params to the root, the explicit addView below does the attaching, and the returned
    // root is always the layout's own root view, never the parent.
    View root = inflater.inflate(R.layout.layout_search_overlay, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional addView, so a missing-view exception leaves the new tree
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSearchOverlayBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Each step assigns it before its lookup, so after a
    // break it names exactly the view that was not found.
    int id;
    // Every break out of this labelled block skips the constructor call and lands on the error
    // path below; only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.btn_search_clear;
      // A null result counts as the view being absent. Checks run in a fixed order and stop at the
      // first absent view, so later IDs are never looked up and the error reports only that first
      // one.
      ImageButton clearButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_search_clear);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_search_delete;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_search_delete);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_search_space;
      ImageButton spaceButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_search_space);
      if (spaceButton == null) {
        break missingId;
      }

      // The divider is required too. A missing divider fails the bind like any other view, even
      // though no field keeps this reference.
      id = R.id.divider_search;
      View dividerSearch = ViewBindings.findChildViewById(rootView, R.id.divider_search);
      if (dividerSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_search_hint;
      ImageView searchHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search_hint);
      if (searchHintIcon == null) {
        break missingId;
      }

      // The key lookups run through digits 0 to 9 and then letters a to z. For example, if key_q
      // is the only absent key, every lookup up to key_p succeeds, id is left as R.id.key_q, and
      // the later keys and results views are never searched.
      id = R.id.key_0;
      TextView key0 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_0);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      TextView key1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_1);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_2);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_3);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      TextView key4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_4);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      TextView key5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_5);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      TextView key6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_6);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      TextView key7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_7);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      TextView key8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_8);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      TextView key9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_9);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_a;
      TextView keyA = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_a);
      if (keyA == null) {
        break missingId;
      }

      id = R.id.key_b;
      TextView keyB = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_b);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.key_c;
      TextView keyC = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_c);
      if (keyC == null) {
        break missingId;
      }

      id = R.id.key_d;
      TextView keyD = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_d);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.key_e;
      TextView keyE = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_e);
      if (keyE == null) {
        break missingId;
      }

      id = R.id.key_f;
      TextView keyF = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_f);
      if (keyF == null) {
        break missingId;
      }

      id = R.id.key_g;
      TextView keyG = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_g);
      if (keyG == null) {
        break missingId;
      }

      id = R.id.key_h;
      TextView keyH = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_h);
      if (keyH == null) {
        break missingId;
      }

      id = R.id.key_i;
      TextView keyI = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_i);
      if (keyI == null) {
        break missingId;
      }

      id = R.id.key_j;
      TextView keyJ = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_j);
      if (keyJ == null) {
        break missingId;
      }

      id = R.id.key_k;
      TextView keyK = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_k);
      if (keyK == null) {
        break missingId;
      }

      id = R.id.key_l;
      TextView keyL = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_l);
      if (keyL == null) {
        break missingId;
      }

      id = R.id.key_m;
      TextView keyM = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_m);
      if (keyM == null) {
        break missingId;
      }

      id = R.id.key_n;
      TextView keyN = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_n);
      if (keyN == null) {
        break missingId;
      }

      id = R.id.key_o;
      TextView keyO = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_o);
      if (keyO == null) {
        break missingId;
      }

      id = R.id.key_p;
      TextView keyP = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_p);
      if (keyP == null) {
        break missingId;
      }

      id = R.id.key_q;
      TextView keyQ = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_q);
      if (keyQ == null) {
        break missingId;
      }

      id = R.id.key_r;
      TextView keyR = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_r);
      if (keyR == null) {
        break missingId;
      }

      id = R.id.key_s;
      TextView keyS = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_s);
      if (keyS == null) {
        break missingId;
      }

      id = R.id.key_t;
      TextView keyT = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_t);
      if (keyT == null) {
        break missingId;
      }

      id = R.id.key_u;
      TextView keyU = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_u);
      if (keyU == null) {
        break missingId;
      }

      id = R.id.key_v;
      TextView keyV = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_v);
      if (keyV == null) {
        break missingId;
      }

      id = R.id.key_w;
      TextView keyW = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_w);
      if (keyW == null) {
        break missingId;
      }

      id = R.id.key_x;
      TextView keyX = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_x);
      if (keyX == null) {
        break missingId;
      }

      id = R.id.key_y;
      TextView keyY = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_y);
      if (keyY == null) {
        break missingId;
      }

      id = R.id.key_z;
      TextView keyZ = (TextView) ViewBindings.findChildViewById(rootView, R.id.key_z);
      if (keyZ == null) {
        break missingId;
      }

      id = R.id.layout_search_results;
      // Each cast assumes its ID names a view of the matching class. A mismatch throws
      // ClassCastException, which bypasses the resource-name message below.
      RelativeLayout searchResultsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_search_results);
      if (searchResultsLayout == null) {
        break missingId;
      }

      id = R.id.list_search_results;
      VerticalGridView resultsList = (VerticalGridView) ViewBindings.findChildViewById(rootView, R.id.list_search_results);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      TextView searchResultTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_result_title);
      if (searchResultTitle == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeeded. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException after every child was found.
      return new LayoutSearchOverlayBinding((LinearLayout) rootView, clearButton, deleteButton,
          spaceButton, searchInput, searchHintIcon, key0, key1, key2, key3, key4, key5, key6, key7,
          key8, key9, keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM,
          keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV, keyW, keyX, keyY, keyZ,
          searchResultsLayout, resultsList, searchResultTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID rather than a number. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, matching the NonNull contract
    // of the fields; callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
