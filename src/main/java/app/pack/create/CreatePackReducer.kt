/*
 * One class serves both as window-inset callbacks and as pack-state reducers, choosing its
 * behaviour from reducerId. Ids 0 to 3 act on Insetter DSL receivers: 1 and 3 pick the bar type
 * and pass an instance with id 0 or 2 as the nested block that applies padding or margin. Every
 * other id treats the receiver as a CreatePackState and returns a changed copy. The companion
 * builds an instance for each role, and savePackCoroutine dispatches markSaving and markCreated
 * around a save.
 */
package app.pack.create

import validation.TitleCharacters
import com.belmemex.truthordare.R
import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.PackQuestion
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl

class CreatePackReducer(
    private val reducerId: Int,
) : (Any) -> Any {

    /**
     * Ids 4 to 11 each change one area of the state; id 12, and any id outside 0 to 11, falls to
     * the last branch and sets the duplicate-title error.
     */
    private fun reduce(state: CreatePackState): CreatePackState = with(state) {
        when (reducerId) {
            // Validation: each error is a string resource id or null, and isValid is true only
            // when all three are null. Nothing here queries storage, so duplicates are caught only
            // through forbiddenTitles.
            11 -> {
                val trimmedTitle = title.trim()

                // The checks run in order and the first match wins, so "   " reports empty rather
                // than too short, and " ab " trims to "ab", whose length of 2 reports too short.
                // Lengths from 3 to 20 pass.
                val errorTitle = trimmedTitle.run {
                    when {
                        isBlank() ->
                            R.string.create_pack_err_title_empty
                        length < 3 ->
                            R.string.create_pack_err_title_too_short
                        length > 20 ->
                            R.string.create_pack_err_title_too_long
                        // Characters are tested on the trimmed text, while the duplicate branch
                        // below compares the untrimmed title, the same form TitleDuplicateChecker
                        // adds to forbiddenTitles.
                        any { it in TitleCharacters.illegalCharacters } ->
                            R.string.create_pack_err_title_special_characters
                        // A title the duplicate check found taken stays an error here.
                        title in forbiddenTitles ->
                            R.string.create_pack_err_title_duplicate
                        else -> null
                    }
                }

                // Blank questions don't count: six filled truths plus any number of empty ones
                // still give the not-enough error, and seven filled truths clear it. Dares need at
                // least five.
                val errorTruths = truths.count { it.question.isNotBlank() }.let {
                    if (it < 7) R.string.create_pack_err_truths_not_enough
                    else null
                }
                val errorDares = dares.count { it.question.isNotBlank() }.let {
                    if (it < 5) R.string.create_pack_err_dares_not_enough
                    else null
                }

                with(state) {
                    copy(
                        titleError = errorTitle,
                        truthsError = errorTruths,
                        daresError = errorDares,
                        isValid = errorTitle == null && errorTruths == null && errorDares == null,
                    )
                }
            }
            // Ids 4 and 5 append an empty question to dares or truths; the counts above skip these
            // blanks.
            4 -> {
                this.copy(
                    dares = this.dares + PackQuestion(""),
                )
            }
            5 -> {
                this.copy(
                    truths = this.truths + PackQuestion(""),
                )
            }
            6 -> {
                this.copy(
                    immediateDareError = null,
                )
            }
            7 -> {
                this.copy(
                    immediateTruthError = null,
                )
            }
            // Ids 8 to 10 only toggle flags, and 9 sets isCreated without resetting isLoading.
            8 -> {
                this.copy(
                    isLoading = true,
                )
            }
            9 -> {
                this.copy(
                    isCreated = true,
                )
            }
            10 -> {
                this.copy(
                    isLoading = false,
                )
            }
            else -> {
                this.copy(
                    titleError = R.string.create_pack_err_title_duplicate,
                )
            }
        }
    }

    /**
     * Applies the window insets: status bars for mode 1, navigation bars otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyInsets(insetterDsl: InsetterDsl) {
        // Id 1 asks for status bars applied as padding, and any other id for navigation bars
        // applied as margin; invoke sends only ids 1 and 3 here.
        when (reducerId) {
            1 -> {
                // The cast to the DSL lambda type succeeds because a CreatePackReducer is a
                // Function1. When called, it receives the InsetterApplyTypeDsl as receiver.
                insetterDsl.type(
                    statusBars = true,
                    f = paddingType() as InsetterApplyTypeDsl.() -> Unit,
                )
            }
            else -> {
                insetterDsl.type(
                    navigationBars = true,
                    f = marginType() as InsetterApplyTypeDsl.() -> Unit,
                )
            }
        }
    }

    /**
     * Determines which code is executed
     * depending on [reducerId].
     */
    override operator fun invoke(receiver: Any): Any {
        // Each receiver is cast without a check, so passing the wrong receiver type for the id
        // throws ClassCastException. Inset ids return no state.
        return when (reducerId) {
            0,
            2,
            -> {
                val typeScope = receiver as InsetterApplyTypeDsl
                when (reducerId) {
                    0 -> typeScope.padding()
                    else -> typeScope.margin()
                }
            }

            1,
            3,
            -> applyInsets(receiver as InsetterDsl)

            else -> reduce(receiver as CreatePackState)
        }
    }

    /**
     * Each factory call builds a new instance, and since equals is not overridden, two instances
     * with the same id are not equal. The fields below are built once, when the companion loads.
     */
    companion object {
        fun paddingType() = CreatePackReducer(reducerId = 0)
        fun statusBarsInsets() = CreatePackReducer(reducerId = 1)
        fun marginType() = CreatePackReducer(reducerId = 2)
        fun navigationBarsInsets() = CreatePackReducer(reducerId = 3)
        fun addDare() = CreatePackReducer(reducerId = 4)
        fun addTruth() = CreatePackReducer(reducerId = 5)
        fun clearDareError() = CreatePackReducer(reducerId = 6)
        fun clearTruthError() = CreatePackReducer(reducerId = 7)
        fun markSaving() = CreatePackReducer(reducerId = 8)
        fun markCreated() = CreatePackReducer(reducerId = 9)
        fun resetLoading() = CreatePackReducer(reducerId = 10)
        fun validate() = CreatePackReducer(reducerId = 11)
        fun forbidDuplicateTitle() = CreatePackReducer(reducerId = 12)

        // Shared instances under the names Java reads them by.
        @JvmField val statusBarsInsets: CreatePackReducer = statusBarsInsets()
        @JvmField val navigationBarsInsets: CreatePackReducer = navigationBarsInsets()
        @JvmField val addDare: CreatePackReducer = addDare()
        @JvmField val addTruth: CreatePackReducer = addTruth()
        @JvmField val clearDareError: CreatePackReducer = clearDareError()
        @JvmField val clearTruthError: CreatePackReducer = clearTruthError()
        @JvmField val resetLoading: CreatePackReducer = resetLoading()
        @JvmField val validate: CreatePackReducer = validate()
        @JvmField val duplicateTitle: CreatePackReducer = forbidDuplicateTitle()
    }
}
