package settings

/** What the profile / settings screen shows. */
data class SettingsUiState(
    @JvmField val isSignedIn: Boolean = false,
    @JvmField val userName: String? = null,
    @JvmField val userEmail: String? = null,
    @JvmField val userPhotoUrl: String? = null,
    @JvmField val language: String = "en",
    @JvmField val autoTranslateUgc: Boolean = false,
    @JvmField val isHostMode: Boolean = false,
)
