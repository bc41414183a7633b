/*
 * Empty composable, so calling it emits no UI.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun MixingProductsLambda1() {

}
