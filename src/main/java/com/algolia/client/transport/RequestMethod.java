/*
 * Lists exactly seven HTTP request methods and exposes them as an entries value built once from
 * values().
 */
package com.algolia.client.transport;

import app.font.IndexedSupplier;

public enum RequestMethod {
    GET,
    DELETE,
    HEAD,
    OPTIONS,
    PATCH,
    POST,
    PUT;

    private static final fb.a_2 entries;

    static {
        entries = IndexedSupplier.o(values());
    }

    public static fb.a_2 getEntries() {
        return entries;
    }
}
