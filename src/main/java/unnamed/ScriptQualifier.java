/*
 * Resource qualifier holding a script string. Two qualifiers are equal only when both are exactly
 * this class and their scripts compare equal through Objects2.equal. Hashing uses the script's own
 * hash, and toString wraps the script in quotes.
 */
package unnamed;
import org.jetbrains.compose.resources.Qualifier;

public final class ScriptQualifier implements Qualifier {

    public final String script;

    public ScriptQualifier(String str) {
        this.script = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScriptQualifier.class != obj.getClass()) {
            return false;
        }
        return Objects2.equal(this.script, ((ScriptQualifier) obj).script);
    }

    
    public int hashCode() {
        return this.script.hashCode();
    }

    @Override
    public String toString() {
        return TextUtils2.concat3("ScriptQualifier(script='", this.script, "')");
    }
}
