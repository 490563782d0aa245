/*
 * Binds the holder_standings_home layout, a row whose root is a ConstraintLayout, to typed fields
 * for a badge image and five text views. inflate creates the row and calls bind. bind finds each
 * child by ID in a fixed order, reuses the root as the container field and constructs the binding.
 * A missing child ends the bind with an exception naming its ID.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class HolderStandingsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageViewDesc standingBadgeV5;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout standingContainerV5;

  @NonNull
  public final TextView standingGoalDifferenceV5;

  @NonNull
  public final TextView standingNameV5;

  @NonNull
  public final TextView standingPlayedV5;

  @NonNull
  public final TextView standingPointsV5;

  @NonNull
  public final TextView standingPositionV5;

  /**
   * Only bind calls this, after every lookup has succeeded. The five TextView parameters share one
   * type, so their order must match the call in bind exactly.
   */
  private HolderStandingsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageViewDesc standingBadgeV5,
      @NonNull ConstraintLayout standingContainerV5,
      @NonNull TextView standingGoalDifferenceV5, @NonNull TextView standingNameV5,
      @NonNull TextView standingPlayedV5, @NonNull TextView standingPointsV5,
      @NonNull TextView standingPositionV5) {
    this.rootView = rootView;
    this.standingBadgeV5 = standingBadgeV5;
    this.standingContainerV5 = standingContainerV5;
    this.standingGoalDifferenceV5 = standingGoalDifferenceV5;
    this.standingNameV5 = standingNameV5;
    this.standingPlayedV5 = standingPlayedV5;
    this.standingPointsV5 = standingPointsV5;
    this.standingPositionV5 = standingPositionV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStandingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the row itself, then attaches by hand if asked; parent
   * must be non-null in that case.
   */
  @NonNull
  public static HolderStandingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_standings_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStandingsHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.standingBadgeV5;
      CustomImageViewDesc standingBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingBadgeV5 == null) {
        break missingId;
      }

      // The container is the root itself, so it needs a cast, not a lookup, and cannot be missing.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout standingContainerV5 = (ConstraintLayout) rootView;

      id = R.id.standingGoalDifferenceV5;
      TextView standingGoalDifferenceV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingGoalDifferenceV5 == null) {
        break missingId;
      }

      id = R.id.standingNameV5;
      TextView standingNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingNameV5 == null) {
        break missingId;
      }

      id = R.id.standingPlayedV5;
      TextView standingPlayedV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingPlayedV5 == null) {
        break missingId;
      }

      id = R.id.standingPointsV5;
      TextView standingPointsV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingPointsV5 == null) {
        break missingId;
      }

      // This is the last lookup. If it is the only missing view, the break leaves id at
      // R.id.standingPositionV5, and the message below names it.
      id = R.id.standingPositionV5;
      TextView standingPositionV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingPositionV5 == null) {
        break missingId;
      }

      return new HolderStandingsHomeBinding((ConstraintLayout) rootView, standingBadgeV5,
          standingContainerV5, standingGoalDifferenceV5, standingNameV5, standingPlayedV5,
          standingPointsV5, standingPositionV5);
    }
    // The message carries the full resource name of the first ID, in lookup order, whose view was
    // not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
