package app.font;

import app.dispatch.d0_2;
import app.dispatch.t0_2;

import androidx.fragment.app.a0_2;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.navigation3.scene.SceneStrategyScope;

import com.algolia.client.transport.internal.KtorRequester;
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

import e1.a3_2;
import e1.e0_2;
import e1.w_2;

import i0.g_2;

import kotlinx.serialization.json.JsonElementSerializer;

import ob.c_2;

/**
 * Every instance is bound at construction to one index, and invoke() calls the static factory that
 * index selects, so one class stands in for many no-argument suppliers.
 */
public final class a_2 implements lb.a_2 {
    public final int a;

    public a_2(int i) {
        a = i;
    }

    @Override
    public final Object invoke() {
        // Each index selects one of the shared provider lambdas.
        switch (a) {
            // Case numbers are a contract with whoever constructs this class, and renumbering a
            // case silently changes what those callers receive.
            case 0:
                return ScopeType.a();
            case 1:
                return SearchStrategy.a();
            case 2:
                return SearchTypeDefault.a();
            case 3:
                return SearchTypeFacet.a();
            case 4:
                return SortRemainingBy.a();
            case 5:
                return SupportedLanguage.a();
            case 6:
                return SynonymType.a();
            case 7:
                return TaskStatus.a();
            case 8:
                return TypoToleranceEnum.a();
            case 9:
                return KtorRequester.b();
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
                return MainScreenKt.doNothing();
            case 20:
                return c_2.a.b(2147418112) + 65536;
            case 21:
                // This index has no value to give. It reports the message and then always throws.
                w_2.b("Unexpected call to default provider");
                throw new a0_2();
            case 22:
                {
                    // Cases 22 and 24 only read a static field and return null, so their callers
                    // must accept null.
                    e0_2 local = e5.a_2.a;
                    return null;
                }
            case 23:
                return new t0_2(d0_2.c(1308617531));
            case 24:
                {
                    a3_2 local = g_2.a;
                    return null;
                }
            case 25:
                return SceneSetupNavEntryDecoratorKt.a();
            case 26:
                return SceneStrategyScope.a();
            case 27:
                return JsonElementSerializer.a();
            case 28:
                return JsonElementSerializer.b();
            // Any index outside 0 to 28, including negative ones, lands here instead of throwing.
            default:
                return JsonElementSerializer.c();
        }
    }
}
