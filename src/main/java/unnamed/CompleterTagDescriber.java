/*
 * Describes a pending future by the tag of its completer, reached through completerRef's ownerRef,
 * or reports that the completer is gone once that reference reads null.
 */
package unnamed;

public final class CompleterTagDescriber extends CompletionBase {

  public final WeakDelegatingFuture completerRef;

  public CompleterTagDescriber(WeakDelegatingFuture completerRef) {
    this.completerRef = completerRef;
  }

  @Override
  public final String pendingToString() {
    final CompletableTag completer = (CompletableTag) completerRef.ownerRef.get();
    if (completer == null) {
      return "Completer object has been garbage collected, future will fail soon";
    } else {
      return "tag=[" + completer.tag + "]";
    }
  }
}
