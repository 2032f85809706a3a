/*
 * Binds the team creation form: a ScrollView root containing an included divider item, an
 * introduction edit text, a member grid and a name edit text. One child is itself wrapped in a
 * nested binding, so bind first finds that included view's root by ID and hands it to the nested
 * binding's bind, then continues with the plain lookups. Both inflate overloads reach bind, and
 * the result holds all four children in final fields.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

public final class NimAdvancedTeamCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

  @NonNull
  public final EditText teamIntroduce;

  @NonNull
  public final TeamInfoGridView teamMemberGridView;

  @NonNull
  public final EditText teamName;

  private NimAdvancedTeamCreateLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
      @NonNull EditText teamIntroduce, @NonNull TeamInfoGridView teamMemberGridView,
      @NonNull EditText teamName) {
    this.rootView = rootView;
    this.teamAuthenticationLayout = teamAuthenticationLayout;
    this.teamIntroduce = teamIntroduce;
    this.teamMemberGridView = teamMemberGridView;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_advanced_team_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimAdvancedTeamCreateLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.team_authentication_layout;
      // The included layout is fetched as a plain View because only its root is known here; its
      // inner views are left to the nested binding.
      View teamAuthenticationLayout = rootView.findViewById(id);
      if (teamAuthenticationLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind is invoked even if a later view such
      // as team_name turns out to be missing.
      NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);

      id = R.id.team_introduce;
      EditText teamIntroduce = rootView.findViewById(id);
      if (teamIntroduce == null) {
        break missingId;
      }

      id = R.id.team_member_grid_view;
      TeamInfoGridView teamMemberGridView = rootView.findViewById(id);
      if (teamMemberGridView == null) {
        break missingId;
      }

      id = R.id.team_name;
      EditText teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root element is a ScrollView; the nested binding
      // is stored in place of the raw included view.
      return new NimAdvancedTeamCreateLayoutBinding((ScrollView) rootView,
          binding_teamAuthenticationLayout, teamIntroduce, teamMemberGridView, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
