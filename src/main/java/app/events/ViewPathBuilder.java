/*
 * Builds a selector-style path for a view. It recurses from the topmost ancestor down and writes
 * one segment per view, in the form ">ClassName:eq(n)#resourceName". The n counts only earlier
 * siblings that `tree.isIgnored` does not skip. Inside a `RecyclerView`, n is the adapter position
 * instead. `appendSegment` writes "[root]" for a view whose class name ends in DecorView.
 */
package app.events;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public final class ViewPathBuilder {

  @NonNull public final CardClientModule tree;

  public ViewPathBuilder(@NonNull CardClientModule tree) {
    this.tree = tree;
  }

  public final void appendPath(@NonNull View view, @NonNull StringBuilder path) {
    // Recursion stops at a view whose parent is not a `ViewGroup`, or whose class string ends in
    // DecorView. That top view writes nothing, so the path begins with '>' before the first
    // segment below it.
    if (view.getParent() instanceof ViewGroup && !view.getClass().toString().endsWith("DecorView")) {
      ViewGroup originalParent = (ViewGroup)view.getParent();
      this.appendPath(originalParent, path);
      this.appendSegment(view, path, true);
    }
  }

  public final void appendSegment(@NonNull View view, @NonNull StringBuilder path, boolean addSeparator) {
    ViewGroup originalParent;
    if (view.getClass().toString().endsWith("DecorView")) {
      path.append("[root]");
    } else {
      if (!(view.getParent() instanceof ViewGroup)) {
        return;
      }

      originalParent = (ViewGroup)view.getParent();
      int indexInModifiedTree = 0;

      int i = 0;
      int childCount = originalParent.getChildCount();

      for (; i < childCount; ++i) {
        View child = originalParent.getChildAt(i);
        if (child == view) {
          break;
        }

        // For example, with siblings [A, B (ignored), C, view], A and C are counted, giving index
        // 2 and ":eq(2)".
        if (!this.tree.isIgnored(child, originalParent)) {
          ++indexInModifiedTree;
        }
      }

      // The view was not found among its parent's children.
      if (i >= childCount) {
        indexInModifiedTree = -1;
      }

      String eqSelector;
      // An index of -1 appends nothing, not even the separator.
      if (indexInModifiedTree != -1) {
        if (addSeparator) {
          path.append('>');
        }

        path.append(view.getClass().getSimpleName());
        String resourceName = ViewIdUtils.getResourceName(view, "");
        // Inside a `RecyclerView`, the adapter position replaces the counted index, so the
        // selector follows the data item rather than the recycled child slot.
        if (originalParent instanceof RecyclerView) {
          eqSelector = String.format(Locale.getDefault(), ":eq(%d)", ((RecyclerView)originalParent).getChildAdapterPosition(view));
        } else {
          eqSelector = String.format(Locale.getDefault(), ":eq(%d)", indexInModifiedTree);
        }

        path.append(eqSelector);
        // `getResourceName` returns "" when the id has no entry. The '#' part is skipped whenever
        // `q_2.d` returns true for the name.
        if (!com.solraren.android.core.utils.q_2.d(resourceName)) {
          path.append('#').append(resourceName);
        }
      }
    }
  }
}
