/*
 * Exposes the container's minute field as a property reference for generic get and set.
 */
package app.timeformat

import kotlin.reflect.KMutableProperty1

internal val MinuteAccessor: KMutableProperty1<TimeFieldsContainer, Int?> = TimeFieldsContainer::minute
