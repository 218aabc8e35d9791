/*
 * Pairs a user pack's display data with its question lists and parcels them by delegating to each
 * part. writeToParcel writes the display fields and then the questions into one Parcel, and
 * CREATOR calls each part's CREATOR in that same order.
 */
package com.belmemex.truthordare.data.pack.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserPack(
    val display: UserPackDisplay,
    val questions: UserIxdaTix,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      out: Parcel,
      flags: Int
  ) {
    // Nothing marks where one part ends, so reordering these calls without reordering the reads
    // below would misread every later field.
    display.writeToParcel(out, flags)
    questions.writeToParcel(out, flags)
  }

  companion object {
    // Reads the fields in the same inline order writeToParcel writes them.
    @JvmField
    val CREATOR: Parcelable.Creator<UserPack> = object : Parcelable.Creator<UserPack> {
      override fun createFromParcel(parcel: Parcel): UserPack =
          UserPack(
              display = UserPackDisplay.CREATOR.createFromParcel(parcel),
              questions = UserIxdaTix.CREATOR.createFromParcel(parcel),
          )

      override fun newArray(size: Int): Array<UserPack?> = arrayOfNulls(size)
    }
  }
}
