/*
 * Holds an immutable snapshot of an account's profile, cards, addresses and phones, and writes it
 * to an Android Parcel by hand. writeToParcel writes each field in a fixed sequence, and the
 * CREATOR reads the fields back in exactly that sequence. Any field that is added, removed or
 * reordered must therefore change on both sides together. A nullable civility is preceded by a 0/1
 * presence flag, and each list by its element count. Nested items delegate to their own Parcelable
 * code.
 */
package com.cysanex.fid.android.domain.models.account

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@Immutable
public data class AccountInfo(
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String = "",
    val civility: CivilityTitle? = null,
    val cgu: String = "",
    val listCards: List<UserCards> = emptyList(),
    val listAddress: List<Address> = emptyList(),
    val listPhone: List<Phone> = emptyList(),
    val dateOfSave: Long = 0,
    val lastModification: String = "",
    val orderCount: Int = 0,
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(birthDate)
        // Writes 0 when the title is absent and 1 before the nested title; the reader checks this
        // flag before building a CivilityTitle.
        if (civility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            civility.writeToParcel(dest, flags)
        }
        dest.writeString(cgu)
        // The count prefix lets the reader size and fill the list; an empty list writes just 0 and
        // no elements.
        dest.writeInt(listCards.size)
        listCards.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(listAddress.size)
        listAddress.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(listPhone.size)
        listPhone.forEach { it.writeToParcel(dest, flags) }
        dest.writeLong(dateOfSave)
        dest.writeString(lastModification)
        dest.writeInt(orderCount)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccountInfo> =
            object : Parcelable.Creator<AccountInfo> {
                override fun createFromParcel(source: Parcel): AccountInfo {
                    // The non-null assertion throws if a null string sits at this position, which
                    // the writer does not emit, because these fields are non-null Strings.
                    val email = source.readString()!!
                    val firstName = source.readString()!!
                    val lastName = source.readString()!!
                    val birthDate = source.readString()!!
                    val civility =
                        if (source.readInt() == 0) {
                            null
                        } else {
                            CivilityTitle.CREATOR.createFromParcel(source)
                        }
                    val cgu = source.readString()!!
                    val cardsSize = source.readInt()
                    // For example, a count of 2 presizes the list and then reads two UserCards
                    // back to back.
                    val listCards = ArrayList<UserCards>(cardsSize)
                    repeat(cardsSize) {
                        // parcelableCreator looks up the UserCards CREATOR from the reified type
                        // argument.
                        listCards += parcelableCreator<UserCards>().createFromParcel(source)
                    }
                    val addressesSize = source.readInt()
                    val listAddress = ArrayList<Address>(addressesSize)
                    repeat(addressesSize) {
                        listAddress += parcelableCreator<Address>().createFromParcel(source)
                    }
                    val phonesSize = source.readInt()
                    val listPhone = ArrayList<Phone>(phonesSize)
                    repeat(phonesSize) {
                        listPhone += parcelableCreator<Phone>().createFromParcel(source)
                    }
                    // The last three values are read inside the argument list; Kotlin evaluates
                    // arguments left to right, so they are still read after the phones, matching
                    // the write order.
                    return AccountInfo(
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        birthDate = birthDate,
                        civility = civility,
                        cgu = cgu,
                        listCards = listCards,
                        listAddress = listAddress,
                        listPhone = listPhone,
                        dateOfSave = source.readLong(),
                        lastModification = source.readString()!!,
                        orderCount = source.readInt(),
                    )
                }

                // The framework calls this to build typed arrays, whose entries start as null.
                override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
            }
    }
}
