/*
 * Declares a single contract: getData returns an untyped kotlinx Flow.
 */
package com.example.cylelix.data;

import kotlinx.coroutines.flow.Flow;

public interface DataRepository {
    Flow getData();
}
