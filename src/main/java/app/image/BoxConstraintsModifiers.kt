/*
 * Chains two modifiers onto the receiver, one built from f() and a() and one from g() and d() of
 * the given constraints.
 */
package app.image

import androidx.compose.foundation.layout.C
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.g_2

@g_2
fun Modifier.applyBoxSize(boxConstraints: i_2): Modifier = then(
    C(
        boxConstraints.f(),
        boxConstraints.a(),
    ),
).then(
    j(
        boxConstraints.g(),
        boxConstraints.d(),
    ),
)
