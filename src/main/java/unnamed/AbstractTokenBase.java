package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Static helpers that the code calls under this name (only the members that the program's
 * compiled files call).
 */
public final class AbstractTokenBase {
    private AbstractTokenBase() {
    }

    /** DoubleCheck's mark for a value that its provider has not made yet. */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Shows content in the app language: a language tag pins it (the app's strings, compose
     * resources, are chosen by the default locale), a null tag follows the device language. The
     * content is keyed on the tag, so a change of language composes it afresh.
     */
    public static final void provideTag(String tag, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1583911238);
        Locale locale = tag != null ? Locale.forLanguageTag(tag) : Resources.getSystem().getConfiguration().getLocales().get(0);
        if (!locale.equals(Locale.getDefault())) {
            Locale.setDefault(locale);
        }
        composer.startMovableGroup(-1583911237, tag);
        content.invoke(composer, Integer.valueOf(0));
        composer.endMovableGroup();
        composer.endReplaceGroup();
    }

    /** Kotlin's Char.isWhitespace test (CommonUtils5.isWhitespaceOrNull). */
    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** The owner of an attached node (compose-ui's requireOwner; CommonUtils5's focus search). */
    public static Owner requireOwner(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    /** The layout node a node belongs to (compose-ui's requireLayoutNode; CommonUtils5's focus search). */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    /** Pushes the head node of each child layout node of [node]'s layout node, as compose-ui's node walks do (CommonUtils5.findFocusedChild). */
    public static void addChildrenTo(MutableVector<Modifier.Node> stack, Modifier.Node node) {
        MutableVector<LayoutNode> children = DelegatableNodeKt.requireLayoutNode(node).get_children$ui();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(children.getContent()[i].getNodes$ui().getHead$ui());
        }
    }

    /** The last node of the vector, removed, or null when it is null or empty (compose-ui's pop). */
    public static Modifier.Node popOrNull(MutableVector<Modifier.Node> vector) {
        if (vector == null || vector.getSize() == 0) {
            return null;
        }
        return vector.removeAt(vector.getSize() - 1);
    }
}
