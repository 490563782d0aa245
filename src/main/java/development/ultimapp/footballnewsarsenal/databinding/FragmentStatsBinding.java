/*
 * Gives typed access to the fragment_stats layout, a FrameLayout root containing a CustomCardView
 * and a LinearLayout. inflate creates the tree and bind looks up the two views in order, returning
 * a binding when both exist and otherwise throwing with the name of the first absent id.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomCardView;
import development.ultimapp.footballnewsarsenal.R;

public final class FragmentStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomCardView matchStatsCardViewV5;

  @NonNull
  public final LinearLayout matchStatsLinearLayoutV5;

  private FragmentStatsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCardView matchStatsCardViewV5,
      @NonNull LinearLayout matchStatsLinearLayoutV5) {
    this.rootView = rootView;
    this.matchStatsCardViewV5 = matchStatsCardViewV5;
    this.matchStatsLinearLayoutV5 = matchStatsLinearLayoutV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.matchStatsCardViewV5;
      // The card is looked up first, so when both views are absent the exception names
      // matchStatsCardViewV5.
      CustomCardView matchStatsCardViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsCardViewV5 == null) {
        break missingId;
      }

      // A lookup for this id that returns a view of another class throws ClassCastException on
      // assignment instead of reaching the missing-view path.
      id = R.id.matchStatsLinearLayoutV5;
      LinearLayout matchStatsLinearLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsLinearLayoutV5 == null) {
        break missingId;
      }

      return new FragmentStatsBinding((FrameLayout) rootView, matchStatsCardViewV5,
          matchStatsLinearLayoutV5);
    }
    // Only a null lookup reaches here; the id's resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
