/*
 * Exposes one field of a receiver as a property value: get() picks the field by id and casts the
 * receiver to the type that owns it, invoke() forwards to get(), and computeReflected() returns
 * the adapter itself as its own callable reference.
 */
package app.async.jobs

import datetime.DateFields
import datetime.TimeFields
import app.timeformat.UtcOffsetBuilder
import meta.CallableRef
import meta.PropertyValue
import state.MutableStateHolder

/** 프로퍼티 getter 전용 어댑터 */
class FieldPropertyAdapter(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.p_2(
    receiver, owner, name, signature,
    flags
), PropertyValue {
    // fixed at 0, so get() always takes the first branch
    val id: Int = 0

    /**
     * Each call reads the field fresh from the receiver, so a receiver of the wrong holder type
     * throws ClassCastException instead of returning null.
     */
    override fun get(): Any? {
        when (id) {
            0 -> return (receiver as MutableStateHolder).value
            1 -> return (receiver as TimeFields).amPm
            2 -> return (receiver as DateFields).year
            3 -> return (receiver as DateFields).monthNumber
            4 -> return (receiver as DateFields).dayOfWeek
            5 -> return (receiver as TimeFields).hourOfAmPm
            6 -> return (receiver as UtcOffsetBuilder).hours
            7 -> return (receiver as UtcOffsetBuilder).minutes
            8 -> return (receiver as UtcOffsetBuilder).seconds
            else -> return (receiver as DateFields).dayOfYear
        }

    }

    override fun invoke(): Any? = this.get()

    override fun computeReflected(): CallableRef = this
}
