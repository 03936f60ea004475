/*
 * Builds lookup tables that turn enum constants from Kotlin's protobuf metadata model, and
 * DeprecationLevel, into small case numbers starting at 1. Each table is sized to its enum's
 * constant count and indexed by ordinal, so a switch reads table[value.ordinal()] and stays
 * correct if constants are reordered. Every assignment has its own NoSuchFieldError catch, so a
 * constant missing from the enum loaded at runtime leaves its slot at 0 without failing class
 * initialization.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ProtoEnumMappings {
    /**
     * Variance cases: IN is 1, OUT is 2, INV is 3; any other ordinal reads 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance;
    /**
     * Projection cases: IN is 1, OUT is 2, INV is 3, STAR is 4.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;
    /**
     * Version kind cases: LANGUAGE_VERSION is 1, COMPILER_VERSION is 2, API_VERSION is 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$VersionKind;
    /**
     * Deprecation cases: WARNING is 1, ERROR is 2, HIDDEN is 3.
     */
    public static final int[] $SwitchMap$kotlin$DeprecationLevel;
    /**
     * Effect type cases: RETURNS_CONSTANT is 1, CALLS is 2, RETURNS_NOT_NULL is 3,
     * RETURNS_RESULT_OF is 4.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$EffectType;
    /**
     * Invocation kind cases: AT_MOST_ONCE is 1, EXACTLY_ONCE is 2, AT_LEAST_ONCE is 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$InvocationKind;
    /**
     * Constant value cases: TRUE is 1, FALSE is 2, NULL is 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Expression$ConstantValue;

    static {
        // Sizing from values().length means an enum with extra constants still gets a slot for
        // every ordinal. Those extra slots stay 0, which matches no case.
        int[] varianceMap = new int[ProtoBuf.TypeParameter.Variance.values().length];
        // Catching per constant keeps the remaining entries even when this single constant is
        // absent at runtime.
        try {
            varianceMap[ProtoBuf.TypeParameter.Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[ProtoBuf.TypeParameter.Variance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[ProtoBuf.TypeParameter.Variance.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // A lookup reads the case number as table[x.ordinal()]. For example, Variance.OUT yields 2
        // whatever its ordinal is.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance = varianceMap;
        int[] projectionMap = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = projectionMap;
        int[] versionKindMap = new int[ProtoBuf.VersionRequirement.VersionKind.values().length];
        try {
            versionKindMap[ProtoBuf.VersionRequirement.VersionKind.LANGUAGE_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            versionKindMap[ProtoBuf.VersionRequirement.VersionKind.COMPILER_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            versionKindMap[ProtoBuf.VersionRequirement.VersionKind.API_VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$VersionRequirement$VersionKind = versionKindMap;
        int[] deprecationLevelMap = new int[DeprecationLevel.values().length];
        try {
            deprecationLevelMap[DeprecationLevel.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deprecationLevelMap[DeprecationLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deprecationLevelMap[DeprecationLevel.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$DeprecationLevel = deprecationLevelMap;
        int[] effectTypeMap = new int[ProtoBuf.Effect.EffectType.values().length];
        try {
            effectTypeMap[ProtoBuf.Effect.EffectType.RETURNS_CONSTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effectTypeMap[ProtoBuf.Effect.EffectType.CALLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effectTypeMap[ProtoBuf.Effect.EffectType.RETURNS_NOT_NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effectTypeMap[ProtoBuf.Effect.EffectType.RETURNS_RESULT_OF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$EffectType = effectTypeMap;
        int[] invocationKindMap = new int[ProtoBuf.Effect.InvocationKind.values().length];
        try {
            invocationKindMap[ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKindMap[ProtoBuf.Effect.InvocationKind.EXACTLY_ONCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKindMap[ProtoBuf.Effect.InvocationKind.AT_LEAST_ONCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Effect$InvocationKind = invocationKindMap;
        int[] constantValueMap = new int[ProtoBuf.Expression.ConstantValue.values().length];
        try {
            constantValueMap[ProtoBuf.Expression.ConstantValue.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            constantValueMap[ProtoBuf.Expression.ConstantValue.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            constantValueMap[ProtoBuf.Expression.ConstantValue.NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Expression$ConstantValue = constantValueMap;
    }
}
