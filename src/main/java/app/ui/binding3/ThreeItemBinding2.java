/*
 * Wraps the one_item_three_times layout, whose ConstraintLayout root holds three containers that
 * are each wrapped as an ItemBinding. inflate creates the tree and passes it to bind. bind
 * alternates between finding each container by id and passing it to ItemBinding.bind, in first,
 * second, third order. The holder is returned only if all three containers are found and each
 * ItemBinding.bind call returns.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ItemBinding firstBinding;

  @NonNull
  public final ItemBinding secondBinding;

  @NonNull
  public final ItemBinding thirdBinding;

  public ThreeItemBinding2(@NonNull ConstraintLayout root, @NonNull ItemBinding firstBinding,
      @NonNull ItemBinding secondBinding, @NonNull ItemBinding thirdBinding) {
    this.root = root;
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
    this.thirdBinding = thirdBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThreeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params; attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.one_item_three_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each container is looked up as a plain View because only its id is needed here; the typed
      // access comes from ItemBinding.
      id = R.id.firstBinding;
      View firstBinding = ViewBindings.findChildViewById(rootView, id);
      if (firstBinding == null) {
        break missingId;
      }

      // Wrapping happens right after each lookup, so an exception thrown by ItemBinding.bind
      // propagates out of this method before secondBinding or thirdBinding is searched.
      ItemBinding binding_firstBinding = ItemBinding.bind(firstBinding);

      id = R.id.secondBinding;
      View secondBinding = ViewBindings.findChildViewById(rootView, id);
      if (secondBinding == null) {
        break missingId;
      }

      ItemBinding binding_secondBinding = ItemBinding.bind(secondBinding);

      // If the first two containers are bound but thirdBinding is absent, id is left at
      // R.id.thirdBinding and the message names it.
      id = R.id.thirdBinding;
      View thirdBinding = ViewBindings.findChildViewById(rootView, id);
      if (thirdBinding == null) {
        break missingId;
      }

      ItemBinding binding_thirdBinding = ItemBinding.bind(thirdBinding);

      // The fields receive the ItemBinding wrappers, not the raw container views found above; the
      // root must be a ConstraintLayout.
      return new ThreeItemBinding2((ConstraintLayout) rootView, binding_firstBinding,
          binding_secondBinding, binding_thirdBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
