/*
 * Binds a card layout whose ConstraintLayout root holds one HubProductComponent, exposed as
 * catalogListCard. inflate creates the view tree, optionally attaches it, and defers to bind. bind
 * also serves views inflated elsewhere, and throws a NullPointerException naming the ID if the
 * card child is absent.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.catalogs.R;
import com.cysanex.fid.android.design.components.widgets.HubProductComponent;

public final class HolderMyCatalogsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HubProductComponent catalogListCard;

  private HolderMyCatalogsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HubProductComponent catalogListCard) {
    this.rootView = rootView;
    this.catalogListCard = catalogListCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyCatalogsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyCatalogsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps a single path for both cases. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.holder_my_catalogs_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyCatalogsCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child and leaves id set to that child for the
    // error message.
    missingId: {
      id = R.id.catalog_list_card;
      HubProductComponent catalogListCard = ViewBindings.findChildViewById(rootView, id);
      if (catalogListCard == null) {
        break missingId;
      }

      return new HolderMyCatalogsCardBinding((ConstraintLayout) rootView, catalogListCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
