package com.cysanex.fid.android.presentation.ui.orders.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import pj.d_2;
import pj.f_2;
import pj.i_2;

import Qj.n_2;

/**
 * inject() casts this to WithdrawalOrderDriveFragment, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class LegacyOrdersHiltBaseFragment<VB extends O3.b_2>
        extends BaseViewBindingFragment<VB>
        implements d_2 {

    public ContextWrapper componentContext;

    public boolean hasHiltContext;
    public volatile g_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before injection runs, so the two onAttach overloads inject at most once and a
     * failed injection is never retried.
     */
    public boolean injected = false;

    public LegacyOrdersHiltBaseFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingCreator) {
        super(bindingCreator);
    }

    /**
     * The body runs only while componentContext is null, so the wrapper and hasHiltContext are
     * fixed at the first attach and kept afterwards.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            hasHiltContext = cj.a_2.a(super.getContext());
        }
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While hasHiltContext is false, a missing base context yields null. Once it is true, the
        // cached wrapper is returned even after super.getContext() goes null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models this wrapper does
        // not create.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawalOrderDriveFragmentInjector) generatedComponent())
                    .injectWithdrawalOrderDriveFragment(
                            ((WithdrawalOrderDriveFragment) i_2.a(this)));
        }
    }

    @i.i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When both onAttach overloads run for one attach, the null check and the injected flag
        // make the second call a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the superclass inflater unchanged. Views inflated through the copy
        // get the context from g_2.c.
        return inflater.cloneInContext(
                g_2.c(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final g_2 componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    // createComponentManager() is public and may be overridden. It runs at most
                    // once per instance unless it returns null.
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    @K_2
    @i.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity.
        ContextWrapper wrapper = componentContext;
        f_2.d(
                wrapper == null || g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
