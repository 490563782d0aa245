/*
 * Wraps the activity_league_fixtures layout: its root ConstraintLayout and ten required child
 * views, among them a FrameLayout, a TextView, a RecyclerView, a LinearLayout, a nested
 * ConstraintLayout and five CustomImageViewDesc instances. Each is fetched once by ID and held in
 * a final field. Both inflate overloads funnel into bind, which performs the lookups in a fixed
 * order and throws on the first absent ID, so a returned instance never carries a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class ActivityLeagueFixturesBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leagueFixturesAdViewContainerV5;

  /**
   * This field and the four arrow fields share the CustomImageViewDesc type; if the layout holds a
   * view of another type under one of their IDs, bind fails with ClassCastException rather than
   * skipping it.
   */
  @NonNull
  public final CustomImageViewDesc leagueFixturesBadgeV5;

  @NonNull
  public final TextView leagueFixturesLeagueTitleV5;

  @NonNull
  public final CustomImageViewDesc leagueFixturesLeftArrowV5;

  @NonNull
  public final CustomImageViewDesc leagueFixturesNavigationArrowLeftV5;

  @NonNull
  public final CustomImageViewDesc leagueFixturesNavigationArrowRightV5;

  @NonNull
  public final RecyclerView leagueFixturesRecyclerV5;

  @NonNull
  public final CustomImageViewDesc leagueFixturesRightArrowV5;

  /**
   * A ConstraintLayout found below the root by ID, distinct from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout leagueFixturesTitleBlockV5;

  @NonNull
  public final LinearLayout navigationLayoutV5;

  /**
   * Private, so bind is the only place instances are created, and it calls this only after every
   * argument was checked non-null.
   */
  private ActivityLeagueFixturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout leagueFixturesAdViewContainerV5,
      @NonNull CustomImageViewDesc leagueFixturesBadgeV5,
      @NonNull TextView leagueFixturesLeagueTitleV5,
      @NonNull CustomImageViewDesc leagueFixturesLeftArrowV5,
      @NonNull CustomImageViewDesc leagueFixturesNavigationArrowLeftV5,
      @NonNull CustomImageViewDesc leagueFixturesNavigationArrowRightV5,
      @NonNull RecyclerView leagueFixturesRecyclerV5,
      @NonNull CustomImageViewDesc leagueFixturesRightArrowV5,
      @NonNull ConstraintLayout leagueFixturesTitleBlockV5,
      @NonNull LinearLayout navigationLayoutV5) {
    this.rootView = rootView;
    this.leagueFixturesAdViewContainerV5 = leagueFixturesAdViewContainerV5;
    this.leagueFixturesBadgeV5 = leagueFixturesBadgeV5;
    this.leagueFixturesLeagueTitleV5 = leagueFixturesLeagueTitleV5;
    this.leagueFixturesLeftArrowV5 = leagueFixturesLeftArrowV5;
    this.leagueFixturesNavigationArrowLeftV5 = leagueFixturesNavigationArrowLeftV5;
    this.leagueFixturesNavigationArrowRightV5 = leagueFixturesNavigationArrowRightV5;
    this.leagueFixturesRecyclerV5 = leagueFixturesRecyclerV5;
    this.leagueFixturesRightArrowV5 = leagueFixturesRightArrowV5;
    this.leagueFixturesTitleBlockV5 = leagueFixturesTitleBlockV5;
    this.navigationLayoutV5 = navigationLayoutV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueFixturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes in with attach false so the inflater can build layout params from it without
    // adding the view; attaching happens in the explicit addView, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_league_fixtures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws while the view is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueFixturesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    missingId: {
      // Lookups follow field order, and only the first failure is reported; e.g. if both
      // leagueFixturesRecyclerV5 and navigationLayoutV5 are absent, the break at the recycler
      // check fires first, the message names leagueFixturesRecyclerV5, and the remaining three
      // lookups never run.
      id = R.id.leagueFixturesAdViewContainerV5;
      FrameLayout leagueFixturesAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesBadgeV5;
      CustomImageViewDesc leagueFixturesBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesBadgeV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesLeagueTitleV5;
      TextView leagueFixturesLeagueTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesLeagueTitleV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesLeftArrowV5;
      CustomImageViewDesc leagueFixturesLeftArrowV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesLeftArrowV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesNavigationArrowLeftV5;
      CustomImageViewDesc leagueFixturesNavigationArrowLeftV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesNavigationArrowLeftV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesNavigationArrowRightV5;
      CustomImageViewDesc leagueFixturesNavigationArrowRightV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesNavigationArrowRightV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesRecyclerV5;
      RecyclerView leagueFixturesRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesRightArrowV5;
      CustomImageViewDesc leagueFixturesRightArrowV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesRightArrowV5 == null) {
        break missingId;
      }

      id = R.id.leagueFixturesTitleBlockV5;
      ConstraintLayout leagueFixturesTitleBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (leagueFixturesTitleBlockV5 == null) {
        break missingId;
      }

      id = R.id.navigationLayoutV5;
      LinearLayout navigationLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayoutV5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast then requires rootView to be
      // a ConstraintLayout or throws ClassCastException.
      return new ActivityLeagueFixturesBinding((ConstraintLayout) rootView,
          leagueFixturesAdViewContainerV5, leagueFixturesBadgeV5, leagueFixturesLeagueTitleV5,
          leagueFixturesLeftArrowV5, leagueFixturesNavigationArrowLeftV5,
          leagueFixturesNavigationArrowRightV5, leagueFixturesRecyclerV5, leagueFixturesRightArrowV5,
          leagueFixturesTitleBlockV5, navigationLayoutV5);
    }
    // getResourceName turns the int ID into package:type/entry form, e.g.
    // development.ultimapp.footballnewsarsenal:id/navigationLayoutV5, which is what the message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view ends here, so callers see the resource name of the first
    // missing ID in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
