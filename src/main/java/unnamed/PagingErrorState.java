/*
 * An error result of paging, built with endOfPaginationReached false and compared by that flag
 * together with the exception's own equals.
 */
package unnamed;

public final class PagingErrorState extends PagingResult {
	public final Exception error;

	public PagingErrorState(Exception err) {
		super(false);
		error = err;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof PagingErrorState) {
			PagingErrorState that = (PagingErrorState) other;
			// error is dereferenced here and in hashCode, so a null error makes both throw
			// NullPointerException.
			return endOfPaginationReached == that.endOfPaginationReached && error.equals(that.error);
		}

		return false;
	}

	@Override
	public final int hashCode() {
		int hash = Boolean.hashCode(endOfPaginationReached);
		return error.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + error + ")";
	}
}
