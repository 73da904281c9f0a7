/*
 * Exposes the container's amPm field as a property reference for generic get and set.
 */
package app.timeformat

import kotlin.reflect.KMutableProperty1
import kotlinx.datetime.format.AmPmMarker

internal val AmPmAccessor: KMutableProperty1<TimeFieldsContainer, AmPmMarker?> = TimeFieldsContainer::amPm
