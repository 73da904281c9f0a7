/*
 * Compose test helpers for the booking flow. waitFor polls the semantics tree, so later steps can
 * wait on data that loads off the main thread. pickDatesAndBook calls it between clicks: it picks
 * the check-in and check-out cells of the date picker by their US-formatted full date, and it
 * waits for the expected total before it confirms.
 */
package testing

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Waits (up to 30 s: loads run off the main thread) until a node shows [text], or part of it. */
fun ComposeTestRule.waitFor(text: String) = waitUntil(30_000) {
    // Matching is by substring, so waitFor("Select") is met by a node showing "Select dates";
    // waitUntil throws if no such node appears within the time.
    onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
}

/** A day cell of the open date picker (its text is the full date). */
private fun day(date: LocalDate) =
    hasText(date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)), substring = true) and hasClickAction()

/** On an open property: Book now, [nights] nights from [checkIn] in the sheet, which shows [total], and the sheet's Book now. */
fun ComposeTestRule.pickDatesAndBook(checkIn: LocalDate, nights: Long, total: String) {
    onNodeWithText("Book now").performClick()
    waitFor("Select dates")
    onNode(day(checkIn)).performClick()
    // The check-out cell is check-in plus nights: two nights from the 3rd clicks the 5th.
    onNode(day(checkIn.plusDays(nights))).performClick()
    waitFor(total)
    // The ancestor condition asks for a Book now button under a container that also holds "Select
    // dates", which the sheet shows once open, to aim at the sheet's button rather than the
    // page's; onNode fails if more than one node still matches.
    onNode(hasText("Book now") and hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText("Select dates")))).performClick()
}
