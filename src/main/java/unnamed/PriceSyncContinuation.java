/*
 * Holds the suspended state of RoomSchemaCallback.validatePersistentTables. The TableInfo slots
 * and the connection keep their values across suspension. invokeSuspend re-enters that method with
 * this object.
 */
package unnamed;
import androidx.room3.util.TableInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.sqlite.SQLiteConnection;

public final class PriceSyncContinuation extends ContinuationImpl {
   public TableInfo slotA;

   public TableInfo slotB;

   public TableInfo slotC;

   public TableInfo slotD;

   public TableInfo slotE;

   public TableInfo slotF;

   public Object rawResult;

   public int labelBits;

   public SQLiteConnection scope;

   public TableInfo slotK;

   public TableInfo slotL;

   public TableInfo slotM;

   public TableInfo slotN;

   public TableInfo slotO;

   public TableInfo slotP;

   public TableInfo slotQ;

   public TableInfo slotR;

   public TableInfo slotS;

   public TableInfo slotT;

   public TableInfo slotU;

   public TableInfo slotV;

   public TableInfo slotW;

   public TableInfo slotX;

   public TableInfo slotY;

   public TableInfo slotZ;

   /**
    * The callback whose validatePersistentTables resumes through this continuation.
    */
   public final RoomSchemaCallback owner;

   public PriceSyncContinuation(RoomSchemaCallback owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rawResult = result;
      // Setting the sign bit of labelBits flags this call as a resumption.
      // validatePersistentTables receives this object and can then continue from its saved state
      // instead of starting over.
      labelBits |= 0x80000000;
      return owner.validatePersistentTables(null, this);
   }
}
