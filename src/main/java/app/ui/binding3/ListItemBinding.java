/*
 * Holds the LinearLayout root of list_layout together with a ListItemRecyclerView and a footer
 * TextView. bind finds the list under R.id.item_list and the text under R.id.footerText, in that
 * order, and throws naming the first one missing. inflate adds only the building of the tree and
 * optional attachment.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by R.id.item_list, so its id and field name differ. The view carrying that id must be a
   * ListItemRecyclerView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListItemRecyclerView listView;

  @NonNull
  public final TextView footerText;

  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull ListItemRecyclerView listView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.listView = listView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached, and the caller must add getRoot()
    // to a parent itself.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked before footerText, so when both are absent only item_list is reported.
      id = R.id.item_list;
      ListItemRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException after both
      // children were found.
      return new ListItemBinding((LinearLayout) rootView, listView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
