/*
 * Main is a navigation key without fields, shared as INSTANCE and serialized by an
 * ObjectSerializer with the name "com.example.cylelix.Main". The static block builds a Lazy
 * delegate that serializer() reads, so every call after the first reuses one serializer, while
 * createSerializer() always makes a new one.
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
public final class Main implements NavKey {
    private static final Lazy cachedSerializerDelegate;
    public static final Main INSTANCE = new Main();
    public static final int $stable = 0;

    private Main() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    private static final KSerializer newSerializer() {
        return new ObjectSerializer("com.example.cylelix.Main", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "Main";
    }

    public int hashCode() {
        return 2072028687;
    }

    /**
     * Any Main equals any other Main; the fixed hashCode relies on this.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Main;
    }

    static {
        app.font.IndexedSupplier initializer = new app.font.IndexedSupplier(15);
        // PUBLICATION lets concurrent first calls each compute a value, but all of them then see
        // the one that was stored first.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
