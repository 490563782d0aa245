/*
 * Wraps the view tree of the match-details layout so callers get typed, non-null handles to its
 * views instead of looking each one up. The two inflate overloads build the tree from
 * R.layout.activity_match_details and pass it to bind. bind finds each of the twenty-six required
 * children by id and builds the binding through the private constructor only when every one is
 * present. So a binding is either complete or never created: the first missing id stops the
 * lookups and raises an exception naming that id.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

/**
 * Implements ViewBinding so code holding any binding can reach the root through getRoot. Instances
 * only come from bind, since the constructor is private.
 */
public final class ActivityMatchDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to ConstraintLayout by bind. It is private and only exposed
   * through getRoot, so it stays the object under which every child field was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final handle refers to a descendant of rootView that bind has already checked is
   * non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final FrameLayout matchStatsAdViewContainerV5;

  @NonNull
  public final CustomImageViewDesc matchStatsAwayBadgeV5;

  @NonNull
  public final ConstraintLayout matchStatsAwayBlockV5;

  @NonNull
  public final TextView matchStatsAwayNameV5;

  @NonNull
  public final CardView matchStatsAwayScoreCardV5;

  @NonNull
  public final TextView matchStatsAwayScoreTextV5;

  @NonNull
  public final TextView matchStatsCompetitionV5;

  @NonNull
  public final TextView matchStatsExtraDetailsV5;

  @NonNull
  public final CustomImageViewDesc matchStatsHomeBadgeV5;

  @NonNull
  public final ConstraintLayout matchStatsHomeBlockV5;

  @NonNull
  public final TextView matchStatsHomeNameV5;

  @NonNull
  public final CardView matchStatsHomeScoreCardV5;

  @NonNull
  public final TextView matchStatsHomeScoreTextV5;

  @NonNull
  public final ConstraintLayout matchStatsKickOffBlockV5;

  @NonNull
  public final TextView matchStatsKickOffTimeV5;

  @NonNull
  public final ConstraintLayout matchStatsMainScoreBlockV5;

  @NonNull
  public final ConstraintLayout matchStatsMiddleBlockV5;

  @NonNull
  public final ConstraintLayout matchStatsScoreBlockV5;

  @NonNull
  public final TabLayout matchStatsTabLayoutV5;

  @NonNull
  public final ConstraintLayout matchStatsTeamsBlockV5;

  @NonNull
  public final TextView matchStatsTimeV5;

  @NonNull
  public final CustomImageViewDesc matchStatsTitleBackgroundImageV5;

  @NonNull
  public final CardView matchStatsTitleBlockV5;

  @NonNull
  public final TextView matchStatsTitleDateV5;

  @NonNull
  public final ConstraintLayout matchStatsTitleMainBlockV5;

  @NonNull
  public final ViewPager2 matchStatsViewPagerV5;

  private ActivityMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout matchStatsAdViewContainerV5,
      @NonNull CustomImageViewDesc matchStatsAwayBadgeV5,
      @NonNull ConstraintLayout matchStatsAwayBlockV5, @NonNull TextView matchStatsAwayNameV5,
      @NonNull CardView matchStatsAwayScoreCardV5, @NonNull TextView matchStatsAwayScoreTextV5,
      @NonNull TextView matchStatsCompetitionV5, @NonNull TextView matchStatsExtraDetailsV5,
      @NonNull CustomImageViewDesc matchStatsHomeBadgeV5,
      @NonNull ConstraintLayout matchStatsHomeBlockV5, @NonNull TextView matchStatsHomeNameV5,
      @NonNull CardView matchStatsHomeScoreCardV5, @NonNull TextView matchStatsHomeScoreTextV5,
      @NonNull ConstraintLayout matchStatsKickOffBlockV5,
      @NonNull TextView matchStatsKickOffTimeV5,
      @NonNull ConstraintLayout matchStatsMainScoreBlockV5,
      @NonNull ConstraintLayout matchStatsMiddleBlockV5,
      @NonNull ConstraintLayout matchStatsScoreBlockV5, @NonNull TabLayout matchStatsTabLayoutV5,
      @NonNull ConstraintLayout matchStatsTeamsBlockV5, @NonNull TextView matchStatsTimeV5,
      @NonNull CustomImageViewDesc matchStatsTitleBackgroundImageV5,
      @NonNull CardView matchStatsTitleBlockV5, @NonNull TextView matchStatsTitleDateV5,
      @NonNull ConstraintLayout matchStatsTitleMainBlockV5,
      @NonNull ViewPager2 matchStatsViewPagerV5) {
    this.rootView = rootView;
    this.matchStatsAdViewContainerV5 = matchStatsAdViewContainerV5;
    this.matchStatsAwayBadgeV5 = matchStatsAwayBadgeV5;
    this.matchStatsAwayBlockV5 = matchStatsAwayBlockV5;
    this.matchStatsAwayNameV5 = matchStatsAwayNameV5;
    this.matchStatsAwayScoreCardV5 = matchStatsAwayScoreCardV5;
    this.matchStatsAwayScoreTextV5 = matchStatsAwayScoreTextV5;
    this.matchStatsCompetitionV5 = matchStatsCompetitionV5;
    this.matchStatsExtraDetailsV5 = matchStatsExtraDetailsV5;
    this.matchStatsHomeBadgeV5 = matchStatsHomeBadgeV5;
    this.matchStatsHomeBlockV5 = matchStatsHomeBlockV5;
    this.matchStatsHomeNameV5 = matchStatsHomeNameV5;
    this.matchStatsHomeScoreCardV5 = matchStatsHomeScoreCardV5;
    this.matchStatsHomeScoreTextV5 = matchStatsHomeScoreTextV5;
    this.matchStatsKickOffBlockV5 = matchStatsKickOffBlockV5;
    this.matchStatsKickOffTimeV5 = matchStatsKickOffTimeV5;
    this.matchStatsMainScoreBlockV5 = matchStatsMainScoreBlockV5;
    this.matchStatsMiddleBlockV5 = matchStatsMiddleBlockV5;
    this.matchStatsScoreBlockV5 = matchStatsScoreBlockV5;
    this.matchStatsTabLayoutV5 = matchStatsTabLayoutV5;
    this.matchStatsTeamsBlockV5 = matchStatsTeamsBlockV5;
    this.matchStatsTimeV5 = matchStatsTimeV5;
    this.matchStatsTitleBackgroundImageV5 = matchStatsTitleBackgroundImageV5;
    this.matchStatsTitleBlockV5 = matchStatsTitleBlockV5;
    this.matchStatsTitleDateV5 = matchStatsTitleDateV5;
    this.matchStatsTitleMainBlockV5 = matchStatsTitleMainBlockV5;
    this.matchStatsViewPagerV5 = matchStatsViewPagerV5;
  }

  /**
   * Returns the ConstraintLayout given to bind, typed narrower than the View that ViewBinding
   * declares, as Java's covariant return types allow.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no parent and no layout params
   * taken from one; placing it is up to the caller.
   */
  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach fixed to false so the inflater uses parent only to build the root's
   * layout params, then adds the root itself when asked. A true attachToParent needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout. Any other root type fails with
   * ClassCastException at the final cast, and only after all the lookups have passed.
   */
  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so the first missing view decides the message. If both
    // matchStatsAwayNameV5 and matchStatsTimeV5 were absent, the error would name
    // matchStatsAwayNameV5, because its lookup runs earlier and the block is left before the
    // second lookup runs.
    missingId: {
      // id is reassigned before every lookup; without that, a failed lookup would report the id of
      // the previous view.
      id = R.id.matchStatsAdViewContainerV5;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this id but an incompatible class throws ClassCastException here instead of reaching the
      // null check.
      FrameLayout matchStatsAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayBadgeV5;
      CustomImageViewDesc matchStatsAwayBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayBadgeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayBlockV5;
      ConstraintLayout matchStatsAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayNameV5;
      TextView matchStatsAwayNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayNameV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayScoreCardV5;
      CardView matchStatsAwayScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayScoreCardV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsAwayScoreTextV5;
      TextView matchStatsAwayScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsAwayScoreTextV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsCompetitionV5;
      TextView matchStatsCompetitionV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsCompetitionV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsExtraDetailsV5;
      TextView matchStatsExtraDetailsV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsExtraDetailsV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeBadgeV5;
      CustomImageViewDesc matchStatsHomeBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeBadgeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeBlockV5;
      ConstraintLayout matchStatsHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeNameV5;
      TextView matchStatsHomeNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeNameV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeScoreCardV5;
      CardView matchStatsHomeScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeScoreCardV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsHomeScoreTextV5;
      TextView matchStatsHomeScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsHomeScoreTextV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsKickOffBlockV5;
      ConstraintLayout matchStatsKickOffBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsKickOffBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsKickOffTimeV5;
      TextView matchStatsKickOffTimeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsKickOffTimeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsMainScoreBlockV5;
      ConstraintLayout matchStatsMainScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsMainScoreBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsMiddleBlockV5;
      ConstraintLayout matchStatsMiddleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsMiddleBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsScoreBlockV5;
      ConstraintLayout matchStatsScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsScoreBlockV5 == null) {
        break missingId;
      }

      // TabLayout and ViewPager2 are looked up like the plain widgets; only the declared type
      // differs.
      id = R.id.matchStatsTabLayoutV5;
      TabLayout matchStatsTabLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTabLayoutV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTeamsBlockV5;
      ConstraintLayout matchStatsTeamsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTeamsBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTimeV5;
      TextView matchStatsTimeV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTimeV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleBackgroundImageV5;
      CustomImageViewDesc matchStatsTitleBackgroundImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleBackgroundImageV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleBlockV5;
      CardView matchStatsTitleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleBlockV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleDateV5;
      TextView matchStatsTitleDateV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleDateV5 == null) {
        break missingId;
      }

      id = R.id.matchStatsTitleMainBlockV5;
      ConstraintLayout matchStatsTitleMainBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTitleMainBlockV5 == null) {
        break missingId;
      }

      // Last lookup; a missing view pager is reported only when all twenty-five earlier views were
      // found.
      id = R.id.matchStatsViewPagerV5;
      ViewPager2 matchStatsViewPagerV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsViewPagerV5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments are positional and must
      // follow the constructor's parameter order exactly.
      return new ActivityMatchDetailsBinding((ConstraintLayout) rootView,
          matchStatsAdViewContainerV5, matchStatsAwayBadgeV5, matchStatsAwayBlockV5,
          matchStatsAwayNameV5, matchStatsAwayScoreCardV5, matchStatsAwayScoreTextV5,
          matchStatsCompetitionV5, matchStatsExtraDetailsV5, matchStatsHomeBadgeV5,
          matchStatsHomeBlockV5, matchStatsHomeNameV5, matchStatsHomeScoreCardV5,
          matchStatsHomeScoreTextV5, matchStatsKickOffBlockV5, matchStatsKickOffTimeV5,
          matchStatsMainScoreBlockV5, matchStatsMiddleBlockV5, matchStatsScoreBlockV5,
          matchStatsTabLayoutV5, matchStatsTeamsBlockV5, matchStatsTimeV5,
          matchStatsTitleBackgroundImageV5, matchStatsTitleBlockV5, matchStatsTitleDateV5,
          matchStatsTitleMainBlockV5, matchStatsViewPagerV5);
    }
    // Converts the numeric id into its resource name, whose entry part ends in id/ followed by the
    // view's id name, so the message is readable. The Resources come from the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so a caller that wants to handle a missing
    // view must catch that type; this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
