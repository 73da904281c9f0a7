package com.example.cylelix

import android.util.Log
import com.cylelix.app.network.GeocodingService
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import geometry.OffsetValue
import graphics.ColorConversions
import graphics.ColorValue
import graphics.ShadowStyle
import intl.LocaleItem
import intl.LocaleItems
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import packing.UnitPacking
import strings.StringBuilders
import style.BaselineShiftValue
import style.GeometricTransform
import style.HyphensValue
import style.LineHeightAlignment
import style.LineHeightMode
import style.LineHeightSpec
import style.LineHeightTrim
import style.TextAlignValue
import style.TextDecorationValue
import style.TextDirectionValue
import style.TextIndentValue
import text.AnnotatedText
import text.AnnotationRange
import text.ClickableLink
import text.LinkStyles
import text.Savers
import text.SpanAttributes
import text.TagAnnotation
import text.TextAnnotation
import text.TextInterval
import text.TextRangeValue
import text.TextRanges
import text.UrlLink
import unit.TextUnitKind
import unit.TextUnitValue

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
            // This is also true for a null annotation, since null is not a TagAnnotation.
            4 -> (x as TextAnnotation?) !is TagAnnotation
            5 -> {
                val interval = x as TextInterval
                StringBuilders.appendAndBuild(StringBuilder("[").append(interval.start).append(", "), interval.end, ')')
            }

            6 -> {
                val list = x as List<*>
                // A saved false or null stands for a missing style
                val restore = Savers.spanStyleSaver.restore as (Any?) -> Any?
                val first = list[0]
                val style1 = if (first == false || first == null) null else restore(first) as SpanAttributes
                val second = list[1]
                val style2 = if (second == false || second == null) null else restore(second) as SpanAttributes
                val third = list[2]
                val style3 = if (third == false || third == null) null else restore(third) as SpanAttributes
                val fourth = list[3]
                // This is the same test as above written the other way round; a false or null slot
                // gives null.
                val style4 = if (fourth != false && fourth != null) restore(fourth) as SpanAttributes else null
                LinkStyles(style1, style2, style3, style4)
            }

            7 -> {
                val list = x as List<*>
                val saved = list[1]
                // Slot 0 holds the text and slot 1 the saved annotations, where false or null
                // means none.
                val annotations = if (saved == false || saved == null) {
                    null
                } else {
                    (Savers.annotationsSaver.restore as (Any?) -> Any?)(saved) as List<*>
                }
                val text = list[0] as String
                AnnotatedText(annotations, text)
            }

            8 -> TextAlignValue(x as Int)

            9 -> {
                val list = x as List<*>
                // Going through Number accepts any saved numeric type, so an Int 1 becomes 1.0f.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                GeometricTransform(first, second)
            }

            10 -> {
                val list = x as List<*>
                val restore = Savers.textUnitSaver.restore
                // Both slots must hold a saved unit, because a null one throws.
                val firstLine = (restore(list[0]!!) as TextUnitValue).packed
                val restLine = (restore(list[1]!!) as TextUnitValue).packed
                TextIndentValue(firstLine, restLine)
            }

            11 -> FontSynthesisValue(x as Int)

            12 -> BaselineShiftValue(x as Float)

            13 -> {
                val list = x as List<*>
                val start = list[0] as Int
                val end = list[1] as Int
                // Start is not required to be at most end before packing.
                TextRangeValue(TextRanges.pack(start, end))
            }

            14 -> {
                val list = x as List<*>
                // Only false marks an unset color here; a null slot throws.
                val savedColor = list[0]!!
                // A saved false means no color was set
                val color = if (savedColor == false) {
                    ColorValue(ColorValue.UNSPECIFIED)
                } else {
                    ColorValue(ColorConversions.fromArgb(savedColor as Int))
                }.value
                val offset = (Savers.offsetSaver.restore(list[1]!!) as OffsetValue).packed
                // The blur must be saved as a Float; an Int fails this cast.
                val blurRadius = list[2] as Float
                ShadowStyle(blurRadius, color, offset)
            }

            15 -> TextDecorationValue(x as Int)

            16 -> {
                val list = x as List<*>
                val url = list[0] as String
                val saved = list[1]
                // A false or null styles slot leaves the link without styles.
                val styles = if (saved != false && saved != null) {
                    (Savers.linkStylesSaver.restore as (Any?) -> Any?)(saved) as LinkStyles
                } else {
                    null
                }
                UrlLink(url, styles)
            }

            17 -> TextDirectionValue(x as Int)

            18 -> HyphensValue(x as Int)

            19 -> {
                val list = x as List<*>
                val ranges = ArrayList<AnnotationRange>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val range = if (item == false || item == null) {
                        null
                    } else {
                        (Savers.annotationRangeSaver.restore as (Any?) -> Any?)(item) as AnnotationRange
                    }
                    // Every entry must be a saved range, because a false or null entry makes the
                    // !! throw.
                    ranges.add(range!!)
                }
                ranges
            }

            20 -> FontWeightValue(x as Int)

            21 -> FontStyleValue(x as Int)

            22 -> {
                // A bare false means the unit was unspecified; otherwise x is a [value, kind]
                // pair.
                if (x == false) {
                    TextUnitValue(TextUnitValue.UNSPECIFIED)
                } else {
                    val list = x as List<*>
                    val value = list[0] as Float
                    val kind = Savers.textUnitTypeSaver.restore(list[1]!!) as TextUnitKind
                    TextUnitValue(UnitPacking.pack(value, kind.value))
                }
            }

            // Only codes 0 and 1 get a nonzero kind; any other input, null included, maps to 0.
            23 -> when (x) {
                0 -> TextUnitKind(8589934592L)
                1 -> TextUnitKind(4294967296L)
                else -> TextUnitKind(0L)
            }

            24 -> {
                if (x == false) {
                    // Packed value used when no offset was saved
                    OffsetValue(9205357640488583168L)
                } else {
                    val list = x as List<*>
                    val first = list[0] as Float
                    val second = list[1] as Float
                    // Both floats' raw bits share one long: the first in the high half, the second in the low half
                    OffsetValue((first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL))
                }
            }

            25 -> {
                val list = x as List<*>
                val locales = ArrayList<LocaleItem>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (Savers.localeSaver.restore as (Any?) -> Any?)(item) as LocaleItem
                    }
                    // Every entry must be a saved locale, because a false or null entry makes the
                    // !! throw.
                    locales.add(locale!!)
                }
                LocaleItems(locales)
            }

            26 -> {
                val tag = x as String
                val locale = Locale.forLanguageTag(tag)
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
                LocaleItem(locale)
            }

            27 -> {
                val list = x as List<*>
                val tag = list[0] as String
                val saved = list[1]
                // A false or null styles slot leaves the link without styles.
                val styles = if (saved != false && saved != null) {
                    (Savers.linkStylesSaver.restore as (Any?) -> Any?)(saved) as LinkStyles
                } else {
                    null
                }
                ClickableLink(tag, styles)
            }

            28 -> {
                val list = x as List<*>
                // The slots are read in a fixed order: alignment, trim, then mode.
                val alignment = (Savers.lineHeightAlignmentSaver.restore(list[0]!!) as LineHeightAlignment).position
                val trim = (Savers.lineHeightTrimSaver.restore(list[1]!!) as LineHeightTrim).value
                val mode = (Savers.lineHeightModeSaver.restore(list[2]!!) as LineHeightMode).value
                LineHeightSpec(alignment, trim, mode)
            }

            else -> {
                val position = x as Float
                // Validation runs before construction; validate decides which positions are
                // rejected.
                LineHeightAlignment.validate(position)
                LineHeightAlignment(position)
            }
        }
    }
}
