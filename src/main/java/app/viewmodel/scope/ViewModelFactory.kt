package app.viewmodel.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.extras.ViewModelExtras
import kotlin.reflect.KClass

/**
 * Implementation of [ViewModelProvider.Factory] that calls [ViewModelInstantiator] to instantiate
 * the [ViewModel].
 */
internal object ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Extras are ignored; the instance comes solely from ViewModelInstantiator using the Java
     * class.
     */
    override fun <T : ViewModel> d(
        modelClass: KClass<T>,
        extras: ViewModelExtras
    ): T = ViewModelInstantiator.createViewModel(modelClass.java)
}
