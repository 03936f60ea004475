/*
 * Implements Kotlin's zero-argument function interface so that one class can serve as many
 * separate producers, with the byte stored at construction choosing which branch of invoke runs.
 * Depending on that byte, a call returns null, the Unit singleton, a value passed through mz8.l, a
 * serializer for a shipment type, a client object assembled in several steps, or a Compose
 * StringResource. Each StringResource pairs an id and key with ResourceItems, and each item names
 * a qualifier set, a .cvr file under composeResources, and a byte offset and length inside that
 * file. Calls share no state beyond the final byte field. Any byte outside 0 to 28, including
 * negative values, falls to the reconcile_button resource.
 */
package unnamed;

import com.sydelio.core.model.ShipmentSave;
import com.sydelio.core.model.ShipmentStatus;
import com.sydelio.data.network.model.ShipmentDTO;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Returns one of several values, chosen by the index given at construction.
public final class ResourceValueProvider implements Function0 {
   /**
    * Fixed for the life of the instance. Every invoke call with the same instance therefore takes
    * the same branch, although most branches build a new object each time.
    */
   public final byte switching_field;

   /**
    * Any byte is accepted without checking. Values with no matching case are not rejected; they
    * reach the default branch, so passing 40 behaves exactly like passing 29.
    */
   public ResourceValueProvider(byte switching_field) {
      this.switching_field = switching_field;
   }

