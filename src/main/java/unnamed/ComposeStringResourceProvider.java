/*
 * Supplies string resource descriptors for the Compose resources library on demand. Each instance
 * is a zero-argument Kotlin function whose byte selector is fixed by the constructor, and invoke
 * switches on it to build one StringResource out of thirty possible keys. Every branch pairs
 * qualifier sets with a path to a packed strings file and a byte offset and size inside it, then
 * wraps those ResourceItem entries under an id formed by prefixing the key with "string:". Each
 * branch also includes one entry with an empty qualifier set pointing at a plain values directory,
 * which is the default that locale resolution falls back to. No state is kept between calls, so
 * every invoke allocates fresh objects.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw Function0 type, so invoke is declared to return Object and a caller that
 * needs the StringResource must cast the result. The same class serves every key, and instances
 * differ only in the selector passed in.
 */
public final class ComposeStringResourceProvider implements Function0 {
  /**
   * Selector for the switch in invoke. Values 0 to 28 each reach their own case, and any other
   * byte, including 29, 127 or a negative such as -1, goes to the default branch, so every byte
   * reaches some branch. Because the field is final, a given instance always yields the same key.
   */
  public final byte caseIndex;

  /**
   * Stores the selector without checking its range, because the switch in invoke already maps
   * every possible byte to some resource.
   */
  public ComposeStringResourceProvider(final byte caseIndex) {
    this.caseIndex = caseIndex;
  }

