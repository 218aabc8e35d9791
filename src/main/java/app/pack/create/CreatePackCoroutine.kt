package app.pack.create

import app.util.repeatOnViewLifecycle
import com.belmemex.truthordare.ui.pack.create.CreatePackFragment

/**
 * Passes a CreatePackStateCollector for this fragment to repeatOnViewLifecycle.
 */
suspend fun CreatePackCoroutine(fragment: CreatePackFragment) {
    repeatOnViewLifecycle(
        fragment,
        CreatePackStateCollector(fragment),
    )
}
