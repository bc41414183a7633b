/*
 * Wraps the inflated date-item layout in an object that holds its root LinearLayout and one
 * required text view. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks the
 * text view up by id, and if it is absent it throws a NullPointerException naming that id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.cysanex.fid.android.R;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoyaltyHistoryDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView listChild;

  private FragmentLoyaltyHistoryDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView listChild) {
    this.rootView = rootView;
    this.listChild = listChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyHistoryDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyHistoryDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the new view itself rather than
    // the parent, while parent still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_loyalty_history_date_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyHistoryDateItemBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      AppCompatTextView listChild = ViewBindings.findChildViewById(rootView, R.id.list_child);
      if (listChild == null) {
        id = R.id.list_child;
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentLoyaltyHistoryDateItemBinding((LinearLayout) rootView, listChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
