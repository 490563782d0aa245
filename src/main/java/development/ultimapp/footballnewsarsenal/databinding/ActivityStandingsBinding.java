/*
 * Gives typed handles to the eight required views of the standings layout: a frame container,
 * three CustomImageViewDesc views, a TextView, a RecyclerView, a ConstraintLayout and a
 * CustomCardView. Callers get a binding from one of the inflate overloads, which inflate
 * R.layout.activity_standings without attaching, optionally add the root to the parent and then
 * call bind. bind can also wrap a tree inflated elsewhere. It checks each view in field order and
 * constructs the binding only when all eight are found, so no field is ever null.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomCardView;
import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class ActivityStandingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout standingAdViewContainerV5;

  @NonNull
  public final CustomImageViewDesc standingsBadgeV5;

  @NonNull
  public final TextView standingsLeagueTitleV5;

  @NonNull
  public final CustomImageViewDesc standingsLeftArrowV5;

  @NonNull
  public final RecyclerView standingsRecyclerV5;

  @NonNull
  public final CustomImageViewDesc standingsRightArrowV5;

  @NonNull
  public final ConstraintLayout standingsTitleBlockV5;

  @NonNull
  public final CustomCardView viewLastMatchV5;

  /**
   * Three parameters share the CustomImageViewDesc type and are passed positionally. The argument
   * order in bind must match this parameter list, or badge and arrow views would be swapped
   * without any compile error.
   */
  private ActivityStandingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout standingAdViewContainerV5,
      @NonNull CustomImageViewDesc standingsBadgeV5, @NonNull TextView standingsLeagueTitleV5,
      @NonNull CustomImageViewDesc standingsLeftArrowV5,
      @NonNull RecyclerView standingsRecyclerV5,
      @NonNull CustomImageViewDesc standingsRightArrowV5,
      @NonNull ConstraintLayout standingsTitleBlockV5, @NonNull CustomCardView viewLastMatchV5) {
    this.rootView = rootView;
    this.standingAdViewContainerV5 = standingAdViewContainerV5;
    this.standingsBadgeV5 = standingsBadgeV5;
    this.standingsLeagueTitleV5 = standingsLeagueTitleV5;
    this.standingsLeftArrowV5 = standingsLeftArrowV5;
    this.standingsRecyclerV5 = standingsRecyclerV5;
    this.standingsRightArrowV5 = standingsRightArrowV5;
    this.standingsTitleBlockV5 = standingsTitleBlockV5;
    this.viewLastMatchV5 = viewLastMatchV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only so the root gets matching layout params. Attaching is done
   * separately with addView, which needs parent non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root holding all eight ids. A missing view throws
   * NullPointerException naming it, and a wrong root type throws ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ActivityStandingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.standingAdViewContainerV5;
      FrameLayout standingAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.standingsBadgeV5;
      CustomImageViewDesc standingsBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsBadgeV5 == null) {
        break missingId;
      }

      id = R.id.standingsLeagueTitleV5;
      TextView standingsLeagueTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsLeagueTitleV5 == null) {
        break missingId;
      }

      id = R.id.standingsLeftArrowV5;
      CustomImageViewDesc standingsLeftArrowV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsLeftArrowV5 == null) {
        break missingId;
      }

      id = R.id.standingsRecyclerV5;
      RecyclerView standingsRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.standingsRightArrowV5;
      CustomImageViewDesc standingsRightArrowV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsRightArrowV5 == null) {
        break missingId;
      }

      id = R.id.standingsTitleBlockV5;
      ConstraintLayout standingsTitleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (standingsTitleBlockV5 == null) {
        break missingId;
      }

      // Last lookup; its failure is reported only if all seven earlier views were found, since the
      // first missing id ends the search.
      id = R.id.viewLastMatchV5;
      CustomCardView viewLastMatchV5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLastMatchV5 == null) {
        break missingId;
      }

      return new ActivityStandingsBinding((ConstraintLayout) rootView, standingAdViewContainerV5,
          standingsBadgeV5, standingsLeagueTitleV5, standingsLeftArrowV5, standingsRecyclerV5,
          standingsRightArrowV5, standingsTitleBlockV5, viewLastMatchV5);
    }
    // Resolves the failed id through the root view's Resources, giving a readable name in place of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
