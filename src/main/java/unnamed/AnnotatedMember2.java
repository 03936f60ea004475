/*
 * Abstract type that declares no members of its own and joins the AnnotatedElement and Member
 * reflection interfaces.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public abstract class AnnotatedMember2 implements AnnotatedElement, Member {
}
