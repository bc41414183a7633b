/*
 * Prime-clubs status card whose content is chosen by an int mode passed to buildView: a
 * background, a horizontal list of DataPrimeCms items, an error block, or mixes of these.
 * startLoadingAnim puts the card in a shimmer loading state, and buildView always reverts that
 * state through hideLoadingAnim. So the expected order is startLoadingAnim, then buildView once
 * data or an error arrives. setBackground styles the card for home or other screens.
 */
package com.cysanex.fid.android.home.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.data.DataPrimeCms
import com.cysanex.fid.android.loyalty.adapters.PrimesCardAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.android.synthetic.main.layout_primes_status.*

class PrimesCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    // Intercept every touch so the child views never receive it
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_primes_status, this, true)
    }



    // On home, only the white card drawable is applied. Elsewhere, the card and separators turn
    // grey, the reload button is hidden and primeBackground is reset. A later buildView shows the
    // reload button again.
    fun setBackground(isHome: Boolean){
        if (isHome){
            layoutPrimes.background = ContextCompat.getDrawable(context, R.drawable.background_white_card)
        }else if (!isHome){
            layoutPrimes.background = ContextCompat.getDrawable(context, R.drawable.background_grey_card)
            primesSeparatorTop.setBackgroundColor(resources.getColor(R.color.greytransparent, null))
            primesSeparatorBottom.setBackgroundColor(resources.getColor(R.color.greytransparent, null))
            reloadPrimesButton?.visibility = View.GONE
            // A new LayoutParams carries none of the inflated layout's constraints, only full
            // width, wrapped height and the zero margins set below.
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, 0)
            primeBackground.layoutParams = layoutParams
        }
    }

    // Mode 0 shows only primeBackground. 1 shows the title, separators and list. 2 shows the error
    // block between the separators. 3 shows only the list. Any other value shows the title,
    // separators and background. myClubsList is read only in modes 1 and 3.
    fun buildView(mode : Int, myClubsList : List<DataPrimeCms>){
        when (mode) {
            0-> {
                txtPrimesTitle.visibility =  View.GONE
                primesRecyclerView.visibility =  View.GONE
                primesErrorContainer.visibility =  View.GONE
                primesSeparatorBottom.visibility =  View.GONE
                primesSeparatorTop.visibility =  View.GONE
                primeBackground.visibility = View.VISIBLE

            }
            1-> {
                txtPrimesTitle.visibility =  View.VISIBLE
                txtPrimesTitle.visibility =  View.VISIBLE
                primeBackground.visibility = View.GONE
                primesRecyclerView.visibility =  View.VISIBLE
                primesSeparatorBottom.visibility =  View.VISIBLE
                primesSeparatorTop.visibility =  View.VISIBLE
                primesErrorContainer.visibility =  View.GONE
                initRecylerPrimes(myClubsList)
            }
            2-> {
                primesErrorContainer.visibility =  View.VISIBLE
                primesSeparatorBottom.visibility =  View.VISIBLE
                primesSeparatorTop.visibility =  View.VISIBLE
                txtPrimesTitle.visibility =  View.GONE
                primesRecyclerView.visibility =  View.GONE
                primeBackground.visibility = View.GONE
            }
            3-> {
                // No other mode resets this colour, so the card stays white after a later call
                // with a different mode.
                layoutPrimes.setBackgroundColor(context.resources.getColor(R.color.app_one_color_white, null))
                txtPrimesTitle.visibility =  View.GONE
                primeBackground.visibility = View.GONE
                primesSeparatorBottom.visibility =  View.GONE
                primesSeparatorTop.visibility =  View.GONE
                primesErrorContainer.visibility =  View.GONE
                primesRecyclerView.visibility =  View.VISIBLE
                initRecylerPrimes(myClubsList)
            }
            else ->{
                txtPrimesTitle.visibility =  View.VISIBLE
                primesSeparatorBottom.visibility =  View.VISIBLE
                primesSeparatorTop.visibility =  View.VISIBLE
                primesRecyclerView.visibility =  View.GONE
                primesErrorContainer.visibility =  View.GONE
                primeBackground.visibility = View.VISIBLE

            }

        }
        hideLoadingAnim()

    }

    // Makes a fresh adapter on each call, fills its list before attaching it, and lays the items
    // out horizontally.
    private fun initRecylerPrimes(myClubsList : List<DataPrimeCms>){
        val primesCardAdapter = PrimesCardAdapter()
        primesCardAdapter.primesList = myClubsList
        primesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        primesRecyclerView.adapter = primesCardAdapter
        primesRecyclerView.setHasFixedSize(true)
    }

    fun startLoadingAnim(){
        txt_err_loading.text = resources.getString(R.string.catalog_loading_in_progress)
        reloadPrimesButton.visibility = View.GONE
        // The shimmer container is treated as nullable, so the animation starts only when that
        // view is present.
        val shimmerLayout: ShimmerFrameLayout? = primesShimmerContainer
        if(shimmerLayout != null){
            shimmerLayout.visibility= View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    private fun hideLoadingAnim(){
        // Restores the error title, because this same text view shows the loading message while
        // the shimmer runs.
        txt_err_loading.text = resources.getString(R.string.loading_txt_error_title)
        reloadPrimesButton.visibility = View.VISIBLE
        val shimmerLayout: ShimmerFrameLayout? = primesShimmerContainer
        if(shimmerLayout != null){
            shimmerLayout.visibility= View.GONE
            shimmerLayout.stopShimmer()
        }
    }

}
