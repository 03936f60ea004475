/*
 * On submit, passes only the state to the callback, ignores the query, and returns the flags
 * unchanged, boxed as an Integer.
 */
package unnamed;

public final class SearchSubmitHandler implements Matcher2 {
	public final DispatchFunction4 callback;

	public SearchSubmitHandler(final DispatchFunction4 callback) {
		this.callback = callback;
	}

	@Override
	public Object onSubmit(final SerialValue state, final CharSequence query, final int flags) {
		callback.invoke(state);
		return flags;
	}
}
