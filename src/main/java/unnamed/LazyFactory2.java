/*
 * One Function0 class serves as many factories. The arity byte chooses which object to build
 * around the value held by a DoubleCheck. Codes 0 to 12 each have their own wiring, and any other
 * code uses a fallback. The DoubleCheck is read only when invoke runs, so creating the factory
 * does not resolve the dependency.
 */
package unnamed;
import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function0;

public final class LazyFactory2 implements Function0 {
   /**
    * Selects the branch in invoke. Values 0 to 12 have their own case, and every other byte,
    * including negative ones, goes to the default.
    */
   public final byte $arity;
   public final DoubleCheck lazy;

   public LazyFactory2(DoubleCheck lazy, byte arity) {
      super();
      this.$arity = arity;
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      byte arity = this.$arity;
      DoubleCheck lazy = this.lazy;
      switch(arity) {
      case 0: {
         StateDispatcherPair value = (StateDispatcherPair)lazy.getValue();
         // getClass acts as a null check, so a null value from the lazy throws
         // NullPointerException here and never reaches the constructor.
         value.getClass();
         return new MultiModeHandler(value);
      }
      case 1: {
         ShipmentRepository value = (ShipmentRepository)lazy.getValue();
         value.getClass();
         return new SpringSolver(value, (byte)1);
      }
      case 2: {
         PaymentRecordRepository value = (PaymentRecordRepository)lazy.getValue();
         value.getClass();
         return new ReportAggregator(value);
      }
      case 3: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         // Cases 3 and 7 to 12 all wrap a DataStore in TicketSignatureFetcher and differ only in
         // the byte they pass: 0 for case 3, and 1 to 6 for cases 7 to 12.
         return new TicketSignatureFetcher(value, (byte)0);
      }
      case 4: {
         CameraRepositoryImpl value = (CameraRepositoryImpl)lazy.getValue();
         value.getClass();
         return new NfcState(value);
      }
      case 5: {
         TicketService value = (TicketService)lazy.getValue();
         value.getClass();
         // Cases 5 and 6 both build CameraInfoBase, one from a TicketService and the other from a
         // NetworkMonitor.
         return new CameraInfoBase(value);
      }
      case 6: {
         NetworkMonitor value = (NetworkMonitor)lazy.getValue();
         value.getClass();
         return new CameraInfoBase(value);
      }
      case 7: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         return new TicketSignatureFetcher(value, (byte)1);
      }
      case 8: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         return new TicketSignatureFetcher(value, (byte)2);
      }
      case 9: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         return new TicketSignatureFetcher(value, (byte)3);
      }
      case 10: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         return new TicketSignatureFetcher(value, (byte)4);
      }
      case 11: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         return new TicketSignatureFetcher(value, (byte)5);
      }
      case 12: {
         DataStore value = (DataStore)lazy.getValue();
         value.getClass();
         return new TicketSignatureFetcher(value, (byte)6);
      }
      default:
         // Any other arity, for example 13, wraps the raw value in DefaultLazy with byte 2, with
         // no null check.
         return new DefaultLazy(lazy.getValue(), (byte)2);
      }
   }
}
