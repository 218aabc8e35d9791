/*
 * Describes how a user pack is shown, as a title and an image number, and flattens it into a
 * Parcel as a string followed by an int.
 */
package com.belmemex.truthordare.data.pack.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserPackDisplay(
    val title: String = "",
    val imageId: Int = 1,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      out: Parcel,
      flags: Int
  ) {
    out.writeString(title)
    out.writeInt(imageId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserPackDisplay> = object : Parcelable.Creator<UserPackDisplay> {
      override fun createFromParcel(parcel: Parcel): UserPackDisplay =
          UserPackDisplay(
              title = parcel.readString().orEmpty(),
              imageId = parcel.readInt(),
          )

      override fun newArray(size: Int): Array<UserPackDisplay?> = arrayOfNulls(size)
    }
  }
}
