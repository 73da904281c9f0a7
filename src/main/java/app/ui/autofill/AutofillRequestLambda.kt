/*
 * A four-int callback that stores the bounds in the session's shared rectangle, then asks the
 * platform AutofillManager to start autofill, passing the node's `b` as the virtual id.
 */
package app.ui.autofill

import android.view.autofill.AutofillManager
import kotlin.jvm.internal.Lambda

class AutofillRequestLambda(
    @JvmField val autofillContext: AutofillSession,
    @JvmField val autofillNode: s2.e0_2,
) : Lambda<Unit>(4), (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        autofillContext.bounds.set(left, top, right, bottom)
        (autofillContext.manager.b as AutofillManager)
            .requestAutofill(
                autofillContext.autofillId,
                autofillNode.b,
                autofillContext.bounds,
            )
    }
}
