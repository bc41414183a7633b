/*
 * Binds a collapsible filter group: a title row with a title text and an expand image, and a
 * holder containing a list of filter items. The layout is merged into a caller's container, so
 * inflate attaches it to the parent and binds the parent. bind resolves the five views in a fixed
 * order and throws naming the first missing ID. The binding only holds references; expanding,
 * collapsing and filling the list are left to the callers.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemRecyclerView;

public final class FilterItemGroupBinding implements ViewBinding {
  /**
   * Plain View because it is whatever container the group was merged into; the ConstraintLayout
   * here is groupTitleHolder, found as a descendant.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final LinearLayoutCompat groupHolder;

  @NonNull
  public final FilterItemRecyclerView groupItems;

  @NonNull
  public final TextView groupTextTitle;

  @NonNull
  public final ConstraintLayout groupTitleHolder;

  public FilterItemGroupBinding(@NonNull View rootView, @NonNull ImageView expandImage,
      @NonNull LinearLayoutCompat groupHolder, @NonNull FilterItemRecyclerView groupItems,
      @NonNull TextView groupTextTitle, @NonNull ConstraintLayout groupTitleHolder) {
    this.rootView = rootView;
    this.expandImage = expandImage;
    this.groupHolder = groupHolder;
    this.groupItems = groupItems;
    this.groupTextTitle = groupTextTitle;
    this.groupTitleHolder = groupTitleHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is refused before inflating the
    // merged layout.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout resource name, ds_component_filter_item_filter_group, differs from the class
    // name, so search for this name when editing the layout.
    inflater.inflate(R.layout.ds_component_filter_item_filter_group, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterItemGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order, expand image, holder, items, title, title holder, decides which ID is
      // reported when several views are missing.
      id = R.id.expand_image;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.group_holder;
      LinearLayoutCompat groupHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupHolder == null) {
        break missingId;
      }

      id = R.id.group_items;
      // A view with this ID that is not a FilterItemRecyclerView raises ClassCastException at this
      // assignment.
      FilterItemRecyclerView groupItems = ViewBindings.findChildViewById(rootView, id);
      if (groupItems == null) {
        break missingId;
      }

      id = R.id.group_text_title;
      TextView groupTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTextTitle == null) {
        break missingId;
      }

      // Looked up by ID like the others even though it may contain the title and expand image;
      // findChildViewById searches the whole subtree, not just direct children.
      id = R.id.group_title_holder;
      ConstraintLayout groupTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleHolder == null) {
        break missingId;
      }

      // All five references are final, so a binding built with one layout version cannot be
      // rebound to another root afterwards.
      return new FilterItemGroupBinding(rootView, expandImage, groupHolder, groupItems,
          groupTextTitle, groupTitleHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
