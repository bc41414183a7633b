/*
 * Shows a single expandable group whose title is the selected month and whose children are the
 * other months, read from listChild[headerTitle]. Tapping a child swaps it with the header, passes
 * that month through toMonthDate to getCardOperation, and collapses the group through the
 * collapseExpandableListView callback. After a tap, lastMonth is the same list object stored in
 * listChild under the new header, so edits to one show in the other. savedIndex remembers where
 * the current header sat, so it goes back to that spot when replaced. setData resets this state
 * for a new header and month list.
 */
package loyalty.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.ui.binding3.AppCompatTextBinding
import app.ui.binding3.TextRowBinding
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.extension.toMonthDate

class ExpandableMonthListAdapter(
    val context: Context,
    val collapseExpandableListView: (Int) -> Unit,
    val getCardOperation: (String) -> Unit,
    private var headerTitle: String,
    private var listChild: HashMap<String, List<String>>,
    private var lastMonth: MutableList<String>,
) : BaseExpandableListAdapter() {
    /**
     * Position in lastMonth to which the current header returns when another month is tapped;
     * setData resets it to 0.
     */
    private var savedIndex = 0
    /**
     * Removes the new header from its own month list and resets savedIndex. It then installs the
     * given map and list, collapses group 0 and redraws.
     */
    fun setData(header: String, childs: HashMap<String, List<String>>, monthList: MutableList<String>){
        monthList.remove(header)
        listChild.remove(headerTitle)
        listChild[header] = monthList
        savedIndex = 0
        headerTitle = header
        listChild = childs
        lastMonth = monthList
        collapseExpandableListView(0)
        notifyDataSetChanged()
    }

    /**
     * Falls back to 0 when no list exists for headerTitle; getChildrenCount then reports 0, so
     * getChildView never casts that value.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return listChild[headerTitle]?.get(childPosition) ?: 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val childText = getChild(groupPosition, childPosition) as String
        val binding = AppCompatTextBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding.label.text = childText
        binding.label.setOnClickListener {
            // Moves the clicked month into the header and puts the previous header back into the list
            listChild.remove(headerTitle)
            listChild[childText] = lastMonth
            // Worked trace: header Jan, lastMonth [Feb, Mar], savedIndex 0. Tapping Mar inserts
            // Jan at 0, giving [Jan, Feb, Mar], sets savedIndex to 2, and removing the first key
            // Mar leaves [Jan, Feb] with Mar as header. Tapping Jan next reinserts Mar at 2 and
            // removes Jan, giving [Feb, Mar] again.
            lastMonth.add(savedIndex, headerTitle)
            savedIndex = lastMonth.indexOf(childText)
            // When childText is the map's only key it is also the first key, so this drops the
            // tapped month from the list.
            lastMonth.remove(listChild.keys.first())
            headerTitle = childText
            getCardOperation(childText.toMonthDate())
            collapseExpandableListView(groupPosition)
        }
        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return listChild[headerTitle]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return headerTitle
    }

    /**
     * One group only: the header is the sole expandable row.
     */
    override fun getGroupCount(): Int {
        return 1
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val groupText = getGroup(groupPosition) as String
        val binding = TextRowBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding.textView.text = groupText
        // Runs on every header redraw to keep the header month out of the child list; removing a
        // month that is already absent changes nothing.
        lastMonth.remove(listChild.keys.first())
        binding.imageView.setImageResource(
            if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
        return binding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
