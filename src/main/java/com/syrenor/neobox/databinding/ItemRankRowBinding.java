/*
 * Inflates or wraps the item_rank_row layout and requires eleven children under a LinearLayout
 * root: one ImageView, iv_team_logo, and ten TextViews covering draws, games, goal difference,
 * goals against, goals for, losses, points, rank index, team name and wins. Inflate always routes
 * through bind, which checks them in a fixed order and throws on the first one missing.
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

public final class ItemRankRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemRankRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind sees the row itself. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_rank_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankRowBinding bind(@NonNull View rootView) {
    int id;
    // The order is logo, then the text fields in the sequence below. If tv_goal_diff and tv_points
    // are both absent, the walk stops at the fourth check and the message names tv_goal_diff only.
    missingId: {
      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_draws;
      TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }

      id = R.id.tv_games;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tv_goal_diff;
      TextView tvGoalDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDiff == null) {
        break missingId;
      }

      id = R.id.tv_goals_against;
      TextView tvGoalsAgainst = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsAgainst == null) {
        break missingId;
      }

      id = R.id.tv_goals_for;
      TextView tvGoalsFor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsFor == null) {
        break missingId;
      }

      id = R.id.tv_losses;
      TextView tvLosses = ViewBindings.findChildViewById(rootView, id);
      if (tvLosses == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Each TextView check repeats the same pattern: record the id, look it up, and break on null
      // so the shared throw after the block can name it.
      id = R.id.tv_rank_index;
      TextView tvRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_wins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // The root cast runs after all eleven lookups, so a wrong root type is reported only when
      // every id is present.
      LinearLayout rootView2 = (LinearLayout) rootView;
      return new ItemRankRowBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
