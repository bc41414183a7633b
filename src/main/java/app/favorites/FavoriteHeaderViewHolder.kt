/*
 * Holds the favorites header cell, identified by view type 1.
 */
package app.favorites

import app.ui.binding2.SectionCellBinding

class FavoriteHeaderViewHolder(val binding: SectionCellBinding) : FavoriteViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 1
    }
}
