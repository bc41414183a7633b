package app.viewmodel.scope

import androidx.lifecycle.ViewModel as h0_2
import androidx.lifecycle.ViewModelProvider as j0_2
import app.viewmodel.extras.ViewModelExtras
import kotlin.reflect.KClass

/**
 * Implementation of [j0_2.Factory] that calls [ViewModelInstantiator] to instantiate
 * the [h0_2].
 */
internal object ViewModelFactory : j0_2.Factory {

    /**
     * Extras are ignored; the instance comes solely from ViewModelInstantiator using the Java
     * class.
     */
    override fun <T : h0_2> d(
        modelClass: KClass<T>,
        extras: ViewModelExtras
    ): T = ViewModelInstantiator.createViewModel(modelClass.java)
}
