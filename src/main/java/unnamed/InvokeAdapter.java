package unnamed;

public final class InvokeAdapter extends FunctionReferenceBase2 implements SuspendFunction2 {
    public InvokeAdapter(int i2, Object obj, Class cls, String str, String str2, int i10) {
        super(i2, obj, cls, str, str2, i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wx1 composer = (wx1) obj;
        int intValue = ((Number) obj2).intValue();
        ((ActionCallback2) this.receiver).call(composer, intValue);
        return xvb.a;
    }
}
