/*
 * Holds one shared ReturnTypeChecker named "Int", paired with MetadataTypeMapper.INT_MAPPER.
 */
package unnamed;

public final class IntType extends ReturnTypeChecker {
    public static final IntType instance = new IntType("Int", MetadataTypeMapper.INT_MAPPER);

    public IntType(String str, SingleArgLambda singleArgLambda) {
        super(str, singleArgLambda);
    }
}
