package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsumerAction implements Function0 {
    public final byte kind;
    public final ModelHolder model;
    public final SingleArgLambda consumer;

    public ConsumerAction(SingleArgLambda singleArgLambda, ModelHolder modelHolder, byte b) {
        this.kind = b;
        this.consumer = singleArgLambda;
        this.model = modelHolder;
    }

    @Override // unnamed.Thunk2
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SingleArgLambda singleArgLambda = this.consumer;
        ModelHolder modelHolder = this.model;
        // Both branches call the consumer with the model and return Unit.INSTANCE, so the value of kind
        // does not change behaviour here.
        switch (b) {
            case 0:
                singleArgLambda.invoke(modelHolder);
                return unit;
            default:
                singleArgLambda.invoke(modelHolder);
                return unit;
        }
    }
}
