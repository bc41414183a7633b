/*
 * Injects a widget-binding fragment from a Hilt fragment component once per instance. Attaching
 * builds a wrapper over the host context. inject then gets the component through a lazily created
 * FragmentComponentManager, casts it to OrderLoyaltyCardsBottomSheetInjector and passes this
 * fragment in as an OrderLoyaltyCardsBottomSheetDialogFragment. getContext and onGetLayoutInflater
 * return wrapped contexts, and the default ViewModel factory is wrapped by Hilt's fragment
 * factory.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class OrdersOfflineWidgetHiltBase<VB extends androidx.viewbinding.ViewBinding>
        extends BaseWidgetBindingFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Created by the first initializeComponentContext call and never cleared here, so every later
     * attach shares this one wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Filled once with the result of isFragmentGetContextFixDisabled when the wrapper is created.
     * While true, getContext returns the wrapper even after the superclass context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Volatile so the first, unsynchronized check in componentManager cannot observe a
     * half-initialized manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The binding creator, the binding getter and hasViewBinding all go unchanged to
     * BaseWidgetBindingFragment; this class adds no binding logic.
     */
    public OrdersOfflineWidgetHiltBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingCreator, Function1<? super View, ? extends VB> bindingGetter, boolean hasViewBinding) {
        super(bindingCreator, bindingGetter, hasViewBinding);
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
        // Example: with no wrapper built yet the flag is false, so a null superclass context gives
        // null. When the flag is true, the wrapper already exists, so initialization is a no-op
        // and that wrapper is returned.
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
     * Both onAttach overloads call this. The flag is raised before injecting, so only the first
     * call injects, even if it throws. A ClassCastException follows unless the instance is an
     * OrderLoyaltyCardsBottomSheetDialogFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OrderLoyaltyCardsBottomSheetInjector) generatedComponent())
                    .injectOrderLoyaltyCardsBottomSheet(
                            ((OrderLoyaltyCardsBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this)));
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
        // Unlike getContext, this builds a fresh wrapper on every call instead of reusing
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This returns a copy bound to the FragmentComponentManager.createContextWrapper context. The superclass inflater itself is left
        // unchanged.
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
        // Passes when no wrapper exists yet. Otherwise the saved wrapper must resolve to the
        // activity being attached, because initializeComponentContext will not replace it.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
