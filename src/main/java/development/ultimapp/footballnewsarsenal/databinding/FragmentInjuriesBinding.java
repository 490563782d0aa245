/*
 * Gives typed access to the injuries fragment layout, a FrameLayout root wrapping one
 * RecyclerView. Callers either inflate through one of the two inflate overloads or bind an
 * existing tree; both paths end in bind, which either returns a binding or throws.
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

public final class FragmentInjuriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView injuriesRecyclerV5;

  private FragmentInjuriesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView injuriesRecyclerV5) {
    this.rootView = rootView;
    this.injuriesRecyclerV5 = injuriesRecyclerV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInjuriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInjuriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params for it; attaching is left to the
    // step below so that bind sees the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_injuries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInjuriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.injuriesRecyclerV5;
      // findChildViewById searches under rootView, so the RecyclerView must be a descendant of the
      // root, not the root itself.
      RecyclerView injuriesRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (injuriesRecyclerV5 == null) {
        break missingId;
      }

      return new FragmentInjuriesBinding((FrameLayout) rootView, injuriesRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
