/*
 * Holds the form's four text fields, chosen image URIs, publishing flag and error.
 */
package app.ui

import android.net.Uri

data class CreatePropertyUiState(val title: String, val description: String, val price: String, val locationName: String, val selectedImageUris: List<Uri>, val isPublishing: Boolean, val error: String?)
