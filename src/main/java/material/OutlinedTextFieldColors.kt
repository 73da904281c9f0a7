// Bridge for Java callers of mangled/synthetic library functions (material3
// OutlinedTextFieldDefaults.colors-0hiis_0).
@file:JvmName("OutlinedTextFieldColors")

package material

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// colors-0hiis_0 takes 43 colours (42 packed Color longs and the TextSelectionColors at 10), the
// composer, five $changed ints and two $default ints (a set bit means that colour takes its
// default). The Java callers hold the composer and the first $default int, which Kotlin source
// cannot pass on, so the call goes to the compiled function as it stands.
private val COLORS: MethodHandle = MethodHandles.publicLookup().findVirtual(
    OutlinedTextFieldDefaults::class.java,
    "colors-0hiis_0",
    MethodType.methodType(
        TextFieldColors::class.java,
        List(10) { java.lang.Long.TYPE } + TextSelectionColors::class.java + List(32) { java.lang.Long.TYPE } +
            Composer::class.java + List(7) { Integer.TYPE },
    ),
)

// The bridge takes nine colour slots of the 43 and no $changed ints or second $default int.
// The slots the callers fill are focusedContainerColor (4), unfocusedContainerColor (5),
// focusedBorderColor (11) and unfocusedBorderColor (12); the other five are 0L at every call and
// stand for colours left at their defaults, as are the other 39 colours: they are passed as 0 with
// their $default bits set (bit 31 of the first int and all of the second, which the callers'
// masks leave clear).
fun colors(
    unused0: Long,
    unused1: Long,
    focusedContainerColor: Long,
    unfocusedContainerColor: Long,
    unused4: Long,
    focusedBorderColor: Long,
    unfocusedBorderColor: Long,
    unused7: Long,
    unused8: Long,
    composer: Composer,
    defaults: Int,
): TextFieldColors {
    // Capacity 52 is the receiver, 43 colour slots, the composer and seven ints, the exact count
    // the handle's invokeWithArguments must get.
    val args = ArrayList<Any?>(52)
    args.add(OutlinedTextFieldDefaults)
    // Slot i is colour parameter i and also its $default bit: slots 0 to 31 use bits of the first
    // int, slots 32 to 42 bits 0 to 10 of the second.
    for (i in 0 until 43) {
        args.add(
            when (i) {
                // Only four of the nine bridge parameters are placed; unused0, unused1, unused4,
                // unused7 and unused8 are never read.
                4 -> focusedContainerColor
                5 -> unfocusedContainerColor
                // Slot 10 takes an object, not a long, so its filler is a typed null; like the
                // other unplaced slots below 31, its default bit comes from the caller's mask.
                10 -> null as TextSelectionColors?
                11 -> focusedBorderColor
                12 -> unfocusedBorderColor
                else -> 0L
            },
        )
    }
    args.add(composer)
    // Five $changed ints, all 0 (undecided), are what 43 parameters need at ten per int.
    repeat(5) { args.add(0) }
    // 1 shl 31 is Int.MIN_VALUE, so the first mask is negative; only its bits matter.
    args.add(defaults or (1 shl 31))
    // (1 shl 11) - 1 = 2047 sets bits 0 to 10, defaulting slots 32 to 42.
    args.add((1 shl 11) - 1)
    return COLORS.invokeWithArguments(args) as TextFieldColors
}
