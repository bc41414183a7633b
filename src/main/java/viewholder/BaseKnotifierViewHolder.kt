package viewholder

import android.view.View

/**
 * A view holder that names the view it holds: the row's root, from which its views are looked up.
 */
interface BaseKnotifierViewHolder {
    val containerView: View
}
