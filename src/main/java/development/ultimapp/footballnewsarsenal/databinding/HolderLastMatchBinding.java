/*
 * Holds direct references to the views of the holder_last_match layout so callers can fill a
 * last-match card without repeated lookups. The inflate overloads build the view tree from that
 * layout and hand it to bind. bind finds each required child by ID, casts the root to
 * CustomCardView and passes everything to the private constructor. Each reference is set once, so
 * a binding stays tied to the one view tree it was bound to. A layout lacking any expected ID
 * makes bind throw rather than return a partial binding.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomCardView;
import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class HolderLastMatchBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it is given to CustomCardView, so a layout
   * whose top view is another type fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final CustomCardView rootView;

  /**
   * Each public field below is assigned once in the constructor from values found by bind. They
   * can be declared non-null because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final CustomImageViewDesc lastMatchAwayBadgeV5;

  @NonNull
  public final ConstraintLayout lastMatchAwayBlockV5;

  @NonNull
  public final TextView lastMatchAwayNameV5;

  @NonNull
  public final CardView lastMatchAwayScoreCardV5;

  @NonNull
  public final TextView lastMatchAwayScoreTextV5;

  @NonNull
  public final CustomImageViewDesc lastMatchBackgroundImageV5;

  @NonNull
  public final TextView lastMatchCompetitionV5;

  @NonNull
  public final ConstraintLayout lastMatchDateStatsBlockV5;

  @NonNull
  public final TextView lastMatchDateV5;

  @NonNull
  public final TextView lastMatchExtraDetailsV5;

  @NonNull
  public final CustomImageViewDesc lastMatchHomeBadgeV5;

  @NonNull
  public final ConstraintLayout lastMatchHomeBlockV5;

  @NonNull
  public final TextView lastMatchHomeNameV5;

  @NonNull
  public final CardView lastMatchHomeScoreCardV5;

  @NonNull
  public final TextView lastMatchHomeScoreTextV5;

  @NonNull
  public final ConstraintLayout lastMatchKickOffBlockV5;

  @NonNull
  public final TextView lastMatchKickOffTimeV5;

  @NonNull
  public final ConstraintLayout lastMatchMainBlockV5;

  @NonNull
  public final ConstraintLayout lastMatchMainScoreBlockV5;

  @NonNull
  public final ConstraintLayout lastMatchMiddleBlockV5;

  @NonNull
  public final ConstraintLayout lastMatchScoreBlockV5;

  /**
   * Declared as LinearLayout, unlike the ConstraintLayout blocks, so the view carrying this ID in
   * the layout must be a LinearLayout or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final LinearLayout lastMatchStatsBlockV5;

  /**
   * The six stats image views share the CustomImageViewDesc type, and bind looks each up
   * separately, so every one of their IDs must exist in the layout.
   */
  @NonNull
  public final CustomImageViewDesc lastMatchStatsEventsV5;

  @NonNull
  public final CustomImageViewDesc lastMatchStatsH2HV5;

  @NonNull
  public final CustomImageViewDesc lastMatchStatsInjuriesV5;

  @NonNull
  public final CustomImageViewDesc lastMatchStatsLineUpsV5;

  @NonNull
  public final CustomImageViewDesc lastMatchStatsMatchStatsV5;

  @NonNull
  public final CustomImageViewDesc lastMatchStatsPlayerStatsV5;

  @NonNull
  public final ConstraintLayout lastMatchTeamsBlockV5;

  @NonNull
  public final TextView lastMatchTimeV5;

  /**
   * Refers to the same object as rootView. bind puts the root itself into this slot instead of
   * searching for it, because the child search only covers views beneath the root.
   */
  @NonNull
  public final CustomCardView viewLastMatchV5;

  /**
   * Private, so instances come only through bind, which guarantees every argument is non-null.
   * Many parameters share a type, so a swapped pair in the call from bind would still compile and
   * bind the wrong view; keep the argument order identical.
   */
  private HolderLastMatchBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageViewDesc lastMatchAwayBadgeV5,
      @NonNull ConstraintLayout lastMatchAwayBlockV5, @NonNull TextView lastMatchAwayNameV5,
      @NonNull CardView lastMatchAwayScoreCardV5, @NonNull TextView lastMatchAwayScoreTextV5,
      @NonNull CustomImageViewDesc lastMatchBackgroundImageV5,
      @NonNull TextView lastMatchCompetitionV5,
      @NonNull ConstraintLayout lastMatchDateStatsBlockV5, @NonNull TextView lastMatchDateV5,
      @NonNull TextView lastMatchExtraDetailsV5, @NonNull CustomImageViewDesc lastMatchHomeBadgeV5,
      @NonNull ConstraintLayout lastMatchHomeBlockV5, @NonNull TextView lastMatchHomeNameV5,
      @NonNull CardView lastMatchHomeScoreCardV5, @NonNull TextView lastMatchHomeScoreTextV5,
      @NonNull ConstraintLayout lastMatchKickOffBlockV5, @NonNull TextView lastMatchKickOffTimeV5,
      @NonNull ConstraintLayout lastMatchMainBlockV5,
      @NonNull ConstraintLayout lastMatchMainScoreBlockV5,
      @NonNull ConstraintLayout lastMatchMiddleBlockV5,
      @NonNull ConstraintLayout lastMatchScoreBlockV5,
      @NonNull LinearLayout lastMatchStatsBlockV5,
      @NonNull CustomImageViewDesc lastMatchStatsEventsV5,
      @NonNull CustomImageViewDesc lastMatchStatsH2HV5,
      @NonNull CustomImageViewDesc lastMatchStatsInjuriesV5,
      @NonNull CustomImageViewDesc lastMatchStatsLineUpsV5,
      @NonNull CustomImageViewDesc lastMatchStatsMatchStatsV5,
      @NonNull CustomImageViewDesc lastMatchStatsPlayerStatsV5,
      @NonNull ConstraintLayout lastMatchTeamsBlockV5, @NonNull TextView lastMatchTimeV5,
      @NonNull CustomCardView viewLastMatchV5) {
    this.rootView = rootView;
    this.lastMatchAwayBadgeV5 = lastMatchAwayBadgeV5;
    this.lastMatchAwayBlockV5 = lastMatchAwayBlockV5;
    this.lastMatchAwayNameV5 = lastMatchAwayNameV5;
    this.lastMatchAwayScoreCardV5 = lastMatchAwayScoreCardV5;
    this.lastMatchAwayScoreTextV5 = lastMatchAwayScoreTextV5;
    this.lastMatchBackgroundImageV5 = lastMatchBackgroundImageV5;
    this.lastMatchCompetitionV5 = lastMatchCompetitionV5;
    this.lastMatchDateStatsBlockV5 = lastMatchDateStatsBlockV5;
    this.lastMatchDateV5 = lastMatchDateV5;
    this.lastMatchExtraDetailsV5 = lastMatchExtraDetailsV5;
    this.lastMatchHomeBadgeV5 = lastMatchHomeBadgeV5;
    this.lastMatchHomeBlockV5 = lastMatchHomeBlockV5;
    this.lastMatchHomeNameV5 = lastMatchHomeNameV5;
    this.lastMatchHomeScoreCardV5 = lastMatchHomeScoreCardV5;
    this.lastMatchHomeScoreTextV5 = lastMatchHomeScoreTextV5;
    this.lastMatchKickOffBlockV5 = lastMatchKickOffBlockV5;
    this.lastMatchKickOffTimeV5 = lastMatchKickOffTimeV5;
    this.lastMatchMainBlockV5 = lastMatchMainBlockV5;
    this.lastMatchMainScoreBlockV5 = lastMatchMainScoreBlockV5;
    this.lastMatchMiddleBlockV5 = lastMatchMiddleBlockV5;
    this.lastMatchScoreBlockV5 = lastMatchScoreBlockV5;
    this.lastMatchStatsBlockV5 = lastMatchStatsBlockV5;
    this.lastMatchStatsEventsV5 = lastMatchStatsEventsV5;
    this.lastMatchStatsH2HV5 = lastMatchStatsH2HV5;
    this.lastMatchStatsInjuriesV5 = lastMatchStatsInjuriesV5;
    this.lastMatchStatsLineUpsV5 = lastMatchStatsLineUpsV5;
    this.lastMatchStatsMatchStatsV5 = lastMatchStatsMatchStatsV5;
    this.lastMatchStatsPlayerStatsV5 = lastMatchStatsPlayerStatsV5;
    this.lastMatchTeamsBlockV5 = lastMatchTeamsBlockV5;
    this.lastMatchTimeV5 = lastMatchTimeV5;
    this.viewLastMatchV5 = viewLastMatchV5;
  }

  /**
   * Returns the card at the top of the tree, the view a caller adds to a container. It is typed as
   * CustomCardView, narrowing the View return of ViewBinding.
   */
  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static HolderLastMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLastMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so inflate returns the card itself. With true, LayoutInflater returns the
    // parent, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.holder_last_match, parent, false);
    // Attaching after inflation gives the same end state as inflating attached, while keeping the
    // card as the value passed to bind. On this path parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view, such as a recycled row, without inflating or
   * attaching anything. It looks up thirty child IDs in a fixed order and stops at the first that
   * returns null; otherwise it casts the root and constructs the binding.
   */
  @NonNull
  public static HolderLastMatchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found. It is declared outside the block so the code after the block can read it.
    int id;
    // Labeled block used as a single failure exit. Any null lookup breaks out to the throw below,
    // while success returns from inside, so control reaches the code after the block only when a
    // view is missing.
    missingId: {
      id = R.id.lastMatchAwayBadgeV5;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so an ID attached to a view of another class
      // throws ClassCastException here rather than returning null.
      CustomImageViewDesc lastMatchAwayBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchAwayBadgeV5 == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several IDs are absent the error reports the
      // first in this sequence. For example, lastMatchAwayBlockV5 is reported before
      // lastMatchDateV5.
      id = R.id.lastMatchAwayBlockV5;
      ConstraintLayout lastMatchAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchAwayBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchAwayNameV5;
      TextView lastMatchAwayNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchAwayNameV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchAwayScoreCardV5;
      CardView lastMatchAwayScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchAwayScoreCardV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchAwayScoreTextV5;
      TextView lastMatchAwayScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchAwayScoreTextV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchBackgroundImageV5;
      CustomImageViewDesc lastMatchBackgroundImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchBackgroundImageV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchCompetitionV5;
      TextView lastMatchCompetitionV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchCompetitionV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchDateStatsBlockV5;
      ConstraintLayout lastMatchDateStatsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchDateStatsBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchDateV5;
      TextView lastMatchDateV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchDateV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchExtraDetailsV5;
      TextView lastMatchExtraDetailsV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchExtraDetailsV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchHomeBadgeV5;
      CustomImageViewDesc lastMatchHomeBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchHomeBadgeV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchHomeBlockV5;
      ConstraintLayout lastMatchHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchHomeBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchHomeNameV5;
      TextView lastMatchHomeNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchHomeNameV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchHomeScoreCardV5;
      CardView lastMatchHomeScoreCardV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchHomeScoreCardV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchHomeScoreTextV5;
      TextView lastMatchHomeScoreTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchHomeScoreTextV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchKickOffBlockV5;
      ConstraintLayout lastMatchKickOffBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchKickOffBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchKickOffTimeV5;
      TextView lastMatchKickOffTimeV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchKickOffTimeV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchMainBlockV5;
      ConstraintLayout lastMatchMainBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchMainBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchMainScoreBlockV5;
      ConstraintLayout lastMatchMainScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchMainScoreBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchMiddleBlockV5;
      ConstraintLayout lastMatchMiddleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchMiddleBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchScoreBlockV5;
      ConstraintLayout lastMatchScoreBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchScoreBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsBlockV5;
      LinearLayout lastMatchStatsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsEventsV5;
      CustomImageViewDesc lastMatchStatsEventsV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsEventsV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsH2HV5;
      CustomImageViewDesc lastMatchStatsH2HV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsH2HV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsInjuriesV5;
      CustomImageViewDesc lastMatchStatsInjuriesV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsInjuriesV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsLineUpsV5;
      CustomImageViewDesc lastMatchStatsLineUpsV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsLineUpsV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsMatchStatsV5;
      CustomImageViewDesc lastMatchStatsMatchStatsV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsMatchStatsV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchStatsPlayerStatsV5;
      CustomImageViewDesc lastMatchStatsPlayerStatsV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchStatsPlayerStatsV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchTeamsBlockV5;
      ConstraintLayout lastMatchTeamsBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchTeamsBlockV5 == null) {
        break missingId;
      }

      id = R.id.lastMatchTimeV5;
      TextView lastMatchTimeV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchTimeV5 == null) {
        break missingId;
      }

      // No lookup is done for the card itself; the root is cast directly. This cast and the one in
      // the constructor call below both require rootView to be a CustomCardView.
      CustomCardView viewLastMatchV5 = (CustomCardView) rootView;

      // Reached only when all thirty lookups succeeded. The root is passed twice, once as rootView
      // and once as viewLastMatchV5.
      return new HolderLastMatchBinding((CustomCardView) rootView, lastMatchAwayBadgeV5,
          lastMatchAwayBlockV5, lastMatchAwayNameV5, lastMatchAwayScoreCardV5,
          lastMatchAwayScoreTextV5, lastMatchBackgroundImageV5, lastMatchCompetitionV5,
          lastMatchDateStatsBlockV5, lastMatchDateV5, lastMatchExtraDetailsV5,
          lastMatchHomeBadgeV5, lastMatchHomeBlockV5, lastMatchHomeNameV5,
          lastMatchHomeScoreCardV5, lastMatchHomeScoreTextV5, lastMatchKickOffBlockV5,
          lastMatchKickOffTimeV5, lastMatchMainBlockV5, lastMatchMainScoreBlockV5,
          lastMatchMiddleBlockV5, lastMatchScoreBlockV5, lastMatchStatsBlockV5,
          lastMatchStatsEventsV5, lastMatchStatsH2HV5, lastMatchStatsInjuriesV5,
          lastMatchStatsLineUpsV5, lastMatchStatsMatchStatsV5, lastMatchStatsPlayerStatsV5,
          lastMatchTeamsBlockV5, lastMatchTimeV5, viewLastMatchV5);
    }
    // Turns the failing numeric ID into its full resource name for the message. For example, if
    // lastMatchDateV5 were absent, the text would end with the package name followed by
    // :id/lastMatchDateV5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, and the failure shows
    // at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