   /**
    * Takes no arguments and dispatches only on switching_field. The return type is Object, so
    * callers must cast to whatever the chosen branch produces: for example a StringResource for 13
    * to 28 and the default, or Unit for 1, 2 and 12.
    */
   @Override
   public final Object invoke() {
      // The field is final, so copying it to a local changes no behaviour. The switch below reads
      // only this local.
      byte switching_field = this.switching_field;
      // Unit.INSTANCE is read before the switch on every call, even for branches that never use
      // it. This keeps the three Unit-returning cases pointing at one shared object.
      Unit unit = Unit.INSTANCE;
      // Cases 0 and 5 both return null. A caller cannot tell them apart by their result alone and
      // must treat null as a normal outcome rather than a failure.
      switch (switching_field) {
         case 0:
            return null;
         // Indices 1, 2 and 12 all return the object read from Unit.INSTANCE rather than building one.
         case 1:
         case 2:
            return unit;
         // Cases 3, 4 and 7 all go through mz8.l and differ only in the initial argument:
         // Boolean.FALSE here, null in case 4, and a two-element status collection in case 7. Each
         // call makes a fresh call to mz8.l.
         case 3:
            return mz8.l(Boolean.FALSE);
         case 4:
            return mz8.l(null);
         // Returns null just like case 0. Code that relies on these two indices cannot depend on
         // any distinction between them.
         case 5:
            return null;
         // Cases 6, 8 and 9 each return whatever the static serializer accessor of ShipmentDTO,
         // ShipmentSave or ShipmentStatus gives back. Whether repeated calls yield the same
         // instance is decided by those methods, not here.
         case 6:
            return ShipmentDTO.statusSerializer() ;
         case 7:
            // The array holds DRAFT and IN_TRANSIT in that order. It is passed to nu.s1 before the
            // result reaches mz8.l.
            return mz8.l(nu.s1(new ShipmentStatus[] { ShipmentStatus.DRAFT, ShipmentStatus.IN_TRANSIT })) ;
         case 8:
            return ShipmentSave.statusSerializer() ;
         case 9:
            return ShipmentStatus.createSerializer() ;
         case 10:
            float dimension = j7a.a;
            // The branch returns ag4.q directly. The dimension read on the line above plays no
            // part in the result.
            return ag4.q ;
         case 11:
            // Builds a new configuration object on every call. The steps below must run in the
            // order written, because each one reads state left by the one before it.
            final cn4 config = new cn4();
            // Registers a PluginConfigBlock built with index 14 under the key aq4.b. This happens
            // before field d is read, so d reflects whatever this call left in the configuration.
            config.a(aq4.b, new PluginConfigBlock((byte) 14));
            // Reads the function stored in the configuration. It is applied to the engine settings
            // a few lines later rather than called here, so it acts on settings that have already
            // received their own block.
            final Function1 engineConfig = config.d;
            final Object engineCompanion = nn7.j;
            // A fresh settings object for each call. No settings are shared between clients
            // produced by separate invocations.
            final in7 engineSettings = new in7();
            // Field a receives an EngineConfigBlock built with index 13 before the configuration's
            // function runs on these settings. That function therefore sees this block already in
            // place.
            engineSettings.a = new EngineConfigBlock((byte) 13);
            // Applies the configuration's function to the settings before the engine is
            // constructed. The engine is created only after both the settings block and this
            // function have touched the settings.
            engineConfig.invoke(engineSettings);
            // The engine is built from the settings after every change made above. This is why
            // those steps come first.
            final nn7 engine = new nn7(engineSettings);
            // Combines the engine and the same configuration object, with the literal true as the
            // third argument.
            final um4 client = new um4(engine, config, true);
            // Wraps the client in a g8a. Each invocation of this branch returns a distinct wrapper
            // around a distinct client.
            return new g8a(client);
         case 12:
            return unit;
         case 13:
            // Only one ResourceItem, under DefaultQualifier.INSTANCE, is supplied, so this key has
            // no Spanish-specific entry. Every locale resolves to the default file, reading 28
            // bytes starting at offset 10.
            return new StringResource("string:actual_label", "actual_label",
                  y29.u(new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 10L, 28L)));
         case 14:
            // The Spanish item reads 26 bytes from offset 107, covering bytes 107 to 132. The
            // default item reads 22 bytes from offset 111, covering bytes 111 to 132. Because each
            // item names its own file, the two ranges do not overlap in practice.
            return new StringResource("string:accept", "accept",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 107L, 26L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 111L, 22L)}));
         case 15:
            // Most entries use CommonUtils2.t with a language code. Regional variants instead
            // build a set of two qualifiers, a LanguageQualifier plus a RegionQualifier, so that
            // for example fr with CA and plain fr stay separate items. Every entry starts at
            // offset 10, with sizes ranging from 22 up to 434. The last entry uses
            // DefaultQualifier.INSTANCE and covers locales with no closer match.
            final Set<ResourceItem> cancelEntries = nu.s1(new ResourceItem[] {
                new ResourceItem(CommonUtils2.t("af"), "composeResources/composepreference.preference.generated.resources/values-af/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("am"), "composeResources/composepreference.preference.generated.resources/values-am/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("ar"), "composeResources/composepreference.preference.generated.resources/values-ar/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("as"), "composeResources/composepreference.preference.generated.resources/values-as/strings.commonMain.cvr", 10L, 50L),
                new ResourceItem(CommonUtils2.t("az"), "composeResources/composepreference.preference.generated.resources/values-az/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("be"), "composeResources/composepreference.preference.generated.resources/values-be/strings.commonMain.cvr", 10L, 38L),
                new ResourceItem(CommonUtils2.t("bg"), "composeResources/composepreference.preference.generated.resources/values-bg/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("bn"), "composeResources/composepreference.preference.generated.resources/values-bn/strings.commonMain.cvr", 10L, 54L),
                new ResourceItem(CommonUtils2.t("bs"), "composeResources/composepreference.preference.generated.resources/values-bs/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("ca"), "composeResources/composepreference.preference.generated.resources/values-ca/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("cs"), "composeResources/composepreference.preference.generated.resources/values-cs/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("da"), "composeResources/composepreference.preference.generated.resources/values-da/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("de"), "composeResources/composepreference.preference.generated.resources/values-de/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("el"), "composeResources/composepreference.preference.generated.resources/values-el/strings.commonMain.cvr", 10L, 34L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("en"), new RegionQualifier("AU") }), "composeResources/composepreference.preference.generated.resources/values-en-rAU/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("en"), new RegionQualifier("CA") }), "composeResources/composepreference.preference.generated.resources/values-en-rCA/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("en"), new RegionQualifier("GB") }), "composeResources/composepreference.preference.generated.resources/values-en-rGB/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("en"), new RegionQualifier("IN") }), "composeResources/composepreference.preference.generated.resources/values-en-rIN/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("en"), new RegionQualifier("XC") }), "composeResources/composepreference.preference.generated.resources/values-en-rXC/strings.commonMain.cvr", 10L, 434L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("es"), new RegionQualifier("US") }), "composeResources/composepreference.preference.generated.resources/values-es-rUS/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("es"), "composeResources/composepreference.preference.generated.resources/values-es/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("et"), "composeResources/composepreference.preference.generated.resources/values-et/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("eu"), "composeResources/composepreference.preference.generated.resources/values-eu/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("fa"), "composeResources/composepreference.preference.generated.resources/values-fa/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("fi"), "composeResources/composepreference.preference.generated.resources/values-fi/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("fr"), new RegionQualifier("CA") }), "composeResources/composepreference.preference.generated.resources/values-fr-rCA/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("fr"), "composeResources/composepreference.preference.generated.resources/values-fr/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("gl"), "composeResources/composepreference.preference.generated.resources/values-gl/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("gu"), "composeResources/composepreference.preference.generated.resources/values-gu/strings.commonMain.cvr", 10L, 38L),
                new ResourceItem(CommonUtils2.t("hi"), "composeResources/composepreference.preference.generated.resources/values-hi/strings.commonMain.cvr", 10L, 50L),
                new ResourceItem(CommonUtils2.t("hr"), "composeResources/composepreference.preference.generated.resources/values-hr/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("hu"), "composeResources/composepreference.preference.generated.resources/values-hu/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("hy"), "composeResources/composepreference.preference.generated.resources/values-hy/strings.commonMain.cvr", 10L, 38L),
                new ResourceItem(CommonUtils2.t("in"), "composeResources/composepreference.preference.generated.resources/values-in/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("is"), "composeResources/composepreference.preference.generated.resources/values-is/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("it"), "composeResources/composepreference.preference.generated.resources/values-it/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("iw"), "composeResources/composepreference.preference.generated.resources/values-iw/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("ja"), "composeResources/composepreference.preference.generated.resources/values-ja/strings.commonMain.cvr", 10L, 34L),
                new ResourceItem(CommonUtils2.t("ka"), "composeResources/composepreference.preference.generated.resources/values-ka/strings.commonMain.cvr", 10L, 46L),
                new ResourceItem(CommonUtils2.t("kk"), "composeResources/composepreference.preference.generated.resources/values-kk/strings.commonMain.cvr", 10L, 38L),
                new ResourceItem(CommonUtils2.t("km"), "composeResources/composepreference.preference.generated.resources/values-km/strings.commonMain.cvr", 10L, 46L),
                new ResourceItem(CommonUtils2.t("kn"), "composeResources/composepreference.preference.generated.resources/values-kn/strings.commonMain.cvr", 10L, 50L),
                new ResourceItem(CommonUtils2.t("ko"), "composeResources/composepreference.preference.generated.resources/values-ko/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("ky"), "composeResources/composepreference.preference.generated.resources/values-ky/strings.commonMain.cvr", 10L, 50L),
                new ResourceItem(CommonUtils2.t("lo"), "composeResources/composepreference.preference.generated.resources/values-lo/strings.commonMain.cvr", 10L, 42L),
                new ResourceItem(CommonUtils2.t("lt"), "composeResources/composepreference.preference.generated.resources/values-lt/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("lv"), "composeResources/composepreference.preference.generated.resources/values-lv/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("mk"), "composeResources/composepreference.preference.generated.resources/values-mk/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("ml"), "composeResources/composepreference.preference.generated.resources/values-ml/strings.commonMain.cvr", 10L, 54L),
                new ResourceItem(CommonUtils2.t("mn"), "composeResources/composepreference.preference.generated.resources/values-mn/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("mr"), "composeResources/composepreference.preference.generated.resources/values-mr/strings.commonMain.cvr", 10L, 46L),
                new ResourceItem(CommonUtils2.t("ms"), "composeResources/composepreference.preference.generated.resources/values-ms/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("my"), "composeResources/composepreference.preference.generated.resources/values-my/strings.commonMain.cvr", 10L, 50L),
                new ResourceItem(CommonUtils2.t("nb"), "composeResources/composepreference.preference.generated.resources/values-nb/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("ne"), "composeResources/composepreference.preference.generated.resources/values-ne/strings.commonMain.cvr", 10L, 70L),
                new ResourceItem(CommonUtils2.t("nl"), "composeResources/composepreference.preference.generated.resources/values-nl/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("or"), "composeResources/composepreference.preference.generated.resources/values-or/strings.commonMain.cvr", 10L, 62L),
                new ResourceItem(CommonUtils2.t("pa"), "composeResources/composepreference.preference.generated.resources/values-pa/strings.commonMain.cvr", 10L, 42L),
                new ResourceItem(CommonUtils2.t("pl"), "composeResources/composepreference.preference.generated.resources/values-pl/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("pt"), new RegionQualifier("BR") }), "composeResources/composepreference.preference.generated.resources/values-pt-rBR/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("pt"), new RegionQualifier("PT") }), "composeResources/composepreference.preference.generated.resources/values-pt-rPT/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("pt"), "composeResources/composepreference.preference.generated.resources/values-pt/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("ro"), "composeResources/composepreference.preference.generated.resources/values-ro/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("ru"), "composeResources/composepreference.preference.generated.resources/values-ru/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("si"), "composeResources/composepreference.preference.generated.resources/values-si/strings.commonMain.cvr", 10L, 62L),
                new ResourceItem(CommonUtils2.t("sk"), "composeResources/composepreference.preference.generated.resources/values-sk/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("sl"), "composeResources/composepreference.preference.generated.resources/values-sl/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(CommonUtils2.t("sq"), "composeResources/composepreference.preference.generated.resources/values-sq/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("sr"), "composeResources/composepreference.preference.generated.resources/values-sr/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("sv"), "composeResources/composepreference.preference.generated.resources/values-sv/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("sw"), "composeResources/composepreference.preference.generated.resources/values-sw/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("ta"), "composeResources/composepreference.preference.generated.resources/values-ta/strings.commonMain.cvr", 10L, 50L),
                new ResourceItem(CommonUtils2.t("te"), "composeResources/composepreference.preference.generated.resources/values-te/strings.commonMain.cvr", 10L, 62L),
                new ResourceItem(CommonUtils2.t("th"), "composeResources/composepreference.preference.generated.resources/values-th/strings.commonMain.cvr", 10L, 38L),
                new ResourceItem(CommonUtils2.t("tl"), "composeResources/composepreference.preference.generated.resources/values-tl/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("tr"), "composeResources/composepreference.preference.generated.resources/values-tr/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("uk"), "composeResources/composepreference.preference.generated.resources/values-uk/strings.commonMain.cvr", 10L, 38L),
                new ResourceItem(CommonUtils2.t("ur"), "composeResources/composepreference.preference.generated.resources/values-ur/strings.commonMain.cvr", 10L, 42L),
                new ResourceItem(CommonUtils2.t("uz"), "composeResources/composepreference.preference.generated.resources/values-uz/strings.commonMain.cvr", 10L, 30L),
                new ResourceItem(CommonUtils2.t("vi"), "composeResources/composepreference.preference.generated.resources/values-vi/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("zh"), new RegionQualifier("CN") }), "composeResources/composepreference.preference.generated.resources/values-zh-rCN/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("zh"), new RegionQualifier("HK") }), "composeResources/composepreference.preference.generated.resources/values-zh-rHK/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(nu.s1(new Qualifier[] { new LanguageQualifier("zh"), new RegionQualifier("TW") }), "composeResources/composepreference.preference.generated.resources/values-zh-rTW/strings.commonMain.cvr", 10L, 22L),
                new ResourceItem(CommonUtils2.t("zu"), "composeResources/composepreference.preference.generated.resources/values-zu/strings.commonMain.cvr", 10L, 26L),
                new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/composepreference.preference.generated.resources/values/strings.commonMain.cvr", 10L, 22L)
            });
            // Both the id and the key are cancel. The item set is built before the StringResource,
            // so each call allocates the whole set again.
            return new StringResource("string:cancel", "cancel", cancelEntries);
         case 16:
            // The Spanish text occupies 60 bytes and the default 48, both starting at offset 10 in
            // the catalog module's files.
            return new StringResource("string:add_price_tier_label", "add_price_tier_label",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 10L, 60L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 10L, 48L)}));
         case 17:
            // The item set uses the same Spanish-plus-default pattern as the neighbouring cases.
            // Here the Spanish item is 46 bytes and the default 42, both from offset 10.
            return new StringResource("string:account_number", "account_number",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 10L, 46L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 10L, 42L)}));
         case 18:
            // Both items have the same length of 68 bytes from offset 10. Equal sizes do not imply
            // equal text, since each points at a different file.
            return new StringResource("string:actual_loose_inventory_label", "actual_loose_inventory_label",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 10L, 68L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 10L, 68L)}));
         case 19:
            // The Spanish item reads 49 bytes and the default 41, each from offset 10 in the
            // itemeditor module's files.
            return new StringResource("string:add_a_photo_label", "add_a_photo_label",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 10L, 49L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 10L, 41L)}));
         case 20:
            // The Spanish item reads 55 bytes and the default 47 from offset 10. A reader must
            // take exactly that many bytes, because the next entry in the file begins right after
            // them.
            return new StringResource("string:all_locations_label", "all_locations_label",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.reports.resources/values-es/strings.commonMain.cvr", 10L, 55L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.reports.resources/values/strings.commonMain.cvr", 10L, 47L)}));
         case 21:
            // This entry is much larger than its neighbours: 293 bytes for Spanish and 261 for the
            // default, both from offset 10.
            return new StringResource("string:account_inactive_instructions", "account_inactive_instructions",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 10L, 293L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 10L, 261L)}));
         case 22:
            // Here the Spanish item, at 29 bytes, is shorter than the default at 33. Sizes are per
            // file and cannot be derived from one another.
            return new StringResource("string:account_label", "account_label",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 10L, 29L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 10L, 33L)}));
         case 23:
            // The Spanish item reads 52 bytes and the default 48, both from offset 10 in the
            // signature module's files.
            return new StringResource("string:cashier_amount_due_label", "cashier_amount_due_label",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.signature.resources/values-es/strings.commonMain.cvr", 10L, 52L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.signature.resources/values/strings.commonMain.cvr", 10L, 48L)}));
         case 24:
            // Both items read 65 bytes from offset 10, in the Spanish and default files of the
            // ticket module.
            return new StringResource("string:active_device_editing", "active_device_editing",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 10L, 65L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 10L, 65L)}));
         case 25:
            // The Spanish item reads 74 bytes and the default 50, both from offset 10 in the
            // camera module's files.
            return new StringResource("string:barcode_read_retry", "barcode_read_retry",
                  nu.s1(new ResourceItem[] {
                   new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.camera.resources/values-es/strings.commonMain.cvr", 10L, 74L),
                   new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.camera.resources/values/strings.commonMain.cvr", 10L, 50L)}));
         case 26:
            // This case reads from the same design-system files as case 14, but at later offsets:
            // 1158 for Spanish and 1026 for the default. The two languages place the same key at
            // different positions, so the offsets cannot be shared between items.
            return new StringResource("string:back_facing_camera_label", "back_facing_camera_label",
                       nu.s1(new ResourceItem[] {
                  new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1158L, 44L),
                  new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1026L, 48L)
               }));
         case 27:
            // The Spanish entry starts at 1299 and the default at 1215 in the same catalog files
            // used by case 16. Editing those files would shift these offsets.
            final Set<ResourceItem> priceListEntries = nu.s1(new ResourceItem[] {
                    new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1299L, 67L),
                    new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1215L, 55L)
                 });
            // The id and key are built from the same name, with the id carrying the string:
            // prefix. This matches every other StringResource in the switch.
            return new StringResource("string:new_price_list_default_name", "new_price_list_default_name", priceListEntries);
         case 28:
            // Here the default item, at offset 1362, sits later in its file than the Spanish one,
            // at offset 1076. The order of keys therefore differs between the two files.
            final Set<ResourceItem> customerEntries = nu.s1(new ResourceItem[] {
                    new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1076L, 77L),
                    new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1362L, 69L)
                 });
            // Returns a new StringResource wrapping the item set built just above, under the
            // customer_matched_existing key.
            return new StringResource("string:customer_matched_existing", "customer_matched_existing", customerEntries);
         // Catches 29 and every other unlisted byte, negatives included. An out-of-range index
         // quietly yields this resource instead of raising an error.
         default:
            // Both items are 36 bytes long, starting at 984 in the Spanish file and 936 in the
            // default file of the inventory module.
            final Set<ResourceItem> reconcileEntries = nu.s1(new ResourceItem[] {
                    new ResourceItem(CommonUtils2.t("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 984L, 36L),
                    new ResourceItem(DefaultQualifier.INSTANCE, "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 936L, 36L)
                 });
            // The final fallback result. Callers expecting any other type from an unlisted index
            // will receive a StringResource instead.
            return new StringResource("string:reconcile_button", "reconcile_button", reconcileEntries);

      }
   }
}
