/*
 * Composable content for one lazy-list item, chosen by mode: mode 0 draws a TabItem row, and any
 * other mode draws a QuickWord as a chip. Both read the item at the given index from items and
 * fold the composer's change checks into the changed flags. Both skip the body when the composer
 * allows it. selectedTabIndex is read as an Instant for the row, and for the chip it is handed to
 * the remembered click callback.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.time.Instant;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ThemedItemContentParts.TextLabel;

public final class ThemedItemContent implements Function4 {
    public final byte mode;
    public final List items;
    public final MutableState selectedTabIndex;

    public ThemedItemContent(List items, MutableState selectedTabIndex, byte mode) {
        this.mode = mode;
        this.items = items;
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        MutableState selectedIndex = this.selectedTabIndex;
        List tabItems = this.items;
        int itemIndex = 0;
        switch (mode) {
            case 0: {
                LazyItemScope provider = (LazyItemScope) arg0;
                // arg0 is the item scope, arg1 the index, arg2 the composer and arg3 the incoming
                // change bits.
                itemIndex = ((Number) arg1).intValue();
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // Fold argument change bits into the flags that decide whether this content can be skipped.
                if ((changed & 6) == 0) {
                    // Under mask 6, the value 4 marks the scope as changed and 2 as unchanged.
                    // Under mask 0x30, the values 32 and 16 do the same for the index.
                    changed |= ((ComposerImpl) composer).changed(provider) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    changed |= (((ComposerImpl) composer).changed(itemIndex)) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int skipFlag = changed & 1;
                // The first argument is false only when the masked bits equal 146. For example, a
                // call with both inputs unchanged gives 2 + 16 = 18, and 18 & 0x93 is 18, so the
                // body runs. When shouldExecute returns false, skipToGroupEnd keeps the group's
                // previous output.
                if (composerImpl.shouldExecute((changed & 0x93) != 146, skipFlag)) {
                    TabItem item = (TabItem) tabItems.get(itemIndex);
                    composerImpl.startReplaceGroup(1486310058);
                    MutableState themePrefs = selectedIndex;
                    // Reading the state value during composition ties this item to later changes
                    // of that state.
                    ComposeHelpers.tabItemRow(item, (Instant) themePrefs.getValue(), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                LazyItemScope tabRow = (LazyItemScope) arg0;
                itemIndex = ((Number) arg1).intValue();
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changed(tabRow) ? 4 : 2;
                }
                if ((changed & 0x30) == 0) {
                    changed |= (((ComposerImpl) composer).changed(itemIndex)) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int skipFlag = changed & 1;
                if (composerImpl.shouldExecute((changed & 0x93) != 146, skipFlag)) {
                    QuickWord word = (QuickWord) tabItems.get(itemIndex);
                    composerImpl.startReplaceGroup(-1066876554);
                    PaddingValues shapeVal = ChipDefaults.SHAPE;
                    // Chip colors start from the color scheme of the theme taken from the
                    // composition local.
                    ChipColors colors = ChipDefaults.colorsFor(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme);
                    String displayName = word.value;
                    long containerColor = ChipDefaults.containerColor(colors);
                    Long bgFormat;
                    if (word.backgroundColorHex != null) {
                        // The background hex is parsed as base 16; a missing or unparsable value
                        // leaves the theme container color in place.
                        Number bgNum = ByteConverter.toLongOrNull(16, word.backgroundColorHex);
                        if (bgNum != null) {
                            long rawArgb = ArrayUtils.toColorValue(bgNum.longValue());
                            bgFormat = rawArgb;
                        } else {
                            bgFormat = null;
                        }
                    } else {
                        bgFormat = null;
                    }
                    if (bgFormat != null) {
                        containerColor = bgFormat;
                    }
                    long textColor;
                    Long fgFormat;
                    if (word.textColorHex != null) {
                        // Text color comes from textColorHex when it parses. Otherwise it is the
                        // background hex passed through srgbToLinear, and failing that the theme
                        // label color. For example, a set background with no text color gives a
                        // text color derived from the background.
                        Number fgNum = ByteConverter.toLongOrNull(16, word.textColorHex);
                        if (fgNum != null) {
                            long rawArgb = ArrayUtils.toColorValue(fgNum.longValue());
                            fgFormat = rawArgb;
                        } else {
                            fgFormat = null;
                        }
                    } else {
                        fgFormat = null;
                    }
                    if (fgFormat != null) {
                        textColor = fgFormat;
                    } else {
                        Long bgAsLinear = null;
                        if (word.backgroundColorHex != null) {
                            Number bgLinNum = ByteConverter.toLongOrNull(16, word.backgroundColorHex);
                            if (bgLinNum != null) {
                                long rawArgb = ArrayUtils.toColorValue(bgLinNum.longValue());
                                bgAsLinear = rawArgb;
                            }
                        }
                        if (bgAsLinear != null) {
                            long linearArgb = AppUtilities.srgbToLinear(bgAsLinear);
                            bgAsLinear = linearArgb;
                        }
                        textColor = bgAsLinear != null ? bgAsLinear : ChipDefaults.labelColor(colors);
                    }
                    boolean nameChanged = composerImpl.changed(displayName);
                    Object tracked = composerImpl.rememberedValue();
                    // The click callback is rebuilt only when displayName changed or nothing was
                    // remembered yet, so recompositions with the same word reuse it.
                    if (nameChanged || tracked == Composer.Companion.getEmpty()) {
                        tracked = new SwitchingCallback2Kind3(displayName, selectedIndex);
                        composerImpl.updateRememberedValue(tracked);
                    }
                    long unspecified = ChipDefaults.UNSPECIFIED;
                    // The chip gets the remembered callback and a remembered label lambda showing
                    // displayName. Its colors are copied from the theme chip colors, with the
                    // chosen container and text colors and the other two left unspecified.
                    ArrayUtils.chip(
                            (Function0) tracked,
                            null,
                            false,
                            null,
                            ChipDefaults.copy(ChipDefaults.colorsFor(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme), containerColor, textColor, unspecified, unspecified),
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-1364412856, true, new TextLabel(displayName, (byte) 4), composerImpl, 54),
                            composerImpl,
                            805306368,
                            494);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
