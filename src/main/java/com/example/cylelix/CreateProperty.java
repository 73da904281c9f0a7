/*
 * CreateProperty is a field-less navigation key kept as the single INSTANCE and serialized as an
 * object named "com.example.cylelix.CreateProperty". Callers that want the shared serializer use
 * serializer(), which reads a Lazy built in the static block; createSerializer() skips the cache
 * and returns a new ObjectSerializer.
 */
package com.example.cylelix;

import androidx.navigation3.runtime.NavKey;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class CreateProperty implements NavKey {
    private static final Lazy cachedSerializerDelegate;
    public static final CreateProperty INSTANCE = new CreateProperty();
    public static final int $stable = 0;

    private CreateProperty() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private static final KSerializer newSerializer() {
        return new ObjectSerializer("com.example.cylelix.CreateProperty", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "CreateProperty";
    }

    public int hashCode() {
        // A fixed hash is enough because equals treats every CreateProperty as the same value.
        return 1868878791;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CreateProperty;
    }

    static {
        app.font.IndexedSupplier initializer = new app.font.IndexedSupplier(12);
        // PUBLICATION mode may run the initializer on more than one thread at once, yet every
        // caller ends up with the first value that was published.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
