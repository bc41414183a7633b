/*
 * Binds one suggestions section: a RecyclerView for the list and a TextView for its title, both
 * required under a ConstraintLayout root. inflate builds the tree from its layout and passes it to
 * bind. bind resolves the list first and the title second, and it constructs the binding only when
 * both exist, so a returned instance always holds both views.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.annotation.Nullable;

public final class HolderVerifyUserAddressSuggestionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the list view is located here; its adapter and layout manager are not set and must be
   * supplied by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TextView suggestionsTitle;

  public HolderVerifyUserAddressSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestionsList, @NonNull TextView suggestionsTitle) {
    this.rootView = rootView;
    this.suggestionsList = suggestionsList;
    this.suggestionsTitle = suggestionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderVerifyUserAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderVerifyUserAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are split: the parent only supplies layout params here, and addView
    // below runs only when requested.
    View root = inflater.inflate(R.layout.holder_verify_user_address_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderVerifyUserAddressSuggestionsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.holder_account_address_verification_suggestions_list;
      RecyclerView suggestionsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.holder_account_address_verification_suggestions_title_textview;
      TextView suggestionsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTitle == null) {
        break missingId;
      }

      return new HolderVerifyUserAddressSuggestionsBinding((ConstraintLayout) rootView,
          suggestionsList, suggestionsTitle);
    }
    // Example: with the list present and the title absent, id last holds the title's id, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
