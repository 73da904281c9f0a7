// Bridge for Java callers of mangled/synthetic library functions (material3 TextKt.Text-Nvy7gAk).
@file:JvmName("TextUi")

package material

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

// The Java callers hold the composer and Text's own trailing ints ($changed, $changed1, $default,
// counted over Text's 18 parameters; a set $default bit means that parameter takes its default),
// which Kotlin source cannot pass on. So the call goes to the compiled Text-Nvy7gAk as it stands.
// Colours and text units are packed longs, as Java holds them.
private val TEXT: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.compose.material3.TextKt"),
    "Text-Nvy7gAk",
    MethodType.methodType(
        Void.TYPE,
        listOf(
            String::class.java, Modifier::class.java, java.lang.Long.TYPE, TextAutoSize::class.java,
            java.lang.Long.TYPE, FontStyle::class.java, FontWeight::class.java, FontFamily::class.java,
            java.lang.Long.TYPE, TextDecoration::class.java, TextAlign::class.java, java.lang.Long.TYPE,
            Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, Function1::class.java,
            TextStyle::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// The bridge drops autoSize (3), fontFamily (7), textDecoration (9) and onTextLayout (16), which every
// caller leaves at their defaults: they are passed as null with their $default bits set.
private const val DROPPED_DEFAULTS = (1 shl 3) or (1 shl 7) or (1 shl 9) or (1 shl 16)

// FontStyle and TextAlign are value classes, so without the JvmName Java would see a mangled name.
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Arguments follow Text's order: text 0, modifier 1, color 2, autoSize 3, fontSize 4,
    // fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10,
    // lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style
    // 17. overflow goes as TextOverflow's raw int. DROPPED_DEFAULTS is 8 + 128 + 512 + 65536 =
    // 66184. A caller's defaults of 2 (modifier defaulted) therefore reaches Text as 66186.
    // changed and changed1 pass through unchanged.
    TEXT.invoke(
        text, modifier, color, null as TextAutoSize?, fontSize, fontStyle, fontWeight, null as FontFamily?,
        letterSpacing, null as TextDecoration?, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        null as ((TextLayoutResult) -> Unit)?, style, composer, changed, changed1, defaults or DROPPED_DEFAULTS,
    )
}
