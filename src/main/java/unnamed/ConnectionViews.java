/*
 * Compose UI functions and small static helpers for tickets, connection status and type handling.
 * The three composables (update notice, ticket list, status badge) follow the Compose
 * restart-group pattern. Each folds per-parameter change bits into a dirty mask, skips its body
 * when nothing changed, emits layout nodes through ComposerImpl and registers a restart scope at
 * the end. TicketListContent keeps the dialog's visibility in one saveable state, shared by the
 * side panel lambda and the dialog callbacks. The remaining methods stand alone: ticket formatting
 * and status checks, reflection type conversion, cached chip colors, rect conversions, byte
 * packing and pending-intent dispatch.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.TicketStatus;
import com.sydelio.core.model.weight.PricingUnit;
import com.sydelio.core.model.weight.UnitOfMeasure;
import com.sydelio.core.model.weight.UnitType;
import com.sydelio.ui.common.status.ConnectionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

/**
 * Status badges, the ticket list screen and small ticket, type and rect helpers.
 */
public abstract class ConnectionViews {

    /**
     * Centered notice text with an install button below it.
     */
    public static final void UpdateNotice(int changedFlags, Composer composer, Function0 onInstall, Modifier modifier, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-244437831);
        // Each parameter owns a 3-bit slot in dirty, where 4 means changed and 2 means unchanged:
        // onInstall uses 0xe, enabled 0x70 and modifier 0x380. The caller's changedFlags are OR-ed
        // in as well.
        int dirty = changedFlags | (composerImpl.changedInstance(onInstall) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // The mask 0x93 keeps bit 0 plus each slot's unchanged bit. The result equals 146 (0x92)
        // only when all three slots read unchanged and bit 0 is clear, and then the previous
        // output is reused through skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An outer box with top-start alignment hosts the notice, and the caller's modifier
            // goes on this box, not on the inner column.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(LayoutConstants.topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiHelpers.materializeModifier(composerImpl, modifier);
            UiNodeContract.Companion.getClass();
            // Node emission keeps a fixed order: start the node, create it when inserting or reuse
            // the existing one otherwise, then set the measure policy, locals, key hash and
            // modifier before any children are emitted.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory factory = LayoutNode.Constructor;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = LayoutConstants.setLocalMap;
            RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = LayoutConstants.setKeyHash;
            RuntimeHelpers.setNodeValue(composerImpl, setKeyHash, keyHashValue);
            RuntimeHelpers.commitKeyHash(composerImpl);
            Function2 setModifier = LayoutConstants.setModifier;
            RuntimeHelpers.setNodeValue(composerImpl, setModifier, materialized);
            // The inner column is centered in the box with 16 of padding, whatever modifier the
            // caller passed.
            Modifier columnModifier = LayoutSpecs.padding(LayoutConstants.boxScope.align(ModifierRoot.instance, LayoutConstants.center), 16.0F);
            HorizontalAlign centerHorizontally = LayoutConstants.centerHorizontally;
            // Children of the column are spaced 16 apart and centered horizontally.
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new Arrangement.SpacedAligned(16.0F, true, new kt((byte) 0)), centerHorizontally, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = UiHelpers.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.setNodeValue(composerImpl, setMeasurePolicy, columnPolicy);
            RuntimeHelpers.setNodeValue(composerImpl, setLocalMap, columnLocalMap);
            NodeUpdates.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            RuntimeHelpers.setNodeValue(composerImpl, setModifier, materializedColumn);
            // The style is read from the theme composition local, so a theme change recomposes
            // this text.
            String text = StringResources.stringResource((StringResource) NoticeStrings.updateNotice.getValue(), composerImpl);
            TextStyle style = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium();
            TextViews.text(text, null, 0L, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 130046);
            // onInstall's change bits pass through in place (dirty & 0xe). Shifting left by 3
            // moves enabled's bits from slot 1 (0x70) to slot 2 (0x380), because enabled is the
            // button's third parameter.
            UiHelpers.button(onInstall, null, enabled, null, null, null, null, null, SharedContents.buttonContent, composerImpl, dirty & 0xe | 0x30000000 | dirty << 3 & 0x380, 506);
            // Closes the column first and then the box, mirroring the two startReusableNode calls
            // in reverse.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope lets this group be recomposed on its own. It receives the original
        // arguments together with the caller's unmodified changedFlags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r21(onInstall, enabled, modifier, changedFlags, (byte) 1));
        }
    }

    /**
     * Ticket list screen: header, side panel and, when shown, the selection dialog.
     */
    public static final void TicketListContent(TicketsViewModel viewModel, TicketListData allTickets, String query, Function0 onClose, Composer composer, int changedFlags) {
        // getClass on a null reference throws NullPointerException, so a null viewModel or onClose
        // fails here before any composition work.
        viewModel.getClass();
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2021893857);
        // Four slots here: viewModel 0xe, allTickets 0x70, query 0x380 and onClose 0x1c00.
        int dirty = changedFlags | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(allTickets) ? 32 : 16)
                | (composerImpl.changed(query) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024);
        boolean matched = true;
        // 0x493 keeps bit 0 and each slot's unchanged bit, and 1170 (0x492) means all four are
        // unchanged with nothing forcing execution.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object[] inputs = new Object[0];
            // The initializer object is remembered once (EMPTY marks an unused slot) and then
            // handed to rememberSaveable. The resulting state survives saved-instance restoration,
            // and the empty inputs array means no input change resets it.
            Object remembered = composerImpl.rememberedValue();
            SentinelHolder empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = new u48((byte) 21);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState showSelection = (MutableState) RuntimeHelpers.rememberSaveable(inputs, (Function0) remembered, composerImpl, 48);
            // The column fills the available size and stacks the header above the side panel.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(ModifierRoot.instance, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutSpecs.top, LayoutConstants.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiHelpers.materializeModifier(composerImpl, columnModifier);
            UiNodeContract.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            RuntimeHelpers.setNodeValue(composerImpl, LayoutConstants.setMeasurePolicy, columnPolicy);
            RuntimeHelpers.setNodeValue(composerImpl, LayoutConstants.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.setNodeValue(composerImpl, LayoutConstants.setKeyHash, keyHashValue);
            RuntimeHelpers.commitKeyHash(composerImpl);
            RuntimeHelpers.setNodeValue(composerImpl, LayoutConstants.setModifier, materialized);
            // The title comes from a string resource. allTickets and query keep slots 1 and 2 in
            // the header call, so their bits (0x70 and 0x380) are forwarded unshifted. The header
            // lambda captures viewModel and onClose.
            TicketHeader.header(StringResources.stringResource((StringResource) TicketStrings.ticketsTitle.getValue(), composerImpl), allTickets, query,
                    ComposableLambdas.rememberLambda(-1765681860, new pw7(viewModel, onClose, (byte) 4), composerImpl), composerImpl,
                    dirty & 0x380 | (dirty & 0x70 | 0xc00), 0);
            float panelWidth;
            // At a width class of 600 or more the panel is 80 wide, and below that it is 160. For
            // example, a window 700 wide gets 80.
            if (((AdaptiveInfo) composerImpl.consume(AdaptiveLocals.localInfo)).sizeClass.isWidthAtLeast(600)) {
                panelWidth = 80.0F;
            } else {
                panelWidth = 160.0F;
            }
            // The panel content lambda captures panelWidth, viewModel and showSelection, so it
            // shares the dialog's visibility state with the block below.
            ListPanels.panel(panelWidth, 384, ComposableLambdas.rememberLambda(124128688, new ir8(panelWidth, viewModel, showSelection), composerImpl), composerImpl, null);
            // The column is closed before the dialog block, so the dialog is not emitted as a
            // child of the column.
            composerImpl.endNode();
            // Both branches open a replace group with distinct keys, so the slot table stays
            // consistent when the dialog toggles. The empty else group must stay for that reason.
            if ((Boolean) showSelection.getValue()) {
                composerImpl.startReplaceGroup(1623554801);
                // The entries flow is collected only while the dialog is shown, and then reduced
                // to each entry's localClientId in the same order.
                Iterable allTicketOpenCounts = (List) FlowStates.collectAsState(viewModel.entries, EmptyContext.INSTANCE, null, composerImpl, 48, 2).getValue();
                ArrayList localClientIds = new ArrayList<>(CollectionHelpers.sizeOrDefault(allTicketOpenCounts, 10));
                for (TicketEntry entry : (Iterable<TicketEntry>) allTicketOpenCounts) {
                    localClientIds.add(entry.localClientId);
                }
                // The dismiss callback is rebuilt only when the showSelection state object itself
                // changes or the slot is still empty.
                boolean stateChanged = composerImpl.changed(showSelection);
                Object dismissValue = composerImpl.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new ko8(showSelection, (byte) 4);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 selectedKeys = (Function0) dismissValue;
                // The select callback is rebuilt when viewModel changed, meaning its slot reads 4
                // or the composer reports a new instance, or when showSelection changed. The
                // bitwise | makes changed(showSelection) run every time, so slot reads keep the
                // same order across recompositions.
                boolean selectChanged = ((dirty & 0xe) != 4 && !composerImpl.changedInstance(viewModel) ? false : matched) | composerImpl.changed(showSelection);
                Object selectValue = composerImpl.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new ym7(viewModel, showSelection, (byte) 11);
                    composerImpl.updateRememberedValue(selectValue);
                }
                SelectionDialogs.selectionDialog(localClientIds, selectedKeys, (Function1) selectValue, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1623908449);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new d46((byte) 14, changedFlags, viewModel, allTickets, query, onClose));
        }
    }

    /**
     * Status badge for the connection state; connected and disconnected get their own tooltip text.
     */
    public static final void ConnectionStatusBadge(ConnectionStatus connectionStatus,
                                                   Function0 onClick, int nextTick, Composer composer, int changedFlags) {
        connectionStatus.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(819354219);
        // The enum is compared by its ordinal, so any different status marks slot 0 as changed.
        // The slots are connectionStatus, onClick and nextTick.
        int dirty = (composerImpl.changed(connectionStatus.ordinal()) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(nextTick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // description is resolved for every status, and it also serves as the fallback text.
            String description = StringResources.stringResource(UtilityHelpers.statusDescription(connectionStatus), composerImpl);
            String statusText;
            // CONNECTED and DISCONNECTED get dedicated strings, and every other status shows
            // description as both the text and the description. Each branch has its own
            // replace-group key, and the default group is opened even though it is empty, so the
            // group structure matches.
            switch (connectionStatus) {
                case CONNECTED:
                    composerImpl.startReplaceGroup(1420397255);
                    statusText = StringResources.stringResource((StringResource) ErrorMessages.connected.getValue(), composerImpl);
                    composerImpl.endReplaceGroup();
                    break;
                case DISCONNECTED:
                    composerImpl.startReplaceGroup(1420400526);
                    statusText = StringResources.stringResource((StringResource) ErrorMessages.disconnected.getValue(), composerImpl);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    composerImpl.startReplaceGroup(1420403152);
                    composerImpl.endReplaceGroup();
                    statusText = description;
                    break;
            }
            // The badge always gets 8 of padding, applied here rather than by the caller.
            Modifier modifier = LayoutSpecs.padding(ModifierRoot.instance, 8.0F);
            DrawableResource icon = UtilityHelpers.statusIcon(connectionStatus);
            long color = UtilityHelpers.statusColor(connectionStatus, composerImpl);
            // Shifting right by 3 moves onClick from slot 1 to slot 0 and nextTick from slot 2 to
            // slot 1, matching StatusBadge's first two parameters. For example, onClick changed
            // (0x20) becomes 0x4 inside 0xe, and nextTick changed (0x100) becomes 0x20 inside
            // 0x70.
            int shifted = dirty >> 3;
            StatusBadge(onClick, nextTick, icon, statusText, description, modifier, color, composerImpl, shifted & 0xe | 0x30000 | shifted & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new tp(connectionStatus, onClick, nextTick, changedFlags));
        }
    }

    /**
     * Maps a read-only collection type to its mutable counterpart.
     */
    public static final AbstractReflectType toMutable(ReflectType type) {
        type.getClass();
        // There are two representations. With descriptors, the KotlinType must be a simple class
        // type whose qualified name appears in the read-only-to-mutable map. Otherwise the
        // ReflectTypeImpl fields are copied with a new mutability mark.
        if (ReflectionMode.useDescriptors) {
            KotlinType kotlinType = ((DescriptorType) type).type;
            if (kotlinType instanceof SimpleType) {
                ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
                ClassDescriptor readOnly;
                if (classifier instanceof ClassDescriptor) {
                    readOnly = (ClassDescriptor) classifier;
                } else {
                    readOnly = null;
                }
                if (readOnly != null) {
                    Object companion = DescriptorType.Companion;
                    KotlinType simpleType = (SimpleType) kotlinType;
                    String functionPrefix = ClassMappings.functionPrefix;
                    int level = BuiltInsAccess.level;
                    UnsafeFqName readOnlyName = Descriptors.fqNameUnsafe(readOnly);
                    readOnlyName.getClass();
                    // The lookup uses the read-only class's unsafe fully qualified name, and a
                    // missing entry leads to the "Not a readonly collection" failure call.
                    QualifiedName mutableName = (QualifiedName) ClassMappings.readOnlyToMutable.get(readOnlyName);
                    if (mutableName != null) {
                        // The mutable class comes from the same built-ins as the read-only one.
                        // The new type keeps the original attributes, type arguments and
                        // nullability, and only the constructor is swapped.
                        TypeConstructor mutableConstructor = BuiltInsAccess.builtInsOf(readOnly).getBuiltInClassByFqName(mutableName).getTypeConstructor();
                        mutableConstructor.getClass();
                        TypeAttributes attributes = simpleType.getAttributes();
                        List arguments = simpleType.getArguments();
                        boolean nullable = simpleType.isMarkedNullable();
                        attributes.getClass();
                        arguments.getClass();
                        SimpleType mutableType = TypeFactory.simpleType(attributes, mutableConstructor, arguments, nullable);
                        return new DescriptorType(mutableType, null);
                    }
                    DescriptorErrors.fail(readOnly, "Not a readonly collection: ");
                    return null;
                }
                DescriptorErrors.fail(type, "Non-class type cannot be a mutable collection type: ");
                return null;
            }
            kt.fail(type, "Non-simple type cannot be a mutable collection type: ");
            return null;
        }
        // Every field is carried over unchanged, including the classifier, except the mark, which
        // mutableOf derives from the class classifier.
        ReflectTypeImpl typeImpl = (ReflectTypeImpl) type;
        TypeClassifier classifier = typeImpl.classifier;
        ClassClassifier classClassifier;
        if (classifier instanceof ClassClassifier) {
            classClassifier = (ClassClassifier) classifier;
        } else {
            classClassifier = null;
        }
        if (classClassifier != null) {
            List arguments = typeImpl.arguments;
            boolean nullable = typeImpl.nullable;
            TypeOrigin origin = typeImpl.origin;
            ReflectType upperBound = typeImpl.upperBound;
            boolean definitelyNotNull = typeImpl.definitelyNotNull;
            boolean raw = typeImpl.raw;
            boolean nothing = typeImpl.nothing;
            MutabilityMark mark = CollectionMappings.mutableOf(classClassifier);
            return new ReflectTypeImpl(classifier, arguments, nullable, origin, upperBound, definitelyNotNull, raw, nothing, mark, null);
        }
        ReflectErrors.fail(type, "Non-class type cannot be a mutable collection type: ");
        return null;
    }

    /**
     * Builds a flexible (or raw) type from the given bounds.
     */
    public static final AbstractReflectType combineTypes(ReflectType lower, ReflectType upper, boolean isRaw) {
        lower.getClass();
        upper.getClass();
        // The descriptor path casts both bounds to SimpleType, so a bound of any other KotlinType
        // kind throws ClassCastException.
        if (ReflectionMode.useDescriptors) {
            KotlinType lowerType = ((DescriptorType) lower).type;
            lowerType.getClass();
            SimpleType lowerSimple = (SimpleType) lowerType;
            KotlinType upperType = ((DescriptorType) upper).type;
            upperType.getClass();
            SimpleType upperSimple = (SimpleType) upperType;
            Object companion = DescriptorType.Companion;
            UnwrappedType flexible;
            // Raw bounds build a RawFlexibleType directly, while non-raw bounds go through
            // TypeFactory.flexibleType.
            if (isRaw) {
                flexible = new RawFlexibleType(lowerSimple, upperSimple, 0);
                TypeCheckers.defaultChecker.isSubtypeOf(lowerSimple, upperSimple);
            } else {
                flexible = TypeFactory.flexibleType(lowerSimple, upperSimple);
            }
            return new DescriptorType(flexible, null);
        }
        AbstractReflectType lowerImpl = (AbstractReflectType) lower;
        AbstractReflectType upperImpl = (AbstractReflectType) upper;
        // Equal bounds collapse to the lower bound object itself, even when isRaw is true, and
        // only distinct bounds produce a FlexibleReflectType.
        if (lowerImpl.equals(upperImpl)) {
            return lowerImpl;
        }
        return new FlexibleReflectType(lowerImpl, upperImpl, isRaw, null);
    }

    /**
     * Returns the cached component colors, creating them on first use.
     */
    public static ComponentColors getColorScheme(AppColorScheme scheme) {
        // The colors are built once and stored on the scheme, so later calls return the same
        // instance for that scheme.
        ComponentColors cached = scheme.cachedComponentColors;
        if (cached == null) {
            ColorSchemeKeyTokens labelToken;
            ColorSchemeKeyTokens iconToken;
            ComponentColors colors;
            // Seven colors are built: container, content, outline, label and icon from the chip
            // tokens, followed by label and icon again with alpha 0.38.
            colors = new ComponentColors(ColorTokens.fromToken(scheme, ChipColorTokens.containerColor), ColorTokens.fromToken(scheme, ChipColorTokens.contentColor),
                    ColorTokens.fromToken(scheme, ChipColorTokens.outlineColor), ColorTokens.fromToken(scheme, labelToken = ChipColorTokens.labelColor),
                    ColorTokens.fromToken(scheme, iconToken = ChipColorTokens.iconColor), ColorMath.withAlpha(0.38F, ColorTokens.fromToken(scheme, labelToken)),
                    ColorMath.withAlpha(0.38F, ColorTokens.fromToken(scheme, iconToken)));
            scheme.cachedComponentColors = colors;
            return colors;
        }
        return cached;
    }

    /**
     * With a serial, returns the serial alone, or followed by " (was #N)" when a different
     * tentative number exists. Serial 42 with tentative 40 gives "42 (was #40)", and with
     * tentative 42 it gives "42". Without a serial, tentative 7 gives "7*", and with neither the
     * result is null.
     */
    public static final String formatTicketNumber(Ticket ticket) {
        ticket.getClass();
        Number serial = ticket.serialNumber;
        Integer tentative = ticket.tentativeSerialNumber;
        if (serial != null) {
            int intValue = serial.intValue();
            return intValue + (tentative != null && (tentative == null || tentative.intValue() != intValue) ? " (was #" + tentative + ")" : "");
        }
        if (tentative != null) {
            return tentative.intValue() + "*";
        }
        return null;
    }

    /**
     * A null ticket counts as inactive, and only the OPEN and HELD statuses count as active.
     */
    public static final boolean isActive(Ticket ticket) {
        if (ticket != null) {
            return ticket.status == TicketStatus.OPEN || ticket.status == TicketStatus.HELD;
        } else {
            return false;
        }
    }

    /**
     * Same test as isActive but CLOSED is also accepted, and a null ticket still gives false.
     */
    public static final boolean isOpenHeldOrClosed(Ticket ticket) {
        if (ticket != null) {
            return ticket.status == TicketStatus.OPEN || ticket.status == TicketStatus.HELD || ticket.status == TicketStatus.CLOSED;
        } else
            return false;
    }

    /**
     * Sums item amounts as packed long Money values starting from Money.ZERO, so an empty item
     * list returns ZERO.
     */
    public static final long totalMoney(Ticket ticket) {
        ticket.getClass();
        Iterable items = ticket.items;
        Money.Companion.getClass();
        long total = Money.ZERO;
        for (TicketItem item : (Iterable<TicketItem>) items) {
            total = Money.plus_xODB4uE(total, item.amount);
        }
        return total;
    }

    /**
     * True if the upper-cased device model matches any of the given entries.
     */
    public static boolean isDeviceModelIn(List list) {
        // An empty list returns false. Build.MODEL is upper-cased with Locale.ROOT, so the
        // compared text does not depend on the device locale.
        for (String entry : (List<String>) list) {
            String model = Build.MODEL;
            model.getClass();
            String upperCase = model.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (TextMatching.matches(upperCase, entry, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false only for the COUNT unit type. A missing pricing unit or unit of measure leaves
     * unitType null, which is not COUNT, so the result is true.
     */
    public static final boolean isNotCountUnit(TicketItem item) {
        PricingUnit pricingUnit = item.pricingUnit;
        UnitOfMeasure unitOfMeasure;
        UnitType unitType;
        boolean notCount = true;
        if (pricingUnit == null || (unitOfMeasure = pricingUnit.getUnitOfMeasure()) == null) {
            unitType = null;
        } else {
            unitType = unitOfMeasure.getUnitType();
        }
        if (unitType != UnitType.COUNT) {
            notCount = true;
        } else {
            notCount = false;
        }
        return notCount;
    }

    /**
     * Packs the four bytes big-endian into the chunk type code.
     */
    public static ChunkType parseChunk(byte[] bytes) {
        // Only an array of exactly four bytes is packed into a code.
        if (bytes.length == 4) {
            // Masking with 0xff stops sign extension: byte 0x80 reads as -128 and would otherwise
            // fill the upper bits. For example, bytes {1, 2, 3, 4} give 0x01020304.
            int code = (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff);
            return new ChunkType(ByteReader.asText(code), bytes);
        }
        kt.raise(TextJoiner.join("ChunkType must be always 4 bytes, but got ", bytes.length, " bytes!"));
        return null;
    }

    /**
     * All four arguments are null-checked, and the scope's package name is read before a
     * DO_NOTHING tracker returns early. The scope must be a PackageScope, or the cast throws.
     */
    public static final void recordLookup(BmKind tracker, NoLookupLocation location, KotlinType2Holder scope, Name name) {
        tracker.getClass();
        location.getClass();
        scope.getClass();
        name.getClass();
        String packageFqName = ((PackageScope) scope).fragment.fqName.text;
        name.getIdentifier().getClass();
        packageFqName.getClass();
        if (tracker == BmKind.DO_NOTHING) {
            return;
        }
        location.getLocation();
    }

    /**
     * Remembers a scroll position adapter for the given controller.
     */
    public static final ScrollPositionAdapter rememberWrapper(ScrollableController listState, Composer composer) {
        // changed is read before the remembered slot, and this order must stay so that slot reads
        // line up across recompositions. A new adapter is made only when listState changes or the
        // slot is empty.
        boolean changed = ((ComposerImpl) composer).changed(listState);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object nextSlotValue = composerImpl.rememberedValue();
        if (changed || nextSlotValue == ComposerSentinels.EMPTY) {
            nextSlotValue = new ScrollPositionAdapter(listState);
            composerImpl.updateRememberedValue(nextSlotValue);
        }
        return (ScrollPositionAdapter) nextSlotValue;
    }

    /**
     * From API 34, the send carries ActivityOptions with a background start mode: allowAlways from
     * API 36 and allowed below that. On this path a CanceledException is logged and swallowed.
     * Below 34, plain send is used, and a CanceledException reaches the outer catch, which
     * rethrows it unchecked through sneakyThrow.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    if (sdk >= 36) {
                        BackgroundStartModes.allowAlways(options);
                    } else {
                        BackgroundStartModes.allowed(options);
                    }
                    pendingIntent.send(options.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    io.sentry.config.DebugLog.v("TextClassification",
                            "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            pendingIntent.send();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final Rect toRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Float edges are cast to int, which truncates toward zero: 10.7 becomes 10 and -0.5 becomes
     * 0.
     */
    public static final Rect toRectInt(androidx.compose.ui.geometry.Rect bounds) {
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    public static final RectF toRectF(androidx.compose.ui.geometry.Rect bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Int edges widen to float, so values beyond 2^24 in magnitude can lose precision.
     */
    public static final androidx.compose.ui.geometry.Rect fromRect(Rect rect) {
        return new androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final androidx.compose.ui.geometry.Rect fromRectF(RectF sRect) {
        return new androidx.compose.ui.geometry.Rect(sRect.left, sRect.top, sRect.right, sRect.bottom);
    }

    /**
     * Joins the vehicle's non-null parts with spaces, or null without a vehicle.
     */
    public static final String joinAddressLines(Ticket ticket) {
        // The parts go in the order year, make, model, color, plate, and null parts are dropped.
        // Make "A", model "B" and plate "X1" with the rest null give "A B X1".
        ticket.getClass();
        VehicleEntity vehicle = ticket.vehicle;
        if (vehicle != null) {
            return Joining.joinToString(ArrayHelpers.listOfNotNull(new Object[]{vehicle.year, vehicle.make, vehicle.model, vehicle.color, vehicle.plateNumber}), " ", null, null, null, 62);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown as it is. The declared return type only lets
        // callers write throw sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
