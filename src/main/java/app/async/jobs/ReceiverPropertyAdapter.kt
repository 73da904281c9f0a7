/*
 * Adapts a bound receiver into a property value: get() returns the receiver's simple class name
 * for id 2 and, for any other id, casts the receiver to StateHolder and returns its value, while
 * invoke() forwards to get().
 */
package app.async.jobs

import meta.CallableRef
import meta.PropertyValue
import state.StateHolder

class ReceiverPropertyAdapter(
    arity: Int,
    val id: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.t_2(receiver, owner, name, signature, arity), PropertyValue {
    override fun get(): Any? {
        when (id) {
            0 -> return (receiver as StateHolder).value
            1 -> return (receiver as StateHolder).value
            // The !! throws on a null receiver instead of yielding null.
            2 -> return receiver!!.javaClass.simpleName
            3 -> return (receiver as StateHolder).value
            4 -> return (receiver as StateHolder).value
            5 -> return (receiver as StateHolder).value
            else -> return (receiver as StateHolder).value
        }
    }

    override fun invoke(): Any? = get()

    override fun computeReflected(): CallableRef = this

}
