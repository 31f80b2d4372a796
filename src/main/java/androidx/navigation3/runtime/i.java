package androidx.navigation3.runtime;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

// Capture-free single-argument function selected by kind.
public final class i implements Function1 {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 falls to the default. Nothing is captured, so instances with
        // equal kind behave the same.
        switch (this.kind) {
            case 0:
                return SavedStateNavEntryDecoratorKt$SavedStateNavEntryDecorator$1.b((Bundle) obj);
            case 1:
                return NavEntryDecoratorKt.b(obj);
            default:
                return UnsafePolymorphicSerializer.a((ClassSerialDescriptorBuilder) obj);
        }
    }
}
