package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default kind of the merged {@link ContentLambda5}, moved here as it stood (kind 1 is back in
 * the class: compose-ui's ProvideCommonCompositionLocals). It can't compile: it is the content
 * lambda of compose-ui's WrappedComposition.setContent, and androidx.compose.ui.platform.WrappedComposition
 * is a private class of compose-ui-android 1.10.5 (Wrapper.android.kt; package-private in its
 * bytecode), which the case casts its payload to, reads the owner of, and whose own private
 * setContent effects (WrappedComposition$setContent$1$1$1$1 and $1$1$2$1, package-private
 * constructors) it constructs as ComposeViewSuspend kinds 0 and 1. Its one maker is SwitchLambda2
 * kind 16 (SwitchLambda2.java, out; no file constructs a SwitchLambda2), the tree's copy of
 * WrappedComposition.setContent over a ComposeViewContext, a class compose-ui 1.10.5 does not have;
 * the build's start sets its content through compose-ui's own ComposeView/ComponentActivity.setContent,
 * which runs the served lambda. No job runs through this kind.
 * This file stays out of the build.
 */
final class ContentLambda5Kinds {
    final byte kind;
    final Object first;
    final Object second;
    final Object third;

    ContentLambda5Kinds(ContentLambda5 lambda) {
        kind = lambda.kind;
        first = lambda.first;
        second = lambda.second;
        third = lambda.third;
    }

    Object invoke(Object o1, Object o2) {
        switch (kind) {
            // Covers every kind other than 0 to 4.
            default: {
                Composer composer = (Composer) o1;
                int $changed = (Integer) o2;
                ComposerImpl realComposer = (ComposerImpl) composer;
                if (realComposer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    AndroidComposeView view = ((WrappedComposition) first).view;
                    boolean dirty = realComposer.changed((WrappedComposition) first);
                    // A remembered value is rebuilt when first has changed, or when nothing has
                    // been remembered yet (the sentinel).
                    Object rememberedValue = realComposer.rememberedValue();
                    if (dirty || rememberedValue == SentinelHolder.factory) {
                        // Variant 0 goes in the first slot and variant 1 in the second. Both are
                        // observed against the same view.
                        rememberedValue = new ComposeViewSuspend((WrappedComposition) first, null, (byte) 0);
                        realComposer.updateRememberedValue(rememberedValue);
                    }
                    LifecycleEffects.observe(realComposer, (Function2) rememberedValue, view);
                    dirty = realComposer.changed((WrappedComposition) first);
                    rememberedValue = realComposer.rememberedValue();
                    if (dirty || rememberedValue == SentinelHolder.factory) {
                        rememberedValue = new ComposeViewSuspend((WrappedComposition) first, null, (byte) 1);
                        realComposer.updateRememberedValue(rememberedValue);
                    }
                    LifecycleEffects.observe(realComposer, (Function2) rememberedValue, view);
                    ((ComposeViewContext) second).render(view, (ComposableLambdaImpl) third,
                            realComposer, 0);
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
