/*
 * Binds the default toolbar layout to typed fields: a Toolbar root holding back, delete,
 * search-reset and scan ImageButtons, a search EditText and a title TextView. inflate creates the
 * tree and passes its root to bind, which finds the six children by id in a fixed order and throws
 * on the first one missing. The root is bound twice, once as the private root returned by getRoot
 * and once as the public toolbarHomeAccount field, so both refer to the same Toolbar.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton buttonToolbarHomeAccountBack;

  @NonNull
  public final ImageButton buttonToolbarHomeAccountDelete;

  @NonNull
  public final ImageButton buttonToolbarHomeAccountSearchReset;

  @NonNull
  public final EditText editToolbarHomeAccountSearch;

  @NonNull
  public final ImageButton searchBarScanButton;

  @NonNull
  public final TextView textToolbarHomeAccountTitle;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final Toolbar toolbarHomeAccount;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ToolbarDefaultBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton buttonToolbarHomeAccountBack,
      @NonNull ImageButton buttonToolbarHomeAccountDelete,
      @NonNull ImageButton buttonToolbarHomeAccountSearchReset,
      @NonNull EditText editToolbarHomeAccountSearch, @NonNull ImageButton searchBarScanButton,
      @NonNull TextView textToolbarHomeAccountTitle, @NonNull Toolbar toolbarHomeAccount) {
    this.rootView = rootView;
    this.buttonToolbarHomeAccountBack = buttonToolbarHomeAccountBack;
    this.buttonToolbarHomeAccountDelete = buttonToolbarHomeAccountDelete;
    this.buttonToolbarHomeAccountSearchReset = buttonToolbarHomeAccountSearchReset;
    this.editToolbarHomeAccountSearch = editToolbarHomeAccountSearch;
    this.searchBarScanButton = searchBarScanButton;
    this.textToolbarHomeAccountTitle = textToolbarHomeAccountTitle;
    this.toolbarHomeAccount = toolbarHomeAccount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent; the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDefaultBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks to the error path. If both the delete
    // button and the title were missing, only the delete button's id would be reported.
    missingId: {
      id = R.id.button_toolbar_home_account_back;
      ImageButton buttonToolbarHomeAccountBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarHomeAccountBack == null) {
        break missingId;
      }

      id = R.id.button_toolbar_home_account_delete;
      ImageButton buttonToolbarHomeAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarHomeAccountDelete == null) {
        break missingId;
      }

      id = R.id.button_toolbar_home_account_search_reset;
      ImageButton buttonToolbarHomeAccountSearchReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarHomeAccountSearchReset == null) {
        break missingId;
      }

      id = R.id.edit_toolbar_home_account_search;
      // The generic lookup result is taken as an EditText, so a view with this id but of another
      // class throws ClassCastException rather than the missing-view error.
      EditText editToolbarHomeAccountSearch = ViewBindings.findChildViewById(rootView, id);
      if (editToolbarHomeAccountSearch == null) {
        break missingId;
      }

      id = R.id.search_bar_scan_button;
      ImageButton searchBarScanButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarScanButton == null) {
        break missingId;
      }

      id = R.id.text_toolbar_home_account_title;
      TextView textToolbarHomeAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarHomeAccountTitle == null) {
        break missingId;
      }

      // The toolbar field is the root itself and is not searched for among the children; this cast
      // throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbarHomeAccount = (Toolbar) rootView;

      return new ToolbarDefaultBinding((Toolbar) rootView, buttonToolbarHomeAccountBack,
          buttonToolbarHomeAccountDelete, buttonToolbarHomeAccountSearchReset,
          editToolbarHomeAccountSearch, searchBarScanButton, textToolbarHomeAccountTitle,
          toolbarHomeAccount);
    }
    // getResourceName yields a name ending in something like id/search_bar_scan_button, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
