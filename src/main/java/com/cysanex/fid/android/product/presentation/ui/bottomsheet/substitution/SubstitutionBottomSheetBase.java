package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution;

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

/**
 * Base for the substitution bottom sheet that wires the fragment's context, view model factory and
 * field injection; subclasses supply only the view binding.
 */
public abstract class SubstitutionBottomSheetBase<VB extends O3.b_2> extends BaseWidgetBindingFragment<VB> implements pj.d_2 {
    public ContextWrapper componentContext;
    public boolean contextWrapDisabled;

    public volatile g_2 cachedComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SubstitutionBottomSheetBase(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater,
                                       Function1<? super View, ? extends VB> viewBindingFactory,
                                       boolean isFullScreen) {
        super(inflater, viewBindingFactory, isFullScreen);
    }

    /**
     * Runs its body at most once per instance, so later attaches keep the first wrapper, and
     * contextWrapDisabled keeps the value read from that same context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextWrapDisabled = cj.a_2.a(super.getContext());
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
        // Once detached, report no context unless the fix is disabled.
        if (super.getContext() == null && !contextWrapDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the call, so onAttach(Context) and onAttach(Activity) both firing
     * injects only once; a failed injection is not retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SubstitutionBottomSheetComponent) generatedComponent()).inject(((SubstitutionBottomSheetFragment) pj.i_2.a(this)));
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
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflaterSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(layoutInflaterSavedInstanceState);
        // Views inflated through the returned inflater get the context from g_2.c instead of the
        // plain fragment context.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked locking; volatile lets other threads see a manager published under the
        // lock, so at most one is ever created.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @K_2
    @i.i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext so the check compares against the previous
        // attach; null means this is the first attach.
        ContextWrapper contextWrapper = componentContext;
        pj.f_2.d(
                contextWrapper == null || g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
