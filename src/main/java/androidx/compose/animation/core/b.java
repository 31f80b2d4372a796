/*
 * Bundles a call to one of many unrelated static functions into a no-argument Function0, so the
 * call can be stored and run later by code that only knows the Function0 interface. The
 * constructor records two objects and an int tag. invoke() reads the tag, casts the two objects to
 * the parameter types of the chosen target, calls it and returns whatever it returns. No field
 * changes after construction, so one instance always runs the same target with the same arguments
 * on every call.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke() forwards the two captured objects to one of 24 static targets. Many
 * call sites share this one class and are told apart only by the tag in kind.
 */
public final class b implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * First captured object, taken from the constructor's receiver. Every branch passes it as the
     * target's first argument, after casting it to whatever type that branch expects.
     */
    public final java.lang.Object b;
    /**
     * Second captured object, passed as the target's second argument; case 0 passes it uncast as a
     * plain Object.
     */
    public final java.lang.Object c;
    /**
     * The tag comes last, after both objects. The objects are kept in the order given, so callers
     * must put each one where the chosen branch casts it: tag 19 wants a String first, while tag
     * 20 wants the serializer first and the String second.
     */
    public b(java.lang.Object receiver, java.lang.Object receiver2, int kind) {
        this.kind = kind;
        this.b = receiver;
        this.c = receiver2;
    }
    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        // A field whose runtime type does not match the cast in the selected branch throws
        // ClassCastException here, before the target runs; null fields pass the cast unchanged.
        switch (this.kind) {
            case 0:
                return AnimateAsStateKt.a((kotlinx.coroutines.channels.Channel) this.b, this.c);
            case 1:
                return LazyStaggeredGridItemProviderKt.b((androidx.compose.runtime.State) this.b, (androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState) this.c);
            case 2:
                return androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState.b((androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState) this.b, (androidx.compose.foundation.text.Handle) this.c);
            case 3:
                return androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt.a((kotlinx.coroutines.CoroutineScope) this.b, (kotlin.jvm.functions.Function1) this.c);
            case 4:
                return androidx.compose.runtime.ComposerImpl.a((androidx.compose.runtime.ComposerImpl) this.b, (androidx.compose.runtime.MovableContentStateReference) this.c);
            case 5:
                return androidx.compose.runtime.Recomposer.e((androidx.collection.MutableScatterSet) this.b, (androidx.compose.runtime.ControlledComposition) this.c);
            case 6:
                return global.kinder.filter.FilterOptionsView.inflateBinding((android.content.Context) this.b, (global.kinder.filter.FilterOptionsView) this.c);
            case 7:
                return global.kinder.filter.SelectGenderButton.inflateBinding((android.content.Context) this.b, (global.kinder.filter.SelectGenderButton) this.c);
            case 8:
                return global.kinder.filter.dialog.DialogHeaderView.inflateBinding((android.content.Context) this.b, (global.kinder.filter.dialog.DialogHeaderView) this.c);
            case 9:
                return global.kinder.filter.dialog.FilterStartLetterDialogView.inflateBinding((android.content.Context) this.b, (global.kinder.filter.dialog.FilterStartLetterDialogView) this.c);
            case 10:
                return global.kinder.filter.view.SelectGenderButton.inflateBinding((android.content.Context) this.b, (global.kinder.filter.view.SelectGenderButton) this.c);
            case 11:
                return global.kinder.components.ShareableAppRowKt.notifyAppSelected((kotlin.jvm.functions.Function1) this.b, (android.content.pm.ResolveInfo) this.c);
            case 12:
                return global.kinder.customnames.KinderHeartDialogView.createBinding((android.content.Context) this.b, (global.kinder.customnames.KinderHeartDialogView) this.c);
            case 13:
                return global.kinder.login.LoginScreenKt.navigateAfterSignIn((global.kinder.login.LoginViewModel) this.b, (kotlin.jvm.functions.Function1) this.c);
            case 14:
                return global.kinder.onboarding.invite.InvitePartnerContentKt.shareCodeChooser((android.content.Context) this.b, (android.content.Intent) this.c);
            case 15:
                return androidx.compose.runtime.tooling.CompositionErrorContextImpl.a((androidx.compose.runtime.tooling.CompositionErrorContextImpl) this.b, this.c);
            case 16:
                return io.ktor.client.engine.okhttp.OkHttpEngineKt.a((kotlin.coroutines.CoroutineContext) this.b, (io.ktor.http.content.OutgoingContent.WriteChannelContent) this.c);
            case 17:
                return io.ktor.http.Url.g((java.util.List) this.b, (io.ktor.http.Url) this.c);
            case 18:
                return io.ktor.websocket.WebSocketExtensionsConfig.b((io.ktor.websocket.WebSocketExtensionFactory) this.b, (kotlin.jvm.functions.Function1) this.c);
            case 19:
                return kotlinx.serialization.SealedClassSerializer.c((java.lang.String) this.b, (kotlinx.serialization.SealedClassSerializer) this.c);
            case 20:
                return kotlinx.serialization.internal.EnumSerializer.a((kotlinx.serialization.internal.EnumSerializer) this.b, (java.lang.String) this.c);
            case 21:
                return kotlinx.serialization.internal.ObjectSerializer.b((java.lang.String) this.b, (kotlinx.serialization.internal.ObjectSerializer) this.c);
            case 22:
                return kotlinx.serialization.json.internal.JsonNamesMapKt.a((kotlinx.serialization.descriptors.SerialDescriptor) this.b, (kotlinx.serialization.json.Json) this.c);
            // Any tag not listed above, including negative values and values above 22, lands here,
            // so a wrong tag never fails fast but reaches this branch's casts to SerialDescriptor
            // and JsonNamingStrategy.
            default:
                return kotlinx.serialization.json.internal.JsonNamesMapKt.b((kotlinx.serialization.descriptors.SerialDescriptor) this.b, (kotlinx.serialization.json.JsonNamingStrategy) this.c);
        }
    }
}
