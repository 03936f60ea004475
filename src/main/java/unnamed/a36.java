/*
 * Abstract serializable logger base. Each level method runs its paired boolean check and, if true,
 * delegates to m with a fixed Level. h and l both log at TRACE, with and without a throwable.
 */
package unnamed;

import java.io.Serializable;

import org.slf4j.event.Level;

public abstract class a36 implements nd6, Serializable {
    public String a;

    @Override
    public String getName() {
        return this.a;
    }

    @Override
    public final void h(String message, Throwable throwable) {
        if (e()) {
            m(Level.TRACE, message, throwable);
        }
    }

    @Override
    public final void i(String message, Throwable throwable) {
        if (b()) {
            m(Level.DEBUG, message, throwable);
        }
    }

    @Override
    public final void j(String message) {
        if (d()) {
            m(Level.INFO, message, null);
        }
    }

    @Override
    public final void k(String message) {
        if (a()) {
            m(Level.WARN, message, null);
        }
    }

    @Override
    public final void l(String message) {
        if (e()) {
            m(Level.TRACE, message, null);
        }
    }

    /**
     * The sole sink for every level method. The info, warn and l variants pass a null throwable,
     * so implementations must accept null.
     */
    public abstract void m(Level level, String message, Throwable throwable);
}
