/*
 * Binds the loading-block layout to typed fields. inflate builds R.layout.loading_block and hands
 * its root to bind, which looks up each required child by ID and passes them to the private
 * constructor. The root ConstraintLayout is stored twice: as rootView for getRoot and as the
 * public loadingBlock field. Any absent child stops bind with a NullPointerException naming that
 * ID, so a binding object exists only when every field is non-null.
 */
package development.ultimapp.footballnewsarsenal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import development.ultimapp.footballnewsarsenal.CustomImageViewDesc;
import development.ultimapp.footballnewsarsenal.R;

public final class LoadingBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstRunTextV5;

  @NonNull
  public final ConstraintLayout loadingBlock;

  @NonNull
  public final TextView startProgressText;

  @NonNull
  public final CustomImageViewDesc startScreenIcon;

  @NonNull
  public final CustomImageViewDesc startScreenLoader;

  private LoadingBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstRunTextV5, @NonNull ConstraintLayout loadingBlock,
      @NonNull TextView startProgressText, @NonNull CustomImageViewDesc startScreenIcon,
      @NonNull CustomImageViewDesc startScreenLoader) {
    this.rootView = rootView;
    this.firstRunTextV5 = firstRunTextV5;
    this.loadingBlock = loadingBlock;
    this.startProgressText = startProgressText;
    this.startScreenIcon = startScreenIcon;
    this.startScreenLoader = startScreenLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so bind always receives the
    // inflated root itself. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.loading_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves id at the
    // missing view. For example, with no start_screen_icon child, the message ends with that ID's
    // resource name.
    missingId: {
      id = R.id.firstRunTextV5;
      TextView firstRunTextV5 = ViewBindings.findChildViewById(rootView, id);
      if (firstRunTextV5 == null) {
        break missingId;
      }

      // This is the same object as rootView. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout loadingBlock = (ConstraintLayout) rootView;

      id = R.id.start_progress_text;
      TextView startProgressText = ViewBindings.findChildViewById(rootView, id);
      if (startProgressText == null) {
        break missingId;
      }

      id = R.id.start_screen_icon;
      CustomImageViewDesc startScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (startScreenIcon == null) {
        break missingId;
      }

      id = R.id.start_screen_loader;
      CustomImageViewDesc startScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (startScreenLoader == null) {
        break missingId;
      }

      return new LoadingBlockBinding((ConstraintLayout) rootView, firstRunTextV5, loadingBlock,
          startProgressText, startScreenIcon, startScreenLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
