/*
 * Adds dependency injection to the loyalty amount history fragment on top of
 * BaseViewBindingFragment. When the fragment attaches, initializeComponentContext builds one
 * context wrapper from the host context. inject then casts generatedComponent() to
 * LoyaltyAmountHistoryFragmentComponent and passes it the concrete fragment. The component comes
 * from a ComponentManager that is built lazily and cached in componentManagerCache. getContext
 * returns the cached wrapper instead of the host context whenever it returns non-null, and
 * onGetLayoutInflater clones the inflater around a fresh wrapper, so lookups through either path
 * see a wrapped context.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history;

import androidx.viewbinding.ViewBinding;

import functions.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import contextfix.ContextHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;

import annotation.AttachAnnotation;
import androidx.annotation.CallSuper;

import injection.GeneratedComponent;
import injection.Preconditions;
import injection.FragmentHelper;

public abstract class LoyaltyAmountHistoryFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
  /**
   * Written inside the lock but read outside it, which is why it is volatile: other threads must
   * see the finished manager, not a partly built one.
   */
  public volatile ComponentManager componentManagerCache;

  public final Object componentLock=new Object();

  /** Context wrapped by the component manager, created on first access. */
  public ContextWrapper componentContext;

  /**
   * Set only alongside componentContext, so it stays false until the first wrapper exists, and a
   * fragment that was never attached gets null from getContext.
   */
  public boolean disableGetContextFix;

  /**
   * Guards inject so the component call happens once, even though both onAttach overloads call
   * inject.
   */
  public boolean injected=false;

  public LoyaltyAmountHistoryFragmentBase(ViewBindingInflater<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> viewBindingInflater){
    super(viewBindingInflater);
  }

  /**
   * Nothing in this class resets componentContext, so the body runs once per instance and later
   * calls keep the first wrapper and the first flag value.
   */
  private void initializeComponentContext(){
    if(componentContext==null){
      componentContext=ComponentManager.createContextWrapper(super.getContext(),this);
      disableGetContextFix=ContextHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  public ComponentManager createComponentManager(){
    return new ComponentManager(this);
  }

  @Override

  public final Object generatedComponent(){
    return componentManager().generatedComponent();
  }

  @Override

  public Context getContext(){
    // While detached, null is returned unless the fix is disabled.
    if(super.getContext()==null&&!disableGetContextFix){
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    return  DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  public void inject(){
    if(!injected){
      injected=true;
      ((LoyaltyAmountHistoryFragmentComponent)generatedComponent()).injectLoyaltyAmountHistoryFragment(((LoyaltyAmountHistoryFragment)FragmentHelper.getFragment(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context){
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
    LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the inflater on each call and is not stored in
    // componentContext.
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater,this));
  }

  @Override

  public final ComponentManager componentManager(){
    // Created lazily with double-checked locking.
    if(componentManagerCache==null){
      synchronized(componentLock){
        if(componentManagerCache==null){
          componentManagerCache=createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @AttachAnnotation
  @CallSuper
  @Override
  public void onAttach(Activity activity){
    super.onAttach(activity);
    ContextWrapper wrappedContext=componentContext;
    // Example: the fragment is attached first to activity A and later to B. componentContext still
    // wraps A, so getActivity gives A, not B, and the check fails with this message.
    Preconditions.checkState(wrappedContext==null||ComponentManager.getActivity(wrappedContext)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not "+"be retained.");
    initializeComponentContext();
    inject();
  }
}
