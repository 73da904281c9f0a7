/*
 * Firestore chat thread linking a property, guest and host, keeping the latest message's text and
 * timestamp, with threadId taken from the document ID.
 */
package com.cylelix.app.data

import com.google.firebase.firestore.DocumentId

data class ChatThread(
    @DocumentId
    val threadId: String = "",
    val propertyId: String = "",
    val guestId: String = "",
    val hostId: String = "",
    val lastMessageText: String = "",
    val lastMessageTimestamp: Long = 0L
)
