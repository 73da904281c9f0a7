package com.example.cylelix

import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import com.cylelix.app.network.GeocodingService
import kotlinx.serialization.json.JsonBuilder

// One-argument function whose behaviour is chosen by index; most branches rebuild a value from its saved form.
class SerializerDispatcher(@JvmField val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?): Any? {
        // Any index above 28 falls to the last branch, so x must then be a Float.
        return when (index) {
            0 -> enterOffset(x as Int)
            1 -> exitOffset(x as Int)
            2 -> popEnterOffset(x as Int)
            3 -> GeocodingService.configureJson(x as JsonBuilder)
            // This is also true for a null annotation, since null is not a StringAnnotation.
            4 -> (x as AnnotatedString.Annotation?) !is StringAnnotation
            5 -> {
                val interval = x as TextRange
                StringBuilder("[").append(interval.start).append(", ").append(interval.end).append(')').toString()
            }

            // Indices 6 and 7 (the link styles and annotated string savers) are library internals, kept in
            // SerializerDispatcher.kt.library.txt; they fall to the last branch here.

            8 -> TextAlign.valueOf(x as Int)

            9 -> {
                val list = x as List<*>
                // Going through Number accepts any saved numeric type, so an Int 1 becomes 1.0f.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                TextGeometricTransform(first, second)
            }

            10 -> {
                val list = x as List<*>
                val restore = SerializerDispatcher(22)
                // Both slots must hold a saved unit, because a null one throws.
                val firstLine = restore(list[0]!!) as TextUnit
                val restLine = restore(list[1]!!) as TextUnit
                TextIndent(firstLine, restLine)
            }

            11 -> FontSynthesis.valueOf(x as Int)

            12 -> BaselineShift(x as Float)

            13 -> {
                val list = x as List<*>
                val start = list[0] as Int
                val end = list[1] as Int
                // Start is not required to be at most end before packing.
                TextRange(start, end)
            }

            14 -> {
                val list = x as List<*>
                // Only false marks an unset color here; a null slot throws.
                val savedColor = list[0]!!
                // A saved false means no color was set
                val color = if (savedColor == false) {
                    Color.Unspecified
                } else {
                    Color(savedColor as Int)
                }
                val offset = SerializerDispatcher(24)(list[1]!!) as Offset
                // The blur must be saved as a Float; an Int fails this cast.
                val blurRadius = list[2] as Float
                Shadow(color, offset, blurRadius)
            }

            15 -> TextDecoration.valueOf(x as Int)

            // Index 16 (the URL link saver) is kept in SerializerDispatcher.kt.library.txt.

            17 -> TextDirection.valueOf(x as Int)

            18 -> Hyphens.valueOf(x as Int)

            // Index 19 (the annotation range list saver) is kept in SerializerDispatcher.kt.library.txt.

            20 -> FontWeight(x as Int)

            21 -> FontStyle(x as Int)

            22 -> {
                // A bare false means the unit was unspecified; otherwise x is a [value, kind]
                // pair.
                if (x == false) {
                    TextUnit.Unspecified
                } else {
                    val list = x as List<*>
                    val value = list[0] as Float
                    val kind = SerializerDispatcher(23)(list[1]!!) as TextUnitType
                    TextUnit(value, kind)
                }
            }

            // Only codes 0 and 1 get a nonzero kind; any other input, null included, maps to 0.
            23 -> when (x) {
                0 -> TextUnitType(8589934592L)
                1 -> TextUnitType(4294967296L)
                else -> TextUnitType(0L)
            }

            24 -> {
                if (x == false) {
                    // Packed value used when no offset was saved
                    Offset(9205357640488583168L)
                } else {
                    val list = x as List<*>
                    val first = list[0] as Float
                    val second = list[1] as Float
                    // Both floats' raw bits share one long: the first in the high half, the second in the low half
                    Offset((first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL))
                }
            }

            25 -> {
                val list = x as List<*>
                val locales = ArrayList<Locale>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (SerializerDispatcher(26) as (Any?) -> Any?)(item) as Locale
                    }
                    // Every entry must be a saved locale, because a false or null entry makes the
                    // !! throw.
                    locales.add(locale!!)
                }
                LocaleList(locales)
            }

            26 -> {
                val tag = x as String
                val locale = java.util.Locale.forLanguageTag(tag)
                // forLanguageTag does not throw on an ill-formed tag like "en_US". It yields an
                // undetermined locale whose tag is "und".
                if (locale.toLanguageTag() == "und") {
                    Log.e(
                        "Locale",
                        "The language tag " + tag +
                            " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                // The bad tag is only logged, and the undetermined locale is still returned.
                Locale(locale)
            }

            // Indices 27 and 28 (the clickable-link and line-height-style savers) are library internals,
            // kept in SerializerDispatcher.kt.library.txt; they fall to the last branch here.

            else -> {
                val position = x as Float
                // The Alignment constructor validates the position: only 0..1 and -1 are
                // accepted.
                LineHeightStyle.Alignment(position)
            }
        }
    }
}
