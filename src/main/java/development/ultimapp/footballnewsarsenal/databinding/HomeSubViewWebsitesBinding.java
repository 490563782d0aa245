/*
 * Wraps the home_sub_view_websites layout, whose root is itself the RecyclerView, so bind only
 * casts the root and looks up no children.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import development.ultimapp.footballnewsarsenal.R;

public final class HomeSubViewWebsitesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeRecyclerWebsites;

  private HomeSubViewWebsitesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeRecyclerWebsites) {
    this.rootView = rootView;
    this.homeRecyclerWebsites = homeRecyclerWebsites;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since it is then dereferenced.
    View root = inflater.inflate(R.layout.home_sub_view_websites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewWebsitesBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException naming the parameter; the
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and homeRecyclerWebsites are the same RecyclerView. A root of any other type fails
    // here with a ClassCastException.
    RecyclerView homeRecyclerWebsites = (RecyclerView) rootView;

    return new HomeSubViewWebsitesBinding((RecyclerView) rootView, homeRecyclerWebsites);
  }
}
