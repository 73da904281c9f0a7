/*
 * A serializable navigation key carrying one property's ID.
 */
package com.example.cylelix

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class ManageProperty(val propertyId: String) : NavKey
