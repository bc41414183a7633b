package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;
import i.i_2;

/**
 * Only LoyaltyMyCardFragment may extend this class, because inject() casts this to that type and
 * any other subclass throws on attach.
 */
public abstract class LoyaltyMyCardBaseFragment<VB extends O3.b_2> extends BaseViewBindingFragment<VB>
        implements pj.d_2 {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile hj.g_2 cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * viewBindingInflater is passed unchanged to BaseViewBindingFragment, and VB is the binding
     * type it yields.
     */
    public LoyaltyMyCardBaseFragment(
     Qj.n_2<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object
    generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This does nothing once componentContext is set, so a repeat call cannot replace the context
     * or the flag taken at first use.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = hj.g_2.b(super.getContext(), this);
            disableGetContextFix = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The parent context is absent until attach. When disableGetContextFix is false this
        // returns null instead of creating componentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(hj.g_2.c(layoutInflater, this));
    }

    @Override
    public final hj.g_2 componentManager() {
        // The volatile read lets callers avoid the lock after the first creation. The recheck
        // under the lock ensures createComponentManager() runs once.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public hj.g_2 createComponentManager() {
        return new hj.g_2(this);
    }

    @Override
    @K_2
    @i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext(), so a repeated attach can be compared with
        // the context from the earlier one. Null means none came before.
        ContextWrapper wrappedContext = componentContext;
        pj.f_2.d(
                wrappedContext == null
                        || hj.g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Reached from both onAttach overloads. Setting injected first limits injection to a
        // single run.
        if (!injected) {
            injected = true;
            LoyaltyMyCardFragmentComponent component = (LoyaltyMyCardFragmentComponent) generatedComponent();
            LoyaltyMyCardFragment my = (LoyaltyMyCardFragment) pj.i_2.a(this);
            component.injectLoyaltyMyCardFragment(my);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
