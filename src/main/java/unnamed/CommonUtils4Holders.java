/*
 * Static entry points under the names CommonUtils4's calls use, each forwarding to the function of
 * the same purpose in CommonUtils4Screens and returning its result, if any. Every composable
 * forwarder passes 0 as the changed mask in place of the caller's changed and defaults masks. The
 * classes hold no state, and their private constructors keep them from being instantiated.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import com.sydelio.core.common.value.Money;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * The names CommonUtils4's first-commit lines call for the inventory and till screens' pieces.
 * Each hands on to its composable in CommonUtils4Screens.kt; the arguments that one doesn't take
 * (the callers pass nulls, zeros and their flags) are not read.
 */

/** A composable block remembered under its key (the runtime's rememberComposableLambda, tracked). */
final class LambdaAndDrawOps {
    private LambdaAndDrawOps() {
    }

    /**
     * Key, block and composer go unchanged to CommonUtils3Widgets.rememberLambda, and the lambda
     * it returns is handed back as is.
     */
    static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return CommonUtils3Widgets.rememberLambda(key, block, composer);
    }
}

final class TopBars {
    private TopBars() {
    }

    static void topBar(String title, WideNavigationRailState behavior, String subtitle, Function2 actions, Composer composer, int changed, int defaults) {
        CommonUtils4Screens.topBar(title, behavior, subtitle, actions, composer, 0);
    }
}

final class TabRows {
    private TabRows() {
    }

    static void tabRow(int selectedIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed) {
        CommonUtils4Screens.tabRow(selectedIndex, tabs, composer, 0);
    }
}

final class DataTables {
    private DataTables() {
    }

    static void table(List columns, Modifier modifier, TableScrollStates scrollStates, Object a, float b, float c, Object d, long e, long f, Object g, boolean h, Function1 rows,
            Composer composer, int changed) {
        // Columns, modifier, scroll states and the rows callback go on in the order the table
        // takes them, followed by the composer and a 0 mask.
        CommonUtils4Screens.table(columns, modifier, scrollStates, rows, composer, 0);
    }
}

final class InventoryPanels {
    private InventoryPanels() {
    }

    static void overviewPanel(InventoryViewModel viewModel, Function1 onNavigate, Composer composer, int changed) {
        CommonUtils4Screens.overviewPanel(viewModel, onNavigate, composer, 0);
    }
}

final class Spacing {
    private Spacing() {
    }

    static void itemGrid(List list, Function1 onItemClick, Modifier weight, PaddingValues padding, boolean a, boolean b, Composer composer, int changed, int defaults) {
        CommonUtils4Screens.itemGrid(list, onItemClick, weight, padding, composer, 0);
    }
}

final class Fabs {
    private Fabs() {
    }

    static void fab(Object icon, Modifier modifier, Function2 button, long containerColor, long contentColor, Object a, Object b, Composer composer, int changed) {
        CommonUtils4Screens.fab(icon, button, composer, 0);
    }
}

final class FocusOps {
    private FocusOps() {
    }

    /**
     * The Function0 returned here has the shape clearFocusOnTap takes as its clearFocus argument.
     */
    static Function0 rememberClearFocus(Composer composer) {
        return CommonUtils4Screens.rememberClearFocus(composer, 0);
    }

    static Modifier clearFocusOnTap(Modifier modifier, Function0 clearFocus) {
        // This is not composable: no composer or mask is involved, and the Modifier that
        // CommonUtils4Screens.clearFocusOnTap builds around the given one is returned directly.
        return CommonUtils4Screens.clearFocusOnTap(modifier, clearFocus);
    }
}

final class MoneyParsing {
    private MoneyParsing() {
    }

    static Money parse(String text) {
        // Text-to-Money conversion lives entirely in CommonUtils4Screens.parseMoney, so its
        // handling of blank or malformed text is this method's too.
        return CommonUtils4Screens.parseMoney(text);
    }
}
