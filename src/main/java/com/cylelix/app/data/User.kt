/*
 * User profile; Firestore fills id from the document ID when mapping snapshots.
 */
package com.cylelix.app.data

import com.google.firebase.firestore.DocumentId

data class User(
    @DocumentId
    val id: String = "",
    val displayName: String = "",
    val photoUrl: String = ""
)