  // Builds the string resource selected by caseIndex, with one entry per locale variant.
  @Override
  public final Object invoke() {
    // Each call rebuilds the entries from scratch and nothing is cached in this class. The large
    // locale table in case 0 is therefore allocated again on every invoke, and any reuse has to
    // happen in the caller.
    switch (this.caseIndex) {
      // The "ok" key comes from a separate resource bundle with many translations, unlike the
      // later cases, which carry at most a Spanish entry and a default.
      case 0:
        // Language-only entries get their qualifier set from this helper, which receives just the
        // language code. Entries with a region, further down, build the set directly from a
        // LanguageQualifier and a RegionQualifier instead.
        Set afQualifiers = CommonUtils2.wrapStringSet("af");
        // The two long arguments are the byte offset and length of this value inside the packed
        // file. For Afrikaans the value is 14 bytes starting at offset 41, so it ends at byte 54.
        // These numbers must agree with the contents of the file they point at.
        ResourceItem afEntry = new ResourceItem(afQualifiers, "composeResources/composepreference.preference.generated.resources/values-af/strings.commonMain.cvr", 41L, 14L);
        Set amQualifiers = CommonUtils2.wrapStringSet("am");
        ResourceItem amEntry = new ResourceItem(amQualifiers, "composeResources/composepreference.preference.generated.resources/values-am/strings.commonMain.cvr", 37L, 18L);
        Set arQualifiers = CommonUtils2.wrapStringSet("ar");
        ResourceItem arEntry = new ResourceItem(arQualifiers, "composeResources/composepreference.preference.generated.resources/values-ar/strings.commonMain.cvr", 41L, 26L);
        Set asQualifiers = CommonUtils2.wrapStringSet("as");
        ResourceItem asEntry = new ResourceItem(asQualifiers, "composeResources/composepreference.preference.generated.resources/values-as/strings.commonMain.cvr", 61L, 38L);
        Set azQualifiers = CommonUtils2.wrapStringSet("az");
        ResourceItem azEntry = new ResourceItem(azQualifiers, "composeResources/composepreference.preference.generated.resources/values-az/strings.commonMain.cvr", 41L, 14L);
        Set beQualifiers = CommonUtils2.wrapStringSet("be");
        ResourceItem beEntry = new ResourceItem(beQualifiers, "composeResources/composepreference.preference.generated.resources/values-be/strings.commonMain.cvr", 49L, 18L);
        Set bgQualifiers = CommonUtils2.wrapStringSet("bg");
        ResourceItem bgEntry = new ResourceItem(bgQualifiers, "composeResources/composepreference.preference.generated.resources/values-bg/strings.commonMain.cvr", 41L, 14L);
        Set bnQualifiers = CommonUtils2.wrapStringSet("bn");
        ResourceItem bnEntry = new ResourceItem(bnQualifiers, "composeResources/composepreference.preference.generated.resources/values-bn/strings.commonMain.cvr", 65L, 38L);
        Set bsQualifiers = CommonUtils2.wrapStringSet("bs");
        ResourceItem bsEntry = new ResourceItem(bsQualifiers, "composeResources/composepreference.preference.generated.resources/values-bs/strings.commonMain.cvr", 37L, 18L);
        Set caQualifiers = CommonUtils2.wrapStringSet("ca");
        ResourceItem caEntry = new ResourceItem(caQualifiers, "composeResources/composepreference.preference.generated.resources/values-ca/strings.commonMain.cvr", 41L, 22L);
        Set csQualifiers = CommonUtils2.wrapStringSet("cs");
        ResourceItem csEntry = new ResourceItem(csQualifiers, "composeResources/composepreference.preference.generated.resources/values-cs/strings.commonMain.cvr", 37L, 14L);
        Set daQualifiers = CommonUtils2.wrapStringSet("da");
        ResourceItem daEntry = new ResourceItem(daQualifiers, "composeResources/composepreference.preference.generated.resources/values-da/strings.commonMain.cvr", 37L, 14L);
        Set deQualifiers = CommonUtils2.wrapStringSet("de");
        ResourceItem deEntry = new ResourceItem(deQualifiers, "composeResources/composepreference.preference.generated.resources/values-de/strings.commonMain.cvr", 37L, 14L);
        Set elQualifiers = CommonUtils2.wrapStringSet("el");
        ResourceItem elEntry = new ResourceItem(elQualifiers, "composeResources/composepreference.preference.generated.resources/values-el/strings.commonMain.cvr", 45L, 14L);
        // Region-specific entries carry two qualifiers, here a LanguageQualifier for "en" and a
        // RegionQualifier for "AU". English appears in this table only with regions (AU, CA, GB,
        // IN, XC) and has no language-only entry, unlike Spanish, French or Portuguese further
        // down.
        Set enAuQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("en"), new RegionQualifier("AU")});
        ResourceItem enAuEntry = new ResourceItem(enAuQualifiers, "composeResources/composepreference.preference.generated.resources/values-en-rAU/strings.commonMain.cvr", 33L, 14L);
        Set enCaQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("en"), new RegionQualifier("CA")});
        ResourceItem enCaEntry = new ResourceItem(enCaQualifiers, "composeResources/composepreference.preference.generated.resources/values-en-rCA/strings.commonMain.cvr", 33L, 14L);
        Set enGbQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("en"), new RegionQualifier("GB")});
        ResourceItem enGbEntry = new ResourceItem(enGbQualifiers, "composeResources/composepreference.preference.generated.resources/values-en-rGB/strings.commonMain.cvr", 33L, 14L);
        Set enInQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("en"), new RegionQualifier("IN")});
        ResourceItem enInEntry = new ResourceItem(enInQualifiers, "composeResources/composepreference.preference.generated.resources/values-en-rIN/strings.commonMain.cvr", 33L, 14L);
        // The XC entry is listed like the other English regions, but its span is much longer: 422
        // bytes from offset 445, against 14 bytes from offset 33 for the other four English
        // entries.
        Set enXcQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("en"), new RegionQualifier("XC")});
        ResourceItem enXcEntry = new ResourceItem(enXcQualifiers, "composeResources/composepreference.preference.generated.resources/values-en-rXC/strings.commonMain.cvr", 445L, 422L);
        // Spanish has both a United States entry here and a language-only entry on the next pair
        // of lines. Both cover 22 bytes from offset 37, but they sit in separate files under
        // values-es-rUS and values-es.
        Set esUsQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("es"), new RegionQualifier("US")});
        ResourceItem esUsEntry = new ResourceItem(esUsQualifiers, "composeResources/composepreference.preference.generated.resources/values-es-rUS/strings.commonMain.cvr", 37L, 22L);
        Set esQualifiers = CommonUtils2.wrapStringSet("es");
        ResourceItem esEntry = new ResourceItem(esQualifiers, "composeResources/composepreference.preference.generated.resources/values-es/strings.commonMain.cvr", 37L, 22L);
        Set etQualifiers = CommonUtils2.wrapStringSet("et");
        ResourceItem etEntry = new ResourceItem(etQualifiers, "composeResources/composepreference.preference.generated.resources/values-et/strings.commonMain.cvr", 37L, 14L);
        Set euQualifiers = CommonUtils2.wrapStringSet("eu");
        ResourceItem euEntry = new ResourceItem(euQualifiers, "composeResources/composepreference.preference.generated.resources/values-eu/strings.commonMain.cvr", 33L, 18L);
        Set faQualifiers = CommonUtils2.wrapStringSet("fa");
        ResourceItem faEntry = new ResourceItem(faQualifiers, "composeResources/composepreference.preference.generated.resources/values-fa/strings.commonMain.cvr", 33L, 26L);
        Set fiQualifiers = CommonUtils2.wrapStringSet("fi");
        ResourceItem fiEntry = new ResourceItem(fiQualifiers, "composeResources/composepreference.preference.generated.resources/values-fi/strings.commonMain.cvr", 33L, 14L);
        // French follows the same pattern as Spanish: a Canada entry with a region qualifier and a
        // plain "fr" entry, each covering 14 bytes from offset 37 in its own file.
        Set frCaQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("fr"), new RegionQualifier("CA")});
        ResourceItem frCaEntry = new ResourceItem(frCaQualifiers, "composeResources/composepreference.preference.generated.resources/values-fr-rCA/strings.commonMain.cvr", 37L, 14L);
        Set frQualifiers = CommonUtils2.wrapStringSet("fr");
        ResourceItem frEntry = new ResourceItem(frQualifiers, "composeResources/composepreference.preference.generated.resources/values-fr/strings.commonMain.cvr", 37L, 14L);
        Set glQualifiers = CommonUtils2.wrapStringSet("gl");
        ResourceItem glEntry = new ResourceItem(glQualifiers, "composeResources/composepreference.preference.generated.resources/values-gl/strings.commonMain.cvr", 37L, 22L);
        Set guQualifiers = CommonUtils2.wrapStringSet("gu");
        ResourceItem guEntry = new ResourceItem(guQualifiers, "composeResources/composepreference.preference.generated.resources/values-gu/strings.commonMain.cvr", 49L, 22L);
        Set hiQualifiers = CommonUtils2.wrapStringSet("hi");
        ResourceItem hiEntry = new ResourceItem(hiQualifiers, "composeResources/composepreference.preference.generated.resources/values-hi/strings.commonMain.cvr", 61L, 34L);
        Set hrQualifiers = CommonUtils2.wrapStringSet("hr");
        ResourceItem hrEntry = new ResourceItem(hrQualifiers, "composeResources/composepreference.preference.generated.resources/values-hr/strings.commonMain.cvr", 37L, 18L);
        Set huQualifiers = CommonUtils2.wrapStringSet("hu");
        ResourceItem huEntry = new ResourceItem(huQualifiers, "composeResources/composepreference.preference.generated.resources/values-hu/strings.commonMain.cvr", 33L, 14L);
        Set hyQualifiers = CommonUtils2.wrapStringSet("hy");
        ResourceItem hyEntry = new ResourceItem(hyQualifiers, "composeResources/composepreference.preference.generated.resources/values-hy/strings.commonMain.cvr", 49L, 18L);
        // Each qualifier code in this table equals the suffix of the directory in its path, for
        // example "in" with values-in and "iw" with values-iw. Keep the code and the path in step
        // when editing an entry.
        Set inQualifiers = CommonUtils2.wrapStringSet("in");
        ResourceItem inEntry = new ResourceItem(inQualifiers, "composeResources/composepreference.preference.generated.resources/values-in/strings.commonMain.cvr", 33L, 14L);
        Set isQualifiers = CommonUtils2.wrapStringSet("is");
        ResourceItem isEntry = new ResourceItem(isQualifiers, "composeResources/composepreference.preference.generated.resources/values-is/strings.commonMain.cvr", 41L, 22L);
        Set itQualifiers = CommonUtils2.wrapStringSet("it");
        ResourceItem itEntry = new ResourceItem(itQualifiers, "composeResources/composepreference.preference.generated.resources/values-it/strings.commonMain.cvr", 37L, 14L);
        Set iwQualifiers = CommonUtils2.wrapStringSet("iw");
        ResourceItem iwEntry = new ResourceItem(iwQualifiers, "composeResources/composepreference.preference.generated.resources/values-iw/strings.commonMain.cvr", 41L, 26L);
        Set jaQualifiers = CommonUtils2.wrapStringSet("ja");
        ResourceItem jaEntry = new ResourceItem(jaQualifiers, "composeResources/composepreference.preference.generated.resources/values-ja/strings.commonMain.cvr", 45L, 14L);
        Set kaQualifiers = CommonUtils2.wrapStringSet("ka");
        ResourceItem kaEntry = new ResourceItem(kaQualifiers, "composeResources/composepreference.preference.generated.resources/values-ka/strings.commonMain.cvr", 57L, 14L);
        Set kkQualifiers = CommonUtils2.wrapStringSet("kk");
        ResourceItem kkEntry = new ResourceItem(kkQualifiers, "composeResources/composepreference.preference.generated.resources/values-kk/strings.commonMain.cvr", 49L, 30L);
        Set kmQualifiers = CommonUtils2.wrapStringSet("km");
        ResourceItem kmEntry = new ResourceItem(kmQualifiers, "composeResources/composepreference.preference.generated.resources/values-km/strings.commonMain.cvr", 57L, 46L);
        Set knQualifiers = CommonUtils2.wrapStringSet("kn");
        ResourceItem knEntry = new ResourceItem(knQualifiers, "composeResources/composepreference.preference.generated.resources/values-kn/strings.commonMain.cvr", 61L, 22L);
        Set koQualifiers = CommonUtils2.wrapStringSet("ko");
        ResourceItem koEntry = new ResourceItem(koQualifiers, "composeResources/composepreference.preference.generated.resources/values-ko/strings.commonMain.cvr", 33L, 18L);
        Set kyQualifiers = CommonUtils2.wrapStringSet("ky");
        ResourceItem kyEntry = new ResourceItem(kyQualifiers, "composeResources/composepreference.preference.generated.resources/values-ky/strings.commonMain.cvr", 61L, 26L);
        Set loQualifiers = CommonUtils2.wrapStringSet("lo");
        ResourceItem loEntry = new ResourceItem(loQualifiers, "composeResources/composepreference.preference.generated.resources/values-lo/strings.commonMain.cvr", 53L, 34L);
        Set ltQualifiers = CommonUtils2.wrapStringSet("lt");
        ResourceItem ltEntry = new ResourceItem(ltQualifiers, "composeResources/composepreference.preference.generated.resources/values-lt/strings.commonMain.cvr", 37L, 18L);
        Set lvQualifiers = CommonUtils2.wrapStringSet("lv");
        ResourceItem lvEntry = new ResourceItem(lvQualifiers, "composeResources/composepreference.preference.generated.resources/values-lv/strings.commonMain.cvr", 33L, 18L);
        Set mkQualifiers = CommonUtils2.wrapStringSet("mk");
        ResourceItem mkEntry = new ResourceItem(mkQualifiers, "composeResources/composepreference.preference.generated.resources/values-mk/strings.commonMain.cvr", 41L, 26L);
        Set mlQualifiers = CommonUtils2.wrapStringSet("ml");
        ResourceItem mlEntry = new ResourceItem(mlQualifiers, "composeResources/composepreference.preference.generated.resources/values-ml/strings.commonMain.cvr", 65L, 22L);
        Set mnQualifiers = CommonUtils2.wrapStringSet("mn");
        ResourceItem mnEntry = new ResourceItem(mnQualifiers, "composeResources/composepreference.preference.generated.resources/values-mn/strings.commonMain.cvr", 41L, 18L);
        Set mrQualifiers = CommonUtils2.wrapStringSet("mr");
        ResourceItem mrEntry = new ResourceItem(mrQualifiers, "composeResources/composepreference.preference.generated.resources/values-mr/strings.commonMain.cvr", 57L, 38L);
        Set msQualifiers = CommonUtils2.wrapStringSet("ms");
        ResourceItem msEntry = new ResourceItem(msQualifiers, "composeResources/composepreference.preference.generated.resources/values-ms/strings.commonMain.cvr", 33L, 14L);
        Set myQualifiers = CommonUtils2.wrapStringSet("my");
        ResourceItem myEntry = new ResourceItem(myQualifiers, "composeResources/composepreference.preference.generated.resources/values-my/strings.commonMain.cvr", 61L, 14L);
        Set nbQualifiers = CommonUtils2.wrapStringSet("nb");
        ResourceItem nbEntry = new ResourceItem(nbQualifiers, "composeResources/composepreference.preference.generated.resources/values-nb/strings.commonMain.cvr", 33L, 14L);
        Set neQualifiers = CommonUtils2.wrapStringSet("ne");
        ResourceItem neEntry = new ResourceItem(neQualifiers, "composeResources/composepreference.preference.generated.resources/values-ne/strings.commonMain.cvr", 81L, 30L);
        Set nlQualifiers = CommonUtils2.wrapStringSet("nl");
        ResourceItem nlEntry = new ResourceItem(nlQualifiers, "composeResources/composepreference.preference.generated.resources/values-nl/strings.commonMain.cvr", 37L, 14L);
        Set orQualifiers = CommonUtils2.wrapStringSet("or");
        ResourceItem orEntry = new ResourceItem(orQualifiers, "composeResources/composepreference.preference.generated.resources/values-or/strings.commonMain.cvr", 73L, 38L);
        Set paQualifiers = CommonUtils2.wrapStringSet("pa");
        ResourceItem paEntry = new ResourceItem(paQualifiers, "composeResources/composepreference.preference.generated.resources/values-pa/strings.commonMain.cvr", 53L, 34L);
        Set plQualifiers = CommonUtils2.wrapStringSet("pl");
        ResourceItem plEntry = new ResourceItem(plQualifiers, "composeResources/composepreference.preference.generated.resources/values-pl/strings.commonMain.cvr", 33L, 14L);
        // Portuguese has three entries: Brazil and Portugal with region qualifiers, and a
        // language-only "pt" entry two lines down. All three span 14 bytes from offset 37 in their
        // own files.
        Set ptBrQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("pt"), new RegionQualifier("BR")});
        ResourceItem ptBrEntry = new ResourceItem(ptBrQualifiers, "composeResources/composepreference.preference.generated.resources/values-pt-rBR/strings.commonMain.cvr", 37L, 14L);
        Set ptPtQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("pt"), new RegionQualifier("PT")});
        ResourceItem ptPtEntry = new ResourceItem(ptPtQualifiers, "composeResources/composepreference.preference.generated.resources/values-pt-rPT/strings.commonMain.cvr", 37L, 14L);
        Set ptQualifiers = CommonUtils2.wrapStringSet("pt");
        ResourceItem ptEntry = new ResourceItem(ptQualifiers, "composeResources/composepreference.preference.generated.resources/values-pt/strings.commonMain.cvr", 37L, 14L);
        Set roQualifiers = CommonUtils2.wrapStringSet("ro");
        ResourceItem roEntry = new ResourceItem(roQualifiers, "composeResources/composepreference.preference.generated.resources/values-ro/strings.commonMain.cvr", 37L, 14L);
        Set ruQualifiers = CommonUtils2.wrapStringSet("ru");
        ResourceItem ruEntry = new ResourceItem(ruQualifiers, "composeResources/composepreference.preference.generated.resources/values-ru/strings.commonMain.cvr", 41L, 18L);
        Set siQualifiers = CommonUtils2.wrapStringSet("si");
        ResourceItem siEntry = new ResourceItem(siQualifiers, "composeResources/composepreference.preference.generated.resources/values-si/strings.commonMain.cvr", 73L, 22L);
        Set skQualifiers = CommonUtils2.wrapStringSet("sk");
        ResourceItem skEntry = new ResourceItem(skQualifiers, "composeResources/composepreference.preference.generated.resources/values-sk/strings.commonMain.cvr", 37L, 14L);
        Set slQualifiers = CommonUtils2.wrapStringSet("sl");
        ResourceItem slEntry = new ResourceItem(slQualifiers, "composeResources/composepreference.preference.generated.resources/values-sl/strings.commonMain.cvr", 37L, 18L);
        Set sqQualifiers = CommonUtils2.wrapStringSet("sq");
        ResourceItem sqEntry = new ResourceItem(sqQualifiers, "composeResources/composepreference.preference.generated.resources/values-sq/strings.commonMain.cvr", 33L, 26L);
        Set srQualifiers = CommonUtils2.wrapStringSet("sr");
        ResourceItem srEntry = new ResourceItem(srQualifiers, "composeResources/composepreference.preference.generated.resources/values-sr/strings.commonMain.cvr", 41L, 30L);
        Set svQualifiers = CommonUtils2.wrapStringSet("sv");
        ResourceItem svEntry = new ResourceItem(svQualifiers, "composeResources/composepreference.preference.generated.resources/values-sv/strings.commonMain.cvr", 33L, 14L);
        Set swQualifiers = CommonUtils2.wrapStringSet("sw");
        ResourceItem swEntry = new ResourceItem(swQualifiers, "composeResources/composepreference.preference.generated.resources/values-sw/strings.commonMain.cvr", 33L, 18L);
        Set taQualifiers = CommonUtils2.wrapStringSet("ta");
        ResourceItem taEntry = new ResourceItem(taQualifiers, "composeResources/composepreference.preference.generated.resources/values-ta/strings.commonMain.cvr", 61L, 22L);
        Set teQualifiers = CommonUtils2.wrapStringSet("te");
        ResourceItem teEntry = new ResourceItem(teQualifiers, "composeResources/composepreference.preference.generated.resources/values-te/strings.commonMain.cvr", 73L, 22L);
        Set thQualifiers = CommonUtils2.wrapStringSet("th");
        ResourceItem thEntry = new ResourceItem(thQualifiers, "composeResources/composepreference.preference.generated.resources/values-th/strings.commonMain.cvr", 49L, 26L);
        Set tlQualifiers = CommonUtils2.wrapStringSet("tl");
        ResourceItem tlEntry = new ResourceItem(tlQualifiers, "composeResources/composepreference.preference.generated.resources/values-tl/strings.commonMain.cvr", 41L, 14L);
        Set trQualifiers = CommonUtils2.wrapStringSet("tr");
        ResourceItem trEntry = new ResourceItem(trQualifiers, "composeResources/composepreference.preference.generated.resources/values-tr/strings.commonMain.cvr", 33L, 18L);
        Set ukQualifiers = CommonUtils2.wrapStringSet("uk");
        ResourceItem ukEntry = new ResourceItem(ukQualifiers, "composeResources/composepreference.preference.generated.resources/values-uk/strings.commonMain.cvr", 49L, 14L);
        Set urQualifiers = CommonUtils2.wrapStringSet("ur");
        ResourceItem urEntry = new ResourceItem(urQualifiers, "composeResources/composepreference.preference.generated.resources/values-ur/strings.commonMain.cvr", 53L, 30L);
        Set uzQualifiers = CommonUtils2.wrapStringSet("uz");
        ResourceItem uzEntry = new ResourceItem(uzQualifiers, "composeResources/composepreference.preference.generated.resources/values-uz/strings.commonMain.cvr", 41L, 14L);
        Set viQualifiers = CommonUtils2.wrapStringSet("vi");
        ResourceItem viEntry = new ResourceItem(viQualifiers, "composeResources/composepreference.preference.generated.resources/values-vi/strings.commonMain.cvr", 33L, 14L);
        // Chinese, like English, appears only with region qualifiers (CN, HK, TW), each 18 bytes
        // from offset 33, with no language-only "zh" entry among these.
        Set zhCnQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("CN")});
        ResourceItem zhCnEntry = new ResourceItem(zhCnQualifiers, "composeResources/composepreference.preference.generated.resources/values-zh-rCN/strings.commonMain.cvr", 33L, 18L);
        Set zhHkQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceItem zhHkEntry = new ResourceItem(zhHkQualifiers, "composeResources/composepreference.preference.generated.resources/values-zh-rHK/strings.commonMain.cvr", 33L, 18L);
        Set zhTwQualifiers = SetsKt.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("TW")});
        ResourceItem zhTwEntry = new ResourceItem(zhTwQualifiers, "composeResources/composepreference.preference.generated.resources/values-zh-rTW/strings.commonMain.cvr", 33L, 18L);
        Set zuQualifiers = CommonUtils2.wrapStringSet("zu");
        ResourceItem zuEntry = new ResourceItem(zuQualifiers, "composeResources/composepreference.preference.generated.resources/values-zu/strings.commonMain.cvr", 37L, 22L);
        // Collects the 84 locale entries built above plus one more with an empty qualifier set
        // under the plain values directory, 85 in all. The empty-set entry is the default the
        // library falls back to when no locale entry matches. Every entry built above must also be
        // listed here, because only this set reaches the StringResource, so an entry left out is
        // never seen by lookup.
        Set okEntries = SetsKt.setOf(new ResourceItem[]{afEntry, amEntry, arEntry, asEntry, azEntry, beEntry, bgEntry, bnEntry, bsEntry, caEntry, csEntry, daEntry, deEntry, elEntry, enAuEntry, enCaEntry, enGbEntry, enInEntry, enXcEntry, esUsEntry, esEntry, etEntry, euEntry, faEntry, fiEntry, frCaEntry, frEntry, glEntry, guEntry, hiEntry, hrEntry, huEntry, hyEntry, inEntry, isEntry, itEntry, iwEntry, jaEntry, kaEntry, kkEntry, kmEntry, knEntry, koEntry, kyEntry, loEntry, ltEntry, lvEntry, mkEntry, mlEntry, mnEntry, mrEntry, msEntry, myEntry, nbEntry, neEntry, nlEntry, orEntry, paEntry, plEntry, ptBrEntry, ptPtEntry, ptEntry, roEntry, ruEntry, siEntry, skEntry, slEntry, sqEntry, srEntry, svEntry, swEntry, taEntry, teEntry, thEntry, tlEntry, trEntry, ukEntry, urEntry, uzEntry, viEntry, zhCnEntry, zhHkEntry, zhTwEntry, zuEntry, new ResourceItem(SetsKt.emptySet(), "composeResources/composepreference.preference.generated.resources/values/strings.commonMain.cvr", 33L, 14L)});
        // The id is the key with a "string:" prefix, for example "string:ok" for key "ok", and the
        // same pattern holds in every branch below.
        return new StringResource("string:ok", "ok", okEntries);
      case 1:
        // Catalog key with a Spanish entry and a default entry, each in its own file. Within one
        // file, values for different keys sit back to back one byte apart: 1613 + 57 = 1670, and
        // case 11's Spanish value starts at 1671.
        return new StringResource("string:price_formula_error_label", "price_formula_error_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1613L, 57L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1481L, 53L)}));
      case 2:
        // Offsets in different files are independent, so the Spanish value can start earlier than
        // the default one, here at 1561 against 1811. Within each file the entries still line up:
        // case 12's Spanish value gives 1486 + 74 = 1560, one byte before this entry's 1561.
        return new StringResource("string:date_of_birth", "date_of_birth", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1561L, 49L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1811L, 41L)}));
      case 3:
        // Inventory key: 56 bytes of Spanish from 1203 and 48 bytes of default from 1135. The
        // Spanish span gives 1203 + 56 = 1259, one byte before case 13's 1260.
        return new StringResource("string:select_package_title", "select_package_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1203L, 56L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1135L, 48L)}));
      case 4:
        // Sizes differ by language because each file stores its own translation: 83 bytes for
        // Spanish against 75 bytes for the default value of this key.
        return new StringResource("string:no_active_shipments_message", "no_active_shipments_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1315L, 83L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1179L, 75L)}));
      case 5:
        // Offsets 1103 and 983 are positions in two different session files, so they cannot be
        // compared with each other. Only entries in the same file line up, as in 1103 + 61 = 1164,
        // one byte short of case 15's 1165.
        return new StringResource("string:forgot_password_label", "forgot_password_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1103L, 61L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 983L, 49L)}));
      case 6:
        // Settings key with 92 bytes of Spanish at 1427 and 88 bytes of default at 1365. Case 16
        // follows in both files, at 1520 and 1454, one byte past 1427 + 92 = 1519 and 1365 + 88 =
        // 1453.
        return new StringResource("string:cashier_signature_flow_label", "cashier_signature_flow_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1427L, 92L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1365L, 88L)}));
      case 7:
        // Ticket key with 63 bytes of Spanish from 1843 and 47 bytes of default from 1754. Case 17
        // starts at 1907 and 1802, again one byte after these spans end.
        return new StringResource("string:customer_info_label", "customer_info_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1843L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1754L, 47L)}));
      case 8:
        // Only a default entry exists for this key, so every locale, Spanish included, gets the
        // same value from the till file. Kotlin's single-argument setOf builds the one-element
        // set.
        Set noteLabelEntries = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1308L, 38L));
        return new StringResource("string:note_label", "note_label", noteLabelEntries);
      case 9:
        // Design system key whose Spanish value spans 76 bytes from 1352 and whose default spans
        // 60 bytes from 1184. These entries are not adjacent to the next key: 1352 + 76 = 1428,
        // while case 19's Spanish entry begins at 1469.
        Set barcodeSearchingEsQualifiers = CommonUtils2.wrapStringSet("es");
        ResourceItem barcodeSearchingEsEntry = new ResourceItem(barcodeSearchingEsQualifiers, "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1352L, 76L);
        Set barcodeSearchingEntries = SetsKt.setOf(new ResourceItem[]{barcodeSearchingEsEntry, new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1184L, 60L)});
        return new StringResource("string:barcode_status_searching", "barcode_status_searching", barcodeSearchingEntries);
      case 10:
        // Admin key with 65 bytes of Spanish at 1334 and 61 bytes of default at 1242. Case 20
        // begins one byte after each: 1334 + 65 = 1399 leads to 1400, and 1242 + 61 = 1303 leads
        // to 1304.
        return new StringResource("string:upload_next_attempt_label", "upload_next_attempt_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1334L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1242L, 61L)}));
      case 11:
        // Second catalog key, placed right after case 1's value in both files, at 1671 in Spanish
        // and 1535 in default. Its own spans end at 1757 and 1609, so case 21 starts at 1759 and
        // 1611.
        return new StringResource("string:price_formula_insert_variable_label", "price_formula_insert_variable_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1671L, 87L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1535L, 75L)}));
      case 12:
        // The Spanish file lists this key just before case 2: 1486 + 74 = 1560, one byte ahead of
        // 1561. The default file does the same, with 1744 + 66 = 1810 against 1811.
        return new StringResource("string:date_of_birth_with_value_label", "date_of_birth_with_value_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1486L, 74L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1744L, 66L)}));
      case 13:
        // Both files give this key the same 43-byte length, at 1260 in Spanish and 1184 in
        // default.
        return new StringResource("string:shipment_headline_label", "shipment_headline_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1260L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1184L, 43L)}));
      case 14:
        // Same 42-byte length in both files, at 1399 and 1255. Case 24 follows at 1442 and 1298.
        return new StringResource("string:not_assigned_label", "not_assigned_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1399L, 42L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1255L, 42L)}));
      case 15:
        // Second session key, placed immediately after case 5 in both files, with 41 bytes of
        // Spanish at 1165 and 33 bytes of default at 1033.
        return new StringResource("string:log_out_label", "log_out_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.session.resources/values-es/strings.commonMain.cvr", 1165L, 41L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.session.resources/values/strings.commonMain.cvr", 1033L, 33L)}));
      case 16:
        // These are the longest values outside case 0: 198 bytes in Spanish from 1520 and 194
        // bytes in default from 1454. Case 25 starts at 1719 and 1649, one byte past 1520 + 198 =
        // 1718 and 1454 + 194 = 1648.
        return new StringResource("string:cashier_signature_flow_summary", "cashier_signature_flow_summary", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1520L, 198L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1454L, 194L)}));
      case 17:
        // Same 26-byte length in both ticket files, at 1907 and 1802. Case 26 begins at 1934 and
        // 1829.
        return new StringResource("string:date_label", "date_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1907L, 26L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1802L, 26L)}));
      case 18:
        // Default-only key like case 8, starting one byte after case 8's 38-byte value: 1308 + 38
        // = 1346, then 1347.
        Set openSessionActionEntries = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1347L, 43L));
        return new StringResource("string:open_session_action", "open_session_action", openSessionActionEntries);
      case 19:
        // Here the Spanish value is shorter than the default, 30 bytes against 34, because each
        // file stores its own text and the lengths are independent.
        return new StringResource("string:button_collect", "button_collect", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1469L, 30L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 1273L, 34L)}));
      case 20:
        // Admin key with 85 bytes of Spanish at 1400 and 77 bytes of default at 1304. The default
        // branch's entries start at 1486 and 1382, one byte past these ends.
        return new StringResource("string:upload_retrying_label", "upload_retrying_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1400L, 85L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1304L, 77L)}));
      case 21:
        // Third catalog key, with 73 bytes of Spanish at 1759 and 65 bytes of default at 1611.
        // Each entry starts one byte after case 11's value in the same file.
        return new StringResource("string:price_formula_invalid_message", "price_formula_invalid_message", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.catalog.resources/values-es/strings.commonMain.cvr", 1759L, 73L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.catalog.resources/values/strings.commonMain.cvr", 1611L, 65L)}));
      case 22:
        // Last of the three counterparties keys in both files, following case 2: 1561 + 49 = 1610
        // before 1611, and 1811 + 41 = 1852 before 1853.
        return new StringResource("string:delete_customer_title", "delete_customer_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.counterparties.resources/values-es/strings.commonMain.cvr", 1611L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.counterparties.resources/values/strings.commonMain.cvr", 1853L, 49L)}));
      case 23:
        // Same 74-byte length in both files, following case 13 at 1304 and 1228.
        return new StringResource("string:shipment_status_packages_label", "shipment_status_packages_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.inventory.resources/values-es/strings.commonMain.cvr", 1304L, 74L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.inventory.resources/values/strings.commonMain.cvr", 1228L, 74L)}));
      case 24:
        // 46 bytes of Spanish at 1442 and 42 bytes of default at 1298, both directly after case
        // 14's values.
        return new StringResource("string:not_selected_label", "not_selected_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.itemeditor.resources/values-es/strings.commonMain.cvr", 1442L, 46L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.itemeditor.resources/values/strings.commonMain.cvr", 1298L, 42L)}));
      case 25:
        // Settings key that follows case 16, with 63 bytes of Spanish at 1719 and 55 bytes of
        // default at 1649.
        return new StringResource("string:check_for_updates_label", "check_for_updates_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.settings.resources/values-es/strings.commonMain.cvr", 1719L, 63L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.settings.resources/values/strings.commonMain.cvr", 1649L, 55L)}));
      case 26:
        // Ticket key that follows case 17, with 65 bytes of Spanish from 1934 and 49 bytes of
        // default from 1829.
        return new StringResource("string:date_newest_first", "date_newest_first", SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.ticket.resources/values-es/strings.commonMain.cvr", 1934L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.ticket.resources/values/strings.commonMain.cvr", 1829L, 49L)}));
      case 27:
        // Third default-only key, placed after case 18 in the till file: 1347 + 43 = 1390, then
        // 1391 for this 42-byte value.
        Set openSessionTitleEntries = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.till.resources/values/strings.commonMain.cvr", 1391L, 42L));
        return new StringResource("string:open_session_title", "open_session_title", openSessionTitleEntries);
      case 28:
        // Language-only qualifier for the Spanish design system file, built into a local before
        // the two-entry set, as in case 9.
        Set payTicketEsQualifiers = CommonUtils2.wrapStringSet("es");
        ResourceItem payTicketEsEntry = new ResourceItem(payTicketEsQualifiers, "composeResources/com.sydelio.ui.designsystem.resources/values-es/strings.commonMain.cvr", 1500L, 41L);
        Set payTicketEntries = SetsKt.setOf(new ResourceItem[]{payTicketEsEntry, new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.ui.designsystem.resources/values/strings.commonMain.cvr", 16285L, 49L)});
        return new StringResource("string:button_pay_ticket", "button_pay_ticket", payTicketEntries);
      // Selectors 29 and above, and every negative byte, land here, so an out-of-range value
      // yields this upload key rather than an error.
      default:
        // Admin key that follows case 20 in both files, with 64 bytes of Spanish from 1486 and 56
        // bytes of default from 1382.
        Set uploadSendingEntries = SetsKt.setOf(new ResourceItem[]{new ResourceItem(CommonUtils2.wrapStringSet("es"), "composeResources/com.sydelio.feature.admin.resources/values-es/strings.commonMain.cvr", 1486L, 64L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.sydelio.feature.admin.resources/values/strings.commonMain.cvr", 1382L, 56L)});
        // Because this branch is the switch's fallback, removing or renumbering an explicit case
        // changes which selectors reach it.
        return new StringResource("string:upload_sending_label", "upload_sending_label", uploadSendingEntries);
    }
  }
}
