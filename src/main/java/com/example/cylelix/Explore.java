package com.example.cylelix;

import androidx.navigation3.runtime.NavKey;

import java.lang.annotation.Annotation;

import pc.i;

import tc.z_2;

import ya.a_2;
import ya.h_2;

@i
public final class Explore implements NavKey {
    private static final h_2 cachedSerializerDelegate;
    public static final Explore INSTANCE = new Explore();
    public static final int $stable = 0;

    private Explore() {
    }

    private final pc.c_2 getCachedSerializer() {
        return (pc.c_2) cachedSerializerDelegate.getValue();
    }

    private static final pc.c_2 _init_$_anonymous_() {
        return new z_2("com.example.cylelix.Explore", INSTANCE, new Annotation[0]);
    }

    /**
     * Builds a fresh serializer on every call, whereas serializer() returns the one cached by the
     * delegate.
     */
    public static pc.c_2 createSerializer() {
        return _init_$_anonymous_();
    }

    public final pc.c_2 serializer() {
        return getCachedSerializer();
    }

    public String toString() {
        return "Explore";
    }

    public int hashCode() {
        return -1603440003;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Explore;
    }

    static {
        com.algolia.client.model.search.a_2 initializer = new com.algolia.client.model.search.a_2(13);
        cachedSerializerDelegate = a_2.c(ya.i.PUBLICATION, initializer);
    }
}
