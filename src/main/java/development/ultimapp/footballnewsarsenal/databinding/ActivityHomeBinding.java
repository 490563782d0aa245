/*
 * Gives typed access to the activity_home layout: its root ConstraintLayout, a FrameLayout and two
 * TextViews, each found once by ID and kept in a final field. Both inflate overloads build the
 * view tree and then call bind, which can also wrap a view inflated elsewhere. bind stops at the
 * first required ID it cannot find and throws, so a returned instance has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeAdViewContainerV5;

  @NonNull
  public final TextView moreNewsV5;

  @NonNull
  public final TextView otherLeaguesV5;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeAdViewContainerV5, @NonNull TextView moreNewsV5,
      @NonNull TextView otherLeaguesV5) {
    this.rootView = rootView;
    this.homeAdViewContainerV5 = homeAdViewContainerV5;
    this.moreNewsV5 = moreNewsV5;
    this.otherLeaguesV5 = otherLeaguesV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater uses parent only to build layout params; the explicit
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read after the block, so a break leaves it on the first
    // absent ID; e.g. with moreNewsV5 missing, otherLeaguesV5 is never searched and the message
    // names development.ultimapp.footballnewsarsenal:id/moreNewsV5.
    missingId: {
      id = R.id.homeAdViewContainerV5;
      FrameLayout homeAdViewContainerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeAdViewContainerV5 == null) {
        break missingId;
      }

      id = R.id.moreNewsV5;
      TextView moreNewsV5 = ViewBindings.findChildViewById(rootView, id);
      if (moreNewsV5 == null) {
        break missingId;
      }

      id = R.id.otherLeaguesV5;
      TextView otherLeaguesV5 = ViewBindings.findChildViewById(rootView, id);
      if (otherLeaguesV5 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a ConstraintLayout here or
      // the cast throws ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, homeAdViewContainerV5,
          moreNewsV5, otherLeaguesV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
