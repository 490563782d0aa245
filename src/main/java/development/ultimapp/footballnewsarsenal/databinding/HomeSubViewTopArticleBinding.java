/*
 * Maps the views of the home_sub_view_top_article layout onto typed fields. Inflate builds the
 * view tree, bind takes the root card plus five children found by ID, and the private constructor
 * stores them. A missing child ends in a NullPointerException naming its resource. A root that is
 * not a CustomCardView ends in a ClassCastException before any lookup runs.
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

public final class HomeSubViewTopArticleBinding implements ViewBinding {
  @NonNull
  private final CustomCardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CustomCardView homeTopArticleCardV5;

  @NonNull
  public final CustomImageViewDesc homeTopNewsImageBackV5;

  @NonNull
  public final CustomImageViewDesc homeTopNewsImageNoImageV5;

  @NonNull
  public final CustomImageViewDesc homeTopNewsImageV5;

  @NonNull
  public final TextView homeTopNewsSourceV5;

  @NonNull
  public final TextView homeTopNewsTitleV5;

  private HomeSubViewTopArticleBinding(@NonNull CustomCardView rootView,
      @NonNull CustomCardView homeTopArticleCardV5,
      @NonNull CustomImageViewDesc homeTopNewsImageBackV5,
      @NonNull CustomImageViewDesc homeTopNewsImageNoImageV5,
      @NonNull CustomImageViewDesc homeTopNewsImageV5, @NonNull TextView homeTopNewsSourceV5,
      @NonNull TextView homeTopNewsTitleV5) {
    this.rootView = rootView;
    this.homeTopArticleCardV5 = homeTopArticleCardV5;
    this.homeTopNewsImageBackV5 = homeTopNewsImageBackV5;
    this.homeTopNewsImageNoImageV5 = homeTopNewsImageNoImageV5;
    this.homeTopNewsImageV5 = homeTopNewsImageV5;
    this.homeTopNewsSourceV5 = homeTopNewsSourceV5;
    this.homeTopNewsTitleV5 = homeTopNewsTitleV5;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSubViewTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSubViewTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // a failed lookup leaves it attached.
    View root = inflater.inflate(R.layout.home_sub_view_top_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSubViewTopArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails before any child lookup. id is
      // still unassigned here, which the compiler accepts because this step never breaks to the
      // error code.
      CustomCardView homeTopArticleCardV5 = (CustomCardView) rootView;

      id = R.id.homeTopNewsImageBackV5;
      CustomImageViewDesc homeTopNewsImageBackV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopNewsImageBackV5 == null) {
        break missingId;
      }

      id = R.id.homeTopNewsImageNoImageV5;
      CustomImageViewDesc homeTopNewsImageNoImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopNewsImageNoImageV5 == null) {
        break missingId;
      }

      id = R.id.homeTopNewsImageV5;
      CustomImageViewDesc homeTopNewsImageV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopNewsImageV5 == null) {
        break missingId;
      }

      id = R.id.homeTopNewsSourceV5;
      TextView homeTopNewsSourceV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopNewsSourceV5 == null) {
        break missingId;
      }

      id = R.id.homeTopNewsTitleV5;
      TextView homeTopNewsTitleV5 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopNewsTitleV5 == null) {
        break missingId;
      }

      return new HomeSubViewTopArticleBinding((CustomCardView) rootView, homeTopArticleCardV5,
          homeTopNewsImageBackV5, homeTopNewsImageNoImageV5, homeTopNewsImageV5, homeTopNewsSourceV5,
          homeTopNewsTitleV5);
    }
    // Reached only through a break, and every break follows an assignment, so id holds the ID
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
