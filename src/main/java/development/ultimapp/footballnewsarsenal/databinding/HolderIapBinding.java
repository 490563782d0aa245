/*
 * Binds the holder_iap layout, whose ConstraintLayout root holds a title TextView and a price
 * TextView. inflate creates the view tree and passes it to bind, which finds both texts by id and
 * throws naming the first missing one. The root doubles as standingContainerV5.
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

import development.ultimapp.footballnewsarsenal.R;

public final class HolderIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iapPriceV5;

  @NonNull
  public final TextView iapTitleV5;

  /**
   * Refers to the same view as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout standingContainerV5;

  private HolderIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iapPriceV5,
      @NonNull TextView iapTitleV5, @NonNull ConstraintLayout standingContainerV5) {
    this.rootView = rootView;
    this.iapPriceV5 = iapPriceV5;
    this.iapTitleV5 = iapTitleV5;
    this.standingContainerV5 = standingContainerV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since attaching happens by hand after
    // inflating.
    View root = inflater.inflate(R.layout.holder_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIapBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text lookups can break out; the label lets either skip straight to the
    // exception.
    missingId: {
      id = R.id.iapPriceV5;
      TextView iapPriceV5 = ViewBindings.findChildViewById(rootView, id);
      if (iapPriceV5 == null) {
        break missingId;
      }

      id = R.id.iapTitleV5;
      TextView iapTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (iapTitleV5 == null) {
        break missingId;
      }

      // Cast after the child lookups, so a missing text view is reported before a wrong root type
      // would be.
      ConstraintLayout standingContainerV5 = (ConstraintLayout) rootView;

      return new HolderIapBinding((ConstraintLayout) rootView, iapPriceV5, iapTitleV5,
          standingContainerV5);
    }
    // Looks up the resource name of the id that failed, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
