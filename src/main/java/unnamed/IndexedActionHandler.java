/*
 * Callback whose id byte picks one of four behaviours over a captured item list and callback. Id 0
 * maps a selected position to an item or null. Id 1 and any id other than 0, 1 and 2 register the
 * items with an ItemListScope. Id 2 hands one LambdaDispatcher2 per InventoryRow to an ItemSink.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public final class IndexedActionHandler implements SingleArgLambda {
   
   public final byte $id$;
   public final SingleArgLambda callback;
   public final List items;
    
   public IndexedActionHandler(List items, SingleArgLambda callback, byte id) {
       super();
      this.$id$ = id;
      this.items = items;
      this.callback = callback;
   }
 
   public IndexedActionHandler(List items, SingleArgLambda callback) {
       super();
        // This constructor always yields the position-to-item behaviour.
        this.$id$ = 0;
       this.callback = callback;
        this.items = items;
   }

   @Override
   public final Object invoke(Object argument) {
      byte id = this.$id$;
      Unit unit = Unit.INSTANCE;
      SingleArgLambda callback = this.callback;
      List items = this.items;
      switch(id) {
      case 0:
      {
          int index = (Integer)argument;
          // Position 0 stands for no selection and yields null; every other position is shifted
          // down by one, so position 3 selects items.get(2).
          if (index == 0) {
              Object selected = null;
             callback.invoke(selected);
          } else {
              Object selected = items.get(index - 1);
             callback.invoke(selected);
          }

         return unit;
      }
       case 1:
       {
          ItemListScope scope = (ItemListScope)argument;
          // Throws NullPointerException when no scope is passed.
          scope.getClass();
          DtoMapper keyMapper = new DtoMapper((byte) 0);
          int size = items.size();
          TaggedLambda keyFunction = new TaggedLambda(keyMapper, items, (byte) 7);
          ItemTypeFunction typeFunction = new ItemTypeFunction(items, (byte) 2);
          IndexedItemContent content = new IndexedItemContent(items, callback, (byte) 0);
          ComposableLambdaImpl itemContent = new ComposableLambdaImpl(802480018, true, content);
          // Hands the scope the item count, a key function and a type function built over items,
          // and a composable item content that also captures the callback.
          scope.items(size, keyFunction, typeFunction, itemContent);
          return unit;
       }
       case 2: {
          ItemSink sink = (ItemSink)argument;
          sink.getClass();
          Iterator iterator = ((Iterable)items).iterator();

          while(iterator.hasNext()) {
             // Every element must be an InventoryRow or the cast throws ClassCastException; each
             // row gets its own dispatcher bound to the callback.
             InventoryRow row = (InventoryRow)iterator.next();
             LambdaDispatcher2 dispatcher = new LambdaDispatcher2(callback, row, (byte)14);
             sink.item(dispatcher);
          }

          return unit;
       }
       // Same registration as id 1, but with different key, type and content variants chosen by
       // their id bytes.
       default: {
           ItemListScope scope = (ItemListScope)argument;
           scope.getClass();
           OperationHandler keyMapper = new OperationHandler((byte) 16);
           int size = items.size();
           DispatchLambda keyFunction = new DispatchLambda(keyMapper, items, (byte) 0);
           ItemTypeFunction typeFunction = new ItemTypeFunction(items, (byte) 12);
           IndexedItemContent content = new IndexedItemContent(items, callback, (byte) 2);
           ComposableLambdaImpl itemContent = new ComposableLambdaImpl(802480018, true, content);
           scope.items(size, keyFunction, typeFunction, itemContent);
           return unit;
       }
      }
   }
}
