/*
 * Runs one of two suspend jobs picked by mode: 0 updates a holder with label, then observes it
 * through a reader and callback; any other mode runs a timed block and then may dismiss a state.
 */
package app.async.jobs

import androidx.compose.foundation.MutatePriority
import blocks.TimedBlock
import kotlin.coroutines.Continuation
import states.DismissibleState

/** A suspend block whose work is chosen by [mode]. */
class ChannelPump(
    val source: Any?,
    val label: Any?,
    val state: Any?,
    completion: Continuation<Any?>?,
    val mode: Int
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val flow = source as ValueHolder
                // The update comes before the reader and observer are built.
                flow.update(label)
                val collector = HolderReader(flow, 4)

                val entityLoader = state as lb.r_2
                HolderObserver.observe(collector, HolderCallback(entityLoader, flow, null, 3))
            }

            else -> {
                val modalExposureSource = source as DismissibleState
                val fetchStarted = state as MutatePriority
                try {
                    wb.e0_2.L(
                        1500L,
                        TimedBlock(label as io.ktor.utils.io.jvm.javaio.a_2, null, 22)
                    )
                } finally {
                    // This sits in finally, so dismissal happens even if the timed call throws or
                    // is cancelled, unless priority is PreventUserInput.
                    if (fetchStarted != MutatePriority.PreventUserInput) {
                        modalExposureSource.dismiss()
                    }
                }
            }
        }
    }
}
