package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import O3.b_2;

import Qj.n_2;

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

/**
 * Base for PrimeFidFragment. It builds its component lazily and injects it once on attach.
 * inject() casts to PrimeFidFragment, so the subclass must be that type.
 */
public abstract class BaseHiltBonusFragment<VB extends b_2> extends BaseViewBindingFragment<VB> implements d_2 {
    public volatile g_2 componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public boolean injected = false;

    public BaseHiltBonusFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    /**
     * A non-null componentContext skips this, so a later attach keeps the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.contextInitialized = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked locking. The field is volatile, so a reader that sees it non-null also
        // sees a fully built manager, and the lock lets only one be created.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and contextInitialized is still false.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call, so when both onAttach overloads run, injection happens
        // once.
        if (!this.injected) {
            this.injected = true;
            ((PrimeFidFragmentComponent) generatedComponent()).injectPrimeFidFragment((PrimeFidFragment) i_2.a(this));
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
    @K_2
    @i.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when an earlier attach wrapped a different activity. An instance must not be
        // reattached to a new activity.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated here use the context g_2.c returns for this
        // fragment.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }
}
