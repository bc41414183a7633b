/*
 * Shows a list of Tag items in a RecyclerView, one inflated row per item. The adapter holds the
 * current list, the framework reads its size for the count, builds view holders from the row
 * binding, and binds the Tag at each position to its holder. setEcosystemApps swaps the whole list
 * and redraws every row.
 */
package ecosystem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.shared.util.PackageUtils
import app.ui.binding3.RelativeRowBinding
import drawable.DrawableLoader
import app.label.Tag

/**
 * The list is replaced as a whole by setEcosystemApps and is never changed in place.
 */
internal class EcosystemAdapter(private var ecosystemApps: List<Tag>) :
    RecyclerView.Adapter<EcosystemAdapter.EcosystemViewHolder>() {

    override fun getItemCount(): Int {
        return ecosystemApps.size
    }

    override fun onBindViewHolder(holder: EcosystemViewHolder, position: Int) {
        holder.bind(ecosystemApps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcosystemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, and attaching it
        // here would give the view a parent too early.
        val binding = RelativeRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EcosystemViewHolder(binding)
    }

    fun setEcosystemApps(ecosystemApps: List<Tag>) {
        this.ecosystemApps = ecosystemApps
        // No diff is computed, so every visible row is rebound after each swap.
        this.notifyDataSetChanged()
    }

    class EcosystemViewHolder(val binding: RelativeRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(component: Tag) {
            binding.textOne.text = component.name
            // The icon is looked up from the Tag's count, and the package checked below comes from
            // its subtitle.
            binding.imageView.setImageDrawable(DrawableLoader.getDrawable(binding.root.context, component.count))
            // The "installed" label is shown only when the app is present on the device
            binding.isInstalledText.visibility =
                if (PackageUtils.isAppInstalled(binding.root.context, component.subtitle)) View.VISIBLE else View.GONE
        }
    }
}
