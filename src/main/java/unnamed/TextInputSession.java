/*
 * Session listener bound to at most one TextInputModifierNode, held in modifierNode. onStop and
 * onFinish read the input controller through that node and call a lifecycle method on it. They do
 * nothing when no node is attached or no controller is found. detachNode checks that the caller
 * passes the attached node, naming both nodes if they differ, before clearing the field.
 */
package unnamed;

public abstract class TextInputSession implements SessionEventListener {
    public TextInputModifierNode modifierNode;

    @Override
    public final void onStop() {
        TextInputModifierNode node = modifierNode;
        if (node != null) {
            InputController controller = (InputController) AnimationFactory.readLocal(node, LocalKeys.inputController);
            if (controller != null) {
                ((ServiceLifecycleAdapter) controller).onStart();
            }
        }
    }

    @Override
    public final void onFinish() {
        TextInputModifierNode node = modifierNode;
        if (node != null) {
            InputController controller = (InputController) AnimationFactory.readLocal(node, LocalKeys.inputController);
            if (controller != null) {
                ((ServiceLifecycleAdapter) controller).onStop();
            }
        }
    }

    public final void detachNode(TextInputModifierNode node) {
        TextInputModifierNode target = this.modifierNode;

        // 检查一致性
        if (target != node) {
            Preconditions3.throwIllegalState("Expected textInputModifierNode to be " + node + " but was " + target);
        }

        // Once this is cleared, later onStop and onFinish calls do nothing.
        this.modifierNode = null;
    }
}
