package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ChipColors;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The mode of the merged {@link ThemedItemContent} that doesn't compile yet, moved here as it stood
 * (the default mode: a quick word's chip, coloured by the word's own colours); it needs classes that
 * exist nowhere (ax5, QuickWord, ChipDefaults, ColorFormatter, SwitchingCallback2, TextLabel kind 4).
 * Nothing in the build makes it. This file stays out of the build.
 */
final class ThemedItemContentCases {

    final Object invoke(byte mode, List tabItems, MutableState selectedIndex, Object arg0, Object arg1, Object arg2, Object arg3) {
        Unit result = Unit.INSTANCE;
        int itemIndex = 0;
        switch (mode) {
            default: {
                ax5 tabRow = (ax5) arg0;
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
                    ChipColors colors = ChipDefaults.colorsFor(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme);
                    String displayName = word.value;
                    long containerColor = colors.containerColor;
                    ColorFormatter bgFormat;
                    if (word.backgroundColorHex != null) {
                        Number bgNum = ByteConverter.parseLongOrNull(16, word.backgroundColorHex);
                        if (bgNum != null) {
                            long rawArgb = ArrayUtils.toColorValue(bgNum.longValue());
                            bgFormat = new ColorFormatter(rawArgb);
                        } else {
                            bgFormat = null;
                        }
                    } else {
                        bgFormat = null;
                    }
                    if (bgFormat != null) {
                        containerColor = bgFormat.value;
                    }
                    long textColor;
                    ColorFormatter fgFormat;
                    if (word.textColorHex != null) {
                        Number fgNum = ByteConverter.parseLongOrNull(16, word.textColorHex);
                        if (fgNum != null) {
                            long rawArgb = ArrayUtils.toColorValue(fgNum.longValue());
                            fgFormat = new ColorFormatter(rawArgb);
                        } else {
                            fgFormat = null;
                        }
                    } else {
                        fgFormat = null;
                    }
                    if (fgFormat != null) {
                        textColor = fgFormat.value;
                    } else {
                        ColorFormatter bgAsLinear = null;
                        if (word.backgroundColorHex != null) {
                            Number bgLinNum = ByteConverter.parseLongOrNull(16, word.backgroundColorHex);
                            if (bgLinNum != null) {
                                long rawArgb = ArrayUtils.toColorValue(bgLinNum.longValue());
                                bgAsLinear = new ColorFormatter(rawArgb);
                            }
                        }
                        if (bgAsLinear != null) {
                            long linearArgb = AppUtilities.srgbToLinear(bgAsLinear.value);
                            bgAsLinear = new ColorFormatter(linearArgb);
                        }
                        textColor = bgAsLinear != null ? bgAsLinear.value : colors.labelColor;
                    }
                    boolean nameChanged = composerImpl.changed(displayName);
                    Object tracked = composerImpl.rememberedValue();
                    if (nameChanged || tracked == Composer.Companion.getEmpty()) {
                        tracked = new SwitchingCallback2(displayName, selectedIndex);
                        composerImpl.updateRememberedValue(tracked);
                    }
                    long unspecified = ColorFormatter.UNSPECIFIED;
                    ArrayUtils.chip(
                            (Function0) tracked,
                            null,
                            false,
                            null,
                            ChipDefaults.colorsFor(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme).copy(containerColor, textColor, unspecified, unspecified),
                            null,
                            null,
                            ComposableLambdaKt.composableLambda(-1364412856, new TextLabel(displayName, (byte) 4), composerImpl),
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
