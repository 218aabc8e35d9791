package base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A view model's state as a StateFlow; [flow] is the mutable flow behind it. */
class StateStore<S>(@JvmField val flow: MutableStateFlow<S>) : StateFlow<S> by flow
