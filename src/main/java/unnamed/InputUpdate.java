// The event TextInputCallback's onEvent and onCursorChanged hooks receive; no file calls a member of it. Called by TextInputCallback.
package unnamed;

public class InputUpdate {
}
