package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// What TicketContentLambda calls and the tree has nowhere, written from its calls.

/** TicketContentLambda variant 0's segment: material3's SegmentedButton, its label a column content (ComposableContentLambda kind 3). */
object SegmentedButtons {
    /**
     * The call passes the lowered code's placeholders for the left-out arguments (null, and false
     * for enabled); they stand for material3's defaults, so the segment is enabled.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun segmentedButton(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: Shape,
        modifier: Modifier?, enabled: Boolean, colors: SegmentedButtonColors?, border: BorderStroke?,
        interactionSource: MutableInteractionSource?, icon: Function2<Composer, Int, Unit>?,
        label: Any, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            with(scope) {
                SegmentedButton(selected, onClick, shape, modifier ?: Modifier) {
                    val body = label as (@Composable ColumnScope.() -> Unit)
                    Column { body() }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** The look of a ticket action button (TicketContentLambda's ButtonStyles.standard): its content padding. */
class ButtonStyle(@JvmField val contentPadding: PaddingValues)

/** The ticket action buttons' one style: material3's default button padding. */
object ButtonStyles {
    @JvmField val standard = ButtonStyle(ButtonDefaults.ContentPadding)
}

/** The ticket action row's buttons: pay is material3's Button, close and reopen its OutlinedButton. */
object Buttons {
    @JvmStatic
    @Composable
    fun primaryButton(
        onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null,
        colors: ButtonColors? = null, elevation: ButtonElevation? = null, border: BorderStroke? = null,
        style: ButtonStyle = ButtonStyles.standard, content: Any,
    ) {
        @Suppress("UNCHECKED_CAST") val body = content as (@Composable RowScope.() -> Unit)
        Button(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
            elevation ?: ButtonDefaults.buttonElevation(), border, style.contentPadding, content = body)
    }

    @JvmStatic
    @Composable
    fun secondaryButton(
        onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null,
        colors: ButtonColors? = null, border: BorderStroke? = null, style: ButtonStyle = ButtonStyles.standard,
        content: Any,
    ) {
        @Suppress("UNCHECKED_CAST") val body = content as (@Composable RowScope.() -> Unit)
        OutlinedButton(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.outlinedShape,
            colors ?: ButtonDefaults.outlinedButtonColors(), null, border ?: ButtonDefaults.outlinedButtonBorder(enabled),
            style.contentPadding, content = body)
    }
}

/** TicketContentLambda's pay button label (kind 21): the pay_button string (StringResourceFactory2 kind 2). */
class TicketLabelLambda(@JvmField val ticket: Ticket?, @JvmField val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Text(stringResource(StringResourceFactory2(2.toByte()).invoke() as StringResource))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * ConnectionViews' two ticket-status tests, which TicketContentLambda's action row asks (ConnectionViews.java
 * stays out: 358 javac errors, most in its kotlin-reflect and update-notice bodies). Open, held or closed
 * shows pay; open or held (isActive there) can be closed.
 */
object TicketStates {
    @JvmStatic fun isOpenHeldOrClosed(ticket: Ticket?): Boolean =
        ticket != null && (ticket.status == com.sydelio.core.model.TicketStatus.OPEN || ticket.status == com.sydelio.core.model.TicketStatus.HELD ||
            ticket.status == com.sydelio.core.model.TicketStatus.CLOSED)

    @JvmStatic fun isActive(ticket: Ticket?): Boolean =
        ticket != null && (ticket.status == com.sydelio.core.model.TicketStatus.OPEN || ticket.status == com.sydelio.core.model.TicketStatus.HELD)
}

/** The reopen button's label; no string resource holds one, so it is the plain word. */
object TicketActionLabels {
    @JvmField val reopenLabel: @Composable RowScope.() -> Unit = { Text("Reopen") }
}
