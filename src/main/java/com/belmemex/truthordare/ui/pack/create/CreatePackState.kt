/*
 * Immutable, parcelable form state for creating a pack, starting with a random icon, seven blank
 * truths and five blank dares. Each error field is null when it has no error. validTruths and
 * validDares give only the filled-in questions.
 */
package com.belmemex.truthordare.ui.pack.create

import androidx.annotation.Keep
import app.pack.user.PackIcons
import kotlinx.parcelize.Parcelize
import state.UiState

@Keep
@Parcelize
data class CreatePackState(
    val title: String = "",
    val titleError: Int? = null,
    val forbiddenTitles: Set<String> = setOf(),
    val imageId: Int = PackIcons.categoryIcons.toList().random().first,
    val truths: List<PackQuestion> = buildList { repeat(7) { add(PackQuestion("")) } },
    val truthsError: Int? = null,
    val dares: List<PackQuestion> = buildList { repeat(5) { add(PackQuestion("")) } },
    val daresError: Int? = null,
    val isValid: Boolean = false,
    val immediateTruthError: Int? = null,
    val immediateDareError: Int? = null,
    val isCreated: Boolean = false,
    val isLoading: Boolean = false,
) : UiState {
    // Worked out again on every read; for example questions "", "  " and "Sing" give just "Sing".
    val validDares: List<PackQuestion>
        get() = dares.filter { !it.question.isBlank() }
    val validTruths: List<PackQuestion>
        get() = truths.filter { !it.question.isBlank() }
}
