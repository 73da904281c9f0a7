/*
 * Packs many unrelated two-argument callbacks into one function object: the constructor stores a
 * target and a selector, and each invoke casts target, arg1 and arg2 to the types its branch
 * expects. The branches cover several kinds of work: alignment offsets, composable bodies that
 * take a Composer and change flags, and a launch on a view model scope. Others handle label reads
 * inside replace groups, a save check on a list, pointer drag tracking, text search helpers and a
 * date range selection. The object keeps no state of its own beyond its two vals, so any lasting
 * effect lives in target or in what a branch calls.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.navigation.state

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.PropertyReviewsViewModel
import app.detail.PropertyDetailContent
import app.detail.PropertyDetailUiState
import app.ui.Screens
import app.ui.ViewModelScreens
import runtime.compose
import host.HostDashboard
import com.example.cylelix.theme.ColorKt
import com.cylelix.app.data.HostReservationModel
import com.cylelix.app.data.Property
import coroutines.launch
import java.util.ArrayList
import java.util.Locale
import material.text

// Two-argument functions in one class; selector picks the branch that runs.
@OptIn(InternalComposeApi::class)
class SwitchFunction2(
    val target: Any,
    val selector: Int,
) : (Any?, Any?) -> Any? {

    // the middle argument is unused
    constructor(target: Any, unused: Int, selector: Int) : this(target, selector)

    /**
     * Each branch casts target and both arguments to its own types, so a selector paired with the
     * wrong arguments fails with ClassCastException. Any selector above 27 runs the last branch.
     * So do 2-6, 15-17, 22, 23 and 27: their library internals were moved to SwitchFunction2.kt.library.txt.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // result is still null when cases 21 and 25 return it for their empty outcomes; case 26
        // reuses it to hold the matched string.
        var result: Any? = null
        var i: Int
        when (selector) {
            0 -> {
                val alignment = target as Alignment.Vertical
                val size = arg1 as IntSize
                val layoutDirection = arg2 as LayoutDirection
                var xBits = 0L
                // The low 32 bits of an IntSize are its height, so this places a zero-height item
                // in that height; a centering alignment with height 100 gives 50.
                i = alignment.align(0, (size.packedValue and 0xFFFFFFFFL).toInt())
                xBits = xBits and (0xFFFFFFFFL shl 32)
                // xBits is zero, so the x half stays 0 and only the y half carries i; the example
                // above yields IntOffset(0, 50).
                val packed = xBits or (i.toLong() and 0xFFFFFFFFL)
                return IntOffset(packed)
            }
            1 -> {
                val alignment = target as Alignment
                val size = arg1 as IntSize
                val layoutDirection = arg2 as LayoutDirection
                // Aligning a zero-size box gives the alignment point inside size; Center in
                // 200x100 yields (100, 50), and layoutDirection decides which side Start means.
                val packedOffset = alignment.align(IntSize(0L), size, layoutDirection).packedValue
                return IntOffset(packedOffset)
            }
            7 -> {
                val b = target as (Any?) -> Any?
                arg2 as Unit
                // target runs with arg1 only for its side effect; its result is dropped and Unit
                // returned, and arg2 must be Unit or the cast fails.
                b.invoke(arg1)
                return Unit
            }
            8 -> {
                val property = target as Property
                val composer = arg1 as Composer
                arg2 as Int
                // The incoming flags are ignored, and updateChangedFlags(1) is passed instead.
                // Cases 11 and 12 do the same.
                compose(composer) { ViewModelScreens.PropertyTitle(property) }
                return Unit
            }
            9 -> {
                val viewModel = target as PropertyReviewsViewModel
                val reviewId = arg1 as String
                val reply = arg2 as String
                // The reply call is handed to launch with the view model's scope, and Unit is
                // returned once launch returns; the repository result never reaches the caller.
                launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.reviewRepository.replyToReview(reviewId, reply) },
                    3,
                )
                return Unit
            }
            10 -> {
                val b = target as HostReservationModel
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                // changed is false only when the low two bits of the flags equal 2; shouldExecute
                // gets it together with bit 0 and decides between running the body and skipping
                // the group.
                val changed = (flags and 3) != 2
                val composer = composerArg as Composer
                if (composer.shouldExecute(changed, flags and 1)) {
                    val exp = b.status
                    // Only the first character of status is upper-cased and the rest kept as is:
                    // "pending" becomes "Pending", while an empty status is used unchanged.
                    val statusLabel = if (exp.length > 0) {
                        val sb = StringBuilder()
                        val first = exp[0]
                        val head = if (Character.isLowerCase(first)) {
                            val upperCase = first.toString().uppercase(Locale.getDefault())
                            // When the uppercase of the first character is several characters, as
                            // with ß giving "SS", the first stays upper and the rest is lowered,
                            // so "ßx" becomes "Ssx". The character tested next keeps its full
                            // uppercase instead.
                            if (upperCase.length > 1) {
                                if (first != 'ŉ') {
                                    upperCase[0] + upperCase.substring(1).lowercase(Locale.ROOT)
                                } else {
                                    upperCase
                                }
                            } else if (upperCase == first.toString().uppercase(Locale.ROOT)) {
                                Character.toTitleCase(first).toString()
                            } else {
                                upperCase
                            }
                        } else {
                            first.toString()
                        }
                        sb.append(head).append(exp.substring(1)).toString()
                    } else {
                        exp
                    }
                    val modifier: Modifier = Modifier.padding(8.dp, 4.dp)
                    val style = (composer.consume(LocalTypography) as Typography).labelSmall
                    // Colour comes from a lowercased copy, so "CONFIRMED" and "Confirmed" both get
                    // the green. "pending" gets the fixed colour, and anything else, including an
                    // empty status, is gray.
                    val lowerCase = b.status.lowercase(Locale.ROOT)
                    text(
                        statusLabel,
                        modifier,
                        if (lowerCase == "confirmed") {
                            ColorKt.getFrogGreen()
                        } else if (lowerCase == "pending") {
                            Color(4292519200L).value.toLong()
                        } else {
                            Color.Gray.value.toLong()
                        },
                        0L,
                        null,
                        FontWeight.Bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        1572912,
                        0,
                        131000,
                    )
                } else {
                    // With no change and skipping allowed, the chip, label and colour included,
                    // stays as last composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val onOpenChat = target as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                val composer = arg1 as Composer
                arg2 as Int
                // Generic casts are not checked at run time, so the five String parameter types
                // are enforced only when HostDashboard calls the callback.
                compose(composer) { HostDashboard(onOpenChat as (String, String, String, String, String) -> Unit) }
                return Unit
            }
            12 -> {
                val modifier = target as Modifier
                val composer = arg1 as Composer
                arg2 as Int
                Screens.emptyReservations(modifier, composer, updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val label = target as String
                val composerArg = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 3) != 2
                val composer = composerArg as Composer
                // Same skip rule as case 10: with no change and skipping allowed, the label is not
                // composed again.
                if (composer.shouldExecute(changed, flags and 1)) {
                    text(
                        label,
                        null,
                        0L, 0L, null,
                        null,
                        0L, null,
                        0L, 0, false, 0, 0,
                        null,
                        composer,
                        0, 0,
                        262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val uiState = target as PropertyDetailUiState
                val composer = arg1 as Composer
                arg2 as Int
                // The flags handed on are updateChangedFlags(9), not arg2, so reviewsSection never
                // sees the caller's flags.
                PropertyDetailContent.reviewsSection(uiState, composer, updateChangedFlags(9))
                return Unit
            }
            18 -> {
                val b = target as TextContextMenuItem
                val composerArg = arg1 as Composer
                arg2 as Int
                val composer = composerArg as Composer
                // Cases 18 to 20 read a label between a start and end of a replace group with a
                // fixed key; the two calls must stay paired to keep the composer's groups
                // balanced.
                composer.startReplaceGroup(666084174)
                val label = b.label
                composer.endReplaceGroup()
                return label
            }
            19 -> {
                val b = target as TextClassification
                val composerArg = arg1 as Composer
                arg2 as Int
                val composer = composerArg as Composer
                composer.startReplaceGroup(950061013)
                // String.valueOf turns a null label into the text "null" rather than failing.
                val label = java.lang.String.valueOf(b.label)
                composer.endReplaceGroup()
                return label
            }
            20 -> {
                val b = target as RemoteAction
                val composerArg = arg1 as Composer
                arg2 as Int
                val composer = composerArg as Composer
                composer.startReplaceGroup(-1376593684)
                val title = b.title.toString()
                composer.endReplaceGroup()
                return title
            }
            21 -> {
                val save = target as (Any?, Any?) -> Any?
                val saveScope = arg1 as SaverScope
                // save builds the list to store, and then each non-null item is checked with
                // canBeSaved in index order. For [a, null, b] with b unsavable, the error names
                // index 2.
                val list = save.invoke(saveScope, arg2) as List<*>
                val size = list.size
                var m = 0
                while (m < size) {
                    val item = list[m]
                    if (item != null) {
                        val registry: SaverScope? = saveScope
                        // Items are checked only when a registry exists, and null items are never
                        // checked. The message gives the failing index.
                        // (SaverScope keeps its registry private: its canBeSaved passes every item when it has none.)
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException(
                                ("item at index $m can't be saved: $item").toString(),
                            )
                        }
                    }
                    m++
                }
                // A non-empty list is returned as a fresh ArrayList copy; an empty list gives
                // null, so nothing is stored for it.
                return if (list.isNotEmpty()) ArrayList(list) else result
            }
            24 -> {
                val lastPoint = target as kotlin.jvm.internal.Ref.LongRef
                val change = arg1 as PointerInputChange
                val point = arg2 as Offset
                // Consumes the change first, then keeps the packed point in lastPoint.element.
                change.consume()
                lastPoint.element = point.packedValue
                return Unit
            }
            25 -> {
                val b = target as CharArray
                val sequence = arg1 as CharSequence
                val start = arg2 as Int
                // Finds the first of target's characters at or after start, case-sensitively, as
                // (index, 1): "a;b" with [',', ';'] from 0 gives (1, 1), and no hit gives null.
                val index = sequence.indexOfAny(b, start, false)
                return if (index >= 0) Pair(index, 1) else result
            }
            26 -> {
                val b = target as List<*>
                val sequence = arg1 as CharSequence
                val startIndex = arg2 as Int
                var found: Pair<Any?, String>? = null
                // A one-string list takes a plain indexOf. Longer lists scan each position and try
                // the strings in list order, so the first one in the list that fits wins, not the
                // longest.
                if ((b as Collection<*>).size == 1) {
                    val single = if (b is List<*>) {
                        b.single()
                    } else {
                        val iterator = b.iterator()
                        if (!iterator.hasNext()) {
                            throw NoSuchElementException("Collection is empty.")
                            return result
                        }
                        val next = iterator.next()
                        if (iterator.hasNext()) {
                            throw IllegalArgumentException("Collection has more than one element.")
                            return result
                        }
                        next
                    }
                    val string2 = single as String
                    // With ["ab"], searching "xab" from 0 finds index 1, which later becomes (1,
                    // 2).
                    val index = sequence.indexOf(string2, startIndex, false)
                    if (index >= 0) {
                        found = Pair(index, string2)
                    }
                } else {
                    // A negative start counts as 0, and positions run up to and including the
                    // length, where only an empty string can match; a start past the length leaves
                    // the range empty and yields null.
                    var index = if (startIndex < 0) 0 else startIndex
                    val range: IntProgression = IntProgression.fromClosedRange(index, sequence.length, 1)
                    val last = range.last
                    val step = range.step
                    if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                        // an empty range: nothing is searched
                    } else {
                        while (true) {
                            val iterator3 = b.iterator()
                            do {
                                if (!iterator3.hasNext()) {
                                    result = null
                                    break
                                }
                                // i is the candidate's length, the span regionMatches compares at
                                // index; a candidate running past the end of sequence does not
                                // match.
                                val string3 = iterator3.next() as String
                                result = string3
                                i = string3.length
                            } while (if (sequence is String) !string3.regionMatches(
                                    0,
                                    sequence,
                                    index,
                                    i,
                                ) else !string3.regionMatches(
                                    0,
                                    sequence,
                                    index,
                                    i,
                                    false,
                                )
                            )
                            // result is non-null only when the inner loop stopped on a match;
                            // ["a", "ab"] on "xab" from 0 gives (1, 1) because "a" is tried first.
                            if (result != null) {
                                found = Pair(index, result as String)
                                break
                            }
                            // Stopping at the last position keeps index from stepping past the end
                            // of the range.
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }
                // The matched string becomes its length, so both search branches return (index,
                // length) or null.
                return if (found != null) Pair(
                    found.first,
                    found.second.length,
                ) else null
            }
            else -> {
                val state = target as DateRangePickerState
                val l2 = arg1 as Long?
                val l4 = arg2 as Long?
                try {
                    // An IllegalArgumentException from setSelection is caught here, so a rejected
                    // start and end still return Unit to the caller.
                    state.setSelection(l2, l4)
                } catch (iae: IllegalArgumentException) {
                    // ignore
                }
                return Unit
            }
        }
    }
}
