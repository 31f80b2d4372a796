/*
 * Bundles many no-argument callbacks into one Function0 type. Each instance stores an index when
 * it is constructed, and invoke() switches on that index to call one static method and return its
 * result as Object. Indexes 0 to 8 reach functions in this app's reset dialog and UI component
 * classes, while 9 to 28 reach methods in Compose tooling and Ktor client classes. Because the
 * index is final, a given object calls the same target on every invoke().
 */
package global.kinder.babyname.reset;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import global.kinder.components.BottomSheetWithHeartContentKt;
import global.kinder.login.GoogleSignInButtonKt;
import global.kinder.onboarding.components.KinderPrimaryButtonKt;
import global.kinder.settings.babyinfo.BabyInfoContentKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.utils.HeadersUtilsKt;
import io.ktor.http.CookieDateParser;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; the index selects which function is invoked.
public final class IndexedInvoker implements Function0 {
    /**
     * Meaningful values run from 0 to 28. The field is public and final, so it can be read but not
     * changed after construction.
     */
    public final int index;

    public IndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Worked example: new IndexedInvoker(20).invoke() takes case 20 and returns FormDslKt.c(),
        // while 22 maps to f() and 23 to e. The numbering does not follow the method names, so
        // renumbering or inserting cases changes what the existing indexes call.
        switch (this.index) {
            case 0:
                return ResetDialogKt.emptyCallbackFour();
            case 1:
                return ResetDialogKt.emptyCallbackSeven();
            case 2:
                return ResetDialogKt.emptyPreviewCallbackFive();
            case 3:
                return ResetDialogKt.emptyPreviewCallbackSix();
            case 4:
                return ResetDialogKt.emptyPreviewCallbackEight();
            case 5:
                return BottomSheetWithHeartContentKt.emptyCallback();
            case 6:
                return GoogleSignInButtonKt.noOpClick();
            case 7:
                return KinderPrimaryButtonKt.noOpAction();
            case 8:
                return BabyInfoContentKt.previewContinueClick();
            case 9:
                return CompositionErrorContextKt.a();
            case 10:
                return InspectionTablesKt.a();
            case 11:
                return HttpClientConfig.d();
            case 12:
                return OkHttpEngine.c();
            case 13:
                return ClientPluginBuilder.a();
            case 14:
                return ClientPluginInstance.a();
            case 15:
                return CreatePluginUtilsKt.a();
            case 16:
                return HttpCacheEntryKt.a();
            case 17:
                return AcceptAllCookiesStorage.b();
            case 18:
                return LoggerJvmKt.a();
            case 19:
                return FormDslKt.b();
            case 20:
                return FormDslKt.c();
            case 21:
                return FormDslKt.d();
            case 22:
                return FormDslKt.f();
            case 23:
                return FormDslKt.e();
            case 24:
                return HeadersUtilsKt.a();
            case 25:
                return CookieDateParser.g();
            case 26:
                return CookieDateParser.a();
            case 27:
                return CookieDateParser.i();
            case 28:
                return CookieDateParser.e();
            // Every index not listed, including negatives and values above 28, lands here, so an
            // out-of-range index calls CookieDateParser.d() instead of throwing.
            default:
                return CookieDateParser.d();
        }
    }
}
