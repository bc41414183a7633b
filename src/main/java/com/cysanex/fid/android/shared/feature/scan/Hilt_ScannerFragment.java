/*
 * Hilt base for ScannerFragment, generic over the view-binding type and built on BaseFragment, to
 * which it forwards the binding inflater unchanged. On attach it creates the component-aware
 * context once and calls inject, which fills the fragment's fields once through the fragment
 * component. componentManager builds that component's manager lazily and thread-safely, and
 * getContext, onGetLayoutInflater and the default ViewModel factory all expose it.
 */
package com.cysanex.fid.android.shared.feature.scan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ScannerFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
	private ContextWrapper componentContext;
	private boolean disableGetContextFix;
	private volatile FragmentComponentManager componentManager;
	
	private final Object componentManagerLock = new Object();
	
	private boolean injected = false;
	
	/**
	 * The function takes a LayoutInflater, a parent ViewGroup and a Boolean and returns VB; it is
	 * handed to BaseFragment as is.
	 */
	public Hilt_ScannerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
		super(bindingInflater);
	}
	
	private void initializeComponentContext() {
		if (componentContext == null) {
			// Both fields are filled together only once; later calls, including those from
			// getContext, keep the first wrapper and flag.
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
		// Returning null while the platform context is null matches an unattached Fragment. With
		// the fix disabled, the saved wrapper is still returned after detach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Combines the superclass factory with Hilt's, so view models requested here can receive
		// injected dependencies.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}
	
	public void inject() {
		if (!injected) {
			injected = true;
			((ScannerFragment_GeneratedInjector) generatedComponent()).injectScannerFragment(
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
		// Attaching to a different activity than the stored wrapper's fails fast, since the
		// wrapper and injected fields are tied to the first host.
		Preconditions.checkState(
				wrapper == null ||
						FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}
