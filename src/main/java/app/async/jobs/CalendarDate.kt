/*
 * Calendar date with UTC millis; ordering compares only the millis, never year, month or day.
 */
package app.async.jobs

data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long
) : Comparable<CalendarDate> {
    override fun compareTo(other: CalendarDate): Int {
        return this.utcTimeMillis.compareTo(other.utcTimeMillis)
    }
}
