/*
 * Binds the holder_more layout: inflate builds the tree, and bind fetches its two required
 * children, a CustomImageViewDesc and a TextView, and wraps them with the root cast to
 * CustomCardView. A missing ID ends in an exception that names it.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomCardView;
import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class HolderMoreBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  @NonNull
  public final CustomImageViewDesc moreBackgroundImageV5;

  @NonNull
  public final TextView moreTextViewV5;

  private HolderMoreBinding(@NonNull CustomCardView rootView,
      @NonNull CustomImageViewDesc moreBackgroundImageV5, @NonNull TextView moreTextViewV5) {
    this.rootView = rootView;
    this.moreBackgroundImageV5 = moreBackgroundImageV5;
    this.moreTextViewV5 = moreTextViewV5;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the card, not the parent, goes to bind. addView
    // below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moreBackgroundImageV5;
      CustomImageViewDesc moreBackgroundImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (moreBackgroundImageV5 == null) {
        break missingId;
      }

      id = R.id.moreTextViewV5;
      TextView moreTextViewV5 = ViewBindings.findChildViewById(rootView, id);
      if (moreTextViewV5 == null) {
        break missingId;
      }

      // The root is cast to CustomCardView without a lookup, so holder_more must have that card as
      // its top view.
      return new HolderMoreBinding((CustomCardView) rootView, moreBackgroundImageV5,
          moreTextViewV5);
    }
    // id still holds whichever lookup failed: moreBackgroundImageV5 if the first returned null,
    // otherwise moreTextViewV5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
