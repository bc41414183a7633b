/*
 * Hilt base for PhysicalStoreMapWrapperFragment, layered over ComposeFragment. When the fragment
 * is attached, it wraps the host context once and injects fields once through the fragment
 * component, whose manager componentManager creates lazily. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out that component-aware wrapper or factory, so views
 * and view models resolve against the same graph.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhysicalStoreMapWrapperFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
	/**
	 * Set on first attach or on the first non-null getContext call and never cleared, so a later
	 * attach must come from the same activity.
	 */
	private ContextWrapper componentContext;
	private boolean disableGetContextFix;
	private volatile FragmentComponentManager componentManager;
	
	private final Object componentManagerLock = new Object();
	
	private boolean injected = false;
	
	public Hilt_PhysicalStoreMapWrapperFragment() {
	}
	
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
		// Before initialization the fix flag is false, so a null platform context yields null;
		// once the flag has been read as disabled, the stored wrapper is returned even after
		// detach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}
	
	public void inject() {
		// Both onAttach overloads call inject; the flag keeps the second call from injecting the
		// fields again.
		if (!injected) {
			injected = true;
			((PhysicalStoreMapWrapperFragment_GeneratedInjector) generatedComponent()).injectPhysicalStoreMapWrapperFragment(
					UnsafeCasts.unsafeCast(this));
		}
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
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	
	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			// Double-checked locking: the volatile read skips the lock once the manager is set,
			// and the inner check stops two threads from each creating a manager.
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
	
	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		ContextWrapper wrapper = componentContext;
		// Fails when the stored wrapper belongs to another activity, because the injected objects
		// would still come from the old one.
		Preconditions.checkState(
				wrapper == null ||
						FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
