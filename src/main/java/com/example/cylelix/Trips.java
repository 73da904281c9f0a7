/*
 * Trips is a stateless navigation key whose one instance, INSTANCE, is serialized as an object
 * with the serial name "com.example.cylelix.Trips". serializer() reuses a single KSerializer held
 * in a Lazy, and createSerializer() constructs a new ObjectSerializer on every call.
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
public final class Trips implements NavKey {
    private static final Lazy cachedSerializerDelegate;
    public static final Trips INSTANCE = new Trips();
    public static final int $stable = 0;

    private Trips() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private static final KSerializer newSerializer() {
        return new ObjectSerializer("com.example.cylelix.Trips", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    /**
     * The first call fills the Lazy, and later calls return that same object.
     */
    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "Trips";
    }

    public int hashCode() {
        return -184648872;
    }

    /**
     * Any Trips equals any other, so the constant hashCode keeps hashing consistent with equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Trips;
    }

    static {
        app.font.IndexedSupplier initializer = new app.font.IndexedSupplier(18);
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
