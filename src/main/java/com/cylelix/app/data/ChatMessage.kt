/*
 * Firestore chat message model: messageId is filled from the document ID, and the defaults on
 * every field give the no-argument constructor that Firestore object mapping needs.
 */
package com.cylelix.app.data

import com.google.firebase.firestore.DocumentId

data class ChatMessage(
    @DocumentId
    val messageId: String = "",
    val senderId: String = "",
    val text: String = "",
    val originalLanguage: String = "",
    val timestamp: Long = 0L,
    val translations: Map<String, String> = emptyMap()
)
