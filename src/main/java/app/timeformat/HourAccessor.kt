/*
 * Exposes the container's hour field as a property reference for generic get and set.
 */
package app.timeformat

import kotlin.reflect.KMutableProperty1

internal val HourAccessor: KMutableProperty1<TimeFieldsContainer, Int?> = TimeFieldsContainer::hour
