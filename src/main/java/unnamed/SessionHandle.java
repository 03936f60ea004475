/*
 * Contract for reporting whether a session is active and returning that session.
 */
package unnamed;

public interface SessionHandle {
    boolean isActive();

    Message2 getSession();
}
