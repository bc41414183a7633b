package com.cysanex.fid.android.presentation.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.x1_2;

import d00.g_2;

import i.k0_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import yz.a_2;

public abstract class Hilt_HomePageFragment extends Fragment implements d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_HomePageFragment() {
  }

  public Hilt_HomePageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * This is a no-op once a wrapper exists, so the first attach fixes the context for the
   * fragment's lifetime.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @i.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;

    // This holds on first attach or on reattaching to the same activity. Any other activity fails
    // the check, because retained fragments are not supported.
    f_2.d(wrapper == null || g_2.d(wrapper) == activity, 
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the flag is set. With the flag set, the wrapper
    // from the previous attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // The flag is set before the call, so the second onAttach overload does not inject the fields
    // again.
    if (!injected) {
      injected = true;
      HomePageFragment_GeneratedInjector injector = ((HomePageFragment_GeneratedInjector) generatedComponent());
      HomePageFragment fragment = (HomePageFragment) i_2.a(this);

      injector.injectHomePageFragment(fragment);
    }
  }

  @Override
  public x1_2.c_2 getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.b(
              this,
              super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final g_2 componentManager() {
    // The manager is created lazily, exactly once. The outer check avoids the lock after creation,
    // and volatile makes the finished instance visible.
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
