/*
 * Gives typed access to the player-stats fragment layout, which holds two groups of views, away
 * and home, each with two CustomImageViewDesc views, a ConstraintLayout, a LinearLayout and a
 * TextView. Both inflate overloads end in bind, which resolves all ten views in a fixed order,
 * away group first, and throws with the resource name of the first one it cannot find; a binding
 * is built only when every lookup succeeds. The object holds no state beyond these final
 * references.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class FragmentPlayerStatsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; lookups in bind only search below it, so it is not itself one
   * of the ten public views.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The away fields come before the home fields, matching both the constructor's parameter order
   * and the lookup order in bind.
   */
  @NonNull
  public final CustomImageViewDesc playerStatsAwayBadgeV5;

  @NonNull
  public final ConstraintLayout playerStatsAwayConstraintLayoutV5;

  @NonNull
  public final CustomImageViewDesc playerStatsAwayDropdownV5;

  @NonNull
  public final LinearLayout playerStatsAwayPlayerListV5;

  @NonNull
  public final TextView playerStatsAwayTeamTitleV5;

  @NonNull
  public final CustomImageViewDesc playerStatsHomeBadgeV5;

  @NonNull
  public final ConstraintLayout playerStatsHomeConstraintLayoutV5;

  @NonNull
  public final CustomImageViewDesc playerStatsHomeDropdownV5;

  @NonNull
  public final LinearLayout playerStatsHomePlayerListV5;

  @NonNull
  public final TextView playerStatsHomeTeamTitleV5;

  /**
   * Parameters are positional and several share a type, so swapping two CustomImageViewDesc or two
   * LinearLayout arguments would still compile yet store the wrong views; bind passes them in
   * field order.
   */
  private FragmentPlayerStatsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomImageViewDesc playerStatsAwayBadgeV5,
      @NonNull ConstraintLayout playerStatsAwayConstraintLayoutV5,
      @NonNull CustomImageViewDesc playerStatsAwayDropdownV5,
      @NonNull LinearLayout playerStatsAwayPlayerListV5, @NonNull TextView playerStatsAwayTeamTitleV5,
      @NonNull CustomImageViewDesc playerStatsHomeBadgeV5,
      @NonNull ConstraintLayout playerStatsHomeConstraintLayoutV5,
      @NonNull CustomImageViewDesc playerStatsHomeDropdownV5,
      @NonNull LinearLayout playerStatsHomePlayerListV5, @NonNull TextView playerStatsHomeTeamTitleV5) {
    this.rootView = rootView;
    this.playerStatsAwayBadgeV5 = playerStatsAwayBadgeV5;
    this.playerStatsAwayConstraintLayoutV5 = playerStatsAwayConstraintLayoutV5;
    this.playerStatsAwayDropdownV5 = playerStatsAwayDropdownV5;
    this.playerStatsAwayPlayerListV5 = playerStatsAwayPlayerListV5;
    this.playerStatsAwayTeamTitleV5 = playerStatsAwayTeamTitleV5;
    this.playerStatsHomeBadgeV5 = playerStatsHomeBadgeV5;
    this.playerStatsHomeConstraintLayoutV5 = playerStatsHomeConstraintLayoutV5;
    this.playerStatsHomeDropdownV5 = playerStatsHomeDropdownV5;
    this.playerStatsHomePlayerListV5 = playerStatsHomePlayerListV5;
    this.playerStatsHomeTeamTitleV5 = playerStatsHomeTeamTitleV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to inflate only for layout params; because attachToRoot is false the
    // returned view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ten sequential checks, the reported id is the earliest absent one in this order; if
    // playerStatsAwayTeamTitleV5 is the only absent view, the first four lookups pass and the
    // fifth breaks with id set to it.
    missingId: {
      id = R.id.playerStatsAwayBadgeV5;
      CustomImageViewDesc playerStatsAwayBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayBadgeV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayConstraintLayoutV5;
      ConstraintLayout playerStatsAwayConstraintLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayConstraintLayoutV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayDropdownV5;
      CustomImageViewDesc playerStatsAwayDropdownV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayDropdownV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayPlayerListV5;
      LinearLayout playerStatsAwayPlayerListV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayPlayerListV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsAwayTeamTitleV5;
      TextView playerStatsAwayTeamTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsAwayTeamTitleV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeBadgeV5;
      CustomImageViewDesc playerStatsHomeBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeBadgeV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeConstraintLayoutV5;
      ConstraintLayout playerStatsHomeConstraintLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeConstraintLayoutV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomeDropdownV5;
      CustomImageViewDesc playerStatsHomeDropdownV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeDropdownV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsHomePlayerListV5;
      LinearLayout playerStatsHomePlayerListV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomePlayerListV5 == null) {
        break missingId;
      }

      // Last check: getting past it means all ten views exist with the expected types.
      id = R.id.playerStatsHomeTeamTitleV5;
      TextView playerStatsHomeTeamTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsHomeTeamTitleV5 == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout at the top of fragment_player_stats; any other root
      // type throws ClassCastException here.
      return new FragmentPlayerStatsBinding((FrameLayout) rootView, playerStatsAwayBadgeV5,
          playerStatsAwayConstraintLayoutV5, playerStatsAwayDropdownV5, playerStatsAwayPlayerListV5,
          playerStatsAwayTeamTitleV5, playerStatsHomeBadgeV5, playerStatsHomeConstraintLayoutV5,
          playerStatsHomeDropdownV5, playerStatsHomePlayerListV5, playerStatsHomeTeamTitleV5);
    }
    // The message appends the id's full resource name, so the thrown exception identifies which of
    // the ten views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
