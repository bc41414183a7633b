/*
 * Wraps the activity_coupon layout so its ScrollView root and two CouponComponent children can be
 * reached as typed final fields. A caller either inflates the layout through one of the inflate
 * overloads, which always end in bind, or passes an already inflated view straight to bind. bind
 * resolves both children before it constructs the object, so an instance exists only when every
 * field is filled, and a missing child raises an exception instead.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CouponComponent;
import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

/**
 * Use this util class to load the xml layout resource (activity_coupon.xml) file in demo module.<br><br>
 * Usage sample:
 * <pre>
 *   CouponActivityBinding coupon = CouponActivityBinding.inflate(getLayoutInflater());
 *   setContentView(coupon.getRoot());
 * </pre>
 *
 */
public final class CouponActivityBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the given view to ScrollView, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CouponComponent couponButton;

  @NonNull
  public final CouponComponent couponNoButton;

  public CouponActivityBinding(@NonNull ScrollView rootView, @NonNull CouponComponent couponButton,
      @NonNull CouponComponent couponNoButton) {
    this.rootView = rootView;
    this.couponButton = couponButton;
    this.couponNoButton = couponNoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params; attaching is done on the next lines. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.coupon_button_component;
      CouponComponent couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.coupon_no_button_component;
      CouponComponent couponNoButton = ViewBindings.findChildViewById(rootView, id);
      if (couponNoButton == null) {
        break missingId;
      }

      return new CouponActivityBinding((ScrollView) rootView, couponButton, couponNoButton);
    }
    // This is reached only by a break, so id still holds the ID whose lookup failed.
    // getResourceName turns that ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
