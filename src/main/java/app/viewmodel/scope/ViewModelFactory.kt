package app.viewmodel.scope

import androidx.lifecycle.h0_2
import androidx.lifecycle.j0_2
import app.viewmodel.extras.ViewModelExtras
import kotlin.reflect.KClass

/**
 * Implementation of [j0_2.c_2] that calls [ViewModelInstantiator] to instantiate
 * the [h0_2].
 */
internal object ViewModelFactory : j0_2.c_2 {

    /**
     * Extras are ignored; the instance comes solely from ViewModelInstantiator using the Java
     * class.
     */
    override fun <T : h0_2> d(
        modelClass: KClass<T>,
        extras: ViewModelExtras
    ): T = ViewModelInstantiator.createViewModel(modelClass.java)
}
