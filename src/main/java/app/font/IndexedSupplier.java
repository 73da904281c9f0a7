/*
 * A single Function0 whose invoke dispatches on an int fixed at construction to one of several
 * zero-argument producers. They cover generated serializers for search model enums and for
 * navigation destination types, a no-op, a random int, a composition-local default that throws, a
 * null, and a solid-colour brush. The index is the only state, and nothing is cached, so every
 * invoke calls its producer again.
 */
package app.font;

import graphics.ColorSupport;

import kotlin.KotlinNothingValueException;

import androidx.compose.ui.graphics.ColorKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.algolia.client.model.search.ScopeType;
import com.algolia.client.model.search.SearchStrategy;
import com.algolia.client.model.search.SearchTypeDefault;
import com.algolia.client.model.search.SearchTypeFacet;
import com.algolia.client.model.search.SortRemainingBy;
import com.algolia.client.model.search.SupportedLanguage;
import com.algolia.client.model.search.SynonymType;
import com.algolia.client.model.search.TaskStatus;
import com.algolia.client.model.search.TypoToleranceEnum;
import com.example.cylelix.Auth;
import com.example.cylelix.Bookings;
import com.example.cylelix.CreateProperty;
import com.example.cylelix.Explore;
import com.example.cylelix.Listings;
import com.example.cylelix.Main;
import com.example.cylelix.Profile;
import com.example.cylelix.Settings;
import com.example.cylelix.Trips;
import com.example.cylelix.ui.main.MainScreenKt;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Every instance is bound at construction to one index, and invoke() calls the static factory that
 * index selects, so one class stands in for many no-argument suppliers.
 */
public final class IndexedSupplier implements Function0 {
    /**
     * Public and final, so callers can read which producer an instance stands for; it never
     * changes after construction.
     */
    public final int a;

    /**
     * Any int is accepted here without a check; an index with no case fails later, inside invoke.
     */
    public IndexedSupplier(int i) {
        a = i;
    }

    @Override
    public final Object invoke() {
        // Each index selects one of the shared provider lambdas.
        switch (a) {
            // Case numbers are a contract with whoever constructs this class, and renumbering a
            // case silently changes what those callers receive.
            case 0:
                // Cases 0 to 8 each return an enum's serializer through its companion.
                return ScopeType.Companion.serializer();
            case 1:
                return SearchStrategy.Companion.serializer();
            case 2:
                return SearchTypeDefault.Companion.serializer();
            case 3:
                return SearchTypeFacet.Companion.serializer();
            case 4:
                return SortRemainingBy.Companion.serializer();
            case 5:
                return SupportedLanguage.Companion.serializer();
            case 6:
                return SynonymType.Companion.serializer();
            case 7:
                return TaskStatus.Companion.serializer();
            case 8:
                return TypoToleranceEnum.Companion.serializer();
            // There is no case 9, so index 9 falls to the default and throws. Cases 10 to 18 call
            // each destination type's static createSerializer.
            case 10:
                return Auth.createSerializer();
            case 11:
                return Bookings.createSerializer();
            case 12:
                return CreateProperty.createSerializer();
            case 13:
                return Explore.createSerializer();
            case 14:
                return Listings.createSerializer();
            case 15:
                return Main.createSerializer();
            case 16:
                return Profile.createSerializer();
            case 17:
                return Settings.createSerializer();
            case 18:
                return Trips.createSerializer();
            case 19:
                // Returns whatever doNothing returns; no other work is done.
                return MainScreenKt.doNothing();
            case 20:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE. The sum never overflows, and the result
                // is always at least 65536.
                return Random.Default.nextInt(2147418112) + 65536;
            case 21:
                // This index has no value to give. It reports the message and then always throws.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                // Java cannot tell that the call above never returns, so this throw ends the case
                // and keeps it from falling through into case 22.
                throw new KotlinNothingValueException();
            case 22:
                {
                    // Case 22 only reads a static field and returns null, so its callers must
                    // accept null.
                    LocalViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE;
                    return null;
                }
            case 23:
                // ColorKt.Color(int) reads the int as packed ARGB, and the resulting colour is
                // wrapped as a solid brush. A new brush is made on each call.
                return ColorSupport.solidColor(ColorKt.Color(1308617531));
            // Any index without a case above, including negative ones, lands here and throws.
            default:
                throw new IllegalArgumentException("No provider for index " + a);
        }
    }
}
