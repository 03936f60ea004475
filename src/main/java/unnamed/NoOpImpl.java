/*
 * Implementation of LeadsTicketSubmission that declares no members of its own.
 */
package unnamed;

public final class NoOpImpl implements LeadsTicketSubmission {
}
