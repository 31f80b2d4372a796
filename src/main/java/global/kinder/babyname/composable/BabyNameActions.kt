/*
 * Draws a centered row of three circular floating action buttons that pass taps to the reject,
 * undo and accept callbacks. A null item switches the undo button to an inactive look:
 * half-transparent color, zero elevation, taps ignored and no press scaling. The undo button's
 * remembered interaction source feeds its pressed state into a graphics layer, which shrinks it
 * while held. The reject and accept buttons invoke their callbacks directly.
 */
package global.kinder.babyname.composable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import global.kinder.R
import global.kinder.babyname.SwipedItem

/**
 * Calls function only when enabled is true, so a tap on the inactive undo button does nothing.
 */
private fun runIfEnabled(
    enabled: Boolean,
    function: () -> Unit,
) {
    if (enabled) {
        function()
    }
}

private fun applyPressScale(
    enabled: Boolean,
    pressed: State<Boolean>,
    scope: GraphicsLayerScope,
) {
    // With pressed true and enabled false the scale is 1.0f, so an inactive button gives no press
    // feedback.
    val scale = if (pressed.value && enabled) 0.9f else 1.0f
    scope.scaleX = scale
    scope.scaleY = scale
}

@Composable
fun BabyNameActions(
    onReject: () -> Unit,
    onAccept: () -> Unit,
    onUndo: () -> Unit,
    item: SwipedItem?,
    modifier: Modifier = Modifier,
) {
    // This one flag drives the undo button's click handling, color, elevation and press scale.
    val hasItem = item != null

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FloatingActionButton(
            onClick = onReject,
            containerColor = colorResource(id = R.color.lightPink),
            shape = CircleShape,
            modifier = Modifier.size(84.dp),
            content = rejectIcon,
        )

        // remember keeps one source across recompositions, so the pressed state collected from it
        // is not lost.
        val undoInteractionSource = remember { MutableInteractionSource() }
        val undoIsPressed = undoInteractionSource.collectIsPressedAsState()
        // The elevation arguments are resting then pressed elevation, 6dp and 12dp with an item
        // and 0dp for both without one.
        FloatingActionButton(
            onClick = { runIfEnabled(hasItem, onUndo) },
            containerColor = if (hasItem) {
                colorResource(id = R.color.colorAccent)
            } else {
                colorResource(id = R.color.colorAccent).copy(alpha = 0.5f)
            },
            elevation = FloatingActionButtonDefaults.elevation(
                if (hasItem) 6.dp else 0.dp,
                if (hasItem) 12.dp else 0.dp
            ),
            interactionSource = undoInteractionSource,
            shape = CircleShape,
            modifier = Modifier
                .size(56.dp)
                .graphicsLayer { applyPressScale(hasItem, undoIsPressed, this) },
            content = undoIcon,
        )

        FloatingActionButton(
            onClick = onAccept,
            containerColor = colorResource(id = R.color.acceptColor),
            shape = CircleShape,
            modifier = Modifier.size(84.dp),
            content = acceptIcon,
        )
    }
}
