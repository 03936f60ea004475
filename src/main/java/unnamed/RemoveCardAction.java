/*
 * Value-style action that holds one EnrolledUser. Two instances are equal when their users are
 * equal, hashCode is the user's hash, and toString prints RemoveCard(enrolled=...).
 */
package unnamed;

import com.sydelio.feature.session.EnrolledUser;
import com.sydelio.feature.session.EnrolledUserSerializerProvider;

/**
 * Action that removes the card of the given enrolled user.
 */
public final class RemoveCardAction implements UserCredentialAction {

    public final EnrolledUser enrolledUser;

    static {
        // Loads the companion of EnrolledUser together with this class.
        EnrolledUser.Companion companion = EnrolledUser.Companion;
    }

    public RemoveCardAction(EnrolledUser enrolled) {
        enrolledUser = enrolled;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise only another RemoveCardAction with an
        // equal user matches.
        if (this != other) {
            if (other instanceof RemoveCardAction) {
                return enrolledUser.equals(((RemoveCardAction) other).enrolledUser);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() { return enrolledUser.hashCode(); }

    @Override
    public String toString() {
        return "RemoveCard(enrolled=" + enrolledUser + ")";
    }
}
