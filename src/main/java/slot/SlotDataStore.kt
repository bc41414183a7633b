/*
 * Serializes the checkout's chosen SlotItem as protobuf and gives the one DataStore built on it; a
 * file not yet written reads as the default instance.
 */
package slot

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.cysanex.fid.android.SlotItem
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * The checkout's chosen slot, kept in one proto DataStore file (slot.pb).
 */
object SlotDataStore : Serializer<SlotItem> {

    /**
     * The delegate keeps one DataStore for the file; going through applicationContext makes every
     * caller share it.
     */
    private val Context.slotDataStore by dataStore(fileName = "slot.pb", serializer = SlotDataStore)

    fun dataStore(context: Context): DataStore<SlotItem> = context.applicationContext.slotDataStore

    override val defaultValue: SlotItem
        get() = SlotItem.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SlotItem = try {
        SlotItem.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        // Unreadable bytes become a CorruptionException, the type DataStore treats as a corrupt
        // file.
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(t: SlotItem, output: OutputStream) = t.writeTo(output)
}
