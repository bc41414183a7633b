/*
 * Wraps fragment_customer_service_card, whose FrameLayout root holds one CustomerServiceCardView
 * found under R.id.serviceCard. inflate creates the tree, and bind checks for that child,
 * returning the binding or throwing with the missing id's name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.presentation.components.service.CustomerServiceCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CustomerServiceCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by R.id.serviceCard. The view carrying that id must be a CustomerServiceCardView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomerServiceCardView serviceCardView;

  public CustomerServiceCardBinding(@NonNull FrameLayout rootView,
      @NonNull CustomerServiceCardView serviceCardView) {
    this.rootView = rootView;
    this.serviceCardView = serviceCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only inflate ties this class to fragment_customer_service_card; bind accepts any tree whose
    // root is a FrameLayout and contains the serviceCard id.
    View root = inflater.inflate(R.layout.fragment_customer_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.serviceCard;
      CustomerServiceCardView serviceCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CustomerServiceCardBinding((FrameLayout) rootView, serviceCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
