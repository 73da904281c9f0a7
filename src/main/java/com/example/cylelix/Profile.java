package com.example.cylelix;

import androidx.navigation3.runtime.NavKey;

import java.lang.annotation.Annotation;

import pc.i;

import tc.z_2;

import ya.a_2;
import ya.h_2;

@i
public final class Profile implements NavKey {
    private static final h_2 cachedSerializerDelegate;
    public static final Profile INSTANCE = new Profile();
    public static final int $stable = 0;

    private Profile() {
    }

    private final pc.c_2 getCachedSerializer() {
        return (pc.c_2) cachedSerializerDelegate.getValue();
    }

    private static final pc.c_2 _init_$_anonymous_() {
        return new z_2("com.example.cylelix.Profile", INSTANCE, new Annotation[0]);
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
        return "Profile";
    }

    public int hashCode() {
        return -603717229;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Profile;
    }

    static {
        com.algolia.client.model.search.a_2 initializer = new com.algolia.client.model.search.a_2(16);
        cachedSerializerDelegate = a_2.c(ya.i.PUBLICATION, initializer);
    }
}
