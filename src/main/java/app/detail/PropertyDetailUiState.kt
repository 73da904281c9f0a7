/*
 * An immutable snapshot of everything the detail screen draws. Each change produces a new
 * instance, through the data-class copy in Kotlin or through the mask-based copy in the companion
 * for Java. Equality compares all twelve fields, so a state flow holding this type emits only when
 * at least one field actually differs.
 */
package app.detail

import com.cylelix.app.data.Property
import com.cylelix.app.data.Review

/**
 * State of the property detail screen. [title] and [description] are what the screen shows:
 * the property's own text, or its translation (see PropertyDetailViewModel.withTranslation).
 * [bookingSucceeded] / [bookingError] hold the result of the last booking request until the screen
 * has shown it (clearBookingStatus).
 */
data class PropertyDetailUiState(
    @JvmField val isLoading: Boolean,
    @JvmField val property: Property?,
    @JvmField val reviews: List<Review>,
    @JvmField val errorMessage: String?,
    @JvmField val language: String,
    @JvmField val autoTranslateUGC: Boolean,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val isTranslated: Boolean,
    @JvmField val bookingSucceeded: Boolean,
    @JvmField val bookingError: String?,
    @JvmField val isSignedIn: Boolean,
) {
    /**
     * Example: keep = 0x9FF, that is 0xFFF with bits 9 and 10 cleared, keeps every field except
     * bookingSucceeded and bookingError, which take the arguments given.
     */
    companion object {
        /**
         * copy for the Java callers: bit n of [keep] set keeps field n (in declaration order,
         * isLoading = bit 0 ... isSignedIn = bit 11), a clear bit takes the value given.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: PropertyDetailUiState,
            isLoading: Boolean,
            property: Property?,
            reviews: List<*>?,
            errorMessage: String?,
            language: String?,
            autoTranslateUGC: Boolean,
            title: String?,
            description: String?,
            isTranslated: Boolean,
            bookingSucceeded: Boolean,
            bookingError: String?,
            isSignedIn: Boolean,
            keep: Int,
        ): PropertyDetailUiState {
            // Infix and binds tighter than !=, so this tests a single bit. Bits above 11 are never
            // read.
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            // For a clear bit, the non-null fields (reviews, language, title, description) need a
            // real argument. A null there throws, either from !! or from the cast.
            return PropertyDetailUiState(
                isLoading = if (kept(0)) state.isLoading else isLoading,
                property = if (kept(1)) state.property else property,
                reviews = if (kept(2)) state.reviews else reviews as List<Review>,
                errorMessage = if (kept(3)) state.errorMessage else errorMessage,
                language = if (kept(4)) state.language else language!!,
                autoTranslateUGC = if (kept(5)) state.autoTranslateUGC else autoTranslateUGC,
                title = if (kept(6)) state.title else title!!,
                description = if (kept(7)) state.description else description!!,
                isTranslated = if (kept(8)) state.isTranslated else isTranslated,
                bookingSucceeded = if (kept(9)) state.bookingSucceeded else bookingSucceeded,
                bookingError = if (kept(10)) state.bookingError else bookingError,
                isSignedIn = if (kept(11)) state.isSignedIn else isSignedIn,
            )
        }
    }
}
