/*
 * Exception with three constructors. The two that take an lh5 forward it and the message to the
 * superclass, then call a0() on it when it is non-null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import androidx.compose.ui.node.NodeKind;

public class NodeFailureException extends DeserializationExceptions {
    public NodeFailureException(lh5 parser, String str, int i) {
        super(parser, str);
        if (parser == null) {
            return;
        }
        parser.a0();
    }

    public NodeFailureException(lh5 parser, String str, Object obj) {
        super(parser, str);
        Annotation[] annotationArr = AnnotationArrays.a;
        if (parser == null) {
            return;
        }
        parser.a0();
    }

    public NodeFailureException(String str, NodeKind nodeKind, Throwable th) {
        super(str, nodeKind, th);
    }
}
