package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A header's composable lambda; the kind picks the body (HeaderLambdaViews.kt draws them):
 * kind 9, the ticket list's search bar input field (a tap opens the ticket search); kind 3, the
 * ticket search's narrow filter page header (TicketUtils.TicketSearchScreen: its back button, then
 * its header). Java, so that TicketUtils.kt's main Kotlin pass sees it.
 */
public final class HeaderLambda implements Function2<Composer, Integer, Unit> {
    public final Function0 onSearch;
    public final Function2 header;
    public final Function2 backButton;
    public final byte kind;

    public HeaderLambda(Function0 onSearch, byte kind) {
        this.onSearch = onSearch;
        this.header = null;
        this.backButton = null;
        this.kind = kind;
    }

    public HeaderLambda(Function2 header, Function2 backButton, byte kind) {
        this.onSearch = null;
        this.header = header;
        this.backButton = backButton;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 3) {
            HeaderLambdaViews.backAndHeader(header, backButton, composer, 0);
        } else {
            HeaderLambdaViews.searchField(onSearch, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
