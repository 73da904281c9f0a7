package com.example.cylelix.ui.main;

import com.example.cylelix.Listings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Id 0 renders a Listings entry. Any other id was foundation's selection magnifier (a modifier whose
 * Offset animates toward supplier's), moved out to MainScreenSlot.java.library.txt; it now throws.
 */
public final class MainScreenSlot implements Function3 {
    public final int id;
    public final Function0 supplier;
    public final Function1 builder;

    public MainScreenSlot(Function0 supplier, Function1 builder, int id) {
        this.id = id;
        this.supplier = supplier;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                Listings nav3Key = (Listings) obj;
                Composer $composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return MainScreenKt.listingsEntryContent(this.supplier, this.builder, nav3Key, $composer, intValue);
            default:
                // Foundation's selection magnifier (moved to MainScreenSlot.java.library.txt): no app path builds it.
                throw new IllegalStateException("MainScreenSlot kind " + this.id);
        }
    }
}
