package app.ui.booking

import com.cylelix.app.data.Property

/**
 * Immutable snapshot. The loaders replace it whole via copy, never mutate fields.
 */
public data class HomeUiState(
    val searchQuery: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val properties: List<Property>,
    val language: String
)
