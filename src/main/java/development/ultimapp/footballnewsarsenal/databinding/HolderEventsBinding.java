/*
 * Binds the views of the holder_events layout to typed fields: a LinearLayout root holding home
 * and away ConstraintLayout blocks, a TextView for each side, and one CustomImageViewDesc. Both
 * inflate overloads end in bind, which looks up each child by id and either builds the holder or
 * throws naming the id it could not find. Callers get an instance only through these static
 * factories and then read the public final fields.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class HolderEventsBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout eventsAwayBlockV5;

  @NonNull
  public final TextView eventsAwayTextV5;

  @NonNull
  public final ConstraintLayout eventsHomeBlockV5;

  @NonNull
  public final TextView eventsHomeTextV5;

  @NonNull
  public final CustomImageViewDesc eventsImageV5;

  private HolderEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout eventsAwayBlockV5, @NonNull TextView eventsAwayTextV5,
      @NonNull ConstraintLayout eventsHomeBlockV5, @NonNull TextView eventsHomeTextV5,
      @NonNull CustomImageViewDesc eventsImageV5) {
    this.rootView = rootView;
    this.eventsAwayBlockV5 = eventsAwayBlockV5;
    this.eventsAwayTextV5 = eventsAwayTextV5;
    this.eventsHomeBlockV5 = eventsHomeBlockV5;
    this.eventsHomeTextV5 = eventsHomeTextV5;
    this.eventsImageV5 = eventsImageV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still shape the root's layout params; attaching
    // is done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEventsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view in
    // this order that was absent; if eventsHomeBlockV5 is missing, the two away views pass and the
    // message names eventsHomeBlockV5.
    missingId: {
      id = R.id.eventsAwayBlockV5;
      ConstraintLayout eventsAwayBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayBlockV5 == null) {
        break missingId;
      }

      id = R.id.eventsAwayTextV5;
      TextView eventsAwayTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsAwayTextV5 == null) {
        break missingId;
      }

      id = R.id.eventsHomeBlockV5;
      ConstraintLayout eventsHomeBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeBlockV5 == null) {
        break missingId;
      }

      id = R.id.eventsHomeTextV5;
      TextView eventsHomeTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsHomeTextV5 == null) {
        break missingId;
      }

      id = R.id.eventsImageV5;
      CustomImageViewDesc eventsImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventsImageV5 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new HolderEventsBinding((LinearLayout) rootView, eventsAwayBlockV5, eventsAwayTextV5,
          eventsHomeBlockV5, eventsHomeTextV5, eventsImageV5);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
