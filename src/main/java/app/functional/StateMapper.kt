/*
 * Maps a number through the owner's mappers and range: kind 0 clamps the input before valueMapper,
 * while any other kind clamps inverseMapper's output, so only that branch always returns a value
 * inside the range.
 */
package app.functional

import kotlin.jvm.internal.Lambda

public class StateMapper(
    @JvmField public val owner: ValueRangeMapper,
    @JvmField public val kind: Int,          // 0 = clamp then map, otherwise map then clamp
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(v: Any?): Any? =
        when (kind) {
            // With a range of 0 to 100, input 150 reaches valueMapper as 100. A non-Number input
            // throws ClassCastException, and coerceIn throws IllegalArgumentException if minValue
            // exceeds maxValue.
            0 -> owner.valueMapper.map(
                    (v as Number).toDouble().coerceIn(
                        owner.minValue,
                        owner.maxValue
                    )
            )
            else -> owner.inverseMapper.map((v as Number).toDouble()).coerceIn(
                        owner.minValue,
                        owner.maxValue
                    )
        }
}
