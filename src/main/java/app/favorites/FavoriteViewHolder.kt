package app.favorites

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base view holder for the favorites list. */
abstract class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
