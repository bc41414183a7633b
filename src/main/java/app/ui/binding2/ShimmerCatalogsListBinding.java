/*
 * Wraps the shimmer_catalogs_list layout, a placeholder made of seven plain Views under a
 * ConstraintLayout root. inflate builds the views and calls bind. bind looks each child up in a
 * fixed order and returns a binding only when all seven are found. The first one missing stops the
 * search, and a NullPointerException naming its id is thrown. The fields expose each placeholder
 * piece, with the root available through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import app.resources.R;

public final class ShimmerCatalogsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View catalogContent1;

  @NonNull
  public final View catalogContent12;

  @NonNull
  public final View catalogContent2;

  @NonNull
  public final View catalogContent22;

  @NonNull
  public final View catalogTitle1;

  @NonNull
  public final View catalogTitle2;

  @NonNull
  public final View viewShimmerStore;

  public ShimmerCatalogsListBinding(@NonNull ConstraintLayout root,
      @NonNull View catalogContent1, @NonNull View catalogContent12, @NonNull View catalogContent2,
      @NonNull View catalogContent22, @NonNull View catalogTitle1, @NonNull View catalogTitle2,
      @NonNull View viewShimmerStore) {
    this.root = root;
    this.catalogContent1 = catalogContent1;
    this.catalogContent12 = catalogContent12;
    this.catalogContent2 = catalogContent2;
    this.catalogContent22 = catalogContent22;
    this.catalogTitle1 = catalogTitle1;
    this.catalogTitle2 = catalogTitle2;
    this.viewShimmerStore = viewShimmerStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerCatalogsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCatalogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value while still
    // taking layout params from the parent. The explicit addView attaches it only on request, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_catalogs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCatalogsListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception can name the missing view.
    int id;
    // Every lookup writes its id into id before searching, and each failure breaks out of this
    // block. Because the search stops at the first miss, id at the throw is always the first child
    // not found.
    missingId: {
      id = R.id.catalog_content_1;
      View catalogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent1 == null) {
        break missingId;
      }

      id = R.id.catalog_content_1_2;
      View catalogContent12 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent12 == null) {
        break missingId;
      }

      id = R.id.catalog_content_2;
      View catalogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent2 == null) {
        // For example, if catalog_content_1 and catalog_content_1_2 exist but catalog_content_2
        // does not, the break happens here with id set to catalog_content_2. The message then
        // names that id, and the lookups for catalog_content_2_2, the titles and
        // view_shimmer_store never run.
        break missingId;
      }

      id = R.id.catalog_content_2_2;
      View catalogContent22 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent22 == null) {
        break missingId;
      }

      id = R.id.catalog_title_1;
      View catalogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle1 == null) {
        break missingId;
      }

      id = R.id.catalog_title_2;
      View catalogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle2 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_store;
      View viewShimmerStore = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerStore == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The unchecked cast requires the
      // root to be a ConstraintLayout, and any other type throws a ClassCastException.
      return new ShimmerCatalogsListBinding((ConstraintLayout) rootView, catalogContent1,
          catalogContent12, catalogContent2, catalogContent22, catalogTitle1, catalogTitle2,
          viewShimmerStore);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
