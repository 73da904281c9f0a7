/*
 * Compose screens for managing a property's reviews. PropertyScreen gets a
 * PropertyReviewsViewModel through a factory and collects its stateFlow. Once the state is
 * Success, it hands the property and reviews to ReviewSection, which lists a title card and one
 * ReviewItem per review. A sent reply travels back up as the review and its text to submitReply.
 * successContent, LabeledAction and ReviewCard take an explicit Composer and changed flags, and
 * run their content through compose.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.backend.FirebaseServices
import app.chat.ListItemContent
import app.trips.ui.draw
import app.util.TypedHolder
import com.cylelix.app.data.Property
import com.cylelix.app.data.Review
import com.cylelix.app.network.GeocodingService
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import runtime.compose

object ViewModelScreens {
    // The manage-property screen: loads the property and its reviews and sends the host's replies.
    @Composable
    fun PropertyScreen(
        propertyId: String,
        onBack: () -> Unit,
    ) {
        // These services are rebuilt on every recomposition, but viewModel() reuses the existing
        // PropertyReviewsViewModel afterwards, so only the first factory is ever used.
        val firebaseServices = FirebaseServices(
            FirebaseFirestore.getInstance(),
            FirebaseStorage.getInstance(),
            GeocodingService.create()
        )

        val factory =
            ViewModelFactory(propertyId, firebaseServices, TypedHolder(4), 0)

        // The declared type picks the class requested from the store owner. When one is already
        // stored, a different propertyId on a later call does not reach it.
        val viewModel: PropertyReviewsViewModel = viewModel(factory = factory)
        // collectAsState subscribes to stateFlow while this composable stays in composition. Each
        // new value recomposes whatever reads uiState.value.
        val uiState = viewModel.stateFlow.collectAsState()
        Scaffold(
            topBar = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        ) { innerPadding ->
            val state = uiState.value
            // Any state other than Success leaves the content area empty, so the screen shows only
            // the back button.
            if (state is Success) {
                Box(modifier = Modifier.padding(innerPadding)) {
                    // ReviewItem only knows the text, so this lambda pairs it with the review it
                    // came from before calling the view model.
                    ReviewSection(state.property, state.reviews) { review, reply ->
                        viewModel.submitReply(review, reply)
                    }
                }
            }
        }
    }

    /**
     * A white card holding the property title; RoundedCornerShape(20) gives corners at 20 percent
     * of the shorter side, not 20 dp.
     */
    @Composable
    fun PropertyTitle(property: Property) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Text(text = property.title, modifier = Modifier.padding(16.dp))
        }
    }

    /**
     * Lays out one scrolling list for the whole screen: the title first, then one card per review,
     * with 16 dp around and between items. An empty reviews list shows only the title.
     */
    @Composable
    fun ReviewSection(
        property: Property,
        reviews: List<Review>,
        onReply: (Review, String) -> Unit
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item { PropertyTitle(property) }
            // The items have no key, so each card's remembered reply state belongs to its
            // position. If reviews shift, an open form and its draft stay at the same index and
            // end up on a different review.
            items(reviews) { review ->
                ReviewItem(review) { reply -> onReply(review, reply) }
            }
        }
    }

    /**
     * A review card that switches between a Reply button and a reply field with Send. The switch
     * and the draft are remembered per card and survive recomposition, but they reset once the
     * card leaves composition, for example by scrolling away.
     */
    @Composable
    fun ReviewItem(review: Review, onReply: (String) -> Unit) {
        val isReplying = remember { mutableStateOf(false) }
        val replyText = remember { mutableStateOf("") }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = review.text)
                if (isReplying.value) {
                    OutlinedTextField(
                        value = replyText.value,
                        onValueChange = { replyText.value = it }
                    )
                    // Send forwards the current draft, even an empty one, then clears it and
                    // closes the form, so the next Reply starts blank.
                    TextButton(onClick = {
                        onReply(replyText.value)
                        replyText.value = ""
                        isReplying.value = false
                    }) {
                        Text(text = "Send")
                    }
                } else {
                    TextButton(onClick = { isReplying.value = true }) {
                        Text(text = "Reply")
                    }
                }
            }
        }
    }

    /** The loaded manage-property screen (SwitchingComposableLambda kind 7): the property, then
     * "Guest Reviews" (app.async.jobs.ScreenContentLambda case 12, case 13 when there are none) with one review
     * card each (ListItemContent's review variant); a reply goes to [onReply] as (reviewId, reply). */
    fun successContent(property: Property, reviews: List<Review>, onReply: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        compose(composer) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item { PropertyTitle(property) }
                item { app.async.jobs.ScreenContentLambda(12).draw(this, currentComposer) }
                if (reviews.isEmpty()) {
                    item { app.async.jobs.ScreenContentLambda(13).draw(this, currentComposer) }
                }
                // Each index builds a ListItemContent from the whole list, onReply and 2, then
                // calls it at once with the item scope, the index, the current composer and 0.
                // With no reviews, items(0) adds nothing.
                items(reviews.size) { index -> ListItemContent(reviews, onReply, 2)(this, index, currentComposer, 0) }
            }
        }

    /** A text button with [label]. */
    fun LabeledAction(label: String, onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int) =
        compose(composer) { TextButton(onClick = onClick) { Text(text = label) } }

    /** One review with the host's reply form; the reply text goes to [onReply]. */
    fun ReviewCard(review: Review, onReply: Function1<Any?, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) =
        compose(composer) { ReplyCard(review) { reply -> onReply(reply) } }

    // The app's own reply card (ScreenContentLambda kind 1: the review, "Your Response", "Write a
    // Response" / "Send Response") inside a Card.
    @Composable
    private fun ReplyCard(review: Review, onReply: (String) -> Unit) {
        val isReplying = remember { mutableStateOf(false) }
        val replyText = remember { mutableStateOf("") }
        // The wrapper casts the reply back to String before calling onReply, so any other value
        // passed to it throws ClassCastException.
        val content = ScreenContentLambda(review, isReplying, replyText, { reply: Any? -> onReply(reply as String) })
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // content is cast to a ColumnScope composable and invoked directly with the current
            // composer and changed 0, so it lays out inside the Card's column. The call fails at
            // runtime if content does not have that function shape.
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
