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

import d00.g_2;

import i.k0_2;

import i20.n_2;

import kotlin.jvm.functions.Function1;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import pc.b_2;

import yz.a_2;

/**
 * Bottom-sheet variant of the Hilt base over BackDropComponent. The constructor forwards the
 * binding inflater, the bind-view function and the dismissible flag unchanged.
 */
public abstract class Hilt_ExitAdditionalOrderBottomSheetFragment<VB extends b_2> extends BackDropComponent<VB> implements d_2 {
    private ContextWrapper componentContext;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_ExitAdditionalOrderBottomSheetFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater, Function1<? super View, ? extends VB> bindView, boolean dismissible) {
        super(bindingInflater, bindView, dismissible);
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        // The superclass attach must come first, because initializeComponentContext reads
        // super.getContext() and needs it non-null.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * This is guarded by componentContext being null, so the wrapper and the get-context flag are
     * computed once per instance.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    // Once detached, returns null unless the get-context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone bound to the context from g_2.c, so layouts never
        // inflate against the plain host context.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    // Lazily created with double-checked locking
    @Override
    public final g_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The injected flag flips before the call, so a second attach skips injection, even if the
     * first injection threw.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            final ExitAdditionalOrderBottomSheetFragment_GeneratedInjector injector = (ExitAdditionalOrderBottomSheetFragment_GeneratedInjector) this.generatedComponent();
            injector.injectExitAdditionalOrderBottomSheetFragment(i_2.a(this));
        }
    }

    @Override
    @i.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A null stored context means this is the first attach. Otherwise the activity must match
        // the one reached from the stored context.
        f_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
