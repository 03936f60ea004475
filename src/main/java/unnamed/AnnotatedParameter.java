/*
 * Holds a reflected parameter's annotation array, optional name and vararg flag. It answers
 * annotation lookups by handing that array to SearchUiHelpers, and builds a one-line description
 * in toString.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Parameter with its annotations, an optional name and a vararg flag.
 */
public final class AnnotatedParameter extends TicketComposables implements AnnotationSource {

    public final ParameterOwner parameter;
    public final Annotation[] annotations;
    public final String name;
    public final boolean vararg;

    public AnnotatedParameter(ParameterOwner parameter, Annotation[] annotations, String name, boolean vararg) {
        super();
        // The annotation array is required because both lookup methods pass it straight on, so a
        // null array fails at construction rather than at the first lookup.
        if (annotations == null) {
            throw new NullPointerException();
        }
        this.parameter = parameter;
        this.annotations = annotations;
        this.name = name;
        this.vararg = vararg;
    }

    @Override
    public final AnnotationValue findAnnotation(Scope2 annotationType) {
        if (annotationType == null) {
            throw new NullPointerException();
        }
        return SearchUiHelpers.findAnnotation(this.annotations, annotationType);
    }

    @Override
    public final Collection getAnnotations() {
        return SearchUiHelpers.wrapAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getName());
        sb.append(": ").append(this.vararg ? "vararg " : "");
        String str = this.name;
        // A present name goes through Name.quote. A missing name is appended as the text null, so
        // an unnamed, non-vararg parameter prints as ClassName: null: followed by the parameter.
        if (str != null) {
            str = Name.quote(str);
        } else {
            str = null;
        }
        sb.append(str).append(": ").append(this.parameter);
        return sb.toString();
    }
}
