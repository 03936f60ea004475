/*
 * A StateFactoryBase whose createState ignores its flag and returns a new CameraSelectorHelper
 * built from xg3.a, false and the byte 4.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory extends StateFactoryBase {

   @Override
   public final CameraSelectorHelper createState(boolean flag) {
      return new CameraSelectorHelper(xg3.a, false, (byte) 4);
   }

   public DefaultStateFactory(ClassDescriptor3 descriptor, Function0 thunk) {
      super(descriptor, thunk);
   }
}
