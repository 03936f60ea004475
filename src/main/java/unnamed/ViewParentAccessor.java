/*
 * Exposes ViewParent.getParent as a shared one-argument function reference. Invoking it with a
 * parent returns that parent's own parent, and a null argument throws NullPointerException at the
 * getClass check.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewParentAccessor extends FunctionReferenceImpl implements SingleArgLambda {
    public static final ViewParentAccessor INSTANCE = new ViewParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object o) {
        ViewParent parent = (ViewParent) o;
        parent.getClass();
        return parent.getParent();
    }

    public ViewParentAccessor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
