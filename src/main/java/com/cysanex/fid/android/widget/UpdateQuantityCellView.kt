/*
 * A compound quantity stepper that inflates its own layout with add and remove buttons, a count
 * label and a max-reached label. Construction inflates the layout first and then reads the
 * optional state and quantity XML attributes, because applying them calls updateState, which
 * touches the child views. updateState switches between showing the add button and showing the max
 * label, and it always rewrites the count. Callers pass plain actions for the two buttons, and
 * those actions are wrapped in debounced click listeners.
 */
package com.cysanex.fid.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setOnDebouncedClickListener
import com.cysanex.fid.android.common.model.IDataModel

class UpdateQuantityCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only from XML attributes: updateState takes its own parameters and never writes these
     * fields.
     */
    private var state: STATE = STATE.DEFAULT_VALUE
    private var quantity: Int = 0

    /**
     * initView must run before extractAttributes, or updateState would touch lateinit views before
     * they are assigned.
     */
    init {
        initView()
        extractAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Declared after init without initializers, so the assignments made during init are not
     * overwritten.
     */
    private lateinit var addOneProduct: ImageView
    private lateinit var removeOneProduct: ImageView
    private lateinit var maxProduct: TextView
    private lateinit var productQty: TextView

    private fun initView(){
        LayoutInflater.from(context)
            .inflate(R.layout.view_update_quantity_cell, this, true).also{
                addOneProduct = it.findViewById(R.id.addOneProduct)
                removeOneProduct = it.findViewById(R.id.removeOneProduct)
                maxProduct = it.findViewById(R.id.maxProduct)
                productQty = it.findViewById(R.id.productQty)
            }
    }

    private fun extractAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.UpdateQuantityCellView, defStyleAttr, 0)
                .also { attributes ->
                    try {
                        // A missing attribute reads as 0, which maps to DEFAULT_VALUE.
                        state = STATE.fromValue(attributes.getInteger(R.styleable.UpdateQuantityCellView_state, 0))
                        quantity = attributes.getInteger(R.styleable.UpdateQuantityCellView_quantity, 0)
                        updateState(state, quantity)
                    } finally {
                        // In finally, so the typed array is recycled even if reading an attribute
                        // throws.
                        attributes.recycle()
                    }
                }
        }
    }

    /**
     * The quantity defaults to 0, so a call that passes only a state sets the label to "0".
     */
    fun updateState(state: STATE, quantity: Int = 0){
        when(state){
            STATE.MAX_VALUE -> {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift when the max label swaps in.
                addOneProduct.visibility = View.INVISIBLE
                maxProduct.visibility = View.VISIBLE
            }
            STATE.DEFAULT_VALUE -> {
                addOneProduct.visibility = View.VISIBLE
                maxProduct.visibility = View.INVISIBLE
            }
        }
        productQty.text = quantity.toString()
    }

    fun setOnAddProductClickListener(action: () -> Unit){
        addOneProduct.setOnDebouncedClickListener {
            action.invoke()
        }
    }

    fun setOnRemoveProductClickListener(action: () -> Unit){
        removeOneProduct.setOnDebouncedClickListener {
            action.invoke()
        }
    }

    enum class STATE(val value: Int?): IDataModel{
        MAX_VALUE(1), DEFAULT_VALUE(0);

        companion object {
            // Unknown values fall back to DEFAULT_VALUE
            fun fromValue(value: Int): STATE {
                return values().firstOrNull {
                    it.value == value
                } ?: DEFAULT_VALUE
            }
        }
    }

}
