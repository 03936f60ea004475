package unnamed;

public final class ActionRunner4 extends ModifierNode3 {

    public ActionCallback action;

    @Override
    public final void runAction() {
        this.action.invoke();
    }
}
