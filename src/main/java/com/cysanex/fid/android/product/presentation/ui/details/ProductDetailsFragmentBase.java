package com.cysanex.fid.android.product.presentation.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

/**
 * Base for the product details screen that wires the context, view model factory and the navigator
 * and tracking fields.
 */
public abstract class ProductDetailsFragmentBase extends BaseFragment implements pj.d_2 {
    public ContextWrapper componentContext;
    public boolean contextWrapDisabled;

    public volatile g_2 cachedComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, so a context change after that is ignored here.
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
     * The flag is set before the call, so the two onAttach overloads never inject twice, and an
     * injection that throws is not retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProductDetailsComponent2) generatedComponent()).inject(((ProductDetailsFragment) pj.i_2.a(this)));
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
        // The clone keeps the fragment's inflater settings but inflates with the context from
        // g_2.c.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final g_2 componentManager() {
        // volatile plus the lock ensures concurrent callers all get the one manager created first.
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
        // Captured before initializeComponentContext, so null marks a first attach and anything
        // else must map back to the same activity.
        ContextWrapper contextWrapper = componentContext;
        pj.f_2.d(
                contextWrapper == null || g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
