// Bridge for Java callers: Updater's members take an inline class, so their JVM names (set-impl,
// update-impl, reconcile-impl) can't be called from Java. Each member hands on to the real one.
@file:JvmName("ComposerUpdater")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * set applies block when the node is inserted, and again whenever value differs from the
 * remembered one.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * update records changes like set does, but applies block only on later changes, never at
 * insertion.
 */
fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).update(value, block)

/**
 * reconcile applies block on every composition.
 */
fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

/**
 * Runs [content] in the composition that [composer] is writing, for bridges that take the
 * composer as a plain parameter (so that Java and Kotlin callers can pass theirs).
 */
fun compose(composer: Composer, content: @androidx.compose.runtime.Composable () -> Unit) {
    // At runtime a composable () -> Unit takes (Composer, Int); the 0 passes no changed flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The two Updater calls that close an inlined Layout's node setup, set-impl of the compound key
 * hash and then reconcile-impl, in one helper whose callers pass the composer twice
 * (`setKeyHashAndReconcile(hash, composer, setKeyHash, composer, reconcile)`). Hands on to both, in that order.
 */
fun <T> setKeyHashAndReconcile(
    hash: Int,
    composer: Composer,
    setKeyHash: T.(Int) -> Unit,
    reconcileComposer: Composer,
    block: T.() -> Unit,
) {
    // The two Updaters may wrap different composers; the key hash is always set before reconcile
    // runs.
    Updater<T>(composer).set(hash, setKeyHash)
    Updater<T>(reconcileComposer).reconcile(block)
}
