/*
 * separatorLine is ByteConverter.repeat(10, "H"); separator is StringBuilderHelper.join of
 * separatorLine, "\n" and separatorLine.
 */
package unnamed;

public abstract class Separators {
    public static final String separatorLine;
    public static final String separator;

    static {
        String strRepeat = ByteConverter.repeat(10, "H");
        String strJoin = StringBuilderHelper.join(strRepeat, "\n", strRepeat);
        separatorLine = strRepeat;
        separator = strJoin;
    }
}
