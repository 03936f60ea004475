package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.os.Parcel
import android.view.Surface
import android.view.TextureView

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.Weight
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.ItemType
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.core.model.weight.UnitOfMeasure
import com.sydelio.hardware.print.PrinterType
import com.sydelio.hardware.print.model.PrintElement.Alignment
import com.sydelio.hardware.print.model.PrintElement.DividerStyle
import com.sydelio.hardware.print.model.PrintElement.TextStyle
import com.sydelio.ui.navigation.Route

import io.github.jan.supabase.postgrest.query.filter.FilterOperator

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Single-argument function object; [kind] selects the behaviour, and [captured] and
 * [secondCaptured] hold the values that behaviour works on.
 */
class TaggedLambda2 : SingleArgLambda {
    @JvmField
    val kind: Byte

    @JvmField
    val captured: Any?

    @JvmField
    val secondCaptured: Any?

    constructor(captured: Any?, secondCaptured: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
        this.secondCaptured = secondCaptured
    }

    /**
     * The first argument is accepted and then discarded. Only the last three set fields.
     */
    constructor(ignored: Any?, captured: Any?, secondCaptured: Any?, kind: Byte) {
        this.kind = kind
        this.captured = captured
        this.secondCaptured = secondCaptured
    }

    /**
     * Argument order is reversed from the first constructor: secondCaptured comes first, then the
     * lambda stored as captured.
     */
    constructor(secondCaptured: Any?, captured: SingleArgLambda?, kind: Byte) {
        this.kind = kind
        this.secondCaptured = secondCaptured
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        1 -> {
            val parcel = captured as Parcel
            val loader = secondCaptured as ClassLoader?
            input as Int
            // The int argument is ignored. Each call reads the value at the parcel's current
            // position and moves past it, so calls must match the order the values were written.
            parcel.readValue(loader)
        }
        15 -> {
            val navigator = captured as Navigator
            val ticketRoute = secondCaptured as Route.Ticket
            val isPaid = input as Boolean
            // The payment route reuses the current ticket's id and passes the paid flag through
            // unchanged.
            navigator.navigate(Route.Payment(ticketRoute.ticketId, isPaid))
            UnitValue
        }
        // Kinds 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 and the fallback are in TaggedLambda2Kinds.kt, out of the build.
        else -> throw UnsupportedOperationException("TaggedLambda2 kind $kind is in TaggedLambda2Kinds.kt, which is not in the build")
    }
}
