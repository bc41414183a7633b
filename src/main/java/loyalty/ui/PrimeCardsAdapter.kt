/*
 * Binds a list of prime offers to toggle cards, choosing the on or off pictogram and the card
 * background from each prime's isSelected flag. setPrimes replaces the whole list and redraws it;
 * getPrimes and primeList both return that same list. Toggling a card changes its background and
 * calls the listener's onPrimeSelected or onPrimeDeselected. It then writes the new state into the
 * prime object itself and calls onSelectionChanged, so the listener sees the updated flags only in
 * that last call.
 */
package loyalty.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.SettingsToggleBinding
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.shared.extension.formatWithKey
import com.cysanex.fid.android.shared.extension.styleWithKey
import com.cysanex.fid.android.shared.util.ImageUtils
import androidx.core.content.ContextCompat

class PrimeCardsAdapter(private var delegate: PrimeSelectionListener) :
    RecyclerView.Adapter<PrimeCardsAdapter.PrimeViewHolder>() {

    /**
     * Starts empty, so no rows appear until setPrimes is called.
     */
    private var primes: List<DataPrimeCmsResponse> = emptyList()

    override fun getItemCount() = primes.size
    fun getPrimes() = primes
    override fun onBindViewHolder(holder: PrimeViewHolder, position: Int) {
        holder.bind(primes[position], delegate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrimeViewHolder {
        val binding = SettingsToggleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrimeViewHolder(binding)
    }

    fun setPrimes(value: List<DataPrimeCmsResponse>) {
        primes = value
        notifyDataSetChanged()
    }

    val primeList: List<DataPrimeCmsResponse>
        get() = primes

    inner class PrimeViewHolder(private val binding: SettingsToggleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(prime: DataPrimeCmsResponse, delegate: PrimeSelectionListener) {
            // A missing pictogram for the current state becomes an empty URL rather than null
            // before loading.
            var url =
                if (prime.isSelected) prime.pictoMobile?.url else prime.pictoMobileOff?.url
            if (url == null) url = ""

            ImageUtils.loadUrlUsingViewContext(url, binding.imageView)
            binding.valueText.text = prime.name
            binding.titleText.text = TextUtils.concat(
                prime.description.styleWithKey(binding.root.context.getString(R.string.stars_key), true)
            )
            binding.subtitleText.text = prime.text
            // Clears the listener before setting isChecked. A recycled holder still carries the
            // listener for its previous prime, which would otherwise fire and report the wrong
            // prime to the delegate.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = prime.isSelected
            // For the prime whose name matches the prime_coupon string, the styled description is
            // replaced by one formatted with the coupon key.
            if (binding.root.context.getString(R.string.prime_coupon) == prime.name) {
                binding.titleText.text = prime.description.formatWithKey(
                    binding.root.context.getString(R.string.prime_coupon_key)
                )
            }

            if (prime.isSelected) {
                binding.container.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.rounded_corner_card_active)
            } else {
                binding.container.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.rounded_corner_card)
            }

            setCheckListener(prime, delegate)
        }

        /**
         * Installed last in bind, so only user toggles reach the delegate and the isChecked value
         * set during binding does not.
         */
        fun setCheckListener(prime: DataPrimeCmsResponse, delegate: PrimeSelectionListener) {
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.container.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.rounded_corner_card_active
                        )
                    delegate.onPrimeSelected(prime)
                } else {
                    binding.container.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.rounded_corner_card)
                    delegate.onPrimeDeselected(prime)
                }
                // Stored on the prime itself, so the state survives rebinding and is read by the
                // next bind.
                prime.isSelected = isChecked
                delegate.onSelectionChanged()
            }
        }
    }

    /**
     * Called from the toggle listener in a fixed order. onPrimeSelected or onPrimeDeselected comes
     * first, while prime.isSelected still holds the old value. onSelectionChanged follows once the
     * flag is updated.
     */
    interface PrimeSelectionListener {
        fun onPrimeSelected(prime: DataPrimeCmsResponse)
        fun onSelectionChanged()
        fun onPrimeDeselected(prime: DataPrimeCmsResponse)
    }

}
