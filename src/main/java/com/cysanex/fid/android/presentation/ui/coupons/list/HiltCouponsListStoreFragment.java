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
 * Base of CouponsListStoreFragment: injects it on attach and routes context, inflater and
 * view-model factory through the component manager.
 */
public abstract class HiltCouponsListStoreFragment extends BaseFragment implements pj.d_2 {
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
    // Without a base context, and unless disableGetContext is set, return null instead of building
    // componentContext.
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
      // Skipped once componentContext is set, so both fields stay as computed from the first base
      // context.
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
    // Must precede initializeComponentContext, which would keep a componentContext left over from
    // an earlier activity.
    pj.f_2.d(
        wrapper == null || hj.g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Reached from both onAttach overloads; the injected flag makes the later call a no-op.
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
      // Marked before injecting: a throwing injector leaves the flag set and injection is not
      // attempted again.
      injected = true;
      CouponsListStoreFragmentInjector injector =
          (CouponsListStoreFragmentInjector) generatedComponent();
      CouponsListStoreFragment fragment = (CouponsListStoreFragment) pj.i_2.a(this);
      injector.injectCouponsListStoreFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to hj.g_2.c's result rather than the plain inflater.
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }

  @Override
  public final hj.g_2 componentManager() {
    // Volatile read outside the lock, recheck inside, so at most one manager is created.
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
