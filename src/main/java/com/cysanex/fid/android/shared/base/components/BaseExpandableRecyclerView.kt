/*
 * Turns a list of expandable groups into parent rows, each holding a nested child list that slides
 * in or out according to its group's expanded flag. Creating a parent holder gives its inner list
 * a vertical layout and a click handler. A click flips the group's flag, rebinds that row and
 * scrolls if it is the last one. Binding a row gives the inner list a new child adapter over the
 * group's children, then posts the show or hide animation. Subclasses supply the holders and the
 * per-row binding.
 */
package com.cysanex.fid.android.shared.base.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.shared.extension.hideWithAnimation
import com.cysanex.fid.android.shared.extension.showWithAnimation
import kotlinx.android.extensions.LayoutContainer

abstract class BaseExpandableRecyclerView<ExpandedType, ExpandableType : BaseExpandableRecyclerView.ExpandableGroup<out ExpandedType>,
PVH : BaseExpandableRecyclerView.ParentViewHolder, CVH : BaseExpandableRecyclerView.ChildViewHolder>
	: RecyclerView.Adapter<PVH>() {

	var expandableList: List<ExpandableType> = emptyList()
	private var expandedPosition = RecyclerView.NO_POSITION
	private var attached = false
	private var attachedRecyclerView: RecyclerView? = null

	abstract fun newParentViewHolder(parent: ViewGroup, viewType: Int): PVH
	abstract fun newChildViewHolder(parent: ViewGroup, viewType: Int): CVH
	abstract fun bindParent(holder: PVH, expandableGroup: ExpandableType, position: Int)
	abstract fun bindChild(holder: CVH, data: ExpandedType?, expandableGroup: ExpandableType, position: Int)

	override fun getItemCount() = expandableList.size

	fun updateExpandableList(newExpandableList: List<ExpandableType>){
		// List equality compares elements in order, so passing an equal list causes no refresh.
		if (newExpandableList != expandableList) {
			this.expandableList = newExpandableList
			notifyDataSetChanged()
		}
	}

	fun bindExpandableGroup(holder: PVH, position: Int) {
		val expandableGroup = expandableList[position]
		// The factory ignores the child view type and passes the parent row's view type at this
		// position instead.
		val childList = ChildListAdapter(expandableGroup) { parent: ViewGroup, _: Int ->
			newChildViewHolder(parent, getItemViewType(position))
		}
		findChildRecyclerView(holder.containerView)?.apply {
			adapter = childList
		}

		// Runs on every bind, so a row rebound after toggleExpanded animates toward its new state.
		scheduleAnimation(expandableGroup, holder.containerView)

		bindParent(holder, expandableGroup, position)
	}

	fun scheduleAnimation(expandableGroup: ExpandableType, view: View) {
		val childRecyclerView = findChildRecyclerView(view)
		// Posting defers the animation until after the inner list is laid out. If the row has no
		// inner list, nothing is scheduled.
		childRecyclerView?.post {
			animateRecyclerView(expandableGroup, childRecyclerView)
		}
	}

	// Returns the first direct child of the view that is a RecyclerView.
	fun findChildRecyclerView(view: View): RecyclerView? {
		if (view is ViewGroup) {
			if (view.childCount > 0) {
				for (i in 0 until view.childCount) {
					val child = view.getChildAt(i)
					if (child is RecyclerView)
						return child
				}
			}
		}
		return null
	}

	private fun animateRecyclerView(expandableGroup: ExpandableType, recyclerView: RecyclerView) {
		if (expandableGroup.expanded) {
			recyclerView.showWithAnimation(
				slideFactor = 0.1
			)
		} else {
			recyclerView.hideWithAnimation(
				slideFactor = 0.1
			)
		}
	}

	fun toggleExpanded(expandableGroup: ExpandableType, position: Int) {
		// The flag lives on the group object itself, so it survives rebinding, and
		// notifyItemChanged rebinds the row, which replays the animation.
		expandableGroup.expanded = !expandableGroup.expanded
		notifyItemChanged(position)
	}

	override fun onBindViewHolder(holder: PVH, position: Int) {
		bindExpandableGroup(holder, position)
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		attached = true
		attachedRecyclerView = recyclerView
		// Overwrites any layout manager the outer list already had with a default vertical one.
		recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
	}

	override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
		attached = false
		attachedRecyclerView = null
	}

	/**
	 * Only the last row scrolls, smoothly bringing that row and its expanded children into view.
	 */
	fun flingIfLast(position: Int) {
		// lastIndex is -1 for an empty list, so no valid position matches and nothing scrolls.
		if (position == expandableList.lastIndex)
			attachedRecyclerView?.smoothScrollToPosition(position)
	}

	fun setVerticalLayoutManager(view: RecyclerView?) {
		view?.let {
			it.layoutManager = LinearLayoutManager(it.context).apply {
				this@apply.orientation = LinearLayoutManager.VERTICAL
			}
		}
	}

	fun createParentViewHolder(parent: ViewGroup, viewType: Int): PVH {
		val pvh = newParentViewHolder(parent, viewType)
		setVerticalLayoutManager(findChildRecyclerView(pvh.containerView))
		pvh.containerView.setOnClickListener {
			val adapterPosition = pvh.adapterPosition
			// Clicks are ignored while the holder has no adapter position, or when the position is
			// past the current list.
			if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= expandableList.size) {
				return@setOnClickListener
			}
			val expandableGroup = expandableList[adapterPosition]
			toggleExpanded(expandableGroup, adapterPosition)
			flingIfLast(adapterPosition)
		}
		return pvh
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PVH {
		return createParentViewHolder(parent, viewType)
	}

	inner class ChildListAdapter constructor(
		private val expandableGroup: ExpandableType,
		private val onChildRowCreated: (parent: ViewGroup, viewType: Int) -> CVH
	) : RecyclerView.Adapter<CVH>() {

		/**
		 * Read once when the adapter is built, so later changes to the group's children show only
		 * after the parent row is rebound.
		 */
		private val children: List<ExpandedType> = expandableGroup.children

		override fun getItemCount(): Int = children.size

		override fun onBindViewHolder(holder: CVH, position: Int) {
			if (children.isNotEmpty()) bindChild(holder, children[position], expandableGroup, position)
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CVH {
			return onChildRowCreated(parent, viewType)
		}
	}

	abstract class ParentViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
		LayoutContainer


	abstract class ChildViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
		LayoutContainer

	abstract class ExpandableGroup<E> {

		abstract val children: List<E>

		/**
		 * Starts false, so each group is collapsed until its row is clicked.
		 */
		var expanded: Boolean = false

	}
}
