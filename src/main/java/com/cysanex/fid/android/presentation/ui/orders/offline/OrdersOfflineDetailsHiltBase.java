/*
 * Gives the offline order details fragment a Hilt fragment component and injects it once on
 * attach. The first attach wraps the host context. inject then asks the lazily created
 * FragmentComponentManager for its component, casts it to OrdersOfflineDetailsInjector and passes
 * this fragment in as an OrdersOfflineDetailsFragment. The wrapper, the manager and the injected
 * flag live per instance, and the ViewModel default factory is routed through Hilt's fragment
 * factory.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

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

public abstract class OrdersOfflineDetailsHiltBase<VB extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Built on the first initializeComponentContext call and kept afterwards. This class never
     * resets it, so any re-attach works with the original wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Computed once alongside componentContext from isFragmentGetContextFixDisabled. A true value
     * lets getContext return the wrapper even while the superclass context is null.
     */
    public boolean hasHiltContext;
    /**
     * The unlocked first check in componentManager relies on this being volatile to see a fully
     * built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OrdersOfflineDetailsHiltBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingCreator) {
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
        // Before initialization the flag is false, so a missing superclass context yields null. If
        // the flag is true, the wrapper already exists, the call below is a no-op and that wrapper
        // is returned.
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
     * Called from both onAttach overloads. Setting the flag first means only the first call
     * injects, even if that injection fails. The checked cast throws ClassCastException unless the
     * instance is an OrdersOfflineDetailsFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OrdersOfflineDetailsInjector) generatedComponent())
                    .injectOrdersOfflineDetails(
                            ((OrdersOfflineDetailsFragment) UnsafeCasts.unsafeCast(this)));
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
        // cloneInContext gives a new inflater on the FragmentComponentManager.createContextWrapper context. The superclass inflater is not
        // modified.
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
        // With no wrapper yet (first attach) this passes. Otherwise the stored wrapper must lead
        // back to the same activity, since it is not rebuilt below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
