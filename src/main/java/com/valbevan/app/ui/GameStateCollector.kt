/*
 * Watches model.instance through snapshotFlow, maps each value with StateMapper, dropping a
 * mapping still running when a newer value arrives, and hands results to StateCollector.
 */
package com.valbevan.app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapLatest

internal class GameStateCollector(
    private val model: GameModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { model.instance.value }.mapLatest(StateMapper(model, null
        )).collect(StateCollector(model))
    }
}
