/*
 * Binds the orders screen layout: a LinearLayout root that holds a Compose header, a ViewPager2
 * and a TabLayout. Inflation ends in bind, which takes the root itself as ordersFragmentView and
 * then looks up the three children in order. The first child that is missing stops the lookup, and
 * its resource name goes into the NullPointerException.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.fid.android.R;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ordersFragmentView;

  @NonNull
  public final ComposeView ordersHeader;

  @NonNull
  public final ViewPager2 pagerFragmentOrders;

  @NonNull
  public final TabLayout tabFragmentOrders;

  private FragmentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ordersFragmentView, @NonNull ComposeView ordersHeader,
      @NonNull ViewPager2 pagerFragmentOrders, @NonNull TabLayout tabFragmentOrders) {
    this.rootView = rootView;
    this.ordersFragmentView = ordersFragmentView;
    this.ordersHeader = ordersHeader;
    this.pagerFragmentOrders = pagerFragmentOrders;
    this.tabFragmentOrders = tabFragmentOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root, which bind
    // casts; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children, not the root itself.
      LinearLayout ordersFragmentView = (LinearLayout) rootView;
      // Here id is set before each lookup, so a break leaves it naming the view just searched. For
      // example, if orders_header is found but pager_fragment_orders is not, id holds
      // pager_fragment_orders when the block is left.
      id = R.id.orders_header;
      ComposeView ordersHeader = ViewBindings.findChildViewById(rootView, id);
      if (ordersHeader == null) {
        break missingId;
      }

      id = R.id.pager_fragment_orders;
      ViewPager2 pagerFragmentOrders = ViewBindings.findChildViewById(rootView, id);
      if (pagerFragmentOrders == null) {
        break missingId;
      }

      id = R.id.tab_fragment_orders;
      TabLayout tabFragmentOrders = ViewBindings.findChildViewById(rootView, id);
      if (tabFragmentOrders == null) {
        break missingId;
      }

      // This is reached only when all three children were found.
      return new FragmentOrdersBinding((LinearLayout) rootView, ordersFragmentView, ordersHeader,
          pagerFragmentOrders, tabFragmentOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
