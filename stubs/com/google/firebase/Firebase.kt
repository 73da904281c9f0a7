/*
 * Stand-in for the Firebase entry point (com.google.firebase:firebase-common), which no registry
 * here serves. `Firebase` is the receiver of the `firestore` and `storage` extensions. Each
 * service keeps one instance per running app, as a real process would, so a new Application
 * (a new Robolectric test) starts with empty services.
 */
package com.google.firebase

import android.app.ActivityThread
import android.app.Application
import java.util.WeakHashMap

object Firebase

private val instances = WeakHashMap<Application, MutableMap<Class<*>, Any>>()

/** The instance of [type] that belongs to the app now running, made by [create] on first use. */
@Synchronized
internal fun <T : Any> perApp(type: Class<T>, create: (Application) -> T): T {
    val app = ActivityThread.currentApplication()
    val services = instances.getOrPut(app) { HashMap() }
    return type.cast(services.getOrPut(type) { create(app) })
}
