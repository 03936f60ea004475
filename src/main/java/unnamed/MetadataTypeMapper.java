/*
 * Implements SingleArgLambda with thirty shared instances, one per typeKind from 0 to 29. invoke
 * uses typeKind to choose an action and casts its argument to the type that action needs. Kinds
 * 0–2 query BuiltIns, 3–4 resolve a Class, and 5 discards a Throwable. The remaining kinds either
 * build a BoundPair from a BoundSource or hand the argument to CloseableUtils.convert. A
 * mismatched argument type throws ClassCastException, and a null argument throws
 * NullPointerException from getClass in every case that calls it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.Unit;

// Single-argument function whose behaviour is selected by typeKind
public final class MetadataTypeMapper implements SingleArgLambda {
    /**
     * Each instance is created once and reused, so the same function object is shared by every
     * caller that needs that kind. MAPPER_29 has no case of its own and reaches only the default
     * branch.
     */
    public static final MetadataTypeMapper BOOLEAN_MAPPER = new MetadataTypeMapper((byte) 0);
    public static final MetadataTypeMapper INT_MAPPER = new MetadataTypeMapper((byte) 1);
    public static final MetadataTypeMapper MAPPER_2 = new MetadataTypeMapper((byte) 2);
    public static final MetadataTypeMapper MAPPER_3 = new MetadataTypeMapper((byte) 3);
    public static final MetadataTypeMapper MAPPER_4 = new MetadataTypeMapper((byte) 4);
    public static final MetadataTypeMapper MAPPER_5 = new MetadataTypeMapper((byte) 5);
    public static final MetadataTypeMapper MAPPER_6 = new MetadataTypeMapper((byte) 6);
    public static final MetadataTypeMapper MAPPER_7 = new MetadataTypeMapper((byte) 7);
    public static final MetadataTypeMapper MAPPER_8 = new MetadataTypeMapper((byte) 8);
    public static final MetadataTypeMapper MAPPER_9 = new MetadataTypeMapper((byte) 9);
    public static final MetadataTypeMapper MAPPER_10 = new MetadataTypeMapper((byte) 10);
    public static final MetadataTypeMapper MAPPER_11 = new MetadataTypeMapper((byte) 11);
    public static final MetadataTypeMapper MAPPER_12 = new MetadataTypeMapper((byte) 12);
    public static final MetadataTypeMapper MAPPER_13 = new MetadataTypeMapper((byte) 13);
    public static final MetadataTypeMapper MAPPER_14 = new MetadataTypeMapper((byte) 14);
    public static final MetadataTypeMapper MAPPER_15 = new MetadataTypeMapper((byte) 15);
    public static final MetadataTypeMapper MAPPER_16 = new MetadataTypeMapper((byte) 16);
    public static final MetadataTypeMapper MAPPER_17 = new MetadataTypeMapper((byte) 17);
    public static final MetadataTypeMapper MAPPER_18 = new MetadataTypeMapper((byte) 18);
    public static final MetadataTypeMapper MAPPER_19 = new MetadataTypeMapper((byte) 19);
    public static final MetadataTypeMapper MAPPER_20 = new MetadataTypeMapper((byte) 20);
    public static final MetadataTypeMapper MAPPER_21 = new MetadataTypeMapper((byte) 21);
    public static final MetadataTypeMapper MAPPER_22 = new MetadataTypeMapper((byte) 22);
    public static final MetadataTypeMapper MAPPER_23 = new MetadataTypeMapper((byte) 23);
    public static final MetadataTypeMapper MAPPER_24 = new MetadataTypeMapper((byte) 24);
    public static final MetadataTypeMapper MAPPER_25 = new MetadataTypeMapper((byte) 25);
    public static final MetadataTypeMapper MAPPER_26 = new MetadataTypeMapper((byte) 26);
    public static final MetadataTypeMapper MAPPER_27 = new MetadataTypeMapper((byte) 27);
    public static final MetadataTypeMapper MAPPER_28 = new MetadataTypeMapper((byte) 28);
    public static final MetadataTypeMapper MAPPER_29 = new MetadataTypeMapper((byte) 29);
    /**
     * Fixed at construction; it is the only state invoke reads.
     */
    public final byte typeKind;

    /**
     * Any byte is accepted. A value outside 0–28 behaves exactly like the default branch.
     */
    public MetadataTypeMapper(byte b) {
        this.typeKind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases with the same shape are repeated under different kinds. For example, 6, 10, 13,
        // 16, 17, 20, 24 and 27 all produce a start-bounded pair.
        switch (this.typeKind) {
            case 0:
                BuiltIns builtIns = (BuiltIns) obj;
                BooleanType booleanType = BooleanType.instance;
                builtIns.getClass();
                // Kind 0 returns the BOOLEAN primitive type from the given BuiltIns, and kind 1
                // returns the INT one. The local singletons loaded beforehand do not affect the
                // result.
                return builtIns.getPrimitiveType(PrimitiveType.BOOLEAN);
            case 1:
                BuiltIns builtIns2 = (BuiltIns) obj;
                IntType intType = IntType.instance;
                builtIns2.getClass();
                return builtIns2.getPrimitiveType(PrimitiveType.INT);
            case 2:
                BuiltIns builtIns3 = (BuiltIns) obj;
                DefaultType defaultType = DefaultType.instance;
                builtIns3.getClass();
                // Kind 2 returns the BuiltIns default type.
                return builtIns3.getDefaultType();
            case 3:
                // Kinds 3 and 4 behave the same: each checks the Class for null and returns
                // ClassResolver.resolve of it.
                Class cls = (Class) obj;
                cls.getClass();
                return ClassResolver.resolve(cls);
            case 4:
                Class cls2 = (Class) obj;
                cls2.getClass();
                return ClassResolver.resolve(cls2);
            case 5:
                // Kind 5 accepts the Throwable, does nothing with it and returns Unit.
                Throwable th = (Throwable) obj;
                return Unit.INSTANCE;
            case 6:
                // Start-bounded pair: its start comes from BoundSource.startOf and its end from
                // source.end(), not from the EndBound.NONE loaded just above.
                BoundSource source = (BoundSource) obj;
                source.getClass();
                StartBound start = BoundSource.startOf(source);
                EndBound endNone = EndBound.NONE;
                return new BoundPair(start, source.end());
            case 7:
                BoundSource source2 = (BoundSource) obj;
                source2.getClass();
                // End-bounded pair: its start is always StartBound.NONE and its end comes from
                // BoundSource.endOf.
                StartBound startNone = StartBound.NONE;
                return new BoundPair(startNone, BoundSource.endOf(source2));
            case 8:
                // Kinds 8, 9, 12, 15, 19, 22 and 26 pass the argument unchanged to
                // CloseableUtils.convert, without any cast or null check here.
                return CloseableUtils.convert(obj);
            case 9:
                return CloseableUtils.convert(obj);
            case 10:
                BoundSource source3 = (BoundSource) obj;
                source3.getClass();
                StartBound start2 = BoundSource.startOf(source3);
                EndBound endNone2 = EndBound.NONE;
                return new BoundPair(start2, source3.end());
            case 11:
                BoundSource source4 = (BoundSource) obj;
                source4.getClass();
                StartBound startNone2 = StartBound.NONE;
                return new BoundPair(startNone2, BoundSource.endOf(source4));
            case 12:
                return CloseableUtils.convert(obj);
            case 13:
                BoundSource source5 = (BoundSource) obj;
                source5.getClass();
                StartBound start3 = BoundSource.startOf(source5);
                EndBound endNone3 = EndBound.NONE;
                return new BoundPair(start3, source5.end());
            case 14:
                BoundSource source6 = (BoundSource) obj;
                source6.getClass();
                StartBound startNone3 = StartBound.NONE;
                return new BoundPair(startNone3, BoundSource.endOf(source6));
            case 15:
                return CloseableUtils.convert(obj);
            case 16:
                BoundSource source7 = (BoundSource) obj;
                source7.getClass();
                StartBound start4 = BoundSource.startOf(source7);
                EndBound endNone4 = EndBound.NONE;
                return new BoundPair(start4, source7.end());
            case 17:
                BoundSource source8 = (BoundSource) obj;
                source8.getClass();
                StartBound start5 = BoundSource.startOf(source8);
                EndBound endNone5 = EndBound.NONE;
                return new BoundPair(start5, source8.end());
            case 18:
                BoundSource source9 = (BoundSource) obj;
                source9.getClass();
                StartBound startNone4 = StartBound.NONE;
                return new BoundPair(startNone4, BoundSource.endOf(source9));
            case 19:
                return CloseableUtils.convert(obj);
            case 20:
                BoundSource source10 = (BoundSource) obj;
                source10.getClass();
                StartBound start6 = BoundSource.startOf(source10);
                EndBound endNone6 = EndBound.NONE;
                return new BoundPair(start6, source10.end());
            case 21:
                BoundSource source11 = (BoundSource) obj;
                source11.getClass();
                StartBound startNone5 = StartBound.NONE;
                return new BoundPair(startNone5, BoundSource.endOf(source11));
            case 22:
                return CloseableUtils.convert(obj);
            case 23:
                BoundSource source12 = (BoundSource) obj;
                source12.getClass();
                StartBound startNone6 = StartBound.NONE;
                return new BoundPair(startNone6, BoundSource.endOf(source12));
            case 24:
                BoundSource source13 = (BoundSource) obj;
                source13.getClass();
                StartBound start7 = BoundSource.startOf(source13);
                EndBound endNone7 = EndBound.NONE;
                return new BoundPair(start7, source13.end());
            case 25:
                BoundSource source14 = (BoundSource) obj;
                source14.getClass();
                StartBound startNone7 = StartBound.NONE;
                return new BoundPair(startNone7, BoundSource.endOf(source14));
            case 26:
                return CloseableUtils.convert(obj);
            case 27:
                BoundSource source15 = (BoundSource) obj;
                source15.getClass();
                StartBound start8 = BoundSource.startOf(source15);
                EndBound endNone8 = EndBound.NONE;
                return new BoundPair(start8, source15.end());
            case 28:
                BoundSource source16 = (BoundSource) obj;
                source16.getClass();
                StartBound startNone8 = StartBound.NONE;
                return new BoundPair(startNone8, BoundSource.endOf(source16));
            // Reached by typeKind 29 and by any byte without a case. It does the same as the
            // convert cases.
            default:
                return CloseableUtils.convert(obj);
        }
    }
}
