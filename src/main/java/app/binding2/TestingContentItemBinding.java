/*
 * Binds the testing_content_item layout, a LinearLayout root with two TextView children, into a
 * holder with a final field for each child. Both inflate overloads end in bind, which finds
 * content and then item_number below the root. It constructs the binding only when both views
 * exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

/**
 * Use this util class to load the xml layout resource (testing_content_item.xml) in demo module.<br><br>
 * Usage sample:
 * <pre>
 * TestingContentItemBinding.inflate(inflater)
 * </pre>
 *
 */
public final class TestingContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView itemNumber;

  public TestingContentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.content = content;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestingContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestingContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the method can always return the root. parent,
    // when given, supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.testing_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestingContentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // If both IDs are absent, the exception names content, because its lookup runs first.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      return new TestingContentItemBinding((LinearLayout) rootView, content, itemNumber);
    }
    // id is the ID whose lookup failed, and getResourceName turns it into package:id/entry text. A
    // layout missing item_number therefore reports that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
