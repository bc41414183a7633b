package com.cysanex.fid.android.loyalty.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.StringExtensions
import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.ui.contracts.IPrimeFidDelegate
import com.cysanex.fid.android.utils.ImageUtils
import com.cysanex.fid.android.utils.PrimeIconResolver

class PrimeFidAdapter(private var delegate: IPrimeFidDelegate) : RecyclerView.Adapter<PrimeFidAdapter.PrimeFidViewHolder>() {

    /**
     * Filled only by the listPrimeFid setter, so didPrimeListChange throws if called before the
     * first assignment.
     */
    lateinit private var itemSelected: List<Boolean>
    private var listPrimeToSubscribe: ArrayList<DataPrimeCms> = arrayListOf()
    private var listPrimeToUnSubscribe: ArrayList<DataPrimeCms> = arrayListOf()
    private var ifItemSelected: Boolean = false

    var listPrimeFid: List<DataPrimeCms> = emptyList()
        set(value) {
            // notify the RecyclerView's Adapter (this one) when the data set changes
            field = value
            notifyDataSetChanged()

            // save item selected for compare
            itemSelected = value.map { it.isSelected }
        }

    // 1 - create our PrimeFidViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeFidViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.prime_fid_cell, parent, false)
        return PrimeFidViewHolder(view)
    }

    // 3 - Override getItemCount() to notify how much blocks should be displayed
    override fun getItemCount(): Int = this.listPrimeFid.size

    // 2 - Override onBindViewHolder() to bind a new block (view) for each item of our list
    override fun onBindViewHolder(holder: PrimeFidViewHolder, position: Int) = holder.bind(this.listPrimeFid[position], delegate)

    fun getIfItemSelected(): Boolean {
        return ifItemSelected
    }

    fun getIfItemNotSelected(): Boolean {
        // True while at least one prime switched on has not been switched back off since the last
        // clearPrimeLists.
        return listPrimeToSubscribe.isNotEmpty()
    }

    fun getNbPrimesSubscribed(): Int {
        return listPrimeFid.count { it.isSelected }
    }

    /**
     * Returns the adapter's own list, so callers see later toggles and clearPrimeLists empties the
     * list they hold.
     */
    fun getPrimesSelected(): ArrayList<DataPrimeCms> {
        return listPrimeToSubscribe
    }

    fun getPrimesUnSelected(): ArrayList<DataPrimeCms> {
        return listPrimeToUnSubscribe
    }

    fun getAllPrimes(): List<DataPrimeCms> {
        return listPrimeFid
    }

    fun clearPrimeLists() {
        listPrimeToSubscribe.clear()
        listPrimeToUnSubscribe.clear()
    }

    // 1 - Compare if selected prime item changes
    fun didPrimeListChange(): Boolean {
        val savedItemSelected = itemSelected
        val primeListSelected = listPrimeFid.map { it.isSelected }
        // Compares position by position; a switch turned on and back off again counts as no
        // change.
        return savedItemSelected != primeListSelected
    }

    // 2 - PrimeFidViewHolder
    // Bind Data on TextView for each Row of RecyclerView
    inner class PrimeFidViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        // Prime FID view get item description and exclusivity
        fun bind(prime: DataPrimeCms, delegate: IPrimeFidDelegate) {
            // ICON
            ImageUtils.setImage(viewItem.context, PrimeIconResolver.getIcon(prime), viewItem.findViewById<ImageView>(R.id.imgPrimeCellIcon), PrimeIconResolver.getIcon(prime))

            // TITLE
            viewItem.findViewById<TextView>(R.id.txtPrimeCellTitle).text = prime.name

            // DESCRIPTION
            viewItem.findViewById<TextView>(R.id.txtPrimeCellDescription).text = TextUtils.concat(
                StringExtensions.formatWithExclusivity(prime.description, viewItem.context.getString(R.string.primes_fid_exclusivity))
            )

            // PRICE
            viewItem.findViewById<TextView>(R.id.txtPrimeCellRedudction).text = prime.text

            // Switch manager
            val controller = viewItem.findViewById<SwitchCompat>(R.id.primeSwitch)
            // detach the listener of a previously bound prime before updating the recycled switch
            controller.setOnCheckedChangeListener(null)
            // The listener was removed above, so this assignment records nothing in the subscribe
            // or unsubscribe lists.
            controller.isChecked = prime.isSelected

            // Set Switch data are selected
            if (prime.isSelected){
                viewItem.findViewById<ConstraintLayout>(R.id.primeCellLayout).background = viewItem.context.getDrawable(R.drawable.selector)
            } else {
                viewItem.findViewById<ConstraintLayout>(R.id.primeCellLayout).background = viewItem.context.getDrawable(R.drawable.item_border_shadow)
            }

            // init listener methods
            initListener(prime, delegate)
        }

        private fun initListener(prime: DataPrimeCms, delegate: IPrimeFidDelegate) {
            viewItem.findViewById<SwitchCompat>(R.id.primeSwitch).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                // Store the prime in the subscribe or unsubscribe list when the switch is toggled
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // If switch checked true else false
                    if (isChecked) {
                        ifItemSelected = true
                        // Removal matches by equals and drops only the first equal entry; a prime
                        // switched on then off ends up only in the unsubscribe list.
                        listPrimeToSubscribe.add(prime)
                        listPrimeToUnSubscribe.remove(prime)
                        viewItem.findViewById<ConstraintLayout>(R.id.primeCellLayout).background = viewItem.context.getDrawable(R.drawable.selector)
                        // tag prime after checked check tag
                        delegate.sendTagPrimeAdded(prime)
                    } else {
                        // Set on either direction, so it stays true after any toggle;
                        // clearPrimeLists does not reset it.
                        ifItemSelected = true
                        listPrimeToSubscribe.remove(prime)
                        listPrimeToUnSubscribe.add(prime)
                        viewItem.findViewById<ConstraintLayout>(R.id.primeCellLayout).background = viewItem.context.getDrawable(R.drawable.item_border_shadow)
                        // tag prime remove check tag
                        delegate.sendTagPrimeRemoved(prime)
                    }
                    // Mutates the shared item, e.g. snapshot [true, false] with the second switch
                    // turned on gives [true, true], so didPrimeListChange returns true.
                    prime.isSelected = isChecked
                    // Called after isSelected is updated, so the delegate already sees the new
                    // state.
                    delegate.enableValidateBtn()
                }
            })
        }
    }
}
