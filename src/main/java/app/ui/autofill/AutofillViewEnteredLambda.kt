/*
 * A four-int callback that tells the platform AutofillManager the user entered the session view's
 * virtual child `virtualId` at the given bounds.
 */
package app.ui.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager
import kotlin.jvm.internal.Lambda

class AutofillViewEnteredLambda(
    @JvmField val autofillContext: AutofillSession,
    @JvmField val virtualId: Int,
) : Lambda<Unit>(4), (Int, Int, Int, Int) -> Unit {
    /**
     * A new Rect is built on each call, so the session's own bounds are not touched.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (autofillContext.manager.b as AutofillManager)
            .notifyViewEntered(
                autofillContext.autofillId,
                virtualId,
                Rect(left, top, right, bottom),
            )
    }
}
