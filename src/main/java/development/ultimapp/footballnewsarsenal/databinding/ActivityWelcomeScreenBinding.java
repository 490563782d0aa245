/*
 * Gives typed access to the welcome-screen layout, whose root ConstraintLayout is also its only
 * bound view. Both inflate overloads create the tree and pass its root to bind, which casts it and
 * stores that one object as both the private root and the public field.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import development.ultimapp.footballnewsarsenal.R;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout welcomeScreenMainViewV5;

  private ActivityWelcomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welcomeScreenMainViewV5) {
    this.rootView = rootView;
    this.welcomeScreenMainViewV5 = welcomeScreenMainViewV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; attaching, if
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root that is not a ConstraintLayout throws ClassCastException
    // here.
    ConstraintLayout welcomeScreenMainViewV5 = (ConstraintLayout) rootView;

    return new ActivityWelcomeScreenBinding((ConstraintLayout) rootView, welcomeScreenMainViewV5
    );
  }
}
