/*
 * Immutable value holding a file name, line number and method name; equality, hashing and text
 * output all use the three fields.
 */
package unnamed;

public final class CallerInfo {
    public final int lineNumber;
    public final String fileName;
    public final String methodName;

    public CallerInfo(String fileName, int lineNumber, String methodName) {
        this.lineNumber = lineNumber;
        this.fileName = fileName;
        this.methodName = methodName;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another CallerInfo with equal line,
        // file and method matches. fileName and methodName must be non-null, or equals throws.
        if (this != obj) {
            if (obj instanceof CallerInfo) {
                CallerInfo other = (CallerInfo) obj;
                if (this.lineNumber == other.lineNumber && this.fileName.equals(other.fileName)
                        && this.methodName.equals(other.methodName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderFactory.combineHash(Integer.hashCode(this.lineNumber) * 31, 31, this.fileName);
        // All three fields feed the hash, as in equals, so equal instances hash alike.
        return this.methodName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndBuild(new StringBuilder("CallerInfo(lineNumber=").append(this.lineNumber)
                .append(", fileName=").append(this.fileName).append(", methodName="), this.methodName, ")");
    }
}
