/*
 * One suspend (collector, value) block whose kind picks one of four flow steps. Each step emits
 * into the FlowCollector passed as the first argument and returns Unit. Kind 1 turns a
 * FirebaseUser into the stream of that user's reservations, or into a single error state when no
 * one is signed in. Kind 8 maps one value through a one-argument block. Kind 9 and every other
 * kind combine values from an array with a captured combiner. What captured must be depends on
 * kind, and a mismatch shows up as a ClassCastException when the block runs.
 */
package app.work

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import app.async.jobs.FlowTransform
import kotlinx.coroutines.flow.map
import com.cylelix.app.data.HostReservationModel
import app.ui.ErrorState
import app.ui.FlowOperator
import app.ui.ReservationsSuccess
import app.ui.HostBookingsViewModel
import app.backend.SnapshotListenerFlow

/**
 * Shared two-argument suspend block; [kind] selects which flow
 * transform runs, and [captured] holds the object that block works on.
 */
class FlowEmitBlock(
    val captured: Any?,
    val kind: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Defaults to state 8, which passes the second argument to the one-argument block and emits
     * the block's result.
     */
    constructor(block: suspend (Any?) -> Any?) : this(block, 8)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Any kind other than 1, 8 and 9 falls through to the two-value combiner branch, so a wrong id
        // fails with a cast error there.
        return when (kind) {
            // Kind 1: captured must be a HostBookingsViewModel, whose repository supplies the
            // snapshots.
            1 -> {
                val collector = first as FlowCollector<Any?>
                val user = second as FirebaseUser?
                val snapshotFlow: Flow<*> = if (user != null) {
                    val repository = (captured as HostBookingsViewModel).repository
                    // SnapshotListenerFlow case 0 is keyed by the user's uid and collects into the
                    // callbackFlow's producer scope.
                    val snapshots = callbackFlow<Any?> { SnapshotListenerFlow(0, repository, user.uid).collect(this) }
                    @Suppress("UNCHECKED_CAST") val mapped = snapshots.map { ReservationsSuccess(it as List<HostReservationModel>) }
                    // Any error from the snapshot flow becomes an ErrorState with the exception's
                    // message, or "Unknown error" when the message is null.
                    FlowTransform(mapped) { e -> emit(ErrorState(e.message ?: "Unknown error")) }
                } else {
                    val errorState = ErrorState("User not authenticated")
                    // A signed-out user gets an error state rather than an empty flow;
                    // FlowOperator case 2 wraps errorState.
                    FlowOperator(errorState, 2)
                }
                // A failed collector is rethrown before collection starts, so neither flow is
                // subscribed to.
                collector.emitAll(snapshotFlow)
                Unit
            }
            // Kind 8: captured is the one-argument block from the secondary constructor.
            8 -> {
                val collector = first as FlowCollector<Any?>
                val block = captured as suspend (Any?) -> Any?
                collector.emit(block(second))
                Unit
            }
            // Kind 9: e.g. values [a, b, c, d, e] give combiner(a, b, c, d), and e is dropped.
            9 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val combiner = captured as suspend (Any?, Any?, Any?, Any?) -> Any?
                // Exactly the first four values are used, so the array needs at least four
                // entries.
                collector.emit(combiner(values[0], values[1], values[2], values[3]))
                Unit
            }
            else -> {
                // Default: second must be an array of at least two values; e.g. [x, y] emits
                // combiner(x, y).
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val combiner = captured as suspend (Any?, Any?) -> Any?
                collector.emit(combiner(values[0], values[1]))
                Unit
            }
        }
    }
}
