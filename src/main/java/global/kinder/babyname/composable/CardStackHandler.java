/*
 * A Function1 with no captured state whose argument type depends on kind. Kind 0 takes a Context
 * and calls createView. Any other kind takes a CardStackComponent and calls updateCardStack. A
 * mismatched argument fails with ClassCastException.
 */
package global.kinder.babyname.composable;

import android.content.Context;

import global.kinder.babyname.card.CardStackComponent;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which body runs.
public final class CardStackHandler implements Function1 {
    public final int kind;

    public CardStackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.createView((Context) o);
            default:
                return CardStackKt.updateCardStack((CardStackComponent) o);
        }
    }
}
