/*
 * Binds a player statistics row. inflate builds R.layout.player_stats_holder and passes its root
 * to bind, which resolves a dropdown icon, a name block, a name text and a rating text before
 * calling the private constructor. The root LinearLayout doubles as the public
 * playerStatsHolderLayoutV5 field, so both refer to the same view. A missing child ends bind with
 * a NullPointerException that names its ID.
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

public final class PlayerStatsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerStatsHolderLayoutV5;

  @NonNull
  public final CustomImageViewDesc playerStatsPlayerDropdownV5;

  @NonNull
  public final ConstraintLayout playerStatsPlayerNameBlockV5;

  @NonNull
  public final TextView playerStatsPlayerNameV5;

  @NonNull
  public final TextView playerStatsPlayerRatingV5;

  private PlayerStatsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerStatsHolderLayoutV5,
      @NonNull CustomImageViewDesc playerStatsPlayerDropdownV5,
      @NonNull ConstraintLayout playerStatsPlayerNameBlockV5,
      @NonNull TextView playerStatsPlayerNameV5, @NonNull TextView playerStatsPlayerRatingV5) {
    this.rootView = rootView;
    this.playerStatsHolderLayoutV5 = playerStatsHolderLayoutV5;
    this.playerStatsPlayerDropdownV5 = playerStatsPlayerDropdownV5;
    this.playerStatsPlayerNameBlockV5 = playerStatsPlayerNameBlockV5;
    this.playerStatsPlayerNameV5 = playerStatsPlayerNameV5;
    this.playerStatsPlayerRatingV5 = playerStatsPlayerRatingV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so bind always gets this
    // layout's root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.player_stats_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before any child ID is checked. No ID is assigned here because the root needs no search.
      LinearLayout playerStatsHolderLayoutV5 = (LinearLayout) rootView;

      id = R.id.playerStatsPlayerDropdownV5;
      CustomImageViewDesc playerStatsPlayerDropdownV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerDropdownV5 == null) {
        break missingId;
      }

      // The name block and the name text are each searched from the root, so the text view is
      // found whether or not it sits inside the name block.
      id = R.id.playerStatsPlayerNameBlockV5;
      ConstraintLayout playerStatsPlayerNameBlockV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerNameBlockV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPlayerNameV5;
      TextView playerStatsPlayerNameV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerNameV5 == null) {
        break missingId;
      }

      id = R.id.playerStatsPlayerRatingV5;
      TextView playerStatsPlayerRatingV5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsPlayerRatingV5 == null) {
        break missingId;
      }

      return new PlayerStatsHolderBinding((LinearLayout) rootView, playerStatsHolderLayoutV5,
          playerStatsPlayerDropdownV5, playerStatsPlayerNameBlockV5, playerStatsPlayerNameV5,
          playerStatsPlayerRatingV5);
    }
    // id still holds the last ID tried, so the message points at the one view to add to the
    // layout. For example, it names playerStatsPlayerRatingV5 when only the rating text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
