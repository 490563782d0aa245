/*
 * Binds the news layout, which holds one required RecyclerView under a ConstraintLayout root.
 * inflate builds the tree from R.layout.activity_news and hands it to bind. bind looks up the list
 * by id and either returns a binding holding it or throws an exception naming the missing id.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerV5;

  private ActivityNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView newsRecyclerV5) {
    this.rootView = rootView;
    this.newsRecyclerV5 = newsRecyclerV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a failure here can only report newsRecyclerV5. A root that is not a
   * ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newsRecyclerV5;
      RecyclerView newsRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerV5 == null) {
        break missingId;
      }

      return new ActivityNewsBinding((ConstraintLayout) rootView, newsRecyclerV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
