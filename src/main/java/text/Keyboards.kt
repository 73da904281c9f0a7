// Bridge for Java callers of mangled/synthetic library functions (the KeyboardOptions $default constructor).
@file:JvmName("Keyboards")

package text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// KeyboardCapitalization, KeyboardType and ImeAction are value classes, so every KeyboardOptions
// constructor is hidden from Java. The call goes to the compiled $default constructor
// (capitalization, autoCorrectEnabled, keyboardType, imeAction, platformImeOptions,
// showKeyboardOnFocus, hintLocales, mask, marker) with the raw ints, as Java holds them; a set mask
// bit means that parameter takes its default.
private val OPTIONS: MethodHandle = MethodHandles.publicLookup().findConstructor(
    KeyboardOptions::class.java,
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Integer.TYPE, java.lang.Boolean::class.java, Integer.TYPE, Integer.TYPE,
            PlatformImeOptions::class.java, java.lang.Boolean::class.java, LocaleList::class.java,
            Integer.TYPE, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        ),
    ),
)

// The bridge takes only keyboardType and imeAction (and the mask); capitalization (0), autoCorrectEnabled
// (1), platformImeOptions (4), showKeyboardOnFocus (5) and hintLocales (6), which every caller leaves
// at their defaults, are passed as 0/null with their mask bits set.
private const val DROPPED_DEFAULTS = (1 shl 0) or (1 shl 1) or (1 shl 4) or (1 shl 5) or (1 shl 6)

/**
 * Passes 0 and nulls for the five dropped parameters and ORs their bits into the caller's mask, so
 * those always take their defaults whatever the caller sets. Only keyboardType (bit 2) and
 * imeAction (bit 3) can come from the arguments. With defaults 0 the mask is 1 + 2 + 16 + 32 + 64
 * = 115 and both given ints are used. With defaults 8 it is 123, and imeAction falls back to its
 * default. The trailing null fills the DefaultConstructorMarker slot, and the built object is cast
 * back to KeyboardOptions.
 */
fun options(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    OPTIONS.invoke(
        0, null as Boolean?, keyboardType, imeAction, null as PlatformImeOptions?, null as Boolean?,
        null as LocaleList?, defaults or DROPPED_DEFAULTS, null as Any?,
    ) as KeyboardOptions
