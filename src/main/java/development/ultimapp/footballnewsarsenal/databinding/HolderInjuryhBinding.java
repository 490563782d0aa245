/*
 * Binds the holder_injuryh layout: a CustomCardView root containing a ConstraintLayout block, a
 * CustomImageViewDesc badge, and name and missing TextViews. The inflate overloads inflate the
 * layout detached, attach it by hand when asked, then call bind. bind takes the root itself as
 * holderInjuryV5 and looks up the other four views by id in order, building the holder only if all
 * four exist and otherwise throwing with the name of the first missing id.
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
import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class HolderInjuryhBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  /**
   * Always the same object as rootView, because bind casts the root into it.
   */
  @NonNull
  public final CustomCardView holderInjuryV5;

  @NonNull
  public final CustomImageViewDesc injuryBadgeV5;

  @NonNull
  public final TextView injuryMissingV5;

  @NonNull
  public final TextView injuryNameV5;

  @NonNull
  public final ConstraintLayout lastMatchMainBlockV5;

  private HolderInjuryhBinding(@NonNull CustomCardView rootView,
      @NonNull CustomCardView holderInjuryV5, @NonNull CustomImageViewDesc injuryBadgeV5,
      @NonNull TextView injuryMissingV5, @NonNull TextView injuryNameV5,
      @NonNull ConstraintLayout lastMatchMainBlockV5) {
    this.rootView = rootView;
    this.holderInjuryV5 = holderInjuryV5;
    this.injuryBadgeV5 = injuryBadgeV5;
    this.injuryMissingV5 = injuryMissingV5;
    this.injuryNameV5 = injuryNameV5;
    this.lastMatchMainBlockV5 = lastMatchMainBlockV5;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInjuryhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the card's layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInjuryhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container without
    // adding it; the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_injuryh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInjuryhBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, so a root of the wrong type raises a
      // ClassCastException instead of the missing-view exception.
      CustomCardView holderInjuryV5 = (CustomCardView) rootView;

      id = R.id.injuryBadgeV5;
      CustomImageViewDesc injuryBadgeV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuryBadgeV5 == null) {
        break missingId;
      }

      id = R.id.injuryMissingV5;
      TextView injuryMissingV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuryMissingV5 == null) {
        break missingId;
      }

      id = R.id.injuryNameV5;
      TextView injuryNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuryNameV5 == null) {
        break missingId;
      }

      // Looked up among the card's descendants like the others, and checked last; with both text
      // views absent, the message names injuryMissingV5, since it is checked first.
      id = R.id.lastMatchMainBlockV5;
      ConstraintLayout lastMatchMainBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (lastMatchMainBlockV5 == null) {
        break missingId;
      }

      // Reached only after all four lookups found their view.
      return new HolderInjuryhBinding((CustomCardView) rootView, holderInjuryV5, injuryBadgeV5,
          injuryMissingV5, injuryNameV5, lastMatchMainBlockV5);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
