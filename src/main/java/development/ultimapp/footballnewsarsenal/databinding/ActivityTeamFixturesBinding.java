/*
 * Wraps the team-fixtures layout, giving direct access to its frame container and RecyclerView
 * under a ConstraintLayout root. inflate creates the tree from R.layout.activity_team_fixtures and
 * passes it to bind. bind checks both views by id before building the binding, so either both
 * fields are set or an exception names the first missing view.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.R;

public final class ActivityTeamFixturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout teamFixturesAdViewContainerV5;

  @NonNull
  public final RecyclerView teamFixturesRecyclerV5;

  private ActivityTeamFixturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout teamFixturesAdViewContainerV5,
      @NonNull RecyclerView teamFixturesRecyclerV5) {
    this.rootView = rootView;
    this.teamFixturesAdViewContainerV5 = teamFixturesAdViewContainerV5;
    this.teamFixturesRecyclerV5 = teamFixturesRecyclerV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and attaching is a separate addView
   * call. That call needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTeamFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamFixturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If the container is missing, the error names it even when the RecyclerView is missing too,
    // because the lookups stop at the first failure.
    missingId: {
      id = R.id.teamFixturesAdViewContainerV5;
      FrameLayout teamFixturesAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (teamFixturesAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.teamFixturesRecyclerV5;
      RecyclerView teamFixturesRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (teamFixturesRecyclerV5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTeamFixturesBinding((ConstraintLayout) rootView,
          teamFixturesAdViewContainerV5, teamFixturesRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
