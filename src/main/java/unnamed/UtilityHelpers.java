/*
 * Static helpers for several separate jobs. They pick drawables, label strings and theme colors
 * for each ConnectionStatus value and emit the Compose UI that uses them: toggle buttons, a status
 * banner and an NFC dialog. They read and build Kotlin function types from their annotations: the
 * leading-argument count from toInt, the extension marker from AnnotationKeys.extensionKey, and
 * arity-named Function classes. One method copies an ISO-BMFF style box stream and drops allowed
 * metadata boxes that follow the codestream. The composables follow the Compose restart-group
 * protocol: pack per-parameter change bits, skip when nothing changed, and register a scope lambda
 * that re-runs them with the same arguments. The override-resolution wrappers share
 * throwNullArgumentError, whose integer code picks the parameter and method names in its message.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import android.content.ClipboardManager;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.fonts.Font;
import android.text.Layout;
import android.util.Range;
import android.util.Size;

import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.NetworkStatus;
import com.sydelio.ui.common.status.ConnectionStatus;

import com.ashampoo.kim.common.ByteOrder;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class UtilityHelpers {

    /**
     * Shared composable lambdas, each built once at class load around a content lambda whose byte
     * argument selects its variant. The first constructor argument is the group key Compose uses
     * to identify the lambda, and false marks it as not tracked for recomposition.
     */
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(2140952290, false, new StatusContentLambda((byte) 7));
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-2042525185, false, new BannerContentLambda((byte) 4));
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(297093394, false, new ScreenContentLambda((byte) 25));
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-1110115811, false, new ListContentLambda((byte) 0));
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(1521015543, false, new ListContentLambda((byte) 1));
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-318435075, false, new ListContentLambda((byte) 2));
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-739092044, false, new ListContentLambda((byte) 3));
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(1142629457, false, new ListContentLambda((byte) 4));
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(1034740509, false, new ListContentLambda((byte) 5));
    public static final ComposableLambdaImpl lambda10 = new ComposableLambdaImpl(1187871354, false, new ScreenContentLambda((byte) 26));
    public static final ComposableLambdaImpl lambda11 = new ComposableLambdaImpl(1365685077, false, new ScreenContentLambda((byte) 27));
    public static final ComposableLambdaImpl lambda12 = new ComposableLambdaImpl(655410398, false, new HeaderContentLambda((byte) 11));
    public static final ComposableLambdaImpl lambda13 = new ComposableLambdaImpl(-1930697597, false, new HeaderContentLambda((byte) 12));
    public static final ComposableLambdaImpl lambda14 = new ComposableLambdaImpl(1514624714, false, new ScreenContentLambda((byte) 28));
    public static final ComposableLambdaImpl lambda15 = new ComposableLambdaImpl(-850111733, false, new ScreenContentLambda((byte) 29));
    public static final ComposableLambdaImpl lambda16 = new ComposableLambdaImpl(1293373117, false, new DialogContentLambda((byte) 25));
    public static final ComposableLambdaImpl lambda17 = new ComposableLambdaImpl(-675595020, false, new DialogContentLambda((byte) 26));
    public static final ComposableLambdaImpl lambda18 = new ComposableLambdaImpl(1284899754, false, new ToolbarContentLambda((byte) 6));
    public static final ComposableLambdaImpl lambda19 = new ComposableLambdaImpl(2061261643, false, new DialogContentLambda((byte) 27));
    public static final ComposableLambdaImpl lambda20 = new ComposableLambdaImpl(-1388566760, false, new DialogContentLambda((byte) 28));
    public static final ComposableLambdaImpl lambda21 = new ComposableLambdaImpl(-23603250, false, new ToolbarContentLambda((byte) 7));
    /**
     * Shared default instances built with index or selector 0, reused by callers instead of
     * allocating new ones.
     */
    public static final IndexedBinding emptyBinding = new IndexedBinding(0);
    public static final IndexedProvider defaultProvider = new IndexedProvider(0);
    public static final KeySelector defaultSelector = new KeySelector((byte) 0);

    /**
     * Looks up the annotation kind for a class id. It returns null when the id is invalid, is an
     * error id, or has no entry in TypeAnnotationsCache.mappings for its package FqName plus
     * relative name string. isAnnotatedAsInline and isFunctionalInterfaceType compare the result
     * against their markers.
     */
    public static final FunctionBase2 findTypeAnnotation(AnnotationReference p) {
        if (p.isValid() && !p.isError()) {
            KindEntry entry = TypeAnnotationsCache.mappings.findEntry(p.getPackagePart().toFqName(), p.getRelativePart().asString());
            if (entry != null) {
                return entry.kind;
            }
        }
        return null;
    }

    /**
     * Maps each connection status to its icon; the resources are held lazily, so getValue creates
     * them on first use. Calling getClass on the receiver makes a null status fail with
     * NullPointerException before the switch.
     */
    public static final DrawableResource getStatusIcon(ConnectionStatus $this$statusIcon) {
        $this$statusIcon.getClass();
        switch ($this$statusIcon) {
            case LOADING:
                return (DrawableResource) StatusDrawables.loading.getValue();
            case CONNECTED:
                return (DrawableResource) CommonDrawables.connected.getValue();
            case CONNECTING:
                return (DrawableResource) CommonDrawables.connecting.getValue();
            case DISCONNECTED:
                return (DrawableResource) CommonDrawables.disconnected.getValue();
            case OFFLINE:
                return (DrawableResource) CommonDrawables.offline.getValue();
            case UNAUTHENTICATED:
                return (DrawableResource) CommonDrawables.unauthenticated.getValue();
            // Reached only for a constant not listed above; the null return follows the
            // throwNoMatch call.
            default:
                WhenBranches.throwNoMatch();
                return null;
        }
    }

    /**
     * Maps each connection status to its label StringResource, using the same case order as
     * getStatusIcon, so the icon and label for a status come from matching branches.
     */
    public static final StringResource getStatusPainter(ConnectionStatus $this$statusPainter) {
        $this$statusPainter.getClass();
        switch ($this$statusPainter) {
            case LOADING:
                return (StringResource) StatusStrings.loadingLabel.getValue();
            case CONNECTED:
                return (StringResource) ConnectionStrings.connectedLabel.getValue();
            case CONNECTING:
                return (StringResource) ConnectionStrings.connectingLabel.getValue();
            case DISCONNECTED:
                return (StringResource) ConnectionStrings.disconnectedLabel.getValue();
            case OFFLINE:
                return (StringResource) StatusStrings.offlineLabel.getValue();
            case UNAUTHENTICATED:
                return (StringResource) AuthStrings.unauthenticatedLabel.getValue();
            default:
                WhenBranches.throwNoMatch();
                return null;
        }
    }

    public static final int getLineIndexForOffset(Layout $this$getLineIndexForOffset, int offset, boolean before) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= $this$getLineIndexForOffset.getText().length()) {
            return $this$getLineIndexForOffset.getLineCount() - 1;
        }
        int line = $this$getLineIndexForOffset.getLineForOffset(offset);
        return $this$getLineIndexForOffset.getLineStart(line) == offset ? before ? line - 1 : line : ($this$getLineIndexForOffset.getLineEnd(line) != offset || before) ? line : line + 1;
    }

    /**
     * Unwraps the platform ClipboardManager only from a ResultSink. Any other implementation is
     * passed to ModuleSourceScope.report with its simple class name, and if that call returns, the
     * result is null.
     */
    public static final ClipboardManager getNativeClipboardManager(ResultCallback $this$nativeClipboard) {
        if ($this$nativeClipboard instanceof ResultSink) {
            return ((ResultSink) $this$nativeClipboard).clipboard.getNativeClipboard();
        }
        Class clipboardClass = $this$nativeClipboard.getClass();
        ModuleSourceScope.report(StringConcat.concat("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ",
                ReflectionFactory.instance.getOrCreateKotlinClass(clipboardClass).getSimpleName()));
        return null;
    }

    /**
     * Returns the type argument that sits right after the counted leading arguments, but only when
     * the extension annotation is present. Example: with a toInt count of 2, argument index 2 is
     * returned. Without the annotation the result is null.
     */
    public static final KotlinType getDefaultValueArgument(KotlinType $this$defaultValueArgument) {
        $this$defaultValueArgument.getClass();
        isAnnotatedAsInline($this$defaultValueArgument);
        if ($this$defaultValueArgument.getAnnotations().find(AnnotationKeys.extensionKey) != null) {
            int index = toInt($this$defaultValueArgument);
            return ((TypeProjection) $this$defaultValueArgument.getArguments().get(index)).getType();
        }
        return null;
    }

    /**
     * Reads the length held in the cursor's current state, without consuming anything.
     */
    public static final long getCurrentLength(InputCursor $this$currentLength) {
        $this$currentLength.getClass();
        return $this$currentLength.getState().length;
    }

    /**
     * Resolves the content color for a status from the theme color scheme found in LOCAL_THEME.
     * LOADING and CONNECTED share Primary, CONNECTING uses Secondary, DISCONNECTED and
     * UNAUTHENTICATED share Tertiary, and OFFLINE uses Surface. Each branch reads the composition
     * local inside its own replaceable group with a distinct key, so a status change swaps whole
     * groups instead of misaligning the slot table.
     */
    public static final long getStatusContentColor(ConnectionStatus $this$statusContentColor, Composer composer) {
        $this$statusContentColor.getClass();
        switch ($this$statusContentColor) {
            case LOADING:
            case CONNECTED: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-326252976);
                long primary = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Primary);
                composerImpl.endReplaceGroup();
                return primary;
            }
            case CONNECTING: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-326250638);
                long secondary = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Secondary);
                composerImpl.endReplaceGroup();
                return secondary;
            }
            case DISCONNECTED:
            case UNAUTHENTICATED: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-326247090);
                long tertiary = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Tertiary);
                composerImpl.endReplaceGroup();
                return tertiary;
            }
            case OFFLINE: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-326244910);
                long surface = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Surface);
                composerImpl.endReplaceGroup();
                return surface;
            }
            default:
                // An unknown status ends composition of this call with the error from
                // invalidBranch rather than returning a color.
                throw ComposeErrors.invalidBranch((ComposerImpl) composer, -326255940, false);
        }
    }

    /**
     * Returns the arguments between the prefix and the last one. The prefix is the toInt leading
     * count plus one more when the type is function-like and carries the extension annotation; the
     * final argument is always excluded. Example: count 1, extension present and 5 arguments give
     * subList(2, 4), that is indices 2 and 3. When the prefix is larger than size minus one,
     * subList throws.
     */
    public static final List getRegularValueParameters(KotlinType $this$regularValueParameters) {
        $this$regularValueParameters.getClass();
        isAnnotatedAsInline($this$regularValueParameters);
        List arguments = $this$regularValueParameters.getArguments();
        int count = toInt($this$regularValueParameters);
        return arguments.subList((isAnnotatedAsInline($this$regularValueParameters) && $this$regularValueParameters.getAnnotations().find(AnnotationKeys.extensionKey) != null ? 1 : 0) + count, arguments.size() - 1);
    }

    /**
     * Searches the supertype graph from start for a node that is Any but not stubbed, or that is
     * Unit. The start node is tested first and returns true without touching the shared queue.
     * Nodes are popped from the head while supertypes are appended at the tail, so after the start
     * the graph is walked breadth-first. The visited set makes each node expand at most once,
     * which ends the walk on cyclic graphs. Both exits that follow the walk call clearPending, so
     * the queue and set are empty for the next caller.
     */
    public static boolean hasApplicableSupertype(PendingQueues $this$hasApplicableNomnlSupertype, DescriptorNode start, ComposeDialog extractor) {
        ComposeDialog anyPolicy = ObjectTypes.anyType;
        start.getClass();
        TypeChecker config = $this$hasApplicableNomnlSupertype.config;
        if (config.isAny(start) && !config.isStubbed(start) || config.isUnit(start)) {
            return true;
        }
        // The shared queue and visited set must be set up before the first push.
        $this$hasApplicableNomnlSupertype.ensureInitialized();
        ArrayDeque pendingQueue = $this$hasApplicableNomnlSupertype.pendingQueue;
        VisitedSet pendingBuffer = $this$hasApplicableNomnlSupertype.pendingBuffer;
        pendingQueue.push(start);
        while (!pendingQueue.isEmpty()) {
            DescriptorNode current = (DescriptorNode) pendingQueue.pop();
            if (pendingBuffer.add(current)) {
                ComposeDialog policy;
                // Stubbed nodes get the Any policy, which the next check turns into null, so their
                // supertypes are never expanded. An extractor equal to the Any policy likewise
                // stops expansion.
                if (config.isStubbed(current)) {
                    policy = anyPolicy;
                } else {
                    policy = extractor;
                }
                if (policy.equals(anyPolicy)) {
                    policy = null;
                }
                if (policy != null) {
                    for (SupertypeMarker supertype : (Collection<SupertypeMarker>) config.getSupertypes(config.getTypeConstructor(current))) {
                        DescriptorNode type2 = policy.apply($this$hasApplicableNomnlSupertype, supertype);
                        // Each transformed supertype is tested as soon as it is produced, so a
                        // match returns before it is queued.
                        if (config.isAny(type2) && !config.isStubbed(type2) || config.isUnit(type2)) {
                            $this$hasApplicableNomnlSupertype.clearPending();
                            return true;
                        }
                        pendingQueue.add(type2);
                    }
                }
            }
        }
        $this$hasApplicableNomnlSupertype.clearPending();
        return false;
    }

    /**
     * Checks a node against a target in three steps. Trivial nodes pass at once and stubbed nodes
     * fail at once. Otherwise the node's type constructor must satisfy matchesAll for the target.
     * With verbose set, the node is marked visited before that final check.
     */
    public static boolean isSubtypeOfType(PendingQueues predicate, DescriptorNode $this$isSubtypeOf, TypeCheckTarget type) {
        TypeChecker config = predicate.config;
        if (config.isTrivial($this$isSubtypeOf)) {
            return true;
        }
        if (config.isStubbed($this$isSubtypeOf)) {
            return false;
        }
        if (predicate.verbose) {
            config.markVisited($this$isSubtypeOf);
        }
        return config.matchesAll(config.getTypeConstructor($this$isSubtypeOf), type);
    }

    /**
     * True when the type's constructor declares a class that isSubclassOfFunction and whose class
     * id maps to either the inline or the noinline marker. Types with no declaration descriptor,
     * or whose descriptor is not a ClassDescriptor, give false.
     */
    public static final boolean isAnnotatedAsInline(KotlinType $this$isAnnotatedAsInline) {
        $this$isAnnotatedAsInline.getClass();
        DeclarationRef declarationDescriptor = $this$isAnnotatedAsInline.getConstructor().getDeclarationDescriptor();
        if (declarationDescriptor != null) {
            FunctionBase2 findTypeAnnotation;
            if (declarationDescriptor instanceof ClassDescriptor && ModuleDescriptorFactory.isSubclassOfFunction(declarationDescriptor)) {
                findTypeAnnotation = findTypeAnnotation(TypeUtils.toClassId(declarationDescriptor));
            } else {
                findTypeAnnotation = null;
            }
            if (Intrinsics.areEqual(findTypeAnnotation, InlineAnnotations.marker) || Intrinsics.areEqual(findTypeAnnotation, NoinlineAnnotations.marker)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same lookup as isAnnotatedAsInline but accepts only the noinline marker. Every type
     * that passes here also passes isAnnotatedAsInline.
     */
    public static final boolean isFunctionalInterfaceType(KotlinType $this$isFunctionalInterfaceType) {
        $this$isFunctionalInterfaceType.getClass();
        DeclarationRef declarationDescriptor = $this$isFunctionalInterfaceType.getConstructor().getDeclarationDescriptor();
        FunctionBase2 findTypeAnnotation = null;
        if (declarationDescriptor != null && declarationDescriptor instanceof ClassDescriptor && ModuleDescriptorFactory.isSubclassOfFunction(declarationDescriptor)) {
            findTypeAnnotation = findTypeAnnotation(TypeUtils.toClassId(declarationDescriptor));
        }
        return Intrinsics.areEqual(findTypeAnnotation, NoinlineAnnotations.marker);
    }

    /**
     * Builds the component set from the shared lambdas in AppUtilities. Only bit 0x100000 of i has
     * an effect: when it is set, the definition slot gets markdownDefinition, and otherwise it
     * gets the default component from AuthClientProvider. MarkdownComponents takes its slots by
     * position, so the argument order in the constructor call must match its parameter order.
     */
    public static MarkdownComponents createRichTextStyle(int i) {
        ComposableLambdaImpl defaultComponent = AuthClientProvider.defaultComponent;
        ComposableLambdaImpl markdownCallout = AppUtilities.markdownCallout;
        ComposableLambdaImpl markdownDivider = AppUtilities.markdownDivider;
        ComposableLambdaImpl markdownBlockquote = AppUtilities.markdownBlockquote;
        ComposableLambdaImpl markdownH3 = AppUtilities.markdownH3;
        ComposableLambdaImpl markdownH4 = AppUtilities.markdownH4;
        ComposableLambdaImpl markdownBullet = AppUtilities.markdownBullet;
        ComposableLambdaImpl markdownNumbered = AppUtilities.markdownNumbered;
        ComposableLambdaImpl markdownCodeBlock = AppUtilities.markdownCodeBlock;
        ComposableLambdaImpl markdownThematicBreak = AppUtilities.markdownThematicBreak;
        ComposableLambdaImpl markdownParagraph = AppUtilities.markdownParagraph;
        ComposableLambdaImpl markdownTable = AppUtilities.markdownTable;
        ComposableLambdaImpl markdownCell = AppUtilities.markdownCell;
        ComposableLambdaImpl markdownDefinitionList = AppUtilities.markdownDefinitionList;
        ComposableLambdaImpl markdownListItem = AppUtilities.markdownListItem;
        ComposableLambdaImpl markdownFrontmatter = AppUtilities.markdownFrontmatter;
        ComposableLambdaImpl markdownDefaultText = AppUtilities.markdownDefaultText;
        ComposableLambdaImpl markdownDefaultInlineCode = AppUtilities.markdownDefaultInlineCode;
        ComposableLambdaImpl markdownDefaultList = AppUtilities.markdownDefaultList;
        ComposableLambdaImpl markdownLink = AppUtilities.markdownLink;
        ComposableLambdaImpl markdownImage = AppUtilities.markdownImage;
        ComposableLambdaImpl definition = (i & 0x100000) != 0 ? AppUtilities.markdownDefinition : defaultComponent;
        ComposableLambdaImpl markdownFootnote = AppUtilities.markdownFootnote;
        return new MarkdownComponents(markdownCallout, markdownDivider, markdownBlockquote, markdownH3, markdownH4, markdownBullet, markdownNumbered, markdownCodeBlock, markdownThematicBreak, markdownParagraph, markdownTable, markdownCell, markdownDefinitionList, markdownListItem, markdownFrontmatter, markdownDefaultText, markdownDefaultInlineCode, markdownDefaultList, markdownLink, markdownImage, definition, markdownFootnote);
    }

    /**
     * Wraps the two-argument lambda in four layers: a suspend content lambda, a tracked composable
     * lambda, a content slot, and a slot lambda inside an outer tracked composable lambda. Nothing
     * is remembered, so every call returns a new object.
     */
    public static final ComposableLambdaImpl rememberDerivedState(Function2 derivedStateLambda) {
        SuspendContentLambda content = new SuspendContentLambda(derivedStateLambda, (byte) 3);
        ComposableLambdaImpl inner = new ComposableLambdaImpl(-703201834, true, content);
        ContentSlot slot = new ContentSlot(inner);
        SlotLambda wrapper = new SlotLambda(slot, (byte) 28);
        return new ComposableLambdaImpl(-328108779, true, wrapper);
    }

    /**
     * Steps the cursor until limit falls strictly between off and pos, or until off and limit are
     * both zero. Each step advances, flushes the sink when shouldSkip reports the new offset, and
     * then skips. The loop ends only when advance and skip eventually move off and pos so that one
     * of these exit cases holds.
     */
    public static final void skipUntilIndex(Params callback, Combiner sink, int limit) {
        while (true) {
            int from = callback.off;
            if (limit <= from || limit >= callback.pos) {
                if (from != 0 || limit != 0) {
                    callback.advance();
                    if (callback.shouldSkip(callback.off)) {
                        sink.flush();
                    }
                    callback.skip();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Builds a LayoutHolder from remembered state. All remember calls run in the same order on
     * every composition because Compose matches remembered slots by position. The changed checks
     * are joined with a plain | rather than ||, so every changed call runs and takes its slot even
     * after an earlier one has reported a change.
     */
    public static final LayoutHolder buildCombinedHolder(ScrollSource source, SingleArgLambda sizing, Composer composer, int i) {
        sizing.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // EMPTY marks the first composition at this slot. The factory is then created once and
        // kept for later recompositions.
        if (rememberedValue == empty) {
            rememberedValue = new FormatDecoder((byte) 13);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        SingleArgLambda singleArgLambda = (SingleArgLambda) rememberedValue;
        CommonUtils4.showSyncIndicator(composerImpl, 0);
        // The source, the default initial value, the remembered factory and the sizing lambda are
        // each held in state so later readers see the latest values.
        StateHolder rememberState = MoshiHelpers.rememberState(source, composerImpl);
        StateHolder rememberState2 = MoshiHelpers.rememberState(ScrollDefaults.initial, composerImpl);
        StateHolder rememberState3 = MoshiHelpers.rememberState(singleArgLambda, composerImpl);
        StateHolder rememberState4 = MoshiHelpers.rememberState(sizing, composerImpl);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new InitialStateFactory((byte) 12);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        // The three holders use an empty input array, so they are created on first composition and
        // kept, never recreated by a key change.
        StateHolder rememberInputs = (StateHolder) Updater.rememberInputs(new Object[0], (Function0) rememberedValue2, composerImpl, 48);
        Object rememberedValue3 = composerImpl.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = new InitialStateFactory((byte) 13);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        StateHolder rememberInputs2 = (StateHolder) Updater.rememberInputs(new Object[0], (Function0) rememberedValue3, composerImpl, 48);
        Object rememberedValue4 = composerImpl.rememberedValue();
        if (rememberedValue4 == empty) {
            rememberedValue4 = new InitialStateFactory((byte) 14);
            composerImpl.updateRememberedValue(rememberedValue4);
        }
        StateHolder rememberInputs3 = (StateHolder) Updater.rememberInputs(new Object[0], (Function0) rememberedValue4, composerImpl, 48);
        ResultContract contract = new ResultContract((byte) 2);
        // Each of the four handles has its own combiner over the same four states, told apart by
        // its mode byte. A combiner is rebuilt whenever any of those states is reported changed.
        boolean changed = composerImpl.changed(rememberInputs3) | composerImpl.changed(rememberInputs) | composerImpl.changed(rememberInputs2) | composerImpl.changed(rememberState4);
        Object rememberedValue5 = composerImpl.rememberedValue();
        if (changed || rememberedValue5 == empty) {
            StateCombiner combiner = new StateCombiner(rememberInputs3, rememberInputs, rememberInputs2, rememberState4, (byte) 0);
            composerImpl.updateRememberedValue(combiner);
            rememberedValue5 = combiner;
        }
        HandleRef rememberHandle = ArrayUtils.rememberHandle(contract, (SingleArgLambda) rememberedValue5, composerImpl);
        ResultContract contract2 = new ResultContract((byte) 4);
        boolean changed2 = composerImpl.changed(rememberInputs3) | composerImpl.changed(rememberInputs) | composerImpl.changed(rememberInputs2) | composerImpl.changed(rememberState4);
        Object rememberedValue6 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue6 == empty) {
            StateCombiner combiner = new StateCombiner(rememberInputs3, rememberInputs, rememberInputs2, rememberState4, (byte) 1);
            composerImpl.updateRememberedValue(combiner);
            rememberedValue6 = combiner;
        }
        HandleRef rememberHandle2 = ArrayUtils.rememberHandle(contract2, (SingleArgLambda) rememberedValue6, composerImpl);
        ResultContract contract3 = new ResultContract((byte) 0);
        boolean changed3 = composerImpl.changed(rememberInputs3) | composerImpl.changed(rememberInputs) | composerImpl.changed(rememberInputs2) | composerImpl.changed(rememberState4);
        Object rememberedValue7 = composerImpl.rememberedValue();
        if (changed3 || rememberedValue7 == empty) {
            StateCombiner combiner = new StateCombiner(rememberInputs3, rememberInputs, rememberInputs2, rememberState4, (byte) 2);
            composerImpl.updateRememberedValue(combiner);
            rememberedValue7 = combiner;
        }
        HandleRef rememberHandle3 = ArrayUtils.rememberHandle(contract3, (SingleArgLambda) rememberedValue7, composerImpl);
        ResultContract contract4 = new ResultContract((byte) 1);
        boolean changed4 = composerImpl.changed(rememberInputs3) | composerImpl.changed(rememberInputs) | composerImpl.changed(rememberInputs2) | composerImpl.changed(rememberState4);
        Object rememberedValue8 = composerImpl.rememberedValue();
        if (changed4 || rememberedValue8 == empty) {
            StateCombiner combiner = new StateCombiner(rememberInputs3, rememberInputs, rememberInputs2, rememberState4, (byte) 3);
            composerImpl.updateRememberedValue(combiner);
            rememberedValue8 = combiner;
        }
        HandleRef rememberHandle4 = ArrayUtils.rememberHandle(contract4, (SingleArgLambda) rememberedValue8, composerImpl);
        // The holder is rebuilt only when one of the four handles changes, so readers keep the
        // same LayoutHolder across recompositions that change nothing.
        boolean changed5 = composerImpl.changed(rememberHandle) | composerImpl.changed(rememberHandle2) | composerImpl.changed(rememberHandle3) | composerImpl.changed(rememberHandle4);
        Object rememberedValue9 = composerImpl.rememberedValue();
        if (changed5 || rememberedValue9 == empty) {
            LayoutHolder holder = new LayoutHolder(new LayoutParams(rememberState2, rememberInputs, rememberInputs2, rememberState, rememberInputs3, rememberHandle, rememberHandle3, rememberState3, rememberHandle2, rememberHandle4));
            composerImpl.updateRememberedValue(holder);
            rememberedValue9 = holder;
        }
        return (LayoutHolder) rememberedValue9;
    }

    /**
     * Clears the slots of {@code array} in the range [{@code from}, {@code to}).
     *
     * @param array Source array to fill
     * @param from  Range start
     * @param to    Range end
     */
    public static final void fillNulls(Object[] array, int from, int to) {
        // When from is at or past to, nothing is written. An index outside the array throws
        // ArrayIndexOutOfBoundsException at the first bad slot, after the earlier slots are
        // already cleared. A null array fails at getClass.
        array.getClass();
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * Collects and resolves the members inherited from supertypes, without adding members reported through the filter's
     * static handling.
     */
    public static final LinkedHashSet collectMembersFromSupertypes(Name classDescriptor, AbstractCollection classDescriptor2, Collection from2, ClassDescriptor classDescriptor3, MemberFilter memberFilter, OverridingUtil mutualVisibility) {
        // A null classDescriptor3 throws through code 3, whose message names classDescriptor and
        // resolveOverridesForNonStaticMembers. The trailing throw only tells the compiler that the
        // branch ends. The flag passed on is false.
        if (classDescriptor3 == null) {
            throwNullArgumentError(3);
            throw null;
        }
        return UtilityHelpers.collectMembers(classDescriptor, classDescriptor2, from2, classDescriptor3, memberFilter, mutualVisibility, false);
    }

    /**
     * Collects and resolves the static members of a class using the default member filter.
     */
    public static final LinkedHashSet collectMembersFromCurrent(Name $c$collectMembersForOverrides, Collection members, AbstractCollection classDescriptor2, ClassDescriptor classDescriptor, OverridingUtil from) {
        // Null members use code 7 and a null classDescriptor uses code 9; both messages name
        // resolveOverridesForStaticMembers. Here members is passed as the second collection and
        // classDescriptor2 as the third, and the flag passed on is true.
        MetadataTypeContext filter = MetadataTypeContext.TYPE_PITM;
        if (members == null) {
            throwNullArgumentError(7);
            throw null;
        } else if (classDescriptor == null) {
            throwNullArgumentError(9);
            throw null;
        } else {
            return UtilityHelpers.collectMembers($c$collectMembersForOverrides, members, classDescriptor2, classDescriptor, filter, from, true);
        }
    }

    /**
     * Resolves the overrides of the given members and collects the results.
     *
     * @return the collected members
     */
    public static LinkedHashSet collectMembers(Name classDescriptor, Collection classDescriptor2, Collection from, ClassDescriptor zs, MemberFilter predicate, OverridingUtil overridingUtil, boolean qVar) {
        // Codes 13 and 15 name resolveOverrides in their messages. Results land in a new
        // insertion-ordered set that CollectorAction fills with the filter and flag. Duplicate
        // members are stored only once, and each call returns its own set.
        if (classDescriptor2 == null) {
            throwNullArgumentError(13);
            throw null;
        } else if (zs == null) {
            throwNullArgumentError(15);
            throw null;
        } else {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            overridingUtil.resolve(classDescriptor, classDescriptor2, from, zs, new CollectorAction(predicate, linkedHashSet, qVar));
            return linkedHashSet;
        }
    }

    /**
     * Formats length elements from start as "[a, b]". An element identical to lastCollection
     * prints as "(this Collection)", so a collection can hold itself without toString recursing
     * into itself. Example: {1, owner, 3} with start 0 and length 3 gives "[1, (this Collection),
     * 3]". Null elements print as "null", and the initial capacity of length * 3 + 2 is only a
     * sizing hint.
     */
    public static final String joinWithSelfReference(Object[] array, int start, int length, DescriptorOwner lastCollection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i2 = 0; i2 < length; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = array[start + i2];
            if (obj == lastCollection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Invokes block until the buffer reports its end, so block must advance the buffer or the loop
     * never finishes. An input already at its end runs block zero times.
     */
    public static final void repeatUntilEnd(InputBuffer repeat, SwitchingFunction block) {
        while (!repeat.isAtEnd()) {
            block.invoke(repeat);
            if (!Boolean.TRUE) return;
        }
    }

    /**
     * Copies each element's intValue into a new array of the same length. Numbers wider than int
     * are narrowed as Number.intValue does. A null element fails at getClass, and a non-Number
     * element fails at the cast.
     */
    public static int[] toIntArray(NumberCollection arrayOrCollection) {

        Object[] objectArray = arrayOrCollection.toArray(EmptyArrays.EMPTY_OBJECTS);

        int[] intArray = new int[objectArray.length];

        for (int i2 = 0; i2 < intArray.length; i2++) {
            Object object = objectArray[i2];
            object.getClass();
            intArray[i2] = ((Number) object).intValue();
        }

        return intArray;
    }

    /**
     * Parses a decimal number as a long and returns it when it fits into an int, otherwise null.
     */
    public static Integer parseIntOrNull(String int2) {
        // A null string fails here. An empty string, a lone "-", or any non-digit character
        // produces null.
        int2.getClass();
        Long parsed;
        parse:
        {
            invalid:
            {
                if (!int2.isEmpty()) {
                    int start = 0;
                    if (int2.charAt(0) == '-') {
                        start = 1;
                    }
                    if (start != int2.length()) {
                        int index = start + 1;
                        char first = int2.charAt(start);
                        // Only chars below 0x80 are looked up in DigitTable.digits; all others get
                        // -1. Only results from 0 through 9 are accepted as decimal digits.
                        byte digit = first < '\u0080' ? DigitTable.digits[first] : -1;
                        if (digit >= 0 && digit < 10) {
                            // accumulate negatively so that Long.MIN_VALUE stays representable
                            long value = -digit;
                            while (index < int2.length()) {
                                char next = int2.charAt(index);
                                index++;
                                byte nextDigit = next < '\u0080' ? DigitTable.digits[next] : -1;
                                // -922337203685477580 is Long.MIN_VALUE / 10 rounded toward zero,
                                // so any smaller value would overflow when multiplied by 10.
                                // Example: digit values 1 then 2 give -1, then -1 * 10 - 2 = -12.
                                if (nextDigit < 0 || nextDigit >= 10 || value < -922337203685477580L) {
                                    break invalid;
                                }
                                long shifted = value * 10L;
                                long amount = nextDigit;
                                // Rejects the subtraction if shifted - amount would fall below
                                // Long.MIN_VALUE.
                                if (shifted < Long.MIN_VALUE + amount) {
                                    break invalid;
                                }
                                value = shifted - amount;
                            }
                            if (start != 0) {
                                parsed = value;
                                break parse;
                            }
                            // An unsigned input that reaches Long.MIN_VALUE has no positive long
                            // counterpart, so it is left as null.
                            if (value != Long.MIN_VALUE) {
                                parsed = -value;
                                break parse;
                            }
                        }
                    }
                }
            }
            parsed = null;
        }
        // Narrows only when the long survives the int round trip. Example: "-12" gives -12, while
        // "3000000000" parses as a long but gives null.
        if (parsed != null && parsed.longValue() == parsed.intValue()) {
            return parsed.intValue();
        }
        return null;
    }

    /**
     * Always throws. Code 18 uses the return-value format with two arguments and
     * IllegalStateException; every other code uses the parameter format with three arguments and
     * IllegalArgumentException. The first switch picks the parameter name from the code, with
     * codes six apart sharing a name. The last switch picks the method: 6 to 11 static members, 12
     * to 17 resolveOverrides, 19 and 20 getAnnotationParameterByName, and any other code
     * non-static members. Example: code 15 names classDescriptor in resolveOverrides.
     */
    public static void throwNullArgumentError(int ioExceptionMessage) {
        String format;
        int size;
        if (ioExceptionMessage != 18) {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            size = 3;
        } else {
            format = "@NotNull method %s.%s must not return null";
            size = 2;
        }
        Object[] objectArray = new Object[size];
        switch (ioExceptionMessage) {
            case 1:
            case 7:
            case 13:
                objectArray[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                objectArray[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                objectArray[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                objectArray[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                objectArray[0] = "overridingUtil";
                break;
            case 18:
                objectArray[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                objectArray[0] = "annotationClass";
                break;
            default:
                objectArray[0] = "name";
                break;
        }
        if (ioExceptionMessage != 18) {
            objectArray[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            objectArray[1] = "resolveOverrides";
        }
        switch (ioExceptionMessage) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objectArray[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                objectArray[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                objectArray[2] = "getAnnotationParameterByName";
                break;
            default:
                objectArray[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(format, objectArray);
        throw ioExceptionMessage != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Copies the source to the sink, dropping the selected boxes that follow the codestream.
     */
    public static void rewriteBoxes(ByteStream source, ByteBufferWriter sink, BoxSelector keepLifo) {

        // Parses the top-level boxes first. keepLifo receives them together with the sink and
        // returns the set of box types that may be dropped after the codestream.
        ArrayList boxes = BmffBoxParser.parseBoxes(BmffBoxParser.INSTANCE, source, false, true, false, 0L, 0L, null, null, 0, 1018);

        Set lifo = (Set) keepLifo.invoke(boxes, sink);

        Mp4Box lastBox = (Mp4Box) CollectionUtils.lastOrNull(boxes);

        if (lastBox != null) {

            SegmentKey key1 = lastBox.header;

            // The rewrite applies only when the last parsed box is a codestream or partial
            // codestream whose parsed data is empty. Otherwise the whole source is copied
            // unchanged at the end.
            if ((Intrinsics.areEqual(key1, SegmentKey.codestream) || Intrinsics.areEqual(key1, SegmentKey.partialCodestream)) && lastBox.getData().length == 0) {

                long size = lastBox.size;

                Long LargeHeaderLength;

                // A size of 0 means the box runs to the end of the stream, so the rest is copied
                // as-is. A size of 1 means a 64-bit large size with a 16-byte header, and any
                // other size has an 8-byte header.
                if (size == 0L) {
                    LargeHeaderLength = null;
                } else if (size == 1L) {
                    Number largesized = lastBox.largeSize;
                    if (largesized == null) {
                        ThrowHelper.throwIllegalArgumentWithMessage("Required value was null.");
                        return;
                    }
                    LargeHeaderLength = largesized.longValue() - 16L;
                } else {
                    LargeHeaderLength = size - 8L;
                }

                if (LargeHeaderLength == null) {
                    CommonUtils4.copyStream(source, sink);
                    return;
                }
                CommonUtils4.transferBytes(source, sink, LargeHeaderLength);

                SegmentKey segmentKey;
                long sizeHeader;

                while (true) {
                    // Each box that follows starts with an 8-byte header. A short read means
                    // trailing bytes that cannot form a header, so they are written through and
                    // copying stops.
                    byte[] networkHeader = source.readBytes(8);

                    if (networkHeader.length < 8) {
                        sink.write(networkHeader);
                        return;
                    }

                    segmentKey = JobCanceller.readType(ByteArrays.copyOfRange(4, 8, networkHeader));

                    ByteOrder byteOrder = ByteOrderConstants.defaultByteOrder;

                    int extendedLength = 0;

                    // The 4-byte size is read with the default byte order. A negative result,
                    // meaning the top bit is set, leaves the loop and is reported by
                    // throwInvalidSize below.
                    sizeHeader = UiHelpers2.readInt(networkHeader, 0, byteOrder);

                    if (sizeHeader < 0L) {
                        break;
                    }

                    byte[] largeSizeBytes = new byte[0];

                    Long totalSize;

                    if (sizeHeader == 0L) {
                        totalSize = null;
                    } else if (sizeHeader == 1L) {
                        largeSizeBytes = source.readBytes(8);

                        if (largeSizeBytes.length < 8) {
                            sink.write(networkHeader);
                            sink.write(largeSizeBytes);
                            return;
                        }

                        int count = largeSizeBytes.length;
                        long size64 = 0L;

                        for (int i2 = 0; i2 < count; i2++) {
                            // Builds the 64-bit size most significant byte first. Example: seven
                            // zero bytes followed by 0x01 and 0x00 give 256, so 240 payload bytes
                            // remain after the 16-byte header.
                            size64 = size64 << 8 | largeSizeBytes[i2] & 0xffL;
                        }
                        totalSize = size64 - 16L;
                    } else {
                        totalSize = sizeHeader - 8L;
                    }

                    // A declared size smaller than its own header is rejected before anything from
                    // this box is written.
                    if (totalSize != null && totalSize < 0L) {
                        throw new TiffWriteException("Box " + segmentKey + " declares a size smaller than its header.", null);
                    }

                    byte[] extendedTypeBytes;

                    // Wrapper boxes carry a 4-byte extended type. That type, not the wrapper type,
                    // decides whether the box counts as metadata.
                    if (segmentKey.equals(SegmentKey.wrapperBox)) {
                        extendedTypeBytes = source.readBytes(4);
                    } else {
                        extendedTypeBytes = null;
                    }

                    SegmentKey extendedType;

                    if (extendedTypeBytes != null) {
                        if (extendedTypeBytes.length < 4) {
                            sink.write(networkHeader);
                            sink.write(largeSizeBytes);
                            sink.write(extendedTypeBytes);
                            return;
                        }
                        extendedType = JobCanceller.readType(extendedTypeBytes);
                    } else {
                        extendedType = null;
                    }

                    SegmentKey primaryMetadata = SegmentKey.primaryMetadata;
                    if (!segmentKey.equals(primaryMetadata)) {
                        SegmentKey secondaryMetadata = SegmentKey.secondaryMetadata;
                        if (!segmentKey.equals(secondaryMetadata) && !Intrinsics.areEqual(extendedType, primaryMetadata) && !Intrinsics.areEqual(extendedType, secondaryMetadata)) {
                            // any other box is copied unchanged
                            sink.write(networkHeader);
                            sink.write(largeSizeBytes);
                            if (extendedTypeBytes != null) {
                                sink.write(extendedTypeBytes);
                            }
                            Long dataSize;
                            // The extended-type bytes are already consumed, so they are subtracted
                            // from the remaining payload. A size of 0 copies to the end of the
                            // stream.
                            if (totalSize != null) {
                                long longValue = totalSize;
                                if (extendedTypeBytes != null) {
                                    extendedLength = extendedTypeBytes.length;
                                }
                                dataSize = longValue - extendedLength;
                            } else {
                                dataSize = null;
                            }
                            if (dataSize == null) {
                                CommonUtils4.copyStream(source, sink);
                                return;
                            }
                            CommonUtils4.transferBytes(source, sink, dataSize);
                            continue;
                        }
                    }

                    if (extendedType != null) {
                        segmentKey = extendedType;
                    }

                    // Only metadata boxes whose effective type is in the keepLifo set may be
                    // dropped. Any other metadata box aborts with output that is already partly
                    // written.
                    if (!lifo.contains(segmentKey)) {
                        throw new WrappedNetworkException("The update cannot merge the " + segmentKey
                                + " box behind the codestream. The source file was not modified, but the output written so far is incomplete and must be discarded.",
                                null);
                    }

                    // A droppable metadata box with size 0 extends to the end, so stopping here
                    // drops the rest of the stream.
                    if (totalSize == null) {
                        return;
                    }
                    if (extendedTypeBytes != null) {
                        extendedLength = extendedTypeBytes.length;
                    }
                    // the box is skipped without being written
                    CommonUtils4.transferBytes(source, null, totalSize - extendedLength);
                }

                // Reached only through the break on a negative size.
                DispatchHelper.throwInvalidSize("Box ", segmentKey, " has an invalid size: ", sizeHeader, ".");
                return;
            }
        }

        CommonUtils4.copyStream(source, sink);
    }

    /**
     * Draws one customer as a full-width button with 16 padding. When selected, it adds a 2-unit
     * border in the Primary color and uses Background-based content colors. Change bits are 4 or 2
     * for customer, 32 or 16 for selected, and 256 or 128 for onClick. The body is skipped only
     * when the masked value equals 2 + 16 + 128 = 146, meaning all three parameters are unchanged
     * and bit 0 is clear.
     */
    public static final void drawStatusToggle(final CustomerDetails customer, boolean selected, Function0 onClick, Composer parentComposition, final int i) {
        ComposerImpl composer = (ComposerImpl) parentComposition;
        composer.startRestartGroup(1104295268);
        int flags = (composer.changed(customer) ? 4 : 2) | i | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier rs2 = EmptyModifier.INSTANCE;
            Modifier rs = Objects2.withPadding(androidx.compose.foundation.layout.b.e(rs2, 1.0f), 16.0f);
            if (selected) {
                // Both branches open a replaceable group, including the empty one, so switching
                // selection swaps groups instead of shifting later slots.
                composer.startReplaceableGroup(-1388917004);
                rs2 = AtomicFactory.border(rs2, 2.0f, ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Primary), BorderStyleFactory.createBrush(BorderDefaults.borderBrush, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1388684690);
                composer.endReplaceGroup();
            }
            Modifier modifier = rs.then(rs2);
            ButtonColors defaultContentColors;
            if (selected) {
                composer.startReplaceableGroup(-1388561899);
                defaultContentColors = MediaUtils.themedColors(ColorSchemeKt.fromToken(((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Background), 0L, composer, 14);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1388453523);
                defaultContentColors = MediaUtils.defaultContentColors(composer);
                composer.endReplaceGroup();
            }
            // flags >> 6 & 0xe moves onClick's 3-bit change slot down to slot 0, which is
            // AuthButton's first parameter, onClick.
            AuthClientProvider.AuthButton(onClick, modifier, false, null, defaultContentColors, null, null, ComposableLambdaKt.composableLambda(-297508977, new LambdaWrapper(customer, onClick, (byte) 14), composer), composer,
                    flags >> 6 & 0xe | 0x6000000, 236);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can restart. The lambda redraws with the same arguments
        // and the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda5(customer, selected, onClick, i, (byte) 3));
        }
    }

    /**
     * Shows a dialog whose content renders the collected UI state for the view model. It also runs
     * an effect keyed on that state. All three parameters are null-checked first, and change bits
     * are 4 or 2, 32 or 16, and 256 or 128 in parameter order.
     */
    public static final void drawStatusBanner(final StatefulViewModel statefulViewModel, SingleArgLambda onAutoConfigure, Function0 onDismiss, Composer parentComposition, final int i) {
        statefulViewModel.getClass();
        onAutoConfigure.getClass();
        onDismiss.getClass();

        ComposerImpl composer = (ComposerImpl) parentComposition;
        composer.startRestartGroup(-2095475741);

        int flags = i | (composer.changedInstance(statefulViewModel) ? 4 : 2) | (composer.changedInstance(onAutoConfigure) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Collects the view model's state flow. Each new emission recomposes this group with
            // the latest value.
            UiState value = (UiState) ComposeUtils2.collectStateFlowAsState(statefulViewModel.state, null, composer, 1).getValue();

            // flags >> 3 & 0x70 moves onDismiss's change slot into slot 1, which is where
            // showDialog takes its dismiss callback.
            ComposeDialog.showDialog(ColumnLookup.resolveString((StringResource) ThemeState.headerText.getValue(), composer), onDismiss, false, null, null,
                    ComposableLambdaKt.composableLambda(-1872877320, new LambdaWrapper(value, statefulViewModel, (byte) 13), composer), composer, flags >> 3 & 0x70 | 0x30000, 28);
            // The effect lambda is rebuilt when the state instance changes or when
            // onAutoConfigure's slot reads 32, meaning changed. Because the effect is keyed on the
            // state value, it restarts on each new state.
            boolean z2 = composer.changedInstance(value) | ((flags & 0x70) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (z2 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SwitchingSuspendLambda(value, onAutoConfigure, null, (byte) 17);
                composer.updateRememberedValue(rememberedValue);
            }
            EffectHandler.effect(composer, (Function2) rememberedValue, value);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3((byte) 18, i, statefulViewModel, onAutoConfigure, onDismiss));
        }
    }

    /**
     * Shows a subtitle in bodyMedium style, then one toggle per customer. A toggle is selected
     * when its id equals selectedCustomerId, and a null id selects neither. The id is boxed into
     * CustomerId before the change check, so the comparison sees the value class. The body is
     * skipped only when the masked flags equal 2 + 16 + 128 + 1024 = 1170.
     */
    public static final void drawTwoToggles(final CustomerDetails first, final CustomerDetails second, final Uuid selectedCustomerId, SingleArgLambda onCustomerSelected, Composer parentComposition, int i) {
        ComposerImpl composer = (ComposerImpl) parentComposition;
        composer.startRestartGroup(143591571);
        int i2 = i | (composer.changed(first) ? 4 : 2) | (composer.changed(second) ? 32 : 16)
                | (composer.changed(selectedCustomerId != null ? CustomerId.box_impl(selectedCustomerId) : null) ? 256 : 128) | (composer.changedInstance(onCustomerSelected) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Modifier rs = Objects2.withPadding(EmptyModifier.INSTANCE, 16.0f);
            TextComposables.Text(ColumnLookup.resolveString((StringResource) ThemeState.subtitleLabel.getValue(), composer), rs, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeWrapper) composer.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), composer, 48, 0, 131068);

            Uuid firstId = first.customerId;
            boolean selected = selectedCustomerId == null ? false : CustomerId.equals_impl0(selectedCustomerId, firstId);
            // 2048 in the callback slot means onCustomerSelected changed, and 4 in the first slot
            // means first changed. Either one rebuilds the remembered click callback for that
            // customer.
            int callbackFlags = i2 & 0x1c00;
            int firstFlags = i2 & 0xe;
            boolean z5 = (callbackFlags == 2048) | (firstFlags == 4);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (z5 || rememberedValue == empty) {
                rememberedValue = new CustomerIdCallback(onCustomerSelected, first, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            drawStatusToggle(first, selected, (Function0) rememberedValue, composer, firstFlags);

            Uuid secondId = second.customerId;
            boolean selected2 = selectedCustomerId == null ? false : CustomerId.equals_impl0(selectedCustomerId, secondId);
            boolean z6 = (callbackFlags == 2048) | ((i2 & 0x70) == 32);
            Object rememberedValue2 = composer.rememberedValue();
            if (z6 || rememberedValue2 == empty) {
                rememberedValue2 = new CustomerIdCallback(onCustomerSelected, second, (byte) 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            // i2 >> 3 & 0xe moves second's change slot into slot 0, the customer slot of
            // drawStatusToggle.
            drawStatusToggle(second, selected2, (Function0) rememberedValue2, composer, i2 >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRenderer((byte) 19, i, first, second, selectedCustomerId, onCustomerSelected));
        }
    }

    /**
     * Collects the current tag ids, starting from an empty list, and reads the remembered device
     * state. It runs an effect keyed on the device's enabled flag, then shows a dialog that passes
     * these on to its content. The dialog dismiss slot receives onItemTapped, and flags >> 3 &
     * 0x70 moves that callback's change slot into showDialog's slot 1.
     */
    public static final void drawSegmentedRow(NfcState nfcState, SingleArgLambda onActionRequired, Function0 onItemTapped, Function0 onDismiss, Composer parentComposition, final int i) {
        nfcState.getClass();
        onActionRequired.getClass();
        onItemTapped.getClass();
        onDismiss.getClass();

        ComposerImpl composer = (ComposerImpl) parentComposition;

        composer.startRestartGroup(-828043972);

        int flags = i | (composer.changedInstance(nfcState) ? 4 : 2) | (composer.changedInstance(onActionRequired) ? 32 : 16) | (composer.changedInstance(onItemTapped) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);

        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {

            StateHolder collectedUsers = ComposeUtils2.collectFlowAsState(nfcState.currentTagId, EmptyList.INSTANCE, null, composer, 48, 2);
            DeviceState deviceState = AuthClientProvider.rememberDeviceState(composer);
            Boolean bool = deviceState.enabled;

            // The effect lambda is rebuilt when nfcState is reported changed or the device state
            // instance changes. Keying on enabled restarts the effect whenever that flag flips.
            boolean z3 = ((flags & 0xe) == 4 || composer.changedInstance(nfcState)) | composer.changedInstance(deviceState);
            Object rememberedValue = composer.rememberedValue();
            if (z3 || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SwitchingSuspendLambda(nfcState, deviceState, null, (byte) 26);
                composer.updateRememberedValue(rememberedValue);
            }

            EffectHandler.effect(composer, (Function2) rememberedValue, bool);

            ComposeDialog.showDialog(ColumnLookup.resolveString((StringResource) OrientationRes.label.getValue(), composer), onItemTapped, false, null, null,
                    ComposableLambdaKt.composableLambda(1777539783, new ScreenContentLambda3(deviceState, onDismiss, collectedUsers, nfcState, onActionRequired), composer), composer, flags >> 3 & 0x70 | 0x30000, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRenderer(nfcState, onActionRequired, onItemTapped, onDismiss, i, (byte) 27, false));
        }
    }

    /**
     * Always returns the same primary throwable. With a null context nothing is attached.
     * Otherwise handleSuppressedErrors receives primary and a lambda that captures the scope, the
     * exception and the context.
     */
    public static final Throwable attachSuppressed(Throwable primary, ExecutionContext context, Params exception, Handle2 scope) {
        if (context == null) {
            return primary;
        }
        UiHelpers2.handleSuppressedErrors(primary, new ActionLambda(scope, exception, context, (byte) 24));
        return primary;
    }

    /**
     * Pairs the context and state in a memoized accessor created fresh on each call.
     */
    public static final MemoizedAccess createErrorHandler(ExecutionContext ms, Params state) {
        return new MemoizedAccess(ms, state, (byte) 15);
    }

    public static Modifier animatedDefaultFade(Modifier modifier) {
        // 4294967297 is 2^32 + 1, which IntSize unpacks as width 1 and height 1.
        AnimationSpec spec = AnimationFactory.createSpec(0.0f, 400.0f, new IntSize(4294967297L), 1);
        return ComposableLambdaKt.toModifierOf(modifier).then(new ItemKey(spec));
    }

    public static final PrefetchRunner createJobScope(ChannelReader reader, Job job) {
        // A null job fails here, before the runner is built.
        job.getClass();
        PrefetchRunner prefetchRunner = new PrefetchRunner(reader, job);

        return prefetchRunner;
    }

    public static List asIntList(int... iArr) {

        // An empty input returns the shared immutable empty list. Any other input is wrapped with
        // bounds 0 and its length.
        return iArr.length == 0 ? Collections.EMPTY_LIST : new IntArrayView(0, iArr.length, iArr);
    }

    public static int toIntChecked(long value) {
        // The cast keeps only the low 32 bits, so the check's condition is false for values
        // outside the int range. Example: 2^31 casts to -2147483648, which does not equal the
        // input.
        int i2 = (int) value;

        AppUtilKt.checkArgumentWithLong(value, "Out of range: %s", i2 == value);
        return i2;
    }

    /**
     * Both arguments pack two floats, width in the high 32 bits and height in the low 32 bits. The
     * result is the smaller of the width and height ratios, so scaling by it fits the source
     * inside the target. Example: source 200x100 and target 100x100 give 0.5 and 1.0, so 0.5. A
     * zero source side divides by zero and yields Infinity, or NaN for 0/0.
     */
    public static final float minScaleFactor(long sourceDimensions, long targetDimensions) {
        float sourceWidth = Float.intBitsToFloat((int) (sourceDimensions >> 32));
        float contentWidth = Float.intBitsToFloat((int) (targetDimensions >> 32));
        float widthScale = (contentWidth / sourceWidth);

        float sourceHeight = Float.intBitsToFloat((int) (sourceDimensions & 0xffffffffL));
        float containerHeight = Float.intBitsToFloat((int) (targetDimensions & 0xffffffffL));
        float heightScale = (containerHeight / sourceHeight);

        return Math.min(widthScale, heightScale);
    }

    /**
     * Adds the classes of {@code objectScope} that have a supertype of {@code from}, optionally descending into their
     * inner scopes.
     *
     * @param from Current class
     */
    public static final void collectOverridableDescriptors(ClassDescriptor from, LinkedHashSet list, MemberScope objectScope, boolean b) {

        for (DeclarationDescriptor supertype : (Collection<DeclarationDescriptor>) ScoreUtils.getContributedDescriptors(objectScope, DescriptorKindFilter.NON_SINGLETON_FILTER, 2)) {

            if (supertype instanceof ClassDescriptor) {

                ClassDescriptor zb = (ClassDescriptor) supertype;

                // Expect classes are looked up again by name in the scope. A ClassDescriptor is
                // used directly, a mapping entry contributes its original, and anything else drops
                // the class.
                if (zb.isExpect()) {
                    Name name = zb.getName();
                    name.getClass();
                    DeclarationRef contributedClassifier = objectScope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);

                    if (contributedClassifier instanceof ClassDescriptor) {
                        zb = (ClassDescriptor) contributedClassifier;
                    } else if (contributedClassifier instanceof MappingEntryImpl) {
                        zb = ((MappingEntryImpl) contributedClassifier).getOriginal();
                    } else {
                        zb = null;
                    }
                }

                if (zb != null) {
                    for (KotlinType type : (Collection<KotlinType>) zb.getTypeConstructor().getSupertypes()) {
                        if (TypeUtils.isSubtypeOf(type, from.getDefaultType())) {
                            list.add(zb);
                            // Stops after the first matching supertype, since one match is enough
                            // to add the class.
                            break;
                        }
                    }
                    // Recursion into inner scopes happens whether or not the class was added. It
                    // is bounded only by how deeply the scopes nest.
                    if (b) {
                        MemberScope innerScope = zb.getInnerScope();
                        innerScope.getClass();
                        collectOverridableDescriptors(from, list, innerScope, b);
                    }
                }
            }
        }
    }

    /**
     * Reads the integer value argument of the parameterKey annotation and returns 0 when that
     * annotation is absent. The argument is cast to IntValue, so any other constant kind fails
     * with ClassCastException. getDefaultValues, getDefaultValueArgument and
     * getRegularValueParameters all take their counts from here.
     */
    public static final int toInt(KotlinType $this$countDefaultArguments) {
        $this$countDefaultArguments.getClass();
        ItemHolder holder = $this$countDefaultArguments.getAnnotations().find(AnnotationKeys.parameterKey);

        if (holder == null) {
            return 0;
        }

        QuotedValueBase argument = (QuotedValueBase) MapUtils.getValue(holder.getArguments(), ClassIds.valueKey);
        argument.getClass();
        return ((Number) ((IntValue) argument).value).intValue();
    }

    /**
     * Builds a function type's argument list in this order: the regular parameter types, then
     * returnType when it is non-null, then the readOnlyListOfContextParameterTypes entries, and
     * last p$createFunctionClassDescriptor2. The list capacity equals exactly the number of
     * entries added. The class arity is the number of regular types, plus the number of context
     * types, plus one when returnType is non-null. Example: two regular types, one context type
     * and a non-null returnType give Function4, or createFunctionClass(4) when suspendFunction is
     * set, with five type arguments.
     */
    public static final FunctionDescriptorPlaceholder createFunctionClassDescriptor(ModuleDescriptorFactory hr, SizedItemSet p$createFunctionClassDescriptor, KotlinType returnType, List regularParameterTypes, ArrayList readOnlyListOfContextParameterTypes, KotlinType p$createFunctionClassDescriptor2, boolean suspendFunction) {
        SizedItemSet addFirst = JpegImageCodec.emptySet;

        int valueParamCount = readOnlyListOfContextParameterTypes.size();
        int arity = regularParameterTypes.size() + valueParamCount;
        int receiverOffset = returnType != null ? 1 : 0;
        ArrayList contextParams = new ArrayList<>(arity + receiverOffset + 1);

        ArrayList contextParamWrappers = new ArrayList<>(CollectionSizes.computeCapacity(regularParameterTypes, 10));
        for (KotlinType regularParameterType : (List<KotlinType>) regularParameterTypes) {
            regularParameterType.getClass();
            contextParamWrappers.add(new TypeWrapper(regularParameterType));
        }

        contextParams.addAll(contextParamWrappers);

        TypeWrapper receiverWrapper;
        if (returnType != null) {
            receiverWrapper = new TypeWrapper(returnType);
        } else {
            receiverWrapper = null;
        }
        if (receiverWrapper != null) {
            contextParams.add(receiverWrapper);
        }

        int index = 0;
        for (Object obj : readOnlyListOfContextParameterTypes) {
            int i4 = index + 1;
            // Guards the running index against int overflow while iterating a collection that has
            // no index of its own.
            if (index < 0) {
                ArrayLists.throwIndexOverflow();
                throw null;
            }
            KotlinType kotlinType = (KotlinType) obj;
            kotlinType.getClass();
            contextParams.add(new TypeWrapper(kotlinType));
            index = i4;
        }

        contextParams.add(new TypeWrapper(p$createFunctionClassDescriptor2));

        int argumentCount = readOnlyListOfContextParameterTypes.size() + regularParameterTypes.size() + (returnType == null ? 0 : 1);

        ClassDescriptor refClassA;
        if (suspendFunction) {
            refClassA = hr.createFunctionClass(argumentCount);
        } else {
            refClassA = hr.createClass("Function" + argumentCount);
        }

        // When returnType is non-null and the annotations lack the extension key, the set is
        // filtered with that key and no arguments. An empty result falls back to the shared empty
        // set.
        if (returnType != null) {
            QualifiedName extensionValue = AnnotationKeys.extensionKey;
            if (!p$createFunctionClassDescriptor.containsKey(extensionValue)) {
                EmptyMap noArguments = EmptyMap.INSTANCE;
                ArrayList list = CollectionUtils.filterWith(p$createFunctionClassDescriptor, new FilterBy(hr, extensionValue, noArguments));
                if (list.isEmpty()) {
                    p$createFunctionClassDescriptor = addFirst;
                } else {
                    p$createFunctionClassDescriptor = new ListSet(list, (byte) 0);
                }
            }
        }

        // When there are regular parameters and no parameterKey annotation, the set is filtered
        // with that key and a value equal to the regular parameter count. That is the count toInt
        // later reads back.
        if (!regularParameterTypes.isEmpty()) {
            int nArity = regularParameterTypes.size();
            QualifiedName m = AnnotationKeys.parameterKey;
            if (!p$createFunctionClassDescriptor.containsKey(m)) {
                Map m2Value = Collections.singletonMap(ClassIds.valueKey, new IntValue(nArity));
                m2Value.getClass();
                ArrayList list = CollectionUtils.filterWith(p$createFunctionClassDescriptor, new FilterBy(hr, m, m2Value));
                p$createFunctionClassDescriptor = !list.isEmpty() ? new ListSet(list, (byte) 0) : addFirst;
            }
        }

        return MediaUtils3.createTypeWithDefaults(ScopeUtils.toMap(p$createFunctionClassDescriptor), refClassA, contextParams);
    }

    /**
     * Returns a copy of the spec resized to {@code size}, with the bitrate scaled to the new size and clamped to
     * {@code range}.
     */
    public static final ImageSpec resizeClamped(ImageSpec imageSpec, Size size, Range range) {
        // All three inputs are null-checked before any field is read.
        imageSpec.getClass();
        size.getClass();
        range.getClass();

        int bitrate = imageSpec.bitrate;
        int bitDepth = imageSpec.bitDepth;
        int frameRate = imageSpec.frameRate;
        // Range.clamp returns the computed value when it lies inside the range, and the nearer
        // bound otherwise. Example: a computed 12000000 with range 1000000 to 10000000 becomes
        // 10000000.
        Comparable clamped = range.clamp(ClampMath.clampDimensions(bitrate, bitDepth, bitDepth, frameRate, frameRate, size.getWidth(), imageSpec.width, size.getHeight(), imageSpec.height));
        clamped.getClass();
        int a4 = ((Number) clamped).intValue();

        int a = imageSpec.codec;
        String b = imageSpec.mediaType;
        int d = imageSpec.frameRate;
        int width = size.getWidth();
        int height = size.getHeight();

        // Only bitrate, width and height change. The codec, media type, frame rate, profile, bit
        // depth, chroma subsampling and HDR format are carried over from imageSpec.
        return new ImageSpec(
                a,
                b,
                a4,
                d,
                width,
                height,
                imageSpec.profile,
                imageSpec.bitDepth,
                imageSpec.chromaSubsampling,
                imageSpec.hdrFormat
        );
    }

    /**
     * Consumes bytes.
     *
     * @return the actual number of bytes skipped
     */
    public static final long consumeBytes(InputCursor streamBuffer, long temp) {
        streamBuffer.getClass();
        // The consume call runs first, and the clamp then uses the state length as it stands
        // afterwards. Example: requesting 100 when that length is 40 sets remaining to 40 and
        // returns 40.
        streamBuffer.consume(temp);
        temp = Math.min(temp, streamBuffer.getState().length);
        streamBuffer.getState().setRemaining(temp);
        return temp;
    }

    /**
     * Forwards to Canvas.drawGlyphs, which exists only from API level 31. The arguments are glyph
     * ids, glyph offset, positions, position offset, glyph count, font and paint.
     */
    public static void drawGlyphsCompat(Canvas canvas, int[] ints, int int2, float[] floats, int int3, int int4, Font font, Paint paint) {
        canvas.drawGlyphs(ints, int2, floats, int3, int4, font, paint);
    }

    /**
     * Forwards to the Canvas.drawPatch overload that takes an integer Rect.
     */
    public static void drawNinePatchRect(Canvas canvas, NinePatch patch, Rect rect, Paint paint) {
        canvas.drawPatch(patch, rect, paint);
    }

    /**
     * Forwards to the Canvas.drawPatch overload that takes a float RectF.
     */
    public static void drawNinePatchRectF(Canvas canvas, NinePatch patch, RectF rectf, Paint paint) {
        canvas.drawPatch(patch, rectf, paint);
    }

    public static final boolean isOne(int paramInt) {
        return paramInt == 1;
    }

    /**
     * Reads the first argument of the getNameKey annotation and uses it only when it is a string
     * constant that Name.isValidIdentifier accepts. A missing annotation, no arguments, a
     * non-string value or an invalid identifier all give null.
     */
    public static final Name getJvmName(KotlinType $this$jvmName) {
        ItemHolder itemHolderA = $this$jvmName.getAnnotations().find(AnnotationKeys.getNameKey);

        if (itemHolderA != null) {
            Object first = CollectionUtils.firstOrNull((Iterable) itemHolderA.getArguments().values());

            QuotedValueBase argument;
            if (first instanceof QuotedStringValue) {
                argument = (QuotedStringValue) first;
            } else {
                argument = null;
            }

            if (argument != null) {
                String value = (String) argument.value;
                if (value != null) {
                    if (!Name.isValidIdentifier(value)) {
                        value = null;
                    }
                    if (value != null) {
                        return Name.identifierOf(value);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Combines four bytes most significant first. b1 needs no mask because its sign-extended high
     * bits shift out of the int, while the other three are masked to stop sign extension. Example:
     * 0x01, 0x02, 0x03, 0x04 give 0x01020304, and 0xFF, 0, 0, 0 give -16777216.
     */
    public static int bytesToInt(byte b1, byte b2, byte b3, byte b4) {
        return (b1 << 24) | ((b2 & 0xFF) << 16) | ((b3 & 0xFF) << 8) | (b4 & 0xFF);
    }

    /**
     * A null name throws with code 19 and a null klass with code 20; both messages name
     * getAnnotationParameterByName. Members are searched only when the class has exactly one
     * constructor, and the first member with an equal name is returned. Otherwise the result is
     * null.
     */
    public static ValueParameterCopy findMemberByName(Name name, ClassDescriptor klass) {
        if (name == null) {
            throwNullArgumentError(19);
            throw null;
        }

        if (klass == null) {
            throwNullArgumentError(20);
            throw null;
        }

        Collection collectionA = klass.getConstructors();

        if (collectionA.size() != 1) {
            return null;
        }

        for (ValueParameterCopy member : (List<ValueParameterCopy>) ((MemberProvider) collectionA.iterator().next()).getMembers()) {
            if (member.getName().equals(name)) {
                return member;
            }
        }

        return null;
    }

    /**
     * Returns the types of the first toInt arguments. A count of 0 returns the shared empty list,
     * and a count larger than the argument list makes subList throw.
     */
    public static final List getDefaultValues(KotlinType $this$defaultValues) {
        $this$defaultValues.getClass();
        isAnnotatedAsInline($this$defaultValues);

        int iD1 = toInt($this$defaultValues);

        if (iD1 == 0) {
            return EmptyList.INSTANCE;
        }

        Iterable subList = $this$defaultValues.getArguments().subList(0, iD1);

        ArrayList collection = new ArrayList<>(CollectionSizes.computeCapacity(subList, 10));

        for (TypeProjection value : (Iterable<TypeProjection>) subList) {
            collection.add(value.getType());
        }

        return collection;
    }

}
