/*
 * Carries a user's own truth and dare strings, both empty by default, serializable with
 * kotlinx.serialization and passed through an Android Parcel as two string lists, truths first and
 * then dares.
 */
package com.belmemex.truthordare.data.pack.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserIxdaTix(
    val truths: List<String> = emptyList(),
    val dares: List<String> = emptyList(),
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      out: Parcel,
      flags: Int
  ) {
    out.writeStringList(truths)
    out.writeStringList(dares)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserIxdaTix> = object : Parcelable.Creator<UserIxdaTix> {
      // Reads in the same truths-then-dares order as writeToParcel, and turns a null list into an
      // empty one so neither field is ever null.
      override fun createFromParcel(parcel: Parcel): UserIxdaTix =
          UserIxdaTix(
              truths = parcel.createStringArrayList().orEmpty(),
              dares = parcel.createStringArrayList().orEmpty(),
          )

      override fun newArray(size: Int): Array<UserIxdaTix?> = arrayOfNulls(size)
    }
  }
}
