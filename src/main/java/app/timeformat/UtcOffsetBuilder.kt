/*
 * Holds the parts of a UTC offset, any of which may be unset, with the sign kept apart from the
 * magnitudes. toUtcOffset applies the sign to each present part before passing them to
 * UtcOffsetFactory.create. copy, equals and hashCode all use the same four fields, and toString
 * shows a missing part as ?? and a missing sign as a space.
 */
package app.timeformat

import datetime.UtcOffset
import datetime.UtcOffsetFactory
import util.Copyable

public class UtcOffsetBuilder(
    public override var isNegative: Boolean?,
    public override var hours: Int?,
    public override var minutes: Int?,
    public override var seconds: Int?
) : UtcOffsetComponents, Copyable<UtcOffsetBuilder> {

    override fun copy(): UtcOffsetBuilder {
        return UtcOffsetBuilder(isNegative, hours, minutes, seconds)
    }

    public fun toUtcOffset(): UtcOffset {
        // A null sign counts as positive: isNegative true, hours 5, minutes 30 and seconds unset
        // gives create(-5, -30, null).
        val sign = if (isNegative == true) -1 else 1
        return UtcOffsetFactory.create(
            hours?.let { it * sign },
            minutes?.let { it * sign },
            seconds?.let { it * sign }
        )
    }

    override fun toString(): String = buildString {
        append(
            when (isNegative) {
                true -> '-'
                false -> '+'
                null -> ' '
            }
        )
        append(hours ?: "??")
        append(':')
        append(minutes ?: "??")
        append(':')
        append(seconds ?: "??")
    }

    override fun equals(other: Any?): Boolean = other is UtcOffsetBuilder &&
            isNegative == other.isNegative && hours == other.hours && minutes == other.minutes && seconds == other.seconds

    override fun hashCode(): Int =
        isNegative.hashCode() + hours.hashCode() + minutes.hashCode() + seconds.hashCode()
}
