/*
 * Exposes the container's hourOfAmPm field as a property reference for generic get and set.
 */
package app.timeformat

import kotlin.reflect.KMutableProperty1

internal val HourOfAmPmAccessor: KMutableProperty1<TimeFieldsContainer, Int?> = TimeFieldsContainer::hourOfAmPm
