/*
 * Gives typed access to the line-ups fragment layout: a FrameLayout root and eight views, namely
 * four LinearLayouts, a ConstraintLayout, a TextView and two views of the app's
 * CustomConstraintLayoutPitch and CustomImageViewPitch classes. inflate builds the tree and passes
 * its root to bind, which resolves the eight views one by one in a fixed order and stops at the
 * first absent one, throwing with its resource name. Only when all eight are found is a binding
 * built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomConstraintLayoutPitch;
import development.ultimapp.footballnewsarsenal.CustomImageViewPitch;
import development.ultimapp.footballnewsarsenal.R;

public final class FragmentLineUpsBinding implements ViewBinding {
  /**
   * Returned by getRoot; all eight public views below are found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout awayLinearLayoutV5;

  @NonNull
  public final LinearLayout awaySubsLayoutV5;

  /**
   * Declared with the app's own CustomConstraintLayoutPitch type, so the view in the layout under
   * this id must be of that class or a subclass.
   */
  @NonNull
  public final CustomConstraintLayoutPitch customConstraintLineUpV5;

  @NonNull
  public final LinearLayout homeLinearLayoutV5;

  @NonNull
  public final LinearLayout homeSubsLayoutV5;

  @NonNull
  public final ConstraintLayout pitchConstraintViewV5;

  @NonNull
  public final CustomImageViewPitch pitchImageViewV5;

  @NonNull
  public final TextView subsTitleV5;

  /**
   * Private: instances come only from bind, which supplies every argument non-null.
   */
  private FragmentLineUpsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout awayLinearLayoutV5, @NonNull LinearLayout awaySubsLayoutV5,
      @NonNull CustomConstraintLayoutPitch customConstraintLineUpV5,
      @NonNull LinearLayout homeLinearLayoutV5, @NonNull LinearLayout homeSubsLayoutV5,
      @NonNull ConstraintLayout pitchConstraintViewV5,
      @NonNull CustomImageViewPitch pitchImageViewV5, @NonNull TextView subsTitleV5) {
    this.rootView = rootView;
    this.awayLinearLayoutV5 = awayLinearLayoutV5;
    this.awaySubsLayoutV5 = awaySubsLayoutV5;
    this.customConstraintLineUpV5 = customConstraintLineUpV5;
    this.homeLinearLayoutV5 = homeLinearLayoutV5;
    this.homeSubsLayoutV5 = homeSubsLayoutV5;
    this.pitchConstraintViewV5 = pitchConstraintViewV5;
    this.pitchImageViewV5 = pitchImageViewV5;
    this.subsTitleV5 = subsTitleV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_line_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked alphabetically by id name, the same order as the fields; if
    // homeSubsLayoutV5 and subsTitleV5 were both absent, id would hold homeSubsLayoutV5 when the
    // block is left, and only that one is reported.
    missingId: {
      id = R.id.awayLinearLayoutV5;
      LinearLayout awayLinearLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (awayLinearLayoutV5 == null) {
        break missingId;
      }

      id = R.id.awaySubsLayoutV5;
      LinearLayout awaySubsLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (awaySubsLayoutV5 == null) {
        break missingId;
      }

      id = R.id.customConstraintLineUpV5;
      // A view under this id that is not a CustomConstraintLayoutPitch fails with
      // ClassCastException at this assignment rather than being reported as missing.
      CustomConstraintLayoutPitch customConstraintLineUpV5 = ViewBindings.findChildViewById(rootView, id);
      if (customConstraintLineUpV5 == null) {
        break missingId;
      }

      id = R.id.homeLinearLayoutV5;
      LinearLayout homeLinearLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeLinearLayoutV5 == null) {
        break missingId;
      }

      id = R.id.homeSubsLayoutV5;
      LinearLayout homeSubsLayoutV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeSubsLayoutV5 == null) {
        break missingId;
      }

      id = R.id.pitchConstraintViewV5;
      ConstraintLayout pitchConstraintViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (pitchConstraintViewV5 == null) {
        break missingId;
      }

      id = R.id.pitchImageViewV5;
      CustomImageViewPitch pitchImageViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (pitchImageViewV5 == null) {
        break missingId;
      }

      id = R.id.subsTitleV5;
      TextView subsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (subsTitleV5 == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the root cast means the layout must have a
      // FrameLayout at its top.
      return new FragmentLineUpsBinding((FrameLayout) rootView, awayLinearLayoutV5,
          awaySubsLayoutV5, customConstraintLineUpV5, homeLinearLayoutV5, homeSubsLayoutV5,
          pitchConstraintViewV5, pitchImageViewV5, subsTitleV5);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
