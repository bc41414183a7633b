package com.cysanex.fid.android.presentation.ui.coupons.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

/**
 * Base of CouponsListStoreToActivateFragment: injects it on attach and routes context, inflater
 * and view-model factory through the component manager.
 */
public abstract class HiltCouponsListStoreToActivateFragment extends BaseFragment implements pj.d_2 {
  /**
   * The cached component manager.
   */
  public volatile hj.g_2 componentManager;

  /**
   * Lock used to guard the caching of {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether this fragment has been injected or not.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  @Override
  public Context getContext() {
    // Before attach, unless disableGetContext is set, report no context rather than build
    // componentContext from a null base.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only fills a null componentContext, so the first base context fixes both fields for good.
      componentContext = hj.g_2.b(super.getContext(), this);
      disableGetContext = cj.a_2.a(super.getContext());
    }
  }

  /**
   * The component manager factory.
   */
  public hj.g_2 createComponentManager() {
    return new hj.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @K_2
  @i.i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    // Checked ahead of initializeComponentContext, which would silently keep a componentContext
    // made for an earlier activity.
    pj.f_2.d(
        wrapper == null || hj.g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Both onAttach overloads get here; the injected flag makes the second call do nothing.
    inject();
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Flag set before injecting, so an injector exception still leaves the fragment marked and
      // it is not retried.
      injected = true;
      CouponsListStoreToActivateFragmentInjector injector =
          (CouponsListStoreToActivateFragmentInjector) generatedComponent();
      CouponsListStoreToActivateFragment fragment = (CouponsListStoreToActivateFragment) pj.i_2.a(this);
      injector.injectCouponsListStoreToActivateFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to hj.g_2.c's result, not the inflater from super.
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }

  @Override
  public final hj.g_2 componentManager() {
    // Double-checked locking on a volatile field: concurrent calls still create just one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
