package app.navigation

import app.util.repeatOnViewLifecycle
import com.belmemex.truthordare.ui.menu.profile.ChooseProfileFragment

/**
 * Passes a ProfileStateCollector for this fragment to repeatOnViewLifecycle and suspends until
 * that call returns.
 */
suspend fun ChooseProfileCoroutine(fragment: ChooseProfileFragment) {
    repeatOnViewLifecycle(
        fragment,
        ProfileStateCollector(fragment)
    )
}
