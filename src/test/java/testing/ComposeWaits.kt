package testing

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule

/** Waits (up to 30 s: loads run off the main thread) until a node shows [text], or part of it. */
fun ComposeTestRule.waitFor(text: String) = waitUntil(30_000) {
    onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
}
