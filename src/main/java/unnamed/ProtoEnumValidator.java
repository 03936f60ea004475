/*
 * Checks whether an int is a defined number of one protobuf enum type. Each of the 27 shared
 * instances carries a selector byte set in the static block. isValidValue switches on that
 * selector and calls the matching enum's forNumber, treating a non-null result as valid. Selectors
 * 0 to 25 have their own cases. Selector 26, the Syntax checker, goes through the default branch,
 * as does any other byte passed to the public constructor. The instances hold no other state, so
 * one instance can be shared.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$Edition;
import androidx.datastore.preferences.protobuf.DescriptorProtos$ExtensionRangeOptions$VerificationState;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$EnforceNamingStyle;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$EnumType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$FieldPresence;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$JsonFormat;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$MessageEncoding;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$ProtoLimitsFeature$EnforceProtoLimits;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$RepeatedFieldEncoding;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$Utf8Validation;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FeatureSet$VisibilityFeature$DefaultSymbolVisibility;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldDescriptorProto$Label;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldDescriptorProto$Type;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$CType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$JSType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$OptionRetention;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$OptionTargetType;
import androidx.datastore.preferences.protobuf.DescriptorProtos$FileOptions$OptimizeMode;
import androidx.datastore.preferences.protobuf.DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic;
import androidx.datastore.preferences.protobuf.DescriptorProtos$MethodOptions$IdempotencyLevel;
import androidx.datastore.preferences.protobuf.DescriptorProtos$SymbolVisibility;
import androidx.datastore.preferences.protobuf.Field$Cardinality;
import androidx.datastore.preferences.protobuf.Field$Kind;
import androidx.datastore.preferences.protobuf.JavaFeaturesProto$JavaFeatures$NestInFileClassFeature$NestInFileClass;
import androidx.datastore.preferences.protobuf.JavaFeaturesProto$JavaFeatures$Utf8Validation;
import androidx.datastore.preferences.protobuf.NullValue;
import androidx.datastore.preferences.protobuf.Syntax;

public final class ProtoEnumValidator
        implements EnumVerifier
{

    public static final ProtoEnumValidator annotationSemanticChecker;
    public static final ProtoEnumValidator cTypeChecker;
    public static final ProtoEnumValidator cardinalityChecker;
    public static final ProtoEnumValidator editionChecker;
    public static final ProtoEnumValidator enforceNamingStyleChecker;
    public static final ProtoEnumValidator enforceProtoLimitsChecker;
    public static final ProtoEnumValidator enumTypeChecker;
    public static final ProtoEnumValidator fieldKindChecker;
    public static final ProtoEnumValidator fieldLabelChecker;
    public static final ProtoEnumValidator fieldPresenceChecker;
    public static final ProtoEnumValidator fieldTypeChecker;
    public static final ProtoEnumValidator idempotencyLevelChecker;
    public static final ProtoEnumValidator jsTypeChecker;
    public static final ProtoEnumValidator javaUtf8ValidationChecker;
    public static final ProtoEnumValidator jsonFormatChecker;
    public static final ProtoEnumValidator messageEncodingChecker;
    public static final ProtoEnumValidator nestInFileClassChecker;
    public static final ProtoEnumValidator nullValueChecker;
    public static final ProtoEnumValidator optimizeModeChecker;
    public static final ProtoEnumValidator optionRetentionChecker;
    public static final ProtoEnumValidator optionTargetTypeChecker;
    public static final ProtoEnumValidator repeatedFieldEncodingChecker;
    public static final ProtoEnumValidator symbolVisibilityChecker;
    public static final ProtoEnumValidator symbolVisibilityFeatureChecker;
    public static final ProtoEnumValidator syntaxChecker;
    public static final ProtoEnumValidator utf8ValidationChecker;
    public static final ProtoEnumValidator verificationStateChecker;
    /**
     * Selector read by isValidValue; if it does not match the case for the intended enum, numbers
     * are checked against a different enum.
     */
    public final byte number;

    /**
     * Each assignment pairs a field with the case number of the same enum in isValidValue, so
     * renumbering one side without the other misroutes checks.
     */
    static 
    {
        // Selector 0 matches case 0, the Edition enum; the numbers then follow the switch order
        // case for case.
        editionChecker = new ProtoEnumValidator((byte)0);
        verificationStateChecker = new ProtoEnumValidator((byte)1);
        enforceNamingStyleChecker = new ProtoEnumValidator((byte)2);
        enumTypeChecker = new ProtoEnumValidator((byte)3);
        fieldPresenceChecker = new ProtoEnumValidator((byte)4);
        jsonFormatChecker = new ProtoEnumValidator((byte)5);
        messageEncodingChecker = new ProtoEnumValidator((byte)6);
        // Selector 7 uses the enum nested in ProtoLimitsFeature, not a direct FeatureSet enum.
        enforceProtoLimitsChecker = new ProtoEnumValidator((byte)7);
        repeatedFieldEncodingChecker = new ProtoEnumValidator((byte)8);
        // Selector 9 checks FeatureSet's Utf8Validation; the Java feature with the same enum name
        // is selector 24, a separate enum.
        utf8ValidationChecker = new ProtoEnumValidator((byte)9);
        // Selector 10 checks the DefaultSymbolVisibility feature, while symbolVisibilityChecker at
        // 20 checks the top-level SymbolVisibility enum.
        symbolVisibilityFeatureChecker = new ProtoEnumValidator((byte)10);
        fieldLabelChecker = new ProtoEnumValidator((byte)11);
        fieldTypeChecker = new ProtoEnumValidator((byte)12);
        cTypeChecker = new ProtoEnumValidator((byte)13);
        jsTypeChecker = new ProtoEnumValidator((byte)14);
        optionRetentionChecker = new ProtoEnumValidator((byte)15);
        optionTargetTypeChecker = new ProtoEnumValidator((byte)16);
        optimizeModeChecker = new ProtoEnumValidator((byte)17);
        annotationSemanticChecker = new ProtoEnumValidator((byte)18);
        idempotencyLevelChecker = new ProtoEnumValidator((byte)19);
        symbolVisibilityChecker = new ProtoEnumValidator((byte)20);
        cardinalityChecker = new ProtoEnumValidator((byte)21);
        fieldKindChecker = new ProtoEnumValidator((byte)22);
        nestInFileClassChecker = new ProtoEnumValidator((byte)23);
        javaUtf8ValidationChecker = new ProtoEnumValidator((byte)24);
        nullValueChecker = new ProtoEnumValidator((byte)25);
        // Syntax has no case of its own and relies on the default branch.
        syntaxChecker = new ProtoEnumValidator((byte)26);
    }

    /**
     * Public, so callers may make instances with other selectors; any byte outside 0 to 25
     * validates against Syntax.
     */
    public ProtoEnumValidator(byte byte0)
    {
        number = byte0;
    }

    @Override
    public final boolean isValidValue(int i)
    {
        // Dispatch depends on the stored selector only; i is not range-checked here, so negative
        // or large numbers get whatever answer the enum's forNumber gives.
        switch(number)
        {
            default:
                // Reached by selector 26 and by every byte without a case, including negative
                // ones.
                return Syntax.forNumber(i) != null;

            case 0:
                // forNumber returns null for a number the enum does not define, so such numbers
                // read as invalid.
                return DescriptorProtos$Edition.forNumber(i) != null;

            case 1:
                return DescriptorProtos$ExtensionRangeOptions$VerificationState.forNumber(i) != null;

            case 2:
                return DescriptorProtos$FeatureSet$EnforceNamingStyle.forNumber(i) != null;

            case 3:
                return DescriptorProtos$FeatureSet$EnumType.forNumber(i) != null;

            case 4:
                return DescriptorProtos$FeatureSet$FieldPresence.forNumber(i) != null;

            case 5:
                return DescriptorProtos$FeatureSet$JsonFormat.forNumber(i) != null;

            case 6:
                return DescriptorProtos$FeatureSet$MessageEncoding.forNumber(i) != null;

            case 7:
                // Uses the enforce-limits enum nested under ProtoLimitsFeature.
                return DescriptorProtos$FeatureSet$ProtoLimitsFeature$EnforceProtoLimits.forNumber(i) != null;

            case 8:
                return DescriptorProtos$FeatureSet$RepeatedFieldEncoding.forNumber(i) != null;

            case 9:
                return DescriptorProtos$FeatureSet$Utf8Validation.forNumber(i) != null;

            case 10:
                // Uses the default-visibility enum nested under VisibilityFeature.
                return DescriptorProtos$FeatureSet$VisibilityFeature$DefaultSymbolVisibility.forNumber(i) != null;

            case 11:
                return DescriptorProtos$FieldDescriptorProto$Label.forNumber(i) != null;

            case 12:
                return DescriptorProtos$FieldDescriptorProto$Type.forNumber(i) != null;

            case 13:
                return DescriptorProtos$FieldOptions$CType.forNumber(i) != null;

            case 14:
                return DescriptorProtos$FieldOptions$JSType.forNumber(i) != null;

            case 15:
                return DescriptorProtos$FieldOptions$OptionRetention.forNumber(i) != null;

            case 16:
                return DescriptorProtos$FieldOptions$OptionTargetType.forNumber(i) != null;

            case 17:
                return DescriptorProtos$FileOptions$OptimizeMode.forNumber(i) != null;

            case 18:
                return DescriptorProtos$GeneratedCodeInfo$Annotation$Semantic.forNumber(i) != null;

            case 19:
                return DescriptorProtos$MethodOptions$IdempotencyLevel.forNumber(i) != null;

            case 20:
                return DescriptorProtos$SymbolVisibility.forNumber(i) != null;

            case 21:
                // Selectors 21 and 22 use the Field enums of the type descriptor rather than
                // DescriptorProtos ones.
                return Field$Cardinality.forNumber(i) != null;

            case 22:
                return Field$Kind.forNumber(i) != null;

            case 23:
                // Selectors 23 and 24 use the JavaFeaturesProto enums.
                return JavaFeaturesProto$JavaFeatures$NestInFileClassFeature$NestInFileClass.forNumber(i) != null;

            case 24:
                return JavaFeaturesProto$JavaFeatures$Utf8Validation.forNumber(i) != null;

            case 25:
                // This is the last explicit case; byte 26 already reaches Syntax through default,
                // so a new case 26 would take it from syntaxChecker.
                return NullValue.forNumber(i) != null;
        }
    }
}
