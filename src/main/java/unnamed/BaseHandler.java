package unnamed;
import androidx.compose.ui.Modifier;

public abstract class BaseHandler implements StateHandler {
   /**
    * New states start as DefaultModifierNode; subclasses may override this.
    */
   public Modifier.Node createState() {
      return new DefaultModifierNode();
   }

   // fails with a ClassCastException when the state is not of the supported kind
   public void verify(Modifier.Node state) {
      SupportedModifierNode node = (SupportedModifierNode)state;
   }
}
