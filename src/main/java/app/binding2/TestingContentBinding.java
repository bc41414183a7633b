/*
 * Binds the fragment_testing_content layout, whose root view is the RecyclerView itself, so bind
 * does no child lookup and only checks and casts the given view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

/**
 * Use this util class to load the xml layout resource (fragment_testing_content.xml) file in demo module.<br><br>
 * Usage sample:
 * <pre>
 * TestingContentBinding.inflate(inflater)
 * </pre>
 *
 */
public final class TestingContentBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * This refers to the same object as rootView, because bind casts the one root view and passes it
   * for both constructor parameters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public TestingContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_testing_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestingContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a RecyclerView, before any binding is
    // created.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new TestingContentBinding((RecyclerView) rootView, recyclerView);
  }
}
