package com.valbevan.app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Holds the request that is watched. */
open class InstanceHolder {
    val instance: MutableState<HeldInstance?> = mutableStateOf(null)
}

/** A request: loading it gives the state to show. */
fun interface HeldInstance {
    suspend fun load(): Any?
}

/** The model that GameStateCollector runs: the latest request's result lands in state. */
class GameModel : InstanceHolder() {
    val state: MutableState<Any?> = mutableStateOf(null)
}

/** Loads a request; a newer request cancels it (mapLatest). */
class StateMapper(private val model: GameModel, completion: Continuation<*>?) : suspend (HeldInstance?) -> Any? {
    override suspend fun invoke(request: HeldInstance?): Any? = request?.load()
}

/** Publishes each loaded result into the model's state. */
class StateCollector(private val model: GameModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.state.value = value
    }
}
