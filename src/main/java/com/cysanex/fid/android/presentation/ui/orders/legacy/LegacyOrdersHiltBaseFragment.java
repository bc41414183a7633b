/*
 * Attaches a view-binding fragment to a Hilt fragment component and injects it once. On attach it
 * wraps the host context. inject then takes the component from a lazily built
 * FragmentComponentManager, casts it to WithdrawalOrderDriveFragmentInjector and passes this
 * fragment in as a WithdrawalOrderDriveFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and Hilt's fragment factory wraps the default ViewModel factory.
 */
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class LegacyOrdersHiltBaseFragment<VB extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Wrapper over the host context, built once by initializeComponentContext. Nothing in this
     * class clears it, so a later attach reuses the first one.
     */
    public ContextWrapper componentContext;

    /**
     * Set once, together with componentContext, from
     * FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext still returns
     * the wrapper after the superclass context becomes null.
     */
    public boolean hasHiltContext;
    /**
     * Volatile so the unlocked read in componentManager never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public LegacyOrdersHiltBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingCreator) {
        super(bindingCreator);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before the first attach the flag is false, so a null superclass context gives
        // null. With the flag true, componentContext already exists, so the call below does
        // nothing and the cached wrapper is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this. The flag is set before injecting, so later calls do
     * nothing even if injection threw. The instance must be a WithdrawalOrderDriveFragment or the
     * checked cast throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawalOrderDriveFragmentInjector) generatedComponent())
                    .injectWithdrawalOrderDriveFragment(
                            ((WithdrawalOrderDriveFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the superclass inflater unchanged. Views inflated through the copy
        // get the context from FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity.
        ContextWrapper wrapper = componentContext;
        // A first attach has no wrapper yet and passes. Later, the wrapper must belong to this
        // same activity, because initializeComponentContext will not rebuild it.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
