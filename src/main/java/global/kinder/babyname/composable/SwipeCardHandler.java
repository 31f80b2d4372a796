/*
 * A Function1 whose captured value changes type with kind. For kinds 0 and 1 it is a MutableState,
 * which receives a SwipedItem through onItemSwiped or a CardStackComponent through
 * onCardStackReady. For any other kind it is a CardStackView, which is passed with the incoming
 * Context to provideCardStackView.
 */
package global.kinder.babyname.composable;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.yuyakaido.android.cardstackview.CardStackView;

import global.kinder.babyname.SwipedItem;
import global.kinder.babyname.card.CardStackComponent;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which body runs and how the captured value is used.
public final class SwipeCardHandler implements Function1 {
    public final int kind;
    /**
     * Typed as Object because its type varies with kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object captured;

    public SwipeCardHandler(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.onItemSwiped((MutableState) captured, (SwipedItem) o);
            case 1:
                return BabyNameMainScreenKt$BabyNameMainScreen$3$1.onCardStackReady((MutableState) captured, (CardStackComponent) o);
            default:
                return CardStackKt.provideCardStackView((CardStackView) captured, (Context) o);
        }
    }
}
