/*
 * Holds the home screen's state in an immutable data class, so every change means building a new
 * instance. The static copy lets Java callers replace chosen fields by passing a bitmask of the
 * fields to keep.
 */
package app.ui.booking

import com.cylelix.app.data.Property

public data class HomeUiState(
    @JvmField val searchQuery: String,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val error: String?,
    @JvmField val properties: List<Property>,
    @JvmField val language: String
) {
    /**
     * Example: keep = 61 (every bit but 2) takes only isLoading from the arguments. A null
     * searchQuery, properties or language whose bit is clear throws NullPointerException, while
     * error may be null in either case.
     */
    companion object {
        /** A copy for Java callers: a set bit of [keep] (bit 0 = searchQuery ...) keeps that field. */
        @JvmStatic
        fun copy(
            state: HomeUiState, searchQuery: String?, isLoading: Boolean, isRefreshing: Boolean, error: String?,
            properties: List<Property>?, language: String?, keep: Int,
        ): HomeUiState = HomeUiState(
            if (keep and 1 != 0) state.searchQuery else searchQuery!!,
            if (keep and 2 != 0) state.isLoading else isLoading,
            if (keep and 4 != 0) state.isRefreshing else isRefreshing,
            if (keep and 8 != 0) state.error else error,
            if (keep and 16 != 0) state.properties else properties!!,
            if (keep and 32 != 0) state.language else language!!,
        )
    }
}
