// Side file of DtoMapper.java (in the build with every tag but these): tags 4 to 9, 20 and 22 to 24, moved here as
// they stand. Each names a class that exists nowhere or a member that no class of the tree or a served library has
// under a readable name (TicketSummary.page, ErrorCode2, ConsumeOnceListener (out), Rectangles, ConfigBundle (out),
// SerializationHelper.testChar/convertChar); nothing in the build constructs them (ListAction, the out creator of
// tag 4, is the only one found). DtoMapper throws, naming this file, for them. Out of the build.
package unnamed;

import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.data.network.model.CategoryDTO;
import com.sydelio.data.network.model.CommodityDTO;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.LocalDate;

import nl.adaptivity.xmlutil.util.CompactFragment;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.MatchResult;

final class DtoMapperKinds {
    final Object invoke(Object p0, byte tag) {
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 4:
            case 5: {
                TicketSummary summary = (TicketSummary) p0;
                return summary.page;
            }
            case 6: {
                ErrorCode2 code = (ErrorCode2) p0;
                return Integer.valueOf(code.text.length());
            }
            case 7: {
                ConsumeOnceListener listener = (ConsumeOnceListener) p0;
                // Disabled before the flush, so the flush runs with the listener already off.
                listener.enabled = false;
                AuthUiUtils.flushPending(listener);
                return Boolean.FALSE;
            }
            case 8:
                Rectangles.apply((SemanticsPropertyReceiver) p0, 0);
                return unit;
            case 9:
                Rectangles.apply((SemanticsPropertyReceiver) p0, 1);
                return unit;
            case 20: {
                ConfigBundle bundle = (ConfigBundle) p0;
                return bundle.value.toString();
            }
            case 22:
                return SerializationHelper.testChar((Character) p0);
            case 23:
                return SerializationHelper.convertChar((Character) p0);
            case 24:
                return SerializationHelper.testChar((Character) p0);
            default:
                throw new IllegalStateException("DtoMapper tag " + tag + " is in the class");
        }
    }
}
