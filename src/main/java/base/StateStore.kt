package base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A view model's state as a StateFlow, under each name the callers read it by. */
class StateStore<S>(@JvmField val current: MutableStateFlow<S>) : StateFlow<S> by current {
    @JvmField
    val delegate: MutableStateFlow<S> = current

    @JvmField
    val flow: MutableStateFlow<S> = current

    @JvmField
    val stateFlow: StateStore<S> = this

    @JvmField
    val state: StateStore<S> = this
}
