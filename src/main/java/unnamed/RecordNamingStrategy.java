/*
 * Naming strategy that keeps record component names as they are. The constructor reads the target
 * class's components through RecordAccessor and stores their names. resolveName returns a name
 * unchanged when it is one of those names and passes any other name to the base strategy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RecordNamingStrategy extends AccessorNamingBase {

    public final Set recordFieldNames;

    public RecordNamingStrategy(ConfigHolder config, TypeRegistry typeRegistry) {
        super(config, null);
        String[] names = null;
        Class cls = typeRegistry.rawClass;
        // A failure stored when RecordAccessor initialised is rethrown here, so no strategy is
        // built without a working accessor.
        RuntimeException runtimeException = RecordAccessor.INIT_ERROR;
        if (runtimeException != null) {
            throw runtimeException;
        }
        RecordAccessor accessor = RecordAccessor.INSTANCE;
        Object[] objArr = accessor.getRecordComponents(cls);
        if (objArr != null) {
            names = new String[objArr.length];
            int i = 0;
            while (i < objArr.length) {
                try {
                    names[i] = (String) accessor.nameMethod.invoke(objArr[i], null);
                    i++;
                } catch (Exception e) {
                    // The wrapped error names the index and the total, for example "field #2 (of
                    // 5)", and keeps the original exception as its cause.
                    throw new IllegalArgumentException(String.format("Failed to access name of field #%d (of %d) of Record type %s", Integer.valueOf(i), Integer.valueOf(objArr.length), ClassNames.nameOf(cls)), e);
                }
            }
        }
        // When getRecordComponents returns null the set is empty, so every name goes to the base
        // strategy. Duplicate names collapse in the HashSet.
        this.recordFieldNames = names == null ? Collections.EMPTY_SET : new HashSet(Arrays.asList(names));
    }

    @Override
    public final String resolveName(MemberRef member, String str) {
        return this.recordFieldNames.contains(str) ? str : super.resolveName(member, str);
    }
}
