/*
 * Gives typed access to the events fragment layout, a FrameLayout root holding a RecyclerView.
 * inflate builds the tree and hands its root to bind, which looks the RecyclerView up by id and
 * either returns a binding holding both views or throws naming the id that was not found.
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

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView eventRecyclerV5;

  private FragmentEventsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView eventRecyclerV5) {
    this.rootView = rootView;
    this.eventRecyclerV5 = eventRecyclerV5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.eventRecyclerV5;
      // The generic result is cast to RecyclerView on assignment, so a view of another type under
      // this id throws ClassCastException instead of being reported as missing.
      RecyclerView eventRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerV5 == null) {
        break missingId;
      }

      return new FragmentEventsBinding((FrameLayout) rootView, eventRecyclerV5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
