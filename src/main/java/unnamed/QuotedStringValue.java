/*
 * String constant whose type is the built-in string type and which prints inside double quotes, so
 * abc prints as "abc"; value must be a String for the cast in toString.
 */
package unnamed;

public final class QuotedStringValue extends QuotedValueBase {

    public QuotedStringValue(Object value) {

        super(value);
    }

    @Override
    public KotlinType getType(TypeCheck module) {

        return module.getBuiltIns().getStringType();
    }

    @Override
    public String toString() {

        return StringBuilderUtils.concat(new StringBuilder("\""), (String) this.value, '"');
    }
}
