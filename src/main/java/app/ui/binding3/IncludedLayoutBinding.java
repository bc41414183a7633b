/*
 * Binds a layout made of two included sections. bind finds each section's root view by id and at
 * once wraps it in that section's own binding class, so the result exposes nested bindings rather
 * than plain views. The layout and the ids are given as numeric resource values.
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

/**
 * Callers reach a section's views through topSection or bottomSection; only the ConstraintLayout
 * root is held directly.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final IncludedTopBinding topSection;

  @NonNull
  public final IncludedBottomBinding bottomSection;

  public IncludedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludedTopBinding topSection, @NonNull IncludedBottomBinding bottomSection) {
    this.root = rootView;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(2131558749, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The top section is found and bound before the bottom one is searched. Any exception thrown
    // inside IncludedTopBinding.bind therefore propagates before bottomSection is looked up and
    // does not pass through the missing-id message below.
    missingId: {
      id = 2131363001;
      View topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }
      IncludedTopBinding binding_topSection = IncludedTopBinding.bind(topSection);

      id = 2131363002;
      View bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }
      IncludedBottomBinding binding_bottomSection = IncludedBottomBinding.bind(bottomSection);

      // The root must be a ConstraintLayout, or the cast throws.
      return new IncludedLayoutBinding((ConstraintLayout) rootView, binding_topSection,
          binding_bottomSection);
    }
    // id is 2131363001 if the top section was missing, or 2131363002 if only the bottom one was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
