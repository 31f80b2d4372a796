/*
 * Packs many small callbacks into one class. Each instance holds two captured values and an
 * integer id. The invoke method uses the id to pick one branch, which casts the captured values
 * and the call's argument to the types that branch expects and hands all three to a static
 * function. The fields are fixed at construction, so an instance always routes every call to the
 * same target, and calls are independent of each other. If an id is paired with captured values of
 * the wrong types, nothing fails at construction; the cast fails only when invoke runs.
 */
package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.navigation3.runtime.SavedStateNavEntryDecoratorKt
import androidx.savedstate.serialization.SavedStateConfiguration
import com.amazonaws.Request
import global.kinder.api.KinderClient
import global.kinder.settings.info.onEmailAnnotationClick
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.LinkedHashMap
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.serialization.KSerializer

/**
 * Single-argument function that forwards to one of several lambda bodies,
 * selected by [id], passing the two captured values and the argument.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val id: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen target returns; for example, an instance built as
     * DispatchLambda(cache, request, 11) and called with a TypefaceResult forwards to
     * TypefaceRequestCache.a(cache, request, result).
     */
    override fun invoke(obj: Any?): Any? {
        // Ids 0 through 24 have their own branches; any other value, negatives included, falls to
        // the else branch.
        when (id) {
            // Branches 0, 2, 3, 4 and 5 all expect a DisposableEffectScope as the argument and
            // differ only in their captured values.
            0 -> {
                val scope = obj as DisposableEffectScope
                return InfiniteTransitionKt.a(
                    first as InfiniteTransition,
                    second as InfiniteTransition.TransitionAnimationState<*, *>,
                    scope
                )
            }
            1 -> {
                val scope = obj as AnimationScope<*, *>
                return SuspendAnimationKt.f(first as Function2<*, *, *>, second as TwoWayConverter<*, *>, scope)
            }
            2 -> {
                // The second captured value is cast before the first here, so if both have the
                // wrong type, this cast is the one that throws.
                val transition = second as Transition<*>
                val scope = obj as DisposableEffectScope
                return Transition.d(first as CoroutineScope, transition, scope)
            }
            3 -> {
                val scope = obj as DisposableEffectScope
                return TransitionKt.b(first as Transition<*>, second as Transition<*>, scope)
            }
            4 -> {
                val scope = obj as DisposableEffectScope
                return TransitionKt.a(first as Transition<*>, second as Transition<*>.DeferredAnimation<*, *>, scope)
            }
            5 -> {
                val scope = obj as DisposableEffectScope
                return TransitionKt.e(first as Transition<*>, second as Transition<*>.TransitionAnimationState<*, *>, scope)
            }
            6 -> {
                val offset = obj as Offset
                return ContextMenuArea_androidKt.d(first as Function0<*>, second as ContextMenuState, offset)
            }
            7 -> {
                // Both casts are nullable, so a null cause or a null captured Throwable passes
                // through; the argument casts in branches 20 and 21 behave the same way.
                val cause = obj as Throwable?
                return Recomposer.d(first as Recomposer, second as Throwable?, cause)
            }
            // The argument goes through uncast, so any value, null included, reaches the target;
            // branches 9, 13, 19, 22, 23 and 24 do likewise.
            8 -> return Recomposer.b(first as ControlledComposition, second as MutableScatterSet<*>, obj)
            9 -> return Operations.a(first as Operations, second as String, obj)
            10 -> {
                val function = obj as Function1<*, *>
                return FontFamilyResolverImpl.a(first as FontFamilyResolverImpl, second as TypefaceRequest, function)
            }
            11 -> {
                val result = obj as TypefaceResult
                return TypefaceRequestCache.a(first as TypefaceRequestCache, second as TypefaceRequest, result)
            }
            12 -> {
                // Both the first captured value and the argument are EditCommands, and the
                // processor arrives as the second captured value.
                val processor = second as EditProcessor
                val command = obj as EditCommand
                return EditProcessor.a(first as EditCommand, processor, command)
            }
            13 -> return SavedStateNavEntryDecoratorKt.a(first as LinkedHashMap<*, *>, second as SaveableStateHolder, obj)
            14 -> {
                val bundle = obj as Bundle
                return SerializableSaverKt.a(first as KSerializer<*>, second as SavedStateConfiguration, bundle)
            }
            15 -> {
                // Branches 15 and 17 both take an HttpRequestBuilder but capture different values:
                // a Request and a String here, a nullable Int and a function in branch 17.
                val builder = obj as HttpRequestBuilder
                return KinderClient.applyAwsRequest(first as Request<*>, second as String, builder)
            }
            16 -> {
                // The cast is to non-null Int, so a null argument throws here instead of reaching
                // the target.
                val intValue = obj as Int
                return onEmailAnnotationClick(first as AnnotatedString, second as Context, intValue)
            }
            17 -> {
                val builder = obj as HttpRequestBuilder
                return BuildersKt.m(first as Int?, second as Function1<*, *>, builder)
            }
            18 -> {
                val buffer = obj as ByteBuffer
                return CIOReaderKt.a(first as Ref.IntRef, second as ReadableByteChannel, buffer)
            }
            // The second captured value is forwarded uncast too, so this branch checks only the
            // type of the first captured value.
            19 -> return `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, obj)
            20 -> {
                val trusted = second as androidx.browser.trusted.c
                val cause = obj as Throwable?
                return HandlerContext.c(first as HandlerContext, trusted, cause)
            }
            21 -> {
                val cause = obj as Throwable?
                return FutureKt.b(first as CompletableFuture<*>, second as Deferred<*>, cause)
            }
            // Branches 22 to 24 target PreviewAnimationClock; 22 and 24 capture a search info
            // first and the clock second, while 23 captures the clock first and a String second.
            22 -> return PreviewAnimationClock.g(
                first as AnimationSearch.InfiniteTransitionSearchInfo,
                second as PreviewAnimationClock,
                obj
            )
            23 -> return PreviewAnimationClock.h(first as PreviewAnimationClock, second as String, obj)
            24 -> return PreviewAnimationClock.d(
                first as AnimationSearch.AnimateXAsStateSearchInfo,
                second as PreviewAnimationClock,
                obj
            )
            else -> {
                // Every id outside 0 to 24 lands here, so an unexpected id shows up as a cast
                // failure unless the argument happens to be a HeaderValueParam.
                val param = obj as HeaderValueParam
                return HttpAuthHeader.Parameterized.a(
                    first as HttpAuthHeader.Parameterized,
                    second as HeaderValueEncoding,
                    param
                )
            }
        }
    }
}
