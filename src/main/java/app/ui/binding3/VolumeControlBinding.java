/*
 * Binds a merge layout that has no root of its own. Its views are inflated straight into a parent
 * the caller supplies, and that parent then serves as the binding's root. Only the two-argument
 * inflate exists, because a merge layout needs a parent to inflate into. bind looks up a
 * ConstraintLayout container and two AppCompatSeekBar children in the given view and throws naming
 * the first missing ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VolumeControlBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the views were merged into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatSeekBar channelTwoVolumeSeekBar;

  @NonNull
  public final AppCompatSeekBar generalVolumeSeekBar;

  public VolumeControlBinding(@NonNull View rootView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatSeekBar channelTwoVolumeSeekBar,
      @NonNull AppCompatSeekBar generalVolumeSeekBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.channelTwoVolumeSeekBar = channelTwoVolumeSeekBar;
    this.generalVolumeSeekBar = generalVolumeSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the children must go into an existing parent, and that parent is what
    // bind then searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merge layout: the children are inflated straight into the parent
    inflater.inflate(R.layout.ds_component_order_status_seekbar, parent);
    // The parent, not a new layout root, is passed to bind, so getRoot() returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static VolumeControlBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing child.
    missingId: {
      id = R.id.component_container;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.order_seek_bar_step;
      AppCompatSeekBar channelTwoVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (channelTwoVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.order_seek_bar_step_background;
      AppCompatSeekBar generalVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (generalVolumeSeekBar == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains the three children is
      // accepted as the root.
      return new VolumeControlBinding(rootView, layout, channelTwoVolumeSeekBar, generalVolumeSeekBar);
    }
    // Converts the first missing child's ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
