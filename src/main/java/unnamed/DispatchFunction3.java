/*
 * Single Function1 that bundles many unrelated one-argument operations, picked by the kind byte
 * given at construction. Several branches turn a page of network DTOs into local records and wrap
 * them in a TicketPage. The page also carries a paging cursor (a modified or created time and an
 * id) taken from the element that ho1.w0 returns, plus the size of the input list. Other branches
 * test PNG chunks for EXIF, IPTC or XMP text keywords, add request settings, list text-processing
 * activities, fill a keyframe spec or read one field. The only link between branches is that kind
 * 4 registers a new kind-5 instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.data.network.model.InventoryReconciliationDTO;
import com.sydelio.data.network.model.PaymentDTO;
import com.sydelio.data.network.model.PictureDTO;
import com.sydelio.data.network.model.PriceListDTO;
import com.sydelio.data.network.model.PriceListItemDTO;
import com.sydelio.data.network.model.PriceVariableDTO;
import com.sydelio.data.network.model.QuickWordDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;

public final class DispatchFunction3 implements Function1 {
   /**
    * Chosen once per instance. invoke keeps no other state, so one instance can be reused for many
    * inputs.
    */
   public final byte kind;

   public DispatchFunction3(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      // Shared by the paging branches; it stays null when ho1.w0 yields no cursor element.
      Object cursorId = null;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Function0 action = (Function0) input;
            // Calling getClass on the input works as a null check throughout: a null argument
            // throws NullPointerException before any work is done.
            action.getClass();
            action.invoke();
            return unit;
         }
         case 1: {
            t58 error = (t58) input;
            error.getClass();
            return tn3.j(new StringBuilder("position ").append(error.a).append(": '"), (String) error.b.invoke(), '\'');
         }
         case 2: {
            List payments = (List) input;
            payments.getClass();
            // Cursor source for this page; when ho1.w0 gives null, the page carries a null time
            // and a null id.
            PaymentDTO cursorDto = (PaymentDTO) ho1.w0(payments);
            // io1.T(payments, 10) only sets the starting capacity; each payment yields exactly one
            // PaymentEntity.
            ArrayList entities = new ArrayList<>(io1.T(payments, 10));
            for (PaymentDTO payment : (List<PaymentDTO>) payments) {
               payment.getClass();
               Uuid id = payment.getId_TGLZ4ps();
               Uuid accountId = payment.getAccountId_8fulrJ0();
               long amount = payment.getAmount_hddpmBQ();
               n25 createdAt = payment.getCreatedAt();
               Uuid createdBy = payment.getCreatedBy_JrvNk_8();
               Uuid ticketId = payment.getTicketId_AMnUi8Y();
               PaymentMethod paymentMethod = payment.getPaymentMethod();
               String referenceNumber = payment.getReferenceNumber();
               boolean isVoid = payment.getVoid();
               // The constructor takes its arguments in a different order from the getters above
               // (ticketId before paymentMethod, amount after it), so any change here must follow
               // the PaymentEntity parameter order.
               entities.add(new PaymentEntity(id, accountId, ticketId, paymentMethod, amount, referenceNumber, isVoid,
                     createdAt, createdBy));
            }
            n25 modifiedAt;
            if (cursorDto != null) {
               modifiedAt = cursorDto.getModifiedAt();
               cursorId = cursorDto.getId_TGLZ4ps();
            } else {
               modifiedAt = null;
            }
            // The count is the input size, which in this branch equals the number of entities.
            return new TicketPage(entities, modifiedAt, cursorId, payments.size());
         }
         // Only checks that the Boolean is non-null; its value is ignored.
         case 3:
            ((Boolean) input).getClass();
            return unit;
         case 4: {
            azb config = (azb) input;
            config.a = true;
            config.b = c42.a;
            // Adds a kind-5 instance to config.c, so the kind-5 branch below becomes part of this
            // config.
            config.c.add(new DispatchFunction3((byte) 5));
            return unit;
         }
         case 5: {
            ro4 request = (ro4) input;
            // Sets Cache-Control to no-cache, then builds a wp4 from two DurationFormatter.e
            // values and stores it on the request under vp4.a.
            AppUtils2.addHeaderIfNotNull(request, "Cache-Control", "no-cache");
            wp4 timeout = new wp4();
            timeout.b(DurationFormatter.e(gzb.a));
            timeout.c(DurationFormatter.e(rc8.a));
            request.l(vp4.a, timeout);
            return unit;
         }
         case 6: {
            List pictures = (List) input;
            pictures.getClass();
            PictureDTO cursorDto = (PictureDTO) ho1.w0(pictures);
            // Unlike the payment branch, no capacity hint is given; each DTO still yields one
            // PictureEntity.
            ArrayList entities = new ArrayList<>();
            for (PictureDTO picture : (List<PictureDTO>) pictures) {
               picture.getClass();
               Uuid accountId = picture.getAccountId_8fulrJ0();
               String entityPath = picture.getEntityPath();
               Uuid entityId = picture.getEntityId();
               // file name without its extension
               String baseName = (String) ho1.m0(fta.y0(picture.getFilename(), new String[]{"."}, 0, 6));
               n25 modifiedAt = picture.getModifiedAt();
               // The fifth constructor argument is always null in this branch.
               entities.add(new PictureEntity(accountId, baseName, entityId, entityPath, null, modifiedAt));
            }
            n25 modifiedAt;
            if (cursorDto != null) {
               modifiedAt = cursorDto.getModifiedAt();
               // The picture cursor uses the DTO key instead of an id.
               cursorId = cursorDto.getKey();
            } else {
               modifiedAt = null;
            }
            return new TicketPage(entities, modifiedAt, cursorId, pictures.size());
         }
         case 7: {
            PngChunk chunk = (PngChunk) input;
            chunk.getClass();
            tg8 type = chunk.a;
            // Matches chunks of type tg8.k or tg8.l, and sg8 chunks whose a() text equals "Raw
            // profile type exif". Kinds 8 and 9 match only sg8 chunks carrying the IPTC and XMP
            // keywords.
            return o55.h(type, tg8.k) || o55.h(type, tg8.l)
                  || (chunk instanceof sg8 && o55.h(((sg8) chunk).a(), "Raw profile type exif"));
         }
         case 8: {
            PngChunk chunk = (PngChunk) input;
            chunk.getClass();
            return chunk instanceof sg8 && o55.h(((sg8) chunk).a(), "Raw profile type iptc");
         }
         case 9: {
            PngChunk chunk = (PngChunk) input;
            chunk.getClass();
            return chunk instanceof sg8 && o55.h(((sg8) chunk).a(), "XML:com.adobe.xmp");
         }
         case 10: {
            LayoutHolder holder = (LayoutHolder) input;
            // holder.r() is called only while the holder is attached to a window; a detached
            // holder is left untouched.
            if (holder.isAttachedToWindow()) {
               holder.r();
            }
            return unit;
         }
         case 11: {
            ij8 item = (ij8) input;
            item.getClass();
            return TypographyDefaults.w(item.c);
         }
         case 12:
            ((ij8) input).getClass();
            // Accepts every non-null ij8.
            return Boolean.TRUE;
         case 13:
            ((zk9) input).getClass();
            return unit;
         case 14: {
            List items = (List) input;
            items.getClass();
            PriceListItemDTO cursorDto = (PriceListItemDTO) ho1.w0(items);
            n25 modifiedAt;
            if (cursorDto != null) {
               modifiedAt = cursorDto.getModifiedAt();
               cursorId = cursorDto.getId_ble3TT0();
            } else {
               modifiedAt = null;
            }
            // The DTO list itself becomes the page contents without conversion, unlike the other
            // paging branches.
            return new TicketPage(items, modifiedAt, cursorId, items.size());
         }
         case 15: {
            CommandRequest request = (CommandRequest) input;
            request.getClass();
            return request.getKey();
         }
         case 16: {
            List priceLists = (List) input;
            priceLists.getClass();
            PriceListDTO cursorDto = (PriceListDTO) ho1.w0(priceLists);
            // Splits the lists by deletedAt, where a non-null value marks a deleted list. For
            // example, three DTOs with one deleted give two PriceListRecords and one boxed
            // PriceListId. The page count stays 3 because it counts the whole input.
            ArrayList deleted = new ArrayList<>();
            ArrayList active = new ArrayList<>();
            for (Object item : priceLists) {
               if (((PriceListDTO) item).getDeletedAt() != null) {
                  deleted.add(item);
                  continue;
               }
               active.add(item);
            }
            ArrayList records = new ArrayList<>(io1.T(active, 10));
            for (PriceListDTO priceList : (ArrayList<PriceListDTO>) active) {
               priceList.getClass();
               Uuid id = priceList.getId_BDA_IEM();
               Uuid accountId = priceList.getAccountId_8fulrJ0();
               String name = priceList.getName();
               boolean isDefault = priceList.isDefault();
               records.add(new PriceListRecord(id, accountId, name, isDefault));
            }
            ArrayList deletedIds = new ArrayList<>(io1.T(deleted, 10));
            for (PriceListDTO priceList : (ArrayList<PriceListDTO>) deleted) {
               // A deleted list contributes only its id, boxed as a PriceListId.
               deletedIds.add(PriceListId.box_impl(priceList.getId_BDA_IEM()));
            }
            gp8 changes = new gp8(records, deletedIds);
            n25 modifiedAt;
            if (cursorDto != null) {
               modifiedAt = cursorDto.getModifiedAt();
               cursorId = cursorDto.getId_BDA_IEM();
            } else {
               modifiedAt = null;
            }
            return new TicketPage(changes, modifiedAt, cursorId, priceLists.size());
         }
         case 17: {
            List variables = (List) input;
            variables.getClass();
            PriceVariableDTO cursorDto = (PriceVariableDTO) ho1.w0(variables);
            ArrayList converted = new ArrayList<>(io1.T(variables, 10));
            Iterator iterator = variables.iterator();
            while (iterator.hasNext()) {
               // Each DTO is converted by AppUtils2.toPriceVariable, and input order is kept.
               converted.add(AppUtils2.toPriceVariable((PriceVariableDTO) iterator.next()));
            }
            n25 modifiedAt;
            if (cursorDto != null) {
               modifiedAt = cursorDto.getModifiedAt();
               cursorId = cursorDto.getId_uO6FmO4();
            } else {
               modifiedAt = null;
            }
            return new TicketPage(converted, modifiedAt, cursorId, variables.size());
         }
         case 18: {
            PriceVariableRecord record = (PriceVariableRecord) input;
            record.getClass();
            return record.b;
         }
         case 19:
            return ((dp8) input).a;
         case 20:
            return ((dp8) input).b;
         case 21: {
            Void ignored = (Void) input;
            // The input is ignored; as a Void it can only be null. ListConsumer2.b is returned.
            return ListConsumer2.b;
         }
         case 22: {
            Context context = (Context) input;
            // Finds each activity that handles ACTION_PROCESS_TEXT for plain text; the flags value
            // 0 adds no extra match flags.
            List<ResolveInfo> activities = context.getPackageManager()
                  .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                  .setType("text/plain"), 0);
            ArrayList<ResolveInfo> usable = new ArrayList<>(activities.size());
            int count = activities.size();
            // keep own activities, and others only when exported and their permission is granted
            for (int index = 0; index < count; index++) {
               ResolveInfo info = activities.get(index);
               if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                  ActivityInfo activityInfo = info.activityInfo;
                  if (!activityInfo.exported) {
                     continue;
                  }
                  String permission = activityInfo.permission;
                  // An activity that declares no permission is kept. 0 is PERMISSION_GRANTED, so
                  // any other result drops the activity.
                  if (permission != null && context.checkSelfPermission(permission) != 0) {
                     continue;
                  }
               }
               usable.add(info);
            }
            return usable;
         }
         case 23: {
            mp5 keyframes = (mp5) input;
            // Each of the angles 90, 180, 270 and 360 is given twice, with times 1200 apart (300
            // and 1500, 1800 and 3000, 3300 and 4500, 4800 and 6000). Each new angle comes 300
            // after the previous pair, so the last time equals the 6000 stored first.
            keyframes.a = 6000;
            Float quarter = 90.0F;
            keyframes.a(quarter, 300).b = vt6.b;
            keyframes.a(quarter, 1500);
            Float half = 180.0F;
            keyframes.a(half, 1800);
            keyframes.a(half, 3000);
            Float threeQuarters = 270.0F;
            keyframes.a(threeQuarters, 3300);
            keyframes.a(threeQuarters, 4500);
            Float full = 360.0F;
            keyframes.a(full, 4800);
            keyframes.a(full, 6000);
            return unit;
         }
         case 24: {
            vy9 receiver = (vy9) input;
            sv8 value = sv8.c;
            wn5[] properties = ty9.a;
            uy9 key = sy9.c;
            wn5 property = ty9.a[1];
            key.getClass();
            receiver.a(key, value);
            return unit;
         }
         // Only checks that the list is non-null.
         case 25:
            ((List) input).getClass();
            return unit;
         case 26: {
            ReportLine line = (ReportLine) input;
            line.getClass();
            return line.name;
         }
         case 27: {
            Map.Entry entry = (Map.Entry) input;
            entry.getClass();
            // Keeps only the local part of the QName key and drops the namespace URI and prefix.
            // For example, a key {urn:a}title with value 5 becomes KeyValueEntry("title", 5). Keys
            // that differ only by namespace therefore give entries with the same name.
            String localPart = ((QName) entry.getKey()).getLocalPart();
            Object value = entry.getValue();
            return new KeyValueEntry(localPart, value);
         }
         case 28: {
            Iterable quickWords = (List) input;
            quickWords.getClass();
            // Quick words map one-to-one to entities and are returned as a plain list with no
            // paging cursor.
            ArrayList entities = new ArrayList<>(io1.T(quickWords, 10));
            for (QuickWordDTO quickWord : (Iterable<QuickWordDTO>) quickWords) {
               quickWord.getClass();
               entities.add(new QuickWordEntity(quickWord.getId_3c_qZEo(), quickWord.getAccountId_8fulrJ0(),
                     quickWord.getLocationId_PEmmp_o(), quickWord.getRank(), quickWord.getValue(),
                     quickWord.getTextColor(), quickWord.getBackgroundColor()));
            }
            return entities;
         }
         // Covers kind 29 and every value not listed above, including negative bytes.
         default: {
            List reconciliations = (List) input;
            reconciliations.getClass();
            InventoryReconciliationDTO cursorDto = (InventoryReconciliationDTO) ho1.w0(reconciliations);
            ArrayList entities = new ArrayList<>(io1.T(reconciliations, 10));
            for (InventoryReconciliationDTO reconciliation : (List<InventoryReconciliationDTO>) reconciliations) {
               reconciliation.getClass();
               Uuid id = reconciliation.getId_CZr7NfU();
               Uuid accountId = reconciliation.getAccountId_8fulrJ0();
               long amount = reconciliation.getAmount__bEggzs();
               long adjustment = reconciliation.getAdjustment__bEggzs();
               n25 createdAt = reconciliation.getCreatedAt();
               Uuid createdBy = reconciliation.getCreatedBy_JrvNk_8();
               Uuid commodityId = reconciliation.getCommodityId_kcPZbmk();
               String notes = reconciliation.getNotes();
               entities.add(new ReconciliationEntity(id, accountId, createdAt, commodityId, createdBy, amount,
                     adjustment, notes));
            }
            n25 createdAt;
            if (cursorDto != null) {
               // Reconciliations page by creation time rather than by modification time.
               createdAt = cursorDto.getCreatedAt();
               cursorId = cursorDto.getId_CZr7NfU();
            } else {
               createdAt = null;
            }
            return new TicketPage(entities, createdAt, cursorId, reconciliations.size());
         }
      }
   }
}
