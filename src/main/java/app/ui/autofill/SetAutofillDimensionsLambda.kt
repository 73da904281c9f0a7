/*
 * Reports given edge bounds to an autofill ViewStructure.
 */
package app.ui.autofill

import android.view.ViewStructure
import kotlin.jvm.internal.Lambda

class SetAutofillDimensionsLambda(@JvmField val structure: ViewStructure) : Lambda<Unit>(4), (Int, Int, Int, Int) -> Unit {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // Scroll is fixed at zero; for example, edges 10,20,110,70 give position 10,20 and size
        // 100 by 50.
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
}
