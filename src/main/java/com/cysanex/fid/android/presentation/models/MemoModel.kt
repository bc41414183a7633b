/*
 * Represents a memo with an id, value, type and creation date. Memos sort so that manual ones come
 * after memos of another type. Each memo can be turned into a MemoItem protobuf message through
 * the Supplier get method. The factory functions build a memo of either type and leave the id and
 * date empty unless they are given.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.MemoItem
import app.datastore.Supplier
import memo.MemoType

data class MemoModel(
    val id: String,
    val value: String,
    val type: MemoType,
    val creationDate: String
) : Comparable<MemoModel>, Supplier<MemoItem> {

    override fun compareTo(other: MemoModel): Int {

        // When the types differ, a manual memo compares greater. So a manual "A" sorts after an
        // other "Z".
        return if (this.type != other.type) {
            if (this.type is MemoType.ManualMemoType) {
                1
            } else {
                -1
            }
        } else {
            // Memos of the same type fall back to String.compareTo, which is case-sensitive, so
            // "b" sorts after "Z".
            this.value.compareTo(other.value)
        }
    }

    /**
     * Converts this model to its protobuf message
     */
    override fun get(): MemoItem {
        return MemoItem.newBuilder()
            .setId(id)
            .setValue(value)
            .setType(type.toProtoValue())
            .setCreationDate(creationDate)
            .build()
    }

    companion object Factory {

        fun createWithTypeA(
            memoId: String = "",
            memoValue: String,
            creationDate: String = ""
        ) = MemoModel(memoId, memoValue, MemoType.ManualMemoType, creationDate)

        fun createWithTypeB(
            memoId: String = "",
            memoValue: String,
            creationDate: String = ""
        ) = MemoModel(memoId, memoValue, MemoType.OtherMemoType, creationDate)
    }
}
