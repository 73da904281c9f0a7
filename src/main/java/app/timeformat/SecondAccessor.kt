/*
 * Exposes the container's second field as a property reference for generic get and set.
 */
package app.timeformat

import kotlin.reflect.KMutableProperty1

internal val SecondAccessor: KMutableProperty1<TimeFieldsContainer, Int?> = TimeFieldsContainer::second
