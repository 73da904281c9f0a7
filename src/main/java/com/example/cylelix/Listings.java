/*
 * Listings is a stateless navigation key whose single INSTANCE is serialized as an object under
 * the name "com.example.cylelix.Listings". serializer() goes through a Lazy created with
 * PUBLICATION safety in the static block, and createSerializer() returns a fresh ObjectSerializer
 * on each call.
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
public final class Listings implements NavKey {
    private static final Lazy cachedSerializerDelegate;
    public static final Listings INSTANCE = new Listings();
    public static final int $stable = 0;

    private Listings() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    /**
     * INSTANCE is assigned during class initialization before the delegate exists, so this call
     * reads the singleton and not null.
     */
    private static final KSerializer newSerializer() {
        return new ObjectSerializer("com.example.cylelix.Listings", INSTANCE, new Annotation[0]);
    }

    public static KSerializer createSerializer() {
        return newSerializer();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "Listings";
    }

    /**
     * A constant hash matches equals, which accepts any Listings.
     */
    public int hashCode() {
        return 813177797;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Listings;
    }

    static {
        app.font.IndexedSupplier initializer = new app.font.IndexedSupplier(14);
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
