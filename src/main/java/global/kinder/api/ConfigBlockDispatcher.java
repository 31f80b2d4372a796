/*
 * Lets many different one-argument callbacks share a single Function1 class. An instance keeps a
 * fixed selector, and each invoke routes the untyped argument to the static method that selector
 * names. It returns that method's result as an Object. The targets include client, logging, JSON
 * and WebSocket setup blocks, several baby-name model accessors and gender checks, and two preview
 * handlers. Instances share no state, so they can be built once and reused.
 */
package global.kinder.api;

import global.kinder.api.websocket.KinderWebSocketClient;
import global.kinder.api.websocket.WebSocketMessageHandler;
import global.kinder.babyname.BabyNameModel;
import global.kinder.babyname.data.KinderRepositoryImpl;
import global.kinder.login.LoginScreenKt;
import global.kinder.settings.babyinfo.BabyInfoContentKt;
import global.kinder.util.NamesCleanupTool;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.websocket.WebSockets;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import okhttp3.OkHttpClient;

/**
 * A single {@link Function1} that forwards its argument to one of several static
 * function bodies, picked by {@code selector}.
 */
public final class ConfigBlockDispatcher implements Function1 {
    /**
     * The selector is the only state and is final, so an instance always calls the same target;
     * the caller chooses it when the callback is created.
     */
    public ConfigBlockDispatcher(int selector) { this.selector = selector; }
    public final int selector;
    @Override
    public final Object invoke(Object p) {
        // Each case casts the argument to its target's parameter type, so an argument of the wrong
        // type throws ClassCastException before the target runs. Example: new
        // ConfigBlockDispatcher(15).invoke(model) returns
        // KinderRepositoryImpl.babyNameText(model).
        switch (selector) {
            case 0:  return KinderClient.configureJson((ContentNegotiationConfig) p);
            case 1:  return KinderClient.configureClient((HttpClientConfig<?>) p);
            case 2:  return KinderService.enableEncodeDefaultsForProfile((kotlinx.serialization.json.JsonBuilder) p);
            case 3:  return KinderService.enableEncodeDefaultsForAccept((kotlinx.serialization.json.JsonBuilder) p);
            case 4:  return KinderService.enableEncodeDefaultsForInvite((kotlinx.serialization.json.JsonBuilder) p);
            case 5:  return KtorClient.configureHttpClient((HttpClientConfig<?>) p);
            case 6:  return KtorClient.configureLogging((LoggingConfig) p);
            case 7:  return KtorClient.configureContentNegotiation((ContentNegotiationConfig) p);
            case 8:  return KinderWebSocketClient.configureOkHttpBuilder((OkHttpClient.Builder) p);
            case 9:  return KinderWebSocketClient.configureWebSockets((WebSockets.Config) p);
            case 10: return KinderWebSocketClient.configureLogging((LoggingConfig) p);
            case 11: return KinderWebSocketClient.configureContentNegotiation((ContentNegotiationConfig) p);
            case 12: return KinderWebSocketClient.configureOkHttpEngine((OkHttpConfig) p);
            case 13: return KinderWebSocketClient.configureHttpClient((HttpClientConfig<?>) p);
            case 14: return WebSocketMessageHandler.configureJson((JsonBuilder) p);
            case 15: return KinderRepositoryImpl.babyNameText((BabyNameModel) p);
            case 16: return KinderRepositoryImpl.babyNameValue((BabyNameModel) p);
            case 17: return KinderRepositoryImpl.babyNameDisplay((BabyNameModel) p);
            case 18: return KinderRepositoryImpl.babyNameLabel((BabyNameModel) p);
            case 19: return LoginScreenKt.ignoreLoginPreviewResult((Boolean) p);
            case 20: return NamesCleanupTool.isFemaleName((BabyNameModel) p);
            case 21: return NamesCleanupTool.isGirlName((BabyNameModel) p);
            case 22: return NamesCleanupTool.isMaleName((BabyNameModel) p);
            case 23: return NamesCleanupTool.isBoyName((BabyNameModel) p);
            case 24: return BabyInfoContentKt.previewSurnameChange((String) p);
            case 25: return HttpClient.b((HttpClient)p);
            // This is the only case that passes the argument on with no cast.
            case 26: return HttpClientConfig.f(p);
            case 27: return HttpClientConfig.a((HttpClientEngineConfig) p);
            case 28: return HttpClientJvmKt.a((io.ktor.client.HttpClientConfig) p);
            // Catches every selector not listed above, so 29, 100 or -1 all end up here, with the
            // argument cast to HttpClientConfig.
            default: return HttpClientKt.b((HttpClientConfig<?>) p);
        }
    }
}
