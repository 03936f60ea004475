/*
 * Wraps a reflected Field so callers of the MemberHolder contract can receive it as a generic
 * Member.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMemberWrapper extends MemberHolder {

    public final Field field;

    public FieldMemberWrapper(Field field) {
        super();
        this.field = field;
    }


    @Override
    public final Member getMember() {
        return field;
    }

    public final Field getField() {
        return this.field;
    }
}
