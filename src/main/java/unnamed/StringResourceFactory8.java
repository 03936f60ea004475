/*
 * Acts as a no-argument supplier that, on every invoke, builds the Compose resources
 * StringResource chosen by the byte id given at construction. Each branch pairs an id of the form
 * string:<key> with that key and two ResourceItems drawn from the same pair of
 * strings.commonMain.cvr tables. One item is tagged with the es language qualifier and points into
 * values-es. The other has an empty qualifier set and points into values. The two longs of each
 * item are the entry's offset and size in its file, as ResourceItem takes them. Ids 0 to 28 each
 * select one key, and every other id selects print_report_label.
 */
package unnamed;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

public final class StringResourceFactory8 implements Function0 {
   public final byte id;

   public StringResourceFactory8(byte id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      StringResource resource;
      // Switches on a signed byte, so only -128 to 127 can arrive, and every negative id goes to
      // the default branch.
      switch (this.id) {
         case 0:
            // Id 0 gives server_oudated_title, with the Spanish item at offset 13896 and size 68,
            // and the default item at offset 12899 and size 56.
            resource = new StringResource("string:server_oudated_title", "server_oudated_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13896L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12899L, 56L)}));
            break;
         case 1:
            // Id 1 gives server_outdated_message, with the Spanish item at offset 13965 and size
            // 139, and the default item at offset 12956 and size 115.
            resource = new StringResource("string:server_outdated_message", "server_outdated_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 13965L, 139L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 12956L, 115L)}));
            break;
         case 2:
            // Id 2 gives settings_label, whose items share size 34, with the Spanish one at offset
            // 14105 and the default one at offset 13072.
            resource = new StringResource("string:settings_label", "settings_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14105L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13072L, 34L)}));
            break;
         case 3:
            // Id 3 gives payment_method_label, size 48 in both tables, with the Spanish item at
            // offset 10291 and the default item at offset 9635.
            resource = new StringResource("string:payment_method_label", "payment_method_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10291L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9635L, 48L)}));
            break;
         case 4:
            // Id 4 gives shipment_list, with the Spanish item at offset 14140 and size 45, and the
            // default item at offset 13107 and size 41.
            resource = new StringResource("string:shipment_list", "shipment_list", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14140L, 45L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13107L, 41L)}));
            break;
         case 5:
            // Id 5 gives show_password, with the Spanish item at offset 14186 and size 49, and the
            // default item at offset 13149 and size 41.
            resource = new StringResource("string:show_password", "show_password", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14186L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13149L, 41L)}));
            break;
         case 6:
            // Id 6 gives signature_update_error, where the default item (offset 13191, size 86) is
            // larger than the Spanish one (offset 14236, size 82).
            resource = new StringResource("string:signature_update_error", "signature_update_error", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14236L, 82L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13191L, 86L)}));
            break;
         case 7:
            // Id 7 gives prices_label, with the Spanish item at offset 10712 and size 32, and the
            // default item at offset 10012 and size 28.
            resource = new StringResource("string:prices_label", "prices_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10712L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10012L, 28L)}));
            break;
         case 8:
            // Id 8 gives start_date, with the Spanish item at offset 14319 and size 38, and the
            // default item at offset 13278 and size 34.
            resource = new StringResource("string:start_date", "start_date", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14319L, 38L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13278L, 34L)}));
            break;
         case 9:
            // Id 9 gives starting_application_message, size 64 in both tables, with the Spanish
            // item at offset 14358 and the default at offset 13313.
            resource = new StringResource("string:starting_application_message", "starting_application_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14358L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13313L, 64L)}));
            break;
         case 10:
            // Id 10 gives the key state, size 21 in both tables, with the Spanish item at offset
            // 14423 and the default item at offset 13378.
            resource = new StringResource("string:state", "state", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14423L, 21L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13378L, 21L)}));
            break;
         case 11:
            // Id 11 gives status_label, size 28 in both tables, with the Spanish item at offset
            // 14445 and the default item at offset 13400.
            resource = new StringResource("string:status_label", "status_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14445L, 28L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13400L, 28L)}));
            break;
         case 12:
            // Id 12 gives status_with_value_label, size 47 in both tables, with the Spanish item
            // at offset 14474 and the default at offset 13429.
            resource = new StringResource("string:status_with_value_label", "status_with_value_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14474L, 47L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13429L, 47L)}));
            break;
         case 13:
            // Id 13 gives stock_label, with the Spanish item at offset 14522 and size 35, and the
            // default item at offset 13477 and size 27.
            resource = new StringResource("string:stock_label", "stock_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14522L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13477L, 27L)}));
            break;
         case 14:
            // Id 14 gives subscription_issue_title, with the Spanish item at offset 14558 and size
            // 64, and the default at offset 13505 and size 56.
            resource = new StringResource("string:subscription_issue_title", "subscription_issue_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14558L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13505L, 56L)}));
            break;
         case 15:
            // Id 15 gives phone_number_hint, with the Spanish item at offset 10340 and size 53,
            // and the default item at offset 9684 and size 41.
            resource = new StringResource("string:phone_number_hint", "phone_number_hint", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10340L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9684L, 41L)}));
            break;
         case 16:
            // Id 16 gives subscription_login_error, the largest entries here at size 240 in both
            // tables, with offsets 14623 (Spanish) and 13562 (default).
            resource = new StringResource("string:subscription_login_error", "subscription_login_error", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14623L, 240L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13562L, 240L)}));
            break;
         case 17:
            // Id 17 gives sync_failed_message, with the Spanish item at offset 14864 and size 179,
            // and the default item at offset 13803 and size 147.
            resource = new StringResource("string:sync_failed_message", "sync_failed_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 14864L, 179L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13803L, 147L)}));
            break;
         case 18:
            // Id 18 gives print_label, with the Spanish item at offset 10745 and size 31, and the
            // default item at offset 10041 and size 27.
            resource = new StringResource("string:print_label", "print_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10745L, 31L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10041L, 27L)}));
            break;
         case 19:
            // Id 19 gives take_photo_label, size 40 in both tables, with the Spanish item at
            // offset 15044 and the default item at offset 13951.
            resource = new StringResource("string:take_photo_label", "take_photo_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15044L, 40L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13951L, 40L)}));
            break;
         case 20:
            // Id 20 gives tare_abbr_label, size 39 in both tables, with the Spanish item at offset
            // 15085 and the default item at offset 13992.
            resource = new StringResource("string:tare_abbr_label", "tare_abbr_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15085L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 13992L, 39L)}));
            break;
         case 21:
            // Id 21 gives tare_label, size 26 in both tables, with the Spanish item at offset
            // 15125 and the default item at offset 14032.
            resource = new StringResource("string:tare_label", "tare_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15125L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14032L, 26L)}));
            break;
         case 22:
            // Id 22 gives ticket_details, with the Spanish item at offset 15152 and size 50, and
            // the default item at offset 14059 and size 42.
            resource = new StringResource("string:ticket_details", "ticket_details", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15152L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14059L, 42L)}));
            break;
         case 23:
            // Id 23 gives ticket_gross, size 36 in both tables, with the Spanish item at offset
            // 15203 and the default item at offset 14102.
            resource = new StringResource("string:ticket_gross", "ticket_gross", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15203L, 36L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14102L, 36L)}));
            break;
         case 24:
            // Id 24 gives ticket_list_load_error_message, size 90 in both tables, with the Spanish
            // item at offset 15240 and the default at offset 14139.
            resource = new StringResource("string:ticket_list_load_error_message", "ticket_list_load_error_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15240L, 90L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14139L, 90L)}));
            break;
         case 25:
            // Id 25 gives ticket_net, with the Spanish item at offset 15331 and size 34, and the
            // default item at offset 14230 and size 30.
            resource = new StringResource("string:ticket_net", "ticket_net", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15331L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14230L, 30L)}));
            break;
         case 26:
            // Id 26 gives ticket_preparing_message, with the Spanish item at offset 15366 and size
            // 76, and the default at offset 14261 and size 68.
            resource = new StringResource("string:ticket_preparing_message", "ticket_preparing_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15366L, 76L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14261L, 68L)}));
            break;
         case 27:
            // Id 27 gives postal_code, with the Spanish item at offset 10394 and size 39, and the
            // default item at offset 9726 and size 35.
            resource = new StringResource("string:postal_code", "postal_code", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10394L, 39L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 9726L, 35L)}));
            break;
         case 28:
            // Id 28 gives ticket_printed_message, size 58 in both tables, with the Spanish item at
            // offset 15443 and the default item at offset 14330.
            resource = new StringResource("string:ticket_printed_message", "ticket_printed_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 15443L, 58L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 14330L, 58L)}));
            break;
         default:
            // Any id outside 0 to 28, such as 29 or -1, lands here and gives print_report_label,
            // with the Spanish item at offset 10777 and size 50, and the default at offset 10069
            // and size 42.
            resource = new StringResource("string:print_report_label", "print_report_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 10777L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 10069L, 42L)}));
      }

      // A new StringResource and new item sets are built on every call and nothing is cached, so
      // repeated invokes on one instance return distinct objects.
      return resource;
   }
}
