/*
 * Gives typed access to the fragment_h2h layout, a FrameLayout root with one RecyclerView child.
 * The inflate overloads create the tree, optionally attach it, and pass the root to bind, which
 * resolves the RecyclerView by id and fails with the id's name when it is absent.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.R;

public final class FragmentH2hBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView h2hRecyclerV5;

  private FragmentH2hBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView h2hRecyclerV5) {
    this.rootView = rootView;
    this.h2hRecyclerV5 = h2hRecyclerV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH2hBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_h2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH2hBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.h2hRecyclerV5;
      RecyclerView h2hRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (h2hRecyclerV5 == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentH2hBinding((FrameLayout) rootView, h2hRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
