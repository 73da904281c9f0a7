/*
 * Backs several stores with one target chosen at construction: a kind number picks an event queue,
 * a state holder, an issue list or an identity set, or else an app container is wrapped. Each
 * method casts target to the type it needs, so only methods matching the backing work, and the
 * others throw ClassCastException.
 */
package app.store

import android.content.Context
import collections.CollectionUtils
import com.google.android.gms.common.internal.Preconditions
import events.Callback
import issues.Issue
import java.util.Collections
import java.util.IdentityHashMap
import measurement.AppContainer
import measurement.Config
import measurement.Environment
import measurement.Handle
import measurement.Log
import measurement.Scheduler
import measurement.Settings
import okhttp3.a_2
import runtime.LeafInfo
import runtime.Placeholder
import runtime.SourceInfo
import runtime.StateHolders
import timing.Clock
import tracking.Tracker
import values.EventQueue
import values.Store

abstract class BaseStore : Environment, Store {

    val target: Any

    // kind selects the backing storage that the subclass works on
    constructor(kind: Int) {
        // Any kind other than 2, 3 or 4 gives an identity-based set, so track treats equal but
        // distinct objects as separate items.
        target = when (kind) {
            2 -> EventQueue()
            3 -> StateHolders.stateOf(false)
            4 -> ArrayList<Issue>()
            else -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    /**
     * The Environment getters, getConfig, getSettings, getScheduler and flush all need this
     * constructor.
     */
    constructor(container: AppContainer) {
        Preconditions.checkNotNull(container)
        target = container
    }

    open fun getConfig(): Config = (target as AppContainer).config

    open fun getSettings(): Settings =
        (target as AppContainer).settings.apply { AppContainer.checkInitialized(this) }

    open fun getScheduler(): Scheduler =
        (target as AppContainer).scheduler.apply { AppContainer.checkInitialized(this) }

    open fun flush() {
        (target as AppContainer).handle.let {
            AppContainer.checkReady(it)
            it.flush()
        }
    }

    override val context: Context get() = (target as AppContainer).context
    override val tracker: Tracker get() = (target as AppContainer).tracker
    override val clock: Clock get() = (target as AppContainer).clock
    /**
     * log and handle pass checkReady on every read; context, tracker and clock are returned
     * unchecked, and isActive is always true.
     */
    override val log: Log get() = (target as AppContainer).log.apply { AppContainer.checkReady(this) }
    override val isActive: Boolean get() = true
    override val handle: Handle get() = (target as AppContainer).handle.apply { AppContainer.checkReady(this) }

    override fun entries(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet((target as Map<String, List<String>>).entries)

    override fun clear() {
        (target as MutableMap<String, MutableList<String>>).clear()
    }

    override fun contains(name: String): Boolean =
        (target as Map<String, List<String>>).containsKey(name)

    /**
     * The list is created before any value is checked, so an empty values still registers name,
     * and values before a throwing checkValue stay added.
     */
    override fun appendAll(name: String, values: Iterable<String>) {
        val list = ensureList(name)
        for (value in values) {
            checkValue(value)
            list.add(value)
        }
    }

    override fun getAll(name: String): List<String>? =
        (target as Map<String, List<String>>)[name]

    /**
     * The value is checked before the list exists, so a rejected value leaves name unregistered.
     */
    override fun append(name: String, value: String) {
        checkValue(value)
        ensureList(name).add(value)
    }

    /**
     * checkKey runs only for a new name, and the list is stored only after it passes.
     */
    open fun ensureList(name: String): MutableList<String> {
        val map = target as MutableMap<String, MutableList<String>>
        var list = map[name]
        if (list == null) {
            list = ArrayList()
            checkKey(name)
            map[name] = list
        }
        return list
    }

    override fun isEmpty(): Boolean = (target as Map<String, List<String>>).isEmpty()

    open fun get(name: String): String? {
        val list = getAll(name)
        if (list != null) {
            return CollectionUtils.firstOrNull(list) as String?
        }
        return null
    }

    override fun names(): Set<String> = (target as Map<String, List<String>>).keys

    override fun remove(name: String) {
        (target as MutableMap<String, MutableList<String>>).remove(name)
    }

    open fun checkKey(key: String) {
    }

    open fun checkValue(value: String) {
    }

    // Searches the children of info for key; every group on the found path is recorded through addIssue
    open fun findPath(index: Int, info: SourceInfo, key: Any?): Boolean {
        val children = info.children
        // A group with no children counts as found and is recorded with the caller's index.
        if (children == null) {
            addIssue(index, info, null)
            return true
        }
        val size = children.size
        for (i in 0 until size) {
            val child = children[i]
            if (child is LeafInfo) {
                // Groups are recorded with index 0 as the recursion unwinds, innermost first: root
                // R holding group G holding leaf L equal to key records G, then R.
                if (child == key) {
                    addIssue(0, info, child)
                    return true
                }
            } else {
                // A child that is neither a leaf nor a group is passed to a_2.v and ends the whole
                // search with false.
                if (child !is SourceInfo) {
                    a_2.v(child, "Unexpected child source info ")
                    return false
                }
                if (findPath(index, child, key)) {
                    addIssue(0, info, child)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only index goes into the Issue, and target must be the kind-4 issue list.
     */
    open fun addIssue(index: Int, info: SourceInfo, child: Any?) {
        (target as ArrayList<Issue>).add(Issue(index, null, null))
    }

    open fun recordPlaceholder(index: Int, value: Any?, info: SourceInfo, extra: Any?) {
        if (value != Placeholder.EMPTY) {
            return
        }
        addIssue(index, info, null)
    }

    // Calls onActive when the first item is added and onInactive when the last one is removed
    open fun track(item: Any?, add: Boolean) {
        val items = target as MutableSet<Any?>
        // size is read before the change: adding to an empty set calls onActive, removing a
        // present item from a one-item set calls onInactive, and duplicates or absent items change
        // nothing.
        val size = items.size
        if (add) {
            items.add(item)
            if (size == 0) {
                onActive()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onInactive()
        }
    }

    abstract fun create(): Any?

    abstract fun current(): Any?

    abstract fun onActive()

    abstract fun onInactive()

    abstract fun accept(value: Any?)

    abstract fun subscribe(callback: Callback)

    abstract fun reset()
}
