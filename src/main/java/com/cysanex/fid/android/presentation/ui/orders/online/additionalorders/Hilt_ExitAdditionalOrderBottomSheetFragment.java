/*
 * Adds Hilt member injection to a BackDropComponent subclass. Attaching wraps the host context
 * once through FragmentComponentManager, then casts the lazily created component to
 * ExitAdditionalOrderBottomSheetFragment_GeneratedInjector and lets it inject this fragment.
 * Context setup has to precede injection; both are guarded so they happen once per instance even
 * when both onAttach overloads run. getContext, onGetLayoutInflater and the default ViewModel
 * factory are overridden to hand out the Hilt wrapper and a Hilt-aware factory instead of the
 * plain ones.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BackDropComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ExitAdditionalOrderBottomSheetFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
    /**
     * Holds the first wrapper for the lifetime of the instance; no code path resets it to null.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Only initializeComponentContext sets this, so while it is false and the base context is
     * null, getContext yields null.
     */
    private boolean disableGetContextFix;

    /**
     * Not reset on detach; a second attach of the same instance skips injection.
     */
    private boolean injected = false;

    /**
     * The binding inflater, the bindView function and the dismissible flag all pass unchanged to
     * BackDropComponent.
     */
    public Hilt_ExitAdditionalOrderBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater, Function1<? super View, ? extends VB> bindView, boolean dismissible) {
        super(bindingInflater, bindView, dismissible);
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses the same base context as the wrapper just built, so the flag is fixed at the
            // first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Once detached, returns null unless the get-context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With the fix disabled a detached fragment reaches this point, and the wrapper kept from
        // its earlier attach is returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to the context from FragmentComponentManager.createContextWrapper, so layouts never
        // inflate against the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Public and non-final so a subclass can supply its own manager; componentManager invokes it
     * at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily created with double-checked locking
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector call, so an exception from injection still counts as
            // injected.
            injected = true;
            // The cast fails with ClassCastException if the component does not implement
            // ExitAdditionalOrderBottomSheetFragment_GeneratedInjector.
            final ExitAdditionalOrderBottomSheetFragment_GeneratedInjector injector = (ExitAdditionalOrderBottomSheetFragment_GeneratedInjector) this.generatedComponent();
            injector.injectExitAdditionalOrderBottomSheetFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Detects re-attachment to another activity: when a wrapper exists, findActivity on it
        // must return this exact activity, or checkState throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes into DefaultViewModelFactories, and its result serves
        // ViewModel requests that do not name a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
