/*
 * Holds one game's truth and dare lists, chosen packs, user packs, creation time and two progress
 * indices. By default it gets a fresh random id and the current time in milliseconds.
 * writeToParcel flattens it field by field, in declaration order.
 */
package com.belmemex.truthordare.data.game

import android.os.Parcel
import android.os.Parcelable
import app.data.ParcelableCreator
import androidx.annotation.Keep
import app.pack.PackType
import kotlinx.serialization.Serializable
import java.util.Date
import java.util.UUID

@Keep
@Serializable
data class Game(
        val id: String = UUID.randomUUID().toString(),
        val truths: List<String> = listOf(),
        val dares: List<String> = listOf(),
        val packs: List<PackType> = listOf(),
        val userPacks: List<String> = listOf(),
        val creationTime: Long = Date().time,
        val truthIndex: Int = 0,
        val dareIndex: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = ParcelableCreator(12)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeStringList(truths)
            writeStringList(dares)
            // Packs go out as a count, then each enum constant's name, so two packs give 2
            // followed by two strings. Anything reading the Parcel back must consume the fields in
            // this same order.
            writeInt(packs.size)
            packs.forEach { writeString(it.name) }
            writeStringList(userPacks)
            writeLong(creationTime)
            writeInt(truthIndex)
            writeInt(dareIndex)
        }
    }
}
