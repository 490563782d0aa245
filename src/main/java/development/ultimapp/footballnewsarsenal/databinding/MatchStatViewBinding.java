/*
 * Binds the match-statistic row layout. inflate builds R.layout.match_stat_view and passes the
 * root to bind, which resolves a title plus a mirrored set of four views per side (bar container,
 * blocker, percentage and value). All nine go to the private constructor, and the root
 * LinearLayout is kept only for getRoot. Lookups run in a fixed order, and the first absent view
 * aborts with a NullPointerException naming it, so callers get either every field non-null or no
 * binding.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.R;

/**
 * Only stores view references; setting text or sizing the bars is left to the code holding the
 * binding.
 */
public final class MatchStatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The away fields and home fields form parallel groups with the same four roles, so code that
   * fills one side can be mirrored for the other.
   */
  @NonNull
  public final LinearLayout awayStatBarContainerV5;

  @NonNull
  public final TextView awayStatBlockerViewV5;

  @NonNull
  public final TextView awayStatPercentageViewV5;

  @NonNull
  public final TextView awayStatValueV5;

  @NonNull
  public final LinearLayout homeStatBarContainerV5;

  @NonNull
  public final TextView homeStatBlockerViewV5;

  @NonNull
  public final TextView homeStatPercentageViewV5;

  @NonNull
  public final TextView homeStatValueV5;

  @NonNull
  public final TextView statTitleV5;

  private MatchStatViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayStatBarContainerV5, @NonNull TextView awayStatBlockerViewV5,
      @NonNull TextView awayStatPercentageViewV5, @NonNull TextView awayStatValueV5,
      @NonNull LinearLayout homeStatBarContainerV5, @NonNull TextView homeStatBlockerViewV5,
      @NonNull TextView homeStatPercentageViewV5, @NonNull TextView homeStatValueV5,
      @NonNull TextView statTitleV5) {
    this.rootView = rootView;
    this.awayStatBarContainerV5 = awayStatBarContainerV5;
    this.awayStatBlockerViewV5 = awayStatBlockerViewV5;
    this.awayStatPercentageViewV5 = awayStatPercentageViewV5;
    this.awayStatValueV5 = awayStatValueV5;
    this.homeStatBarContainerV5 = homeStatBarContainerV5;
    this.homeStatBlockerViewV5 = homeStatBlockerViewV5;
    this.homeStatPercentageViewV5 = homeStatPercentageViewV5;
    this.homeStatValueV5 = homeStatValueV5;
    this.statTitleV5 = statTitleV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root, but attachment is deferred to
    // addView below so bind always receives the row's own root. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.match_stat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the constructor call
    // and falls through to the throw, with id still holding the ID that was just searched.
    missingId: {
      // The order here decides which ID is reported when several are missing, since only the first
      // absent one appears. For example, a layout lacking both awayStatValueV5 and statTitleV5
      // reports awayStatValueV5.
      id = R.id.awayStatBarContainerV5;
      LinearLayout awayStatBarContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatBarContainerV5 == null) {
        break missingId;
      }

      id = R.id.awayStatBlockerViewV5;
      TextView awayStatBlockerViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatBlockerViewV5 == null) {
        break missingId;
      }

      id = R.id.awayStatPercentageViewV5;
      TextView awayStatPercentageViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatPercentageViewV5 == null) {
        break missingId;
      }

      id = R.id.awayStatValueV5;
      TextView awayStatValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayStatValueV5 == null) {
        break missingId;
      }

      id = R.id.homeStatBarContainerV5;
      LinearLayout homeStatBarContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatBarContainerV5 == null) {
        break missingId;
      }

      id = R.id.homeStatBlockerViewV5;
      TextView homeStatBlockerViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatBlockerViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatPercentageViewV5;
      TextView homeStatPercentageViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatPercentageViewV5 == null) {
        break missingId;
      }

      id = R.id.homeStatValueV5;
      TextView homeStatValueV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeStatValueV5 == null) {
        break missingId;
      }

      id = R.id.statTitleV5;
      TextView statTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (statTitleV5 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout and throws ClassCastException
      // otherwise. It runs only after all nine children were found.
      return new MatchStatViewBinding((LinearLayout) rootView, awayStatBarContainerV5,
          awayStatBlockerViewV5, awayStatPercentageViewV5, awayStatValueV5, homeStatBarContainerV5,
          homeStatBlockerViewV5, homeStatPercentageViewV5, homeStatValueV5, statTitleV5);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
