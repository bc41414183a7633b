/*
 * Gives typed access to the views of the fragment_account_list_store_memo_empty layout, so callers
 * do not have to look up each id again. Both inflate overloads end in bind. bind finds one Button,
 * one ImageView and three TextViews under their ids, casts the root to NestedScrollView and only
 * then calls the private constructor. Because no other path builds an instance, every field of a
 * returned binding is non-null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountListStoreMemoEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonEmptyView;

  @NonNull
  public final ImageView imageViewEmptyIcon;

  @NonNull
  public final TextView textViewEmptyMessage;

  @NonNull
  public final TextView textViewEmptyMessageBold;

  @NonNull
  public final TextView textViewEmptyTitle;

  /**
   * Stores the views exactly as passed and checks nothing itself; it is private because bind is
   * the only caller and has already rejected every null.
   */
  private FragmentAccountListStoreMemoEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonEmptyView, @NonNull ImageView imageViewEmptyIcon,
      @NonNull TextView textViewEmptyMessage, @NonNull TextView textViewEmptyMessageBold,
      @NonNull TextView textViewEmptyTitle) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
    this.imageViewEmptyIcon = imageViewEmptyIcon;
    this.textViewEmptyMessage = textViewEmptyMessage;
    this.textViewEmptyMessageBold = textViewEmptyMessageBold;
    this.textViewEmptyTitle = textViewEmptyTitle;
  }

  /**
   * The NestedScrollView return type narrows the View that ViewBinding declares, so callers get
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListStoreMemoEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListStoreMemoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_account_list_store_memo_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListStoreMemoEmptyBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button_empty_view;
      Button buttonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.image_view_empty_icon;
      ImageView imageViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.text_view_empty_message;
      TextView textViewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_view_empty_message_bold;
      TextView textViewEmptyMessageBold = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyMessageBold == null) {
        break missingId;
      }

      id = R.id.text_view_empty_title;
      TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, and that can
      // only happen after all five lookups have succeeded.
      return new FragmentAccountListStoreMemoEmptyBinding((NestedScrollView) rootView,
          buttonEmptyView, imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyMessageBold,
          textViewEmptyTitle);
    }
    // id still holds the value whose lookup returned null. getResourceName turns it into the
    // package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
