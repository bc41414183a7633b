/*
 * Binds activity_tagline: bind looks up four TaglineComponent children of a LinearLayout root by
 * ID and passes them, with the root, to the constructor. The lookups run colorized, default,
 * rounded, then rounded-with-background, and the first null result ends the search with an
 * exception naming that ID. inflate only creates the view tree and attaches it if asked; all
 * checking happens in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.TaglineComponent;
import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

public final class ActivityTaglineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TaglineComponent colorizedTaglineComponent;

  @NonNull
  public final TaglineComponent defaultTaglineComponent;

  @NonNull
  public final TaglineComponent roundedTaglineComponent;

  @NonNull
  public final TaglineComponent roundedWithBackgroundTaglineComponent;

  /**
   * Parameters follow the order of bind's lookups; nothing is validated here, so a direct caller
   * must supply non-null components.
   */
  public ActivityTaglineBinding(@NonNull LinearLayout rootView,
      @NonNull TaglineComponent colorizedTaglineComponent,
      @NonNull TaglineComponent defaultTaglineComponent,
      @NonNull TaglineComponent roundedTaglineComponent,
      @NonNull TaglineComponent roundedWithBackgroundTaglineComponent) {
    this.rootView = rootView;
    this.colorizedTaglineComponent = colorizedTaglineComponent;
    this.defaultTaglineComponent = defaultTaglineComponent;
    this.roundedTaglineComponent = roundedTaglineComponent;
    this.roundedWithBackgroundTaglineComponent = roundedWithBackgroundTaglineComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaglineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaglineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root, which is what
    // bind casts; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_tagline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaglineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id still naming the
    // view whose lookup gave null.
    missingId: {
      id = R.id.colorized_tagline_component;
      TaglineComponent colorizedTaglineComponent = ViewBindings.findChildViewById(rootView, id);
      if (colorizedTaglineComponent == null) {
        break missingId;
      }

      id = R.id.default_tagline_component;
      TaglineComponent defaultTaglineComponent = ViewBindings.findChildViewById(rootView, id);
      if (defaultTaglineComponent == null) {
        break missingId;
      }

      id = R.id.rounded_tagline_component;
      TaglineComponent roundedTaglineComponent = ViewBindings.findChildViewById(rootView, id);
      if (roundedTaglineComponent == null) {
        break missingId;
      }

      // The last check: if only this view is missing, the first three lookups succeed and the
      // message ends in ":id/rounded_with_background_tagline_component".
      id = R.id.rounded_with_background_tagline_component;
      TaglineComponent roundedWithBackgroundTaglineComponent = ViewBindings.findChildViewById(rootView, id);
      if (roundedWithBackgroundTaglineComponent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTaglineBinding((LinearLayout) rootView, colorizedTaglineComponent,
          defaultTaglineComponent, roundedTaglineComponent, roundedWithBackgroundTaglineComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
