package app.pack.create

import com.belmemex.truthordare.ui.pack.create.CreatePackState
import com.belmemex.truthordare.ui.pack.create.PackQuestion

/**
 * Mode 0 targets dares and any other value targets truths.
 */
class ReplaceQuestionUpdater(
    private val question: PackQuestion,
    private val mode: Int,
) : (CreatePackState) -> CreatePackState {

    private fun replaceQuestion(state: CreatePackState): CreatePackState = with(state) {
        val questions = when (mode) {
            // Dares
            0 -> this.dares.toMutableList()

            // Truths
            else -> this.truths.toMutableList()
        }

        // Firstly check if the new question is part of the state's list.
        val oldQuestion = questions.firstOrNull { it.id == question.id }

        // Questions are matched by id, not by text or position. This updater never appends a
        // question.
        if (oldQuestion != null) {
            // Get the index of the question from the old list.
            val questionIndex = questions.indexOf(oldQuestion)
            // Then put the new question in the list.
            questions[questionIndex] = question

            // Check case again to update the matching list.
            when (mode) {
                // toMutableList made a copy, so the previous state's list is left unchanged.
                0 -> this.copy(
                    dares = questions,
                )
                else -> this.copy(
                    truths = questions,
                )
            }
        } else {
            // If the question could not be found in the questions list, the state is returned unchanged.
            state
        }
    }

    override operator fun invoke(state: CreatePackState): CreatePackState =
        replaceQuestion(state)
}
