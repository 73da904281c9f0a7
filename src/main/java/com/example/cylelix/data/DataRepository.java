package com.example.cylelix.data;

import zb.h_2;

/**
 * Single entry point for app data; callers depend only on getData.
 */
public interface DataRepository {
    h_2 getData();
}
