package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.Picture;
import com.sydelio.core.model.TicketStatus;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.KVariance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.lazy.LazyListScope;
import com.sydelio.core.model.CategoryId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

/**
 * Each composable here builds a changed mask with one three-bit slot per parameter, starting at
 * bit 1 (bits 1-3, 4-6, 7-9 and so on). A slot reads 4 when the value differs from the last run
 * and 2 when it is the same. The body is skipped only when every slot reads "same", so three
 * parameters test 147 against 146 and five test 9363 against 9362.
 */
public abstract class ComposeHelpers {

    public static final void addHeaderItem(LazyListScope scope, ComposableLambdaImpl content) {
    	ItemLambda itemLambda = new ItemLambda(content, (byte) 4);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-156602393, true, itemLambda));
    }

    // The members below are written (the first commit's file has none of them, or, for TaggedSurface, a body
    // that needs names that exist nowhere: it waits in ComposeHelpersUnbuilt.java); each draws through StatusScreens.kt.

    /** The chosen category's id (ScreenContentLambda3 kind 5): the state holds a CategoryId or null. */
    public static Uuid selectedKey(MutableState state) {
        CategoryId id = (CategoryId) state.getValue();
        return id == null ? null : id.getUuid();
    }

    /** A count of changes as a button that opens their list (CounterLabelContent). */
    public static void TaggedSurface(String name, int index, String type, boolean hovered, Function0 callback, Composer composer, int changed) {
        StatusScreensKt.StatusCountButton(name, index, type, hovered, callback, composer, changed);
    }

    /** A table's row (ThemedItemContent kind 0). */
    public static void tabItemRow(TabItem item, Instant now, Composer composer, int changed) {
        StatusScreensKt.StatusTableRow(item, now, composer, changed);
    }

    /** The upload lanes (ComposableContentLambda kind 18). */
    public static void AttachmentPreview(UploadLanes lanes, Composer composer, int changed) {
        StatusScreensKt.StatusUploadLanes(lanes, composer, changed);
    }
}
