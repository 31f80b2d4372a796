/*
 * Holds two untyped values whose required types depend on which interface is called. As a
 * resolver, b must be a Deferred, and it is passed with c and the completer to
 * CoroutineAdapterKt.a. As a critical section, b must be an Uploader, and c must be an Iterable
 * for kind 1 or a HashMap for any other kind.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.HashMap;

import kotlinx.coroutines.Deferred;

/**
 * One instance serves two interfaces. attachCompleter ignores kind, while execute() uses kind to
 * choose its body.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
    // Selects which body execute() runs.
    public final int kind;
    public final Object b;
    public final Object c;

    /**
     * The parameter order differs from the field order: target and payload come first and kind
     * comes last.
     */
    public a_2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.b = target;
        this.c = payload;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) this.b, this.c, completer);
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                return Uploader.e((Uploader) this.b, (Iterable) this.c);
            // Kind 0 and every value other than 1 take this branch, so c must be a HashMap or the
            // cast fails.
            default:
                return Uploader.h((Uploader) this.b, (HashMap) this.c);
        }
    }
}
