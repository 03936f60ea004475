package unnamed;

public abstract class JsonEscaper2 {
    public static final String[] escapeSequences;

    public static final byte[] escapeTypes;

    static {
        // Size 93 covers indices up to 92, the backslash, so characters at 93 and above fall
        // outside the table and are copied unchanged.
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeSequences = strArr;
        byte[] bArr = new byte[128];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeTypes = bArr;
    }

    public static final void appendEscaped(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            String[] strArr = escapeSequences;
            // The length check comes first, so characters beyond the table never index out of
            // bounds.
            if (charAt < strArr.length && strArr[charAt] != null) {
                // Flushes the pending unescaped run from i up to this character, appends its
                // escape, and moves i past it.
                sb.append(str, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        // i stays 0 only when nothing was escaped, because every escape sets it to at least 1; in
        // that case the whole string is appended at once.
        if (i != 0) {
            sb.append(str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final char toHexDigit(int i) {
        int i2 = i & 15;
        // Keeps the low four bits: 0 to 9 map to '0' to '9' by adding 48, and 10 to 15 map to 'a'
        // to 'f', so 10 + 87 = 97.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }
}
