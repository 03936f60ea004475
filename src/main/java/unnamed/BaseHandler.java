package unnamed;

public abstract class BaseHandler implements StateHandler {
   /**
    * New states start as DefaultModifierNode; subclasses may override this.
    */
   public ModifierNode3 createState() {
      return new DefaultModifierNode();
   }

   // fails with a ClassCastException when the state is not of the supported kind
   public void verify(ModifierNode3 state) {
      SupportedModifierNode node = (SupportedModifierNode)state;
   }
}
