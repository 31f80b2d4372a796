/*
 * Lets one class stand in for many single-method callbacks from Compose, Firebase, Gson, OkHttp
 * and the Tasks API. Each instance holds one target object in field b. When called through any
 * interface, it casts that target and forwards it, with the call's arguments, to a static helper
 * or instance method. Methods whose interface has a single target ignore kind, while construct,
 * then, execute and handle switch on it. An instance works only through the interface its kind was
 * built for, since any other method casts b to a type it may not have.
 */
package androidx.activity.compose;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

// Shared body of many single-method callbacks; field kind selects the target where an interface has several.
public final class c implements
        ActivityResultCallback,
        InputConnectionCompat.OnCommitContentListener,
        ReadOnlyProperty,
        SynchronizationGuard.CriticalSection,
        Deferred.DeferredHandler,
        com.google.android.gms.tasks.Continuation,
        Transformer,
        ObjectConstructor,
        OnCompleteListener,
        EventListener.Factory,
        EventSource.Factory {

    /**
     * The switches test 3 to 5 (execute), 7 (handle), 9 to 11 (then) and 14 (construct). Any other
     * value reaches the default branch of whichever method is called.
     */
    public final int kind;
    /**
     * This one target is shared by every method; the type it must have depends on the method
     * called and, where that method switches, on kind.
     */
    public final Object b;

    public c(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }


    @Override
    public Object apply(Object input) {
        // kind is ignored here; b must be an EventGDTLogger and input a SessionEvent, or the casts
        // throw.
        return EventGDTLogger.a((EventGDTLogger) b, (SessionEvent) input);
    }

    @Override
    public Object construct() {
        return switch (kind) {
            // Kind 14 treats b as a Class and every other kind as a java.lang.reflect.Constructor,
            // so a Class stored under another kind fails the cast.
            case 14 -> ConstructorConstructor.k((Class<?>) b);
            default -> ConstructorConstructor.l((java.lang.reflect.Constructor<?>) b);
        };
    }

    @Override
    public EventListener create(Call call) {
        // b must be an EventListener; it is handed to the helper together with each new Call.
        return Util.a((EventListener) b, call);
    }

    @Override
    public Object then(Task task) {
        // A Continuation's return value becomes the result of the continued task, so whatever the
        // selected helper returns is what the next task sees.
        return switch (kind) {
            case 9 ->
                SessionReportingCoordinator.b((SessionReportingCoordinator) b, task);
            case 10 ->
                Utils.a((java.util.concurrent.CountDownLatch) b, task);
            case 11 ->
                CrashlyticsWorker.d((Runnable) b, task);
            default ->
                CrashlyticsWorker.e((com.google.android.gms.tasks.SuccessContinuation) b, task);
        };
    }

    @Override
    public Object execute() {
        // Kinds 3 and 4 call instance methods on b directly, while 5 and the default go through
        // static helpers that take the target as their only argument.
        return switch (kind) {
            case 3 ->
                ((EventStore) b).cleanUp();
            case 4 ->
                ((ClientHealthMetricsStore) b).loadClientMetrics();
            case 5 ->
                Uploader.c((Uploader) b);
            default ->
                WorkInitializer.a((WorkInitializer) b);
        };
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // The stored target goes first, ahead of the property owner and descriptor, so every read
        // of the delegated property reaches the same helper with it.
        return SavedStateHandleSaverKt.e(b, thisRef, property);
    }

    @Override
    public void handle(Provider provider) {
        // Kind 7 expects b to be a CrashlyticsNativeComponentDeferredProxy; any other kind expects
        // a CrashlyticsRemoteConfigListener, passed to a helper on RemoteConfigDeferredProxy.
        switch (kind) {
            case 7 ->
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) b, provider);
            default ->
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) b, provider);
        }
    }

    @Override
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        // kind is ignored; b must be an OkHttpClient, and request and listener are passed through
        // as given.
        return EventSources.a((OkHttpClient) b, request, listener);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResultRegistryKt.a((State) b, result);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // b must be the View; the helper's boolean is returned as-is to whoever invoked the
        // listener.
        return InputConnectionCompat.a((View) b, inputContentInfo, flags, opts);
    }

    @Override
    public void onComplete(Task task) {
        // Runs once the Task finishes, whether it succeeded, failed or was cancelled; b must be a
        // CompletableDeferred and goes to the helper with the finished task.
        TasksKt.b((CompletableDeferred) b, task);
    }
}
