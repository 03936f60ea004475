// Out of the build: UiContentLambda's kinds that need names that exist nowhere (the label holders LazyConverters.primaryButtonText/secondaryButtonText, OrderRes, PricingLabels, MenuLabels, PriceListHolder, the out LazyTypeHolder/VectorIconRegistry/LazyHolders fields, ClientCallContext, RetryLogger, RetryDefaults) and the R8 default; moved as they stand.
package unnamed;

/**
 * Holds one three-argument function whose behaviour is picked by kind: item content that draws a
 * single label, label strings resolved for a value, and two yes/no checks on an HTTP call, with
 * anything else sent to the default branch.
 */
final class UiContentLambdaUnbuilt {
    /**
     * Read on every call to invoke to choose the switch case; kinds not matched by a case fall
     * through to the default branch rather than failing.
     */
    public final byte kind;

    /**
     * The meaning of the three arguments depends on kind. For item kinds they are a LazyItemScope,
     * the composer and the changed flags. For label kinds they are a value, the composer and flags
     * that are only null-checked. Kinds 16 and 17 take a call context and response parts. The
     * result is Unit, a String or a Boolean to match.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starts null so that kinds 19 and 25 can tell a missing value or name from a present one;
        // kind 23 overwrites it in every listed branch.
        String str = null;
        // Shared by the item kinds, each of which runs at most once per call, so the false default
        // is never carried over between kinds.
        boolean z = false;
        int i = this.kind;
        // Returned by every item kind, whether the label was drawn or skipped.
        Unit unit = Unit.INSTANCE;
        // Kinds 16 and 17 start from true and only ever clear it, so the result is true unless a
        // listed condition matches.
        boolean z2 = true;
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException, so a missing scope
                // fails before anything is composed; the scope is not otherwise used.
                lazyItemScope.getClass();
                // z stays false only when bits 0 and 4 of the flags read exactly 16, e.g. 16 or
                // 48. Values such as 17 or 0 set z to true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // When shouldExecute declines, skipToGroupEnd runs instead of drawing, so the
                // composer passes over the group's content.
                if (((ComposerImpl) composer).shouldExecute(z, intValue & 1)) {
                    // The final argument, 262142, is 2^18 - 2, i.e. bits 1 through 17 set. In the
                    // bit layout documented on UiComposables.text, that marks every argument from
                    // modifier (bit 1) to style (bit 17) as left out, so the zeros and nulls
                    // before it are not read.
                    TextComposables.text(ColumnLookup.stringResource((StringResource) LazyConverters.primaryButtonText.getValue(), (ComposerImpl) composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                // Same flag check and skip path as kind 0; only the rendered text differs.
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer2).shouldExecute(z, intValue2 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) LazyConverters.secondaryButtonText.getValue(), (ComposerImpl) composer2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer2, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            // Kinds 3 and 6 to 11 repeat kind 0's flag test, text call and skip path; each differs
            // only in which holder supplies the label resource.
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                lazyItemScope4.getClass();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer4).shouldExecute(z, intValue4 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) LazyTypeHolder.buttonText.getValue(), (ComposerImpl) composer4), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer4, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return unit;
            // Draws the buttonText label from OrderRes.
            case 6:
                LazyItemScope lazyItemScope7 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                lazyItemScope7.getClass();
                if ((intValue7 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer7).shouldExecute(z, intValue7 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) OrderRes.buttonText.getValue(), (ComposerImpl) composer7), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer7, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return unit;
            // Draws LazyTypeHolder's primary label; kind 8 below draws its secondary one.
            case 7:
                LazyItemScope lazyItemScope8 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                lazyItemScope8.getClass();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer8).shouldExecute(z, intValue8 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) LazyTypeHolder.primaryButtonText.getValue(), (ComposerImpl) composer8), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer8, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            case 8:
                LazyItemScope lazyItemScope9 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                lazyItemScope9.getClass();
                if ((intValue9 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer9).shouldExecute(z, intValue9 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) LazyTypeHolder.secondaryButtonText.getValue(), (ComposerImpl) composer9), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer9, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return unit;
            // Draws VectorIconRegistry's buttonText, which kind 11 also uses.
            case 9:
                LazyItemScope lazyItemScope10 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                lazyItemScope10.getClass();
                if ((intValue10 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer10).shouldExecute(z, intValue10 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) VectorIconRegistry.buttonText.getValue(), (ComposerImpl) composer10), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer10, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            // Draws LazyHolders' buttonText label.
            case 10:
                LazyItemScope lazyItemScope11 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                lazyItemScope11.getClass();
                if ((intValue11 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer11).shouldExecute(z, intValue11 & 1)) {
                    TextComposables.text(ColumnLookup.stringResource((StringResource) LazyHolders.buttonText.getValue(), (ComposerImpl) composer11), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer11, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 11:
                LazyItemScope lazyItemScope12 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                lazyItemScope12.getClass();
                if ((intValue12 & 17) != 16) {
                    z = true;
                }
                if (((ComposerImpl) composer12).shouldExecute(z, intValue12 & 1)) {
                    // Renders the same resource as kind 9.
                    TextComposables.text(ColumnLookup.stringResource((StringResource) VectorIconRegistry.buttonText.getValue(), (ComposerImpl) composer12), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer12, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
            // Resolves a price list's display name inside a replace group with its own key, so the
            // resource lookup has a stable place in the composition.
            case 12:
                PriceListHolder priceListHolder = (PriceListHolder) obj;
                Composer composer13 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Unlike kind 19, a null holder is rejected here with NullPointerException rather
                // than given a fallback.
                priceListHolder.getClass();
                ((ComposerImpl) composer13).startReplaceGroup(-1531652460);
                String str2 = priceListHolder.name;
                // A name that is empty or whitespace only falls back to the blankNameText
                // resource. Any other name is returned unchanged.
                if (StringSearch.isBlank(str2)) {
                    str2 = ColumnLookup.stringResource((StringResource) LazyTypeHolder.blankNameText.getValue(), (ComposerImpl) composer13);
                }
                ((ComposerImpl) composer13).endReplaceGroup();
                // Holds either the holder's own non-blank name or the resolved blankNameText
                // string.
                return str2;
            case 16:
                // The three casts fix the argument types for this kind; a mismatched argument
                // throws ClassCastException before any check runs.
                ClientCallContext clientCallContext = (ClientCallContext) obj;
                HttpResponse httpResponse = (HttpResponse) obj2;
                Throwable th = (Throwable) obj3;
                clientCallContext.getClass();
                httpResponse.getClass();
                th.getClass();
                RetryLogger logger = RetryDefaults.logger;
                // CancellationException is tested on the original throwable and the other types on
                // the unwrapped cause. ResponseException also yields false. The result is true
                // only when none of them match.
                Throwable cause = ClipKt.unwrapCancellation(th);
                // Timeouts and cancellations are not retried.
                if (cause instanceof RequestTimeoutException || cause instanceof ResponseException || cause instanceof SocketTimeoutException || th instanceof CancellationException) {
                    // For example, a SocketTimeoutException wrapped so that unwrapCancellation
                    // exposes it gives false. An IOException that matches none of the four types
                    // keeps the result at true.
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            // Decides from the response status alone; the call object is only null-checked.
            case 17:
                ClientCallContext clientCallContext2 = (ClientCallContext) obj;
                HttpClientCall httpClientCall = (HttpClientCall) obj2;
                HttpResponseBase httpResponseBase = (HttpResponseBase) obj3;
                clientCallContext2.getClass();
                httpClientCall.getClass();
                httpResponseBase.getClass();
                // Returns true only for values 500 through 599, e.g. 503 gives true, while 499 or
                // 600 gives false.
                int i2 = httpResponseBase.getStatus().value;
                // The status is read once into i2, so both bounds are tested against the same
                // value.
                if (500 > i2 || i2 >= 600) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            // Accepts a null holder, unlike kinds 12 and 22; the flags argument is still unboxed
            // and so must not be null.
            case 19:
                PriceListHolder priceListHolder2 = (PriceListHolder) obj;
                Composer composer18 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer18;
                composerImpl3.startReplaceGroup(1342862838);
                // A null holder and a holder with a null name both fall back to noPriceListText.
                if (priceListHolder2 != null) {
                    str = priceListHolder2.name;
                }
                // Both branches open an inner group with its own key, keeping the fallback and
                // name paths apart. The two end calls below close the inner group and then the
                // outer one, so every start must stay paired with an end.
                if (str == null) {
                    composerImpl3.startReplaceGroup(2000999003);
                    str = ColumnLookup.stringResource((StringResource) VectorIconRegistry.noPriceListText.getValue(), composerImpl3);
                } else {
                    composerImpl3.startReplaceGroup(2000998631);
                }
                composerImpl3.endReplaceGroup();
                composerImpl3.endReplaceGroup();
                // A name that is present but empty or blank is returned as it stands, because only
                // null triggers the fallback here, unlike the isBlank test in kinds 12 and 22.
                return str;
            case 21:
                // Builds a unit label from the unit's own values rather than falling back to a
                // fixed resource.
                PricingUnit pricingUnit = (PricingUnit) obj;
                Composer composer20 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // A null unit throws NullPointerException here, before the group is opened, so no
                // group is left unbalanced.
                pricingUnit.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer20;
                composerImpl5.startReplaceGroup(-836226129);
                // Fills the pricingUnitText template with the unit's text and multiplier, in that
                // argument order.
                String label = ColumnLookup.formattedStringResource((StringResource) PricingLabels.pricingUnitText.getValue(), new Object[]{pricingUnit.getText(), pricingUnit.getMultiplier()}, composerImpl5);
                // Closes the group opened above; the formatted lookup must stay between the two
                // calls.
                composerImpl5.endReplaceGroup();
                return label;
            // Same logic as kind 12 under a different group key, so the two uses keep separate
            // composition slots.
            case 22:
                PriceListHolder priceListHolder3 = (PriceListHolder) obj;
                Composer composer21 = (Composer) obj2;
                ((Integer) obj3).getClass();
                priceListHolder3.getClass();
                ((ComposerImpl) composer21).startReplaceGroup(-507111965);
                String str5 = priceListHolder3.name;
                if (StringSearch.isBlank(str5)) {
                    str5 = ColumnLookup.stringResource((StringResource) LazyTypeHolder.blankNameText.getValue(), (ComposerImpl) composer21);
                }
                ((ComposerImpl) composer21).endReplaceGroup();
                // Holds the non-blank name or the blankNameText fallback, as in kind 12.
                return str5;
            case 23:
                // Maps each printer driver to its localized label.
                PrinterDriver printerDriver = (PrinterDriver) obj;
                Composer composer22 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // A null driver throws here, before the outer group starts, rather than reaching
                // the switch.
                printerDriver.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer22;
                composerImpl6.startReplaceGroup(-1807056371);
                // Each driver gets its own replace group, closed inside its branch, and the outer
                // group is closed after the switch. A driver not listed here throws through
                // unmatchedBranch.
                switch (printerDriver) {
                    case StarMicronics:
                        // The three inner keys differ, so when the driver changes the composer
                        // replaces the old label's slots rather than reusing them.
                        composerImpl6.startReplaceGroup(-1414381079);
                        str = ColumnLookup.stringResource((StringResource) OrderRes.starMicronicsText.getValue(), composerImpl6);
                        composerImpl6.endReplaceGroup();
                        break;
                    case Zebra:
                        composerImpl6.startReplaceGroup(-1414377366);
                        str = ColumnLookup.stringResource((StringResource) OrderRes.zebraText.getValue(), composerImpl6);
                        composerImpl6.endReplaceGroup();
                        break;
                    case System:
                        composerImpl6.startReplaceGroup(-1414373589);
                        str = ColumnLookup.stringResource((StringResource) OrderRes.systemPrinterText.getValue(), composerImpl6);
                        composerImpl6.endReplaceGroup();
                        break;
                    default:
                        // On this path the outer group started above is not ended, because the
                        // throw leaves before the closing call after the switch.
                        throw StartRestartGroupEvent.unmatchedBranch(composerImpl6, -1414383262, false);
                }
                // Reached only after one of the listed drivers has set str and closed its inner
                // group.
                composerImpl6.endReplaceGroup();
                // Never null here, since each listed branch assigns the resolved resource string.
                return str;
            case 25:
                // A null location is accepted and takes the noLocationText path, just as a
                // location whose name is null does.
                Location location2 = (Location) obj;
                Composer composer24 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer24;
                composerImpl8.startReplaceGroup(-75617400);
                // Same fallback and group pattern as kind 19, using noLocationText.
                if (location2 != null) {
                    str = location2.name;
                }
                if (str == null) {
                    composerImpl8.startReplaceGroup(346123133);
                    str = ColumnLookup.stringResource((StringResource) MenuLabels.noLocationText.getValue(), composerImpl8);
                } else {
                    composerImpl8.startReplaceGroup(346122761);
                }
                composerImpl8.endReplaceGroup();
                composerImpl8.endReplaceGroup();
                // As in kind 19, a blank but non-null location name is returned unchanged.
                return str;
            // The arguments are cast to Responses and two Maps here, so any other argument types
            // reaching this branch throw ClassCastException.
            default:
                // Every kind outside 0 to 28 lands here.
                return Responses.Companion.Serializer.d((Responses) obj, (Map) obj2, (Map) obj3);
        }
    }
}
