/*
 * Holds the sign-in form's state as an immutable value, so every change produces a new copy. The
 * companion's copy lets Java code choose, field by field, whether to keep the current value or
 * replace it, using a bit mask.
 */
package app.auth

/**
 * What the sign-in screen shows: the typed credentials, whether a request is running, whether the
 * form registers a new account or signs in, the last failure's message, and whether sign-in
 * succeeded (the screen then pops).
 */
data class AuthUiState(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val isLoading: Boolean,
    @JvmField val isRegistering: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val isSuccess: Boolean,
) {
    /**
     * Example: keep = 1 + 2 + 16 = 19 keeps email, password and isRegistering, and takes isLoading
     * and errorMessage from the arguments. When bit 1 or bit 2 is clear, the matching string
     * argument must be non-null, or !! throws.
     */
    companion object {
        /**
         * copy for the Java callers, which can't reach Kotlin's synthetic copy$default: each bit of
         * [keep] that is set keeps that field's current value (1 email, 2 password, 4 isLoading,
         * 8 errorMessage, 16 isRegistering); isSuccess is always kept.
         */
        @JvmStatic
        fun copy(
            state: AuthUiState,
            email: String?,
            password: String?,
            isLoading: Boolean,
            errorMessage: String?,
            isRegistering: Boolean,
            keep: Int,
        ): AuthUiState = state.copy(
            email = if ((keep and 1) != 0) state.email else email!!,
            password = if ((keep and 2) != 0) state.password else password!!,
            isLoading = if ((keep and 4) != 0) state.isLoading else isLoading,
            errorMessage = if ((keep and 8) != 0) state.errorMessage else errorMessage,
            isRegistering = if ((keep and 16) != 0) state.isRegistering else isRegistering,
        )
    }
}
