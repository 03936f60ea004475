package unnamed;

public final class ActionInvoker implements SuspendFunction2 {
  public final Thunk2 context;
  public final long timeout;

  public final SecureFlagPolicyKey renderer;

  public final ActionCallback2 listener;

  public final int flagBits;
  public ActionInvoker(Thunk2 context, long timeout, SecureFlagPolicyKey renderer, ActionCallback2 listener, int flagBits) {
    this.context = context;
    this.timeout = timeout;
    this.renderer = renderer;
    this.listener = listener;
    this.flagBits = flagBits;
  }

  /**
   * obj must be the composer and x1 is ignored. The lowest flag bit is always set before
   * spreading.
   */
  @Override
  public final Object invoke(Object obj, Object x1) {
    wx1 composerImpl = (wx1) obj;
    int changedFlags = ComposeUtils2.spreadBits(this.flagBits | 1);
    ActionContent.render(this.context, this.timeout, this.renderer, this.listener, composerImpl, changedFlags);
    return xvb.a;
  }
}
