/*
 * Binds the holder_account_list_store_memo layout: a LinearLayout root with an ImageButton and a
 * TextView under it. Callers reach both views through the public final fields after inflate or
 * bind. bind checks the two ids in a fixed order and throws NullPointerException naming the first
 * one it cannot find, so a built instance never holds null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderAccountListStoreMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonAccountListStoreMemo;

  @NonNull
  public final TextView textAccountListStoreMemo;

  private HolderAccountListStoreMemoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonAccountListStoreMemo,
      @NonNull TextView textAccountListStoreMemo) {
    this.rootView = rootView;
    this.buttonAccountListStoreMemo = buttonAccountListStoreMemo;
    this.textAccountListStoreMemo = textAccountListStoreMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAccountListStoreMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAccountListStoreMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false returns the inflated LinearLayout itself,
    // not the parent. This keeps the bind call and its root cast valid. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_account_list_store_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAccountListStoreMemoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The button is looked up first, so when both ids are missing the error names
      // button_account_list_store_memo. Its cast assumes the view with that id is an ImageButton.
      ImageButton buttonAccountListStoreMemo = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.button_account_list_store_memo);
      if (buttonAccountListStoreMemo == null) {
        id = R.id.button_account_list_store_memo;
        break missingId;
      }

      TextView textAccountListStoreMemo = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_account_list_store_memo);
      if (textAccountListStoreMemo == null) {
        id = R.id.text_account_list_store_memo;
        break missingId;
      }

      // Both children have been found by this point. The root cast still throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new HolderAccountListStoreMemoBinding((LinearLayout) rootView,
          buttonAccountListStoreMemo, textAccountListStoreMemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
