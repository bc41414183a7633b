/*
 * Wraps the holder_criteo_view layout around its one CriteoCatalogBannerComponent. inflate builds
 * the views and hands the root to bind. bind looks up the child with id criteo_component and
 * returns a binding that holds that child and the root ConstraintLayout. If that child is absent,
 * a NullPointerException naming the id is thrown instead.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.catalogs.CriteoCatalogBannerComponent;

import androidx.annotation.Nullable;
import app.resources.R;

public final class CriteoCatalogBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CriteoCatalogBannerComponent component;

  public CriteoCatalogBannerBinding(@NonNull ConstraintLayout root,
      @NonNull CriteoCatalogBannerComponent component) {
    this.root = root;
    this.component = component;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CriteoCatalogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriteoCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the inflater still returns the
    // layout's own root. The root is added to the parent only when asked, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.holder_criteo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CriteoCatalogBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.criteo_component;
      CriteoCatalogBannerComponent component = ViewBindings.findChildViewById(rootView, id);
      if (component == null) {
        // With id still holding criteo_component, control drops to the throw below.
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw a ClassCastException.
      return new CriteoCatalogBannerBinding((ConstraintLayout) rootView, component);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
