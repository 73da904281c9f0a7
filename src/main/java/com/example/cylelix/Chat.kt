/*
 * Serializable navigation key holding a chat's property, guest and host IDs and the other user's
 * name and avatar.
 */
package com.example.cylelix

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class Chat(
    val propertyId: String,
    val guestId: String,
    val hostId: String,
    val otherUserName: String,
    val otherUserAvatarUrl: String
) : NavKey
