/*
 * Binds the views of the holder_home_news layout, a CustomCardView root holding three
 * CustomImageViewDesc images and two TextViews for source and title. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves each child by id in a fixed order, failing
 * on the first one missing, and otherwise passes every reference to the private constructor. The
 * root is exposed twice: through getRoot and as homeNewsHolderV5.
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

public final class HolderHomeNewsBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  /**
   * Same object as rootView, since bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final CustomCardView homeNewsHolderV5;

  @NonNull
  public final CustomImageViewDesc homeNewsImageBackRecyclerV5;

  @NonNull
  public final CustomImageViewDesc homeNewsImageNoImageV5;

  @NonNull
  public final CustomImageViewDesc homeNewsImageRecyclerV5;

  @NonNull
  public final TextView homeRecyclerNewsSourceV5;

  @NonNull
  public final TextView homeRecyclerNewsTitleV5;

  private HolderHomeNewsBinding(@NonNull CustomCardView rootView,
      @NonNull CustomCardView homeNewsHolderV5,
      @NonNull CustomImageViewDesc homeNewsImageBackRecyclerV5,
      @NonNull CustomImageViewDesc homeNewsImageNoImageV5,
      @NonNull CustomImageViewDesc homeNewsImageRecyclerV5,
      @NonNull TextView homeRecyclerNewsSourceV5, @NonNull TextView homeRecyclerNewsTitleV5) {
    this.rootView = rootView;
    this.homeNewsHolderV5 = homeNewsHolderV5;
    this.homeNewsImageBackRecyclerV5 = homeNewsImageBackRecyclerV5;
    this.homeNewsImageNoImageV5 = homeNewsImageNoImageV5;
    this.homeNewsImageRecyclerV5 = homeNewsImageRecyclerV5;
    this.homeRecyclerNewsSourceV5 = homeRecyclerNewsSourceV5;
    this.homeRecyclerNewsTitleV5 = homeRecyclerNewsTitleV5;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation; when attachToParent is true, parent must be non-null because
    // it is used directly on the next line.
    View root = inflater.inflate(R.layout.holder_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and falls through to the exception below,
    // carrying the id of the failed lookup.
    missingId: {
      // The root is cast, not looked up, so id is not set yet; a root that is not a CustomCardView
      // fails here with a ClassCastException rather than the missing-view message.
      CustomCardView homeNewsHolderV5 = (CustomCardView) rootView;

      id = R.id.homeNewsImageBackRecyclerV5;
      // findChildViewById returns null when no view under rootView carries this id; the result
      // type follows the variable, so a view of another class would fail the assignment with a
      // ClassCastException.
      CustomImageViewDesc homeNewsImageBackRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageBackRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.homeNewsImageNoImageV5;
      CustomImageViewDesc homeNewsImageNoImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageNoImageV5 == null) {
        break missingId;
      }

      id = R.id.homeNewsImageRecyclerV5;
      CustomImageViewDesc homeNewsImageRecyclerV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeNewsImageRecyclerV5 == null) {
        break missingId;
      }

      id = R.id.homeRecyclerNewsSourceV5;
      TextView homeRecyclerNewsSourceV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerNewsSourceV5 == null) {
        break missingId;
      }

      id = R.id.homeRecyclerNewsTitleV5;
      TextView homeRecyclerNewsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerNewsTitleV5 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as homeNewsHolderV5, so the two fields always
      // refer to the same card.
      return new HolderHomeNewsBinding((CustomCardView) rootView, homeNewsHolderV5,
          homeNewsImageBackRecyclerV5, homeNewsImageNoImageV5, homeNewsImageRecyclerV5,
          homeRecyclerNewsSourceV5, homeRecyclerNewsTitleV5);
    }
    // id holds the last id assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
