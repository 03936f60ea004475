package unnamed;

public final class ScopedInvoker implements ga4 {
    public final String login;
    public final int value;
    public final s94 onChange;
    public final q94 onAction;
    public final rs6 modifier;
    public final short changed;

    public ScopedInvoker(String login, int value, s94 onChange, q94 onAction, rs6 modifier, int changed) {
        this.login = login;
        this.value = value;
        this.onChange = onChange;
        this.onAction = onAction;
        this.modifier = modifier;
        // Only the low 16 bits are kept. For example, 0x10001 is stored as 1.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wx1 composer = (wx1) obj;
        // The low bit of changed is always set before e79.v, whatever value was passed in.
        int i4 = e79.v(this.changed | 1);
        LoginScreenKt.loginScreen(this.login, this.value, this.onChange, this.onAction, this.modifier, composer, i4);
        return xvb.a;
    }
}
