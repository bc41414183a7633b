package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex;

import Qj.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import kotlin.jvm.functions.Function1;

import pj.f_2;
import pj.i_2;

/**
 * Base for ValidationDallaBexStoreFragment. inject() casts to that class, so it is the only
 * intended subclass.
 */
public abstract class HiltValidationDallaBexStoreFragment<VB extends O3.b_2> extends BaseWidgetBindingFragment<VB> implements pj.d_2 {
    public ContextWrapper componentContext;
    public volatile g_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean hasHostContext;
    public boolean injected;

    @Override
    @K_2
    @i.i_2
    public void onAttach(Activity activity) {
        // super.onAttach must run first so super.getContext() is available when
        // initializeComponentContext reads it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This passes on the first attach, when componentContext is still null, or on re-attach to
        // the same activity. The first wrapped context is never swapped.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The body runs only once, so componentContext and hasHostContext reflect the first
        // attach.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.hasHostContext = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked locking: volatile makes the unlocked read safe, and the locked recheck
        // keeps createComponentManager to one call.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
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
        // Null only when no context exists now and none was recorded. Otherwise it returns the
        // cached, lazily created context.
        if (super.getContext() == null && !this.hasHostContext) {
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
        if (this.injected) {
            return;
        }
        // The flag is set before injecting because both onAttach overloads call inject. A throw
        // during injection leaves it set, so there is no retry.
        this.injected = true;
        ((ValidationDallaBexStoreFragmentComponent) generatedComponent()).injectValidationDallaBexStoreFragment((ValidationDallaBexStoreFragment) i_2.a(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated through the clone get the returned context.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The arguments are passed unchanged to BaseWidgetBindingFragment. No injection happens here;
     * it waits for onAttach.
     */
    public HiltValidationDallaBexStoreFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> viewBinder, boolean flag) {
        super(viewBindingInflater, viewBinder, flag);
    }
}
