/*
 * Serializable navigation key that carries a single property identifier string.
 */
package com.example.cylelix

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class PropertyDetail(val propertyId: String) : NavKey
