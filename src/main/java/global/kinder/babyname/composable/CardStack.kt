/*
 * Hosts one remembered CardStackView in Compose and binds a CardStackComponent to it, reporting
 * the component to the caller once per instance and passing each new cards list to it from an
 * effect.
 */
package global.kinder.babyname.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.yuyakaido.android.cardstackview.CardStackView
import global.kinder.babyname.BabyNamesViewModel
import global.kinder.babyname.SwipedItem
import global.kinder.babyname.card.BabyNameCard
import global.kinder.babyname.card.CardStackComponent

@Composable
fun CardStack(
    viewModel: BabyNamesViewModel,
    cards: List<BabyNameCard>,
    onLastSwipedChanged: (SwipedItem?) -> Unit,
    modifier: Modifier = Modifier,
    onComponentCreated: (CardStackComponent) -> Unit = {}
) {
    val context = LocalContext.current
    val cardStackView = remember { CardStackView(context) }
    // Keyed only on the view and viewModel, so a new onLastSwipedChanged lambda alone does not
    // rebuild the component, and the first captured callback stays in use.
    val cardStackComponent = remember(cardStackView, viewModel) {
        CardStackComponent(cardStackView, viewModel, onLastSwipedChanged)
    }

    LaunchedEffect(cardStackComponent) {
        onComponentCreated(cardStackComponent)
    }

    // Restarts only when the cards list is unequal to the previous one, so an equal list triggers
    // no further update.
    LaunchedEffect(cards) {
        cardStackComponent.updateCards(cards)
    }

    // The remembered view is handed to the host instead of creating a new one.
    AndroidView(
        factory = { cardStackView },
        modifier = modifier
    )
}
