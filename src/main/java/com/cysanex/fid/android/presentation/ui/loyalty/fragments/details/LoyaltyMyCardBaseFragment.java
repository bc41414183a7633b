/*
 * Sets up dependency injection for LoyaltyMyCardFragment, which shows its UI through a view
 * binding of type VB. On attach it wraps the host context, creates the fragment component manager
 * once, and injects through LoyaltyMyCardFragmentComponent. getContext and the inflater return
 * that wrapper, which links inflation and lookups to the fragment component. Injection needs an
 * onAttach overload to run first, and the injected flag keeps it to one pass.
 */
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

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class LoyaltyMyCardBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext runs. After that it keeps the first wrapper, which
     * onAttach(Activity) compares with each new activity.
     */
    public ContextWrapper componentContext;

    /**
     * Captured with the wrapper. When true, getContext still returns the wrapper after the host
     * context is cleared.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile publication lets the fast path in componentManager skip the lock safely.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped to true before the component is called, so both onAttach overloads together inject
     * only once.
     */
    public boolean injected = false;

    /**
     * Takes a function of inflater, parent group and flag that returns the binding, and passes it
     * unchanged to the base class.
     */
    public LoyaltyMyCardBaseFragment(
     kotlin.jvm.functions.Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    @Override
    public final Object
    generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The null check makes this a one-time setup, so a different host context later does not
     * replace the wrapper or the flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Example: before the first attach the host context is null and the flag is false, so this
     * returns null. After detach with the flag true, the stored wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapped context, so views it inflates see the fragment
        // component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The lock is taken only while the field is null, and the re-check inside ensures a single
        // manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is the same one. Otherwise
        // it fails, which rejects a fragment reattached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to this fragment's entry point. The next cast throws
            // ClassCastException unless the instance is a LoyaltyMyCardFragment.
            LoyaltyMyCardFragmentComponent component = (LoyaltyMyCardFragmentComponent) generatedComponent();
            LoyaltyMyCardFragment my = (LoyaltyMyCardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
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
