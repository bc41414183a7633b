/*
 * Gives callers typed access to the bar_code_card layout: a root LinearLayout holding one
 * BarCodeCardView. inflate builds the tree without attaching it through the inflater, optionally
 * adds it to the parent, and then calls bind. bind looks up the single child by id and builds the
 * holder, failing with the missing id's resource name when the card is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.components.loyalty.BarCodeCardView;

public final class BarCodeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BarCodeCardView barCodeCard;

  public BarCodeCardBinding(@NonNull LinearLayout root, @NonNull BarCodeCardView barCodeCard) {
    this.root = root;
    this.barCodeCard = barCodeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BarCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.bar_code_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarCodeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bar_code_card;
      BarCodeCardView barCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (barCodeCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BarCodeCardBinding((LinearLayout) rootView, barCodeCard);
    }
    // Reached only when the card lookup failed, so id still holds R.id.bar_code_card and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
