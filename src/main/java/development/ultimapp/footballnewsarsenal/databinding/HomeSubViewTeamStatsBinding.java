/*
 * Maps the views of the home_sub_view_team_stats layout onto typed, final fields, so callers can
 * fill in the team statistics card without repeated lookups. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. Bind resolves each required child by ID in
 * a fixed order and passes all of them to the private constructor. Bind is the only path to an
 * instance, so a binding exists only when every looked-up view was found. A missing view ends in a
 * NullPointerException naming the resource, and a root that is not a CustomCardView ends in a
 * ClassCastException.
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

import development.ultimapp.footballnewsarsenal.CustomCardView;
import development.ultimapp.footballnewsarsenal.R;

/**
 * Holds one reference per required view. Every field is final and set once, so the binding shows
 * the view tree as it was when bind ran and is never refreshed if views are later replaced.
 */
public final class HomeSubViewTeamStatsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the supplied view
   * to CustomCardView.
   */
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final ConstraintLayout homeStatAwayBlockV5;

  @NonNull
  public final TextView homeStatAwayTextViewV5;

  @NonNull
  public final ConstraintLayout homeStatDrawPercentBlockV5;

  @NonNull
  public final TextView homeStatDrawPercentTextViewV5;

  @NonNull
  public final ConstraintLayout homeStatHomeBlockV5;

  @NonNull
  public final TextView homeStatHomeTextViewV5;

  @NonNull
  public final ConstraintLayout homeStatLostPercentBlockV5;

  @NonNull
  public final TextView homeStatLostPercentTextViewV5;

  @NonNull
  public final ConstraintLayout homeStatWinPercentBlockV5;

  @NonNull
  public final TextView homeStatWinPercentTextViewV5;

  @NonNull
  public final TextView homeStatsAwayDrawProgressV5;

  @NonNull
  public final TextView homeStatsAwayLostProgressV5;

  @NonNull
  public final TextView homeStatsAwayWonProgressV5;

  @NonNull
  public final TextView homeStatsBiggestLossV5;

  @NonNull
  public final TextView homeStatsBiggestWinV5;

  /**
   * Points at the same object as rootView. Bind fills it by casting the root rather than by an ID
   * lookup, so this is public access to the root card under its layout name.
   */
  @NonNull
  public final CustomCardView homeStatsCardViewV5;

  @NonNull
  public final TextView homeStatsDrawPercentAwayProgressV5;

  @NonNull
  public final TextView homeStatsDrawPercentHomeProgressV5;

  /**
   * homeStatsForm1V5 through homeStatsForm5V5 are five separate TextViews, each resolved by its
   * own ID. They are not held in an array, so code that fills them must address each field by
   * name.
   */
  @NonNull
  public final TextView homeStatsForm1V5;

  @NonNull
  public final TextView homeStatsForm2V5;

  @NonNull
  public final TextView homeStatsForm3V5;

  @NonNull
  public final TextView homeStatsForm4V5;

  @NonNull
  public final TextView homeStatsForm5V5;

  @NonNull
  public final ConstraintLayout homeStatsFormBlockV5;

  @NonNull
  public final TextView homeStatsFormV5;

  @NonNull
  public final TextView homeStatsFormationV5;

  @NonNull
  public final TextView homeStatsHomeDrawProgressV5;

  @NonNull
  public final TextView homeStatsHomeLostProgressV5;

  @NonNull
  public final TextView homeStatsHomeWonProgressV5;

  @NonNull
  public final TextView homeStatsLostPercentAwayProgressV5;

  @NonNull
  public final TextView homeStatsLostPercentHomeProgressV5;

  @NonNull
  public final TextView homeStatsTitleV5;

  @NonNull
  public final TextView homeStatsWinPercentAwayProgressV5;

  @NonNull
  public final TextView homeStatsWinPercentHomeProgressV5;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor only stores references and does no checking of its own.
   */
  private HomeSubViewTeamStatsBinding(@NonNull CustomCardView rootView,
      @NonNull ConstraintLayout homeStatAwayBlockV5, @NonNull TextView homeStatAwayTextViewV5,
      @NonNull ConstraintLayout homeStatDrawPercentBlockV5,
      @NonNull TextView homeStatDrawPercentTextViewV5, @NonNull ConstraintLayout homeStatHomeBlockV5,
      @NonNull TextView homeStatHomeTextViewV5,
      @NonNull ConstraintLayout homeStatLostPercentBlockV5,
      @NonNull TextView homeStatLostPercentTextViewV5,
      @NonNull ConstraintLayout homeStatWinPercentBlockV5,
      @NonNull TextView homeStatWinPercentTextViewV5, @NonNull TextView homeStatsAwayDrawProgressV5,
      @NonNull TextView homeStatsAwayLostProgressV5, @NonNull TextView homeStatsAwayWonProgressV5,
      @NonNull TextView homeStatsBiggestLossV5, @NonNull TextView homeStatsBiggestWinV5,
      @NonNull CustomCardView homeStatsCardViewV5,
      @NonNull TextView homeStatsDrawPercentAwayProgressV5,
      @NonNull TextView homeStatsDrawPercentHomeProgressV5, @NonNull TextView homeStatsForm1V5,
      @NonNull TextView homeStatsForm2V5, @NonNull TextView homeStatsForm3V5,
      @NonNull TextView homeStatsForm4V5, @NonNull TextView homeStatsForm5V5,
      @NonNull ConstraintLayout homeStatsFormBlockV5, @NonNull TextView homeStatsFormV5,
      @NonNull TextView homeStatsFormationV5, @NonNull TextView homeStatsHomeDrawProgressV5,
      @NonNull TextView homeStatsHomeLostProgressV5, @NonNull TextView homeStatsHomeWonProgressV5,
      @NonNull TextView homeStatsLostPercentAwayProgressV5,
      @NonNull TextView homeStatsLostPercentHomeProgressV5, @NonNull TextView homeStatsTitleV5,
      @NonNull TextView homeStatsWinPercentAwayProgressV5,
      @NonNull TextView homeStatsWinPercentHomeProgressV5) {
    this.rootView = rootView;
    this.homeStatAwayBlockV5 = homeStatAwayBlockV5;
    this.homeStatAwayTextViewV5 = homeStatAwayTextViewV5;
    this.homeStatDrawPercentBlockV5 = homeStatDrawPercentBlockV5;
    this.homeStatDrawPercentTextViewV5 = homeStatDrawPercentTextViewV5;
    this.homeStatHomeBlockV5 = homeStatHomeBlockV5;
    this.homeStatHomeTextViewV5 = homeStatHomeTextViewV5;
    this.homeStatLostPercentBlockV5 = homeStatLostPercentBlockV5;
    this.homeStatLostPercentTextViewV5 = homeStatLostPercentTextViewV5;
    this.homeStatWinPercentBlockV5 = homeStatWinPercentBlockV5;
    this.homeStatWinPercentTextViewV5 = homeStatWinPercentTextViewV5;
    this.homeStatsAwayDrawProgressV5 = homeStatsAwayDrawProgressV5;
    this.homeStatsAwayLostProgressV5 = homeStatsAwayLostProgressV5;
    this.homeStatsAwayWonProgressV5 = homeStatsAwayWonProgressV5;
    this.homeStatsBiggestLossV5 = homeStatsBiggestLossV5;
    this.homeStatsBiggestWinV5 = homeStatsBiggestWinV5;
    this.homeStatsCardViewV5 = homeStatsCardViewV5;
    this.homeStatsDrawPercentAwayProgressV5 = homeStatsDrawPercentAwayProgressV5;
    this.homeStatsDrawPercentHomeProgressV5 = homeStatsDrawPercentHomeProgressV5;
    this.homeStatsForm1V5 = homeStatsForm1V5;
    this.homeStatsForm2V5 = homeStatsForm2V5;
    this.homeStatsForm3V5 = homeStatsForm3V5;
    this.homeStatsForm4V5 = homeStatsForm4V5;
    this.homeStatsForm5V5 = homeStatsForm5V5;
    this.homeStatsFormBlockV5 = homeStatsFormBlockV5;
    this.homeStatsFormV5 = homeStatsFormV5;
    this.homeStatsFormationV5 = homeStatsFormationV5;
    this.homeStatsHomeDrawProgressV5 = homeStatsHomeDrawProgressV5;
    this.homeStatsHomeLostProgressV5 = homeStatsHomeLostProgressV5;
    this.homeStatsHomeWonProgressV5 = homeStatsHomeWonProgressV5;
    this.homeStatsLostPercentAwayProgressV5 = homeStatsLostPercentAwayProgressV5;
    this.homeStatsLostPercentHomeProgressV5 = homeStatsLostPercentHomeProgressV5;
    this.homeStatsTitleV5 = homeStatsTitleV5;
    this.homeStatsWinPercentAwayProgressV5 = homeStatsWinPercentAwayProgressV5;
    this.homeStatsWinPercentHomeProgressV5 = homeStatsWinPercentHomeProgressV5;
  }

  /**
   * Returns the same CustomCardView passed to bind. The return type is narrower than the View of
   * the ViewBinding interface, so callers need no cast.
   */
  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root are not turned into layout
   * parameters. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HomeSubViewTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, the only case in which a null parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; when attachToParent is true, the parent
   * is dereferenced directly.
   */
  @NonNull
  public static HomeSubViewTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent without adding it. Because of this, the inflater returns the layout root
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.home_sub_view_team_stats, parent, false);
    // Adding happens before bind runs, so if a lookup then fails, the partly bound root is already
    // attached to the parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in a fixed order and stops at the first one missing. The order
   * affects only which ID the error names; it has no effect on the result when all views are
   * present.
   */
  @NonNull
  public static HomeSubViewTeamStatsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is assigned before each search so that, after a
    // break, it names the view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error code below,
    // while full success returns from inside the block. The code after the block therefore runs
    // only on failure.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID. The declared local type fixes the expected class, so a view with the right ID but
      // another class fails with a ClassCastException instead of a null.
      id = R.id.homeStatAwayBlockV5;
      ConstraintLayout homeStatAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatAwayBlockV5 == null) {
        break missingId;
      }

      id = R.id.homeStatAwayTextViewV5;
      TextView homeStatAwayTextViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatAwayTextViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatDrawPercentBlockV5;
      ConstraintLayout homeStatDrawPercentBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatDrawPercentBlockV5 == null) {
        break missingId;
      }

      id = R.id.homeStatDrawPercentTextViewV5;
      TextView homeStatDrawPercentTextViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatDrawPercentTextViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatHomeBlockV5;
      ConstraintLayout homeStatHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatHomeBlockV5 == null) {
        break missingId;
      }

      id = R.id.homeStatHomeTextViewV5;
      TextView homeStatHomeTextViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatHomeTextViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatLostPercentBlockV5;
      ConstraintLayout homeStatLostPercentBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatLostPercentBlockV5 == null) {
        break missingId;
      }

      id = R.id.homeStatLostPercentTextViewV5;
      TextView homeStatLostPercentTextViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatLostPercentTextViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatWinPercentBlockV5;
      ConstraintLayout homeStatWinPercentBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatWinPercentBlockV5 == null) {
        break missingId;
      }

      id = R.id.homeStatWinPercentTextViewV5;
      TextView homeStatWinPercentTextViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatWinPercentTextViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsAwayDrawProgressV5;
      TextView homeStatsAwayDrawProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsAwayDrawProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsAwayLostProgressV5;
      TextView homeStatsAwayLostProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsAwayLostProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsAwayWonProgressV5;
      TextView homeStatsAwayWonProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsAwayWonProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsBiggestLossV5;
      TextView homeStatsBiggestLossV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsBiggestLossV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsBiggestWinV5;
      TextView homeStatsBiggestWinV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsBiggestWinV5 == null) {
        break missingId;
      }

      // No lookup and no null check here, because the card is the root itself. This cast fails
      // with a ClassCastException for any root that is not a CustomCardView, and the remaining
      // lookups then never run.
      CustomCardView homeStatsCardViewV5 = (CustomCardView) rootView;

      id = R.id.homeStatsDrawPercentAwayProgressV5;
      TextView homeStatsDrawPercentAwayProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsDrawPercentAwayProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsDrawPercentHomeProgressV5;
      TextView homeStatsDrawPercentHomeProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsDrawPercentHomeProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsForm1V5;
      TextView homeStatsForm1V5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsForm1V5 == null) {
        break missingId;
      }

      id = R.id.homeStatsForm2V5;
      TextView homeStatsForm2V5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsForm2V5 == null) {
        break missingId;
      }

      id = R.id.homeStatsForm3V5;
      TextView homeStatsForm3V5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsForm3V5 == null) {
        break missingId;
      }

      id = R.id.homeStatsForm4V5;
      TextView homeStatsForm4V5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsForm4V5 == null) {
        break missingId;
      }

      id = R.id.homeStatsForm5V5;
      TextView homeStatsForm5V5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsForm5V5 == null) {
        break missingId;
      }

      id = R.id.homeStatsFormBlockV5;
      ConstraintLayout homeStatsFormBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsFormBlockV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsFormV5;
      TextView homeStatsFormV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsFormV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsFormationV5;
      TextView homeStatsFormationV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsFormationV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsHomeDrawProgressV5;
      TextView homeStatsHomeDrawProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsHomeDrawProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsHomeLostProgressV5;
      TextView homeStatsHomeLostProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsHomeLostProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsHomeWonProgressV5;
      TextView homeStatsHomeWonProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsHomeWonProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsLostPercentAwayProgressV5;
      TextView homeStatsLostPercentAwayProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsLostPercentAwayProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsLostPercentHomeProgressV5;
      TextView homeStatsLostPercentHomeProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsLostPercentHomeProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsTitleV5;
      TextView homeStatsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsTitleV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsWinPercentAwayProgressV5;
      TextView homeStatsWinPercentAwayProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsWinPercentAwayProgressV5 == null) {
        break missingId;
      }

      id = R.id.homeStatsWinPercentHomeProgressV5;
      TextView homeStatsWinPercentHomeProgressV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatsWinPercentHomeProgressV5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and homeStatsCardViewV5 end up as the same object.
      return new HomeSubViewTeamStatsBinding((CustomCardView) rootView, homeStatAwayBlockV5,
          homeStatAwayTextViewV5, homeStatDrawPercentBlockV5, homeStatDrawPercentTextViewV5,
          homeStatHomeBlockV5, homeStatHomeTextViewV5, homeStatLostPercentBlockV5,
          homeStatLostPercentTextViewV5, homeStatWinPercentBlockV5, homeStatWinPercentTextViewV5,
          homeStatsAwayDrawProgressV5, homeStatsAwayLostProgressV5, homeStatsAwayWonProgressV5,
          homeStatsBiggestLossV5, homeStatsBiggestWinV5, homeStatsCardViewV5,
          homeStatsDrawPercentAwayProgressV5, homeStatsDrawPercentHomeProgressV5, homeStatsForm1V5,
          homeStatsForm2V5, homeStatsForm3V5, homeStatsForm4V5, homeStatsForm5V5,
          homeStatsFormBlockV5, homeStatsFormV5, homeStatsFormationV5, homeStatsHomeDrawProgressV5,
          homeStatsHomeLostProgressV5, homeStatsHomeWonProgressV5,
          homeStatsLostPercentAwayProgressV5, homeStatsLostPercentHomeProgressV5, homeStatsTitleV5,
          homeStatsWinPercentAwayProgressV5, homeStatsWinPercentHomeProgressV5);
    }
    // Turns the numeric ID into its full resource name. For example, if homeStatsForm3V5 is
    // absent, id still holds R.id.homeStatsForm3V5, and the message ends with that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the null the lookup returned.
    // Callers who bind the wrong layout see the failing ID at once rather than a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
