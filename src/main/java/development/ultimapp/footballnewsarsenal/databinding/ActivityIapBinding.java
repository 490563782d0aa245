/*
 * Binds the activity_iap layout: a root ConstraintLayout with two TextViews, a RecyclerView and a
 * CustomCardView, each fetched once by ID and kept in a final field. inflate builds the view tree
 * and, when asked, attaches it to a parent before handing it to bind. A missing ID ends bind with
 * a NullPointerException naming that ID, so no instance is built with a null field.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomCardView;
import development.ultimapp.footballnewsarsenal.R;

public final class ActivityIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iapDismiss;

  @NonNull
  public final TextView iapNoneFinding;

  @NonNull
  public final RecyclerView iapRecyclerV5;

  /**
   * Typed as the project's CustomCardView, so the assignment in bind throws ClassCastException if
   * the layout puts another view type under this ID.
   */
  @NonNull
  public final CustomCardView viewLastMatchV5;

  private ActivityIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iapDismiss,
      @NonNull TextView iapNoneFinding, @NonNull RecyclerView iapRecyclerV5,
      @NonNull CustomCardView viewLastMatchV5) {
    this.rootView = rootView;
    this.iapDismiss = iapDismiss;
    this.iapNoneFinding = iapNoneFinding;
    this.iapRecyclerV5 = iapRecyclerV5;
    this.viewLastMatchV5 = viewLastMatchV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then addView only when attachToParent is true; a true flag with a null
    // parent fails at addView before bind runs.
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iapDismiss, iapNoneFinding, iapRecyclerV5, viewLastMatchV5, with id
    // overwritten before each; a break leaves it on the first absent one, e.g. iapRecyclerV5
    // missing means viewLastMatchV5 is never searched.
    missingId: {
      id = R.id.iapDismiss;
      TextView iapDismiss = ViewBindings.findChildViewById(rootView, id);
      if (iapDismiss == null) {
        break missingId;
      }

      id = R.id.iapNoneFinding;
      TextView iapNoneFinding = ViewBindings.findChildViewById(rootView, id);
      if (iapNoneFinding == null) {
        break missingId;
      }

      id = R.id.iapRecyclerV5;
      RecyclerView iapRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (iapRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.viewLastMatchV5;
      CustomCardView viewLastMatchV5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLastMatchV5 == null) {
        break missingId;
      }

      // Only reached when all four views were found; the cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityIapBinding((ConstraintLayout) rootView, iapDismiss, iapNoneFinding,
          iapRecyclerV5, viewLastMatchV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
