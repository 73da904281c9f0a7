/*
 * Exposes the container's fractionOfSecond field as a property reference for generic get and set.
 */
package app.timeformat

import kotlin.reflect.KMutableProperty1
import kotlinx.datetime.internal.DecimalFraction

internal val FractionOfSecondAccessor: KMutableProperty1<TimeFieldsContainer, DecimalFraction?> =
    TimeFieldsContainer::fractionOfSecond
