/*
 * Gives typed access to the activity_current_offer layout: its LinearLayoutCompat root and a
 * single CurrentOfferComponent child. Both inflate overloads lead into bind, which checks for the
 * child before it builds the instance, so currentOffer is never left unset.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CurrentOfferComponent;
import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

/**
 * Util class responsible for loading the XML layout resource {@code activity_current_offer}
 * from the demo module.<br><br>
 * <p>Example usage sample:</p>
 * <pre><code>
 * CurrentOfferBinding binding = CurrentOfferBinding.inflate(inflater);
 * </code></pre>
 */
public final class CurrentOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CurrentOfferComponent currentOffer;

  public CurrentOfferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CurrentOfferComponent currentOffer) {
    this.rootView = rootView;
    this.currentOffer = currentOffer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies layout
    // params, and the addView call below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_current_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentOfferBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.current_offer;
      // findChildViewById searches beneath rootView and skips the root itself, so the root view is
      // never matched against current_offer.
      CurrentOfferComponent currentOffer = ViewBindings.findChildViewById(rootView, id);
      if (currentOffer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after the child lookup has already passed.
      return new CurrentOfferBinding((LinearLayoutCompat) rootView, currentOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
