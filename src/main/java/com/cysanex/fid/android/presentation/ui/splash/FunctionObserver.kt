package com.cysanex.fid.android.presentation.ui.splash

// Observer that forwards each value to a function and is compared by that function
internal class FunctionObserver(
  @kotlin.jvm.JvmField val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  override fun onChanged(value: Any?) {
      function(value)
  }

  override fun equals(other: Any?): Boolean {
      // Equal when both wrap the same function, so a fresh wrapper matches an observer registered
      // earlier.
      return if (other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
  }

  override fun getFunctionDelegate(): kotlin.Function<*> {
      return function
  }

  override fun hashCode(): kotlin.Int {
      // Kept consistent with equals.
      return getFunctionDelegate().hashCode()
  }

}
