/*
 * Draws one of several small Compose UI elements when invoked as a two-argument composable lambda,
 * with the element chosen by the variant byte and the dark flag. The composer and a packed integer
 * of change bits arrive as the two arguments, and the low bits of that integer decide whether the
 * body runs or the composer skips the group. Inside, each variant either picks one of two
 * resources by the dark flag or passes the flag straight to a component. A few variants wrap their
 * content in replace groups so the composer can tell the branches apart. Both fields are final, so
 * one instance always draws the same element.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

public final class ComposeLambdaBlock implements Function2 {

    /**
     * Selects the element to draw. Values 0 to 10 have their own cases, and every other byte
     * value, negatives included, falls to the default case, which shows a hint text.
     */
    public final byte variant;
    /**
     * Depending on the variant, this either chooses between two resources or is handed to a
     * component as an argument; see each case.
     */
    public final boolean dark;

    public ComposeLambdaBlock(byte variant, boolean dark) {
        this.variant = variant;
        this.dark = dark;
    }

    /**
     * ownerObj must be a kc4 and slotsObj an Integer, or the casts throw ClassCastException before
     * anything is drawn. The method returns Unit.INSTANCE on every path.
     */
    @Override
    public final Object invoke(Object ownerObj, Object slotsObj) {
        // The body runs only when the composer asks for it; otherwise the group is skipped.
        Composer $composer = (Composer) ownerObj;
        // Packed change bits supplied by the composer; only the two lowest bits are read here,
        // with bit zero also read on its own.
        int $slot42 = ((Number) (Integer) slotsObj).intValue();
        Unit $result = Unit.INSTANCE;
        // True unless the two lowest bits are exactly 2. Example: slots 2 gives 2 & 3 = 2, so
        // false; slots 0 or 3 give true.
        boolean $rerun = ($slot42 & 3) != 2;
        // Bit zero is passed on separately as the second shouldExecute argument.
        int $restartFlag = $slot42 & 1;
        ComposerImpl $composerImpl = (ComposerImpl) $composer;
        // When this returns false, the else branch calls skipToGroupEnd, so nothing below runs and
        // the composer keeps the group's previous content.
        if ($composerImpl.shouldExecute($rerun, $restartFlag)) {
            switch (variant) {
                case 0:
                    // Chooses the dark or light icon, loads it as a painter and shows it as an
                    // image whose content description is a localized string.
                    var $painter = PainterLoader.ErrorPlaceholder(
                            dark ? (DrawableResource) IconAssets.darkIcon.getValue()
                                    : (DrawableResource) IconAssets.lightIcon.getValue(),
                            $composerImpl,
                            0);
                    String $description = ColumnLookup.stringResource(
                            (StringResource) VectorIconRegistry.vectorIcon8.getValue(),
                            $composerImpl
                    );
                    ImageComponents.Image($painter, $description, null, 0L, $composerImpl, 8, 12);
                    break;
                case 1:
                    // The dark flag is passed as the first argument of the checkbox row, and every
                    // other input is null or false.
                    SingleResourceUtil.CheckboxRow(
                            dark,
                            null,
                            null,
                            false,
                            null,
                            $composerImpl,
                            48,
                            60
                    );
                    break;
                case 2:
                    // Each branch opens a replace group with its own constant key, so flipping
                    // dark swaps one group for the other instead of reusing the previous branch's
                    // slots. The start and end calls must stay paired within each branch.
                    if (dark) {
                        $composerImpl.startReplaceGroup(-415800328);
                        var $painter2 = PainterLoader.ErrorPlaceholder(
                                (DrawableResource) ProgressIcons.darkSpinner.getValue(),
                                $composerImpl,
                                0);
                        // No content description is given here, unlike variant 0.
                        ImageComponents.Image($painter2, null, null, 0L, $composerImpl, 48, 12);
                        $composerImpl.endReplaceGroup();
                    } else {
                        $composerImpl.startReplaceGroup(-415656426);
                        var $painter3 = PainterLoader.ErrorPlaceholder(
                                (DrawableResource) ProgressIcons.lightSpinner.getValue(),
                                $composerImpl,
                                0);
                        ImageComponents.Image($painter3, null, null, 0L, $composerImpl, 48, 12);
                        $composerImpl.endReplaceGroup();
                    }
                    break;
                case 3:
                    // Shows the dark or light string, taken from two different holders, with every
                    // styling argument left at its empty value.
                    TextComponents.Text(
                            ColumnLookup.stringResource(
                                    dark ? (StringResource) StringAssets.darkText.getValue()
                                            : (StringResource) LazyHolders.lazySlot08.getValue(),
                                    $composerImpl
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composerImpl,
                            0,
                            0,
                            262142
                    );
                    break;
                case 4:
                    // Only the dark branch shows the dismiss text; the light branch opens an empty
                    // group under a different key.
                    if (dark) {
                        $composerImpl.startReplaceGroup(319009122);
                        TextComponents.Text(
                                ColumnLookup.stringResource(
                                        ((StringResource) StringAssets.dismissText.getValue()),
                                        $composerImpl
                                ),
                                null,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                $composerImpl,
                                0,
                                0,
                                262142
                        );
                    } else {
                        $composerImpl.startReplaceGroup(1299421228);
                    }
                    // This call is shared by both branches and closes whichever group was opened
                    // above, so returning early from inside a branch would leave a group open.
                    $composerImpl.endReplaceGroup();
                    break;
                case 5:
                    // Passes the dark flag as the switch's first argument.
                    SwitchComponents.INSTANCE.Switch(
                            dark,
                            null,
                            $composerImpl,
                            3072
                    );
                    break;
                case 6:
                    // The placeholder is drawn only when dark. The light branch still opens and
                    // closes an empty group under its own key, so the slot structure changes when
                    // the flag flips.
                    if (dark) {
                        $composerImpl.startReplaceGroup(1367483278);
                        AppUtils.StyledText(
                                ((DrawableResource) IconAssets.placeholderIcon.getValue()),
                                null,
                                null,
                                0L,
                                $composerImpl,
                                48,
                                12
                        );
                        $composerImpl.endReplaceGroup();
                    } else {
                        $composerImpl.startReplaceGroup(1367573612);
                        $composerImpl.endReplaceGroup();
                    }
                    break;
                case 7:
                    // Reads the scope from the composition local and builds a padding spec with 16
                    // and 0 as its first two sizes.
                    PaddingValuesWithFallback padding = GeneralUtils.createSizeSpec(
                            ((ScopeHolder) $composerImpl.consume(ScopeLocals.LocalScope)).scope,
                            16.0F,
                            0.0F,
                            14
                    );
                    // The padding is applied to an empty modifier, so the divider gets this
                    // padding and nothing else.
                    Modifier m = Objects2.padding(EmptyModifier.INSTANCE, padding);
                    // The dark flag is the divider's first argument and the padding modifier is
                    // its third.
                    DividerComponents.Divider(dark, null, m, true, null, $composerImpl, 48, 104);
                    break;
                case 8:
                    // Variants 8 and 10 read the same pair of title strings, so they render
                    // identical text.
                    TextComponents.Text(
                            ColumnLookup.stringResource(
                                    dark ? (StringResource) ErrorMessages.darkTitle.getValue()
                                            : (StringResource) ErrorMessages.lightTitle.getValue(),
                                    $composerImpl
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composerImpl,
                            0,
                            0,
                            262142
                    );
                    break;
                case 9:
                    // Body text chosen by the dark flag from the error message holders.
                    TextComponents.Text(
                            ColumnLookup.stringResource(
                                    dark ? (StringResource) ErrorMessages.darkBody.getValue()
                                            : (StringResource) ErrorMessages.lightBody.getValue(),
                                    $composerImpl
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composerImpl,
                            0,
                            0,
                            262142
                    );
                    break;
                case 10:
                    TextComponents.Text(
                            ColumnLookup.stringResource(
                                    dark ? (StringResource) ErrorMessages.darkTitle.getValue()
                                            : (StringResource) ErrorMessages.lightTitle.getValue(),
                                    $composerImpl
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composerImpl,
                            0,
                            0,
                            262142
                    );
                    break;
                default:
                    // Reached for any variant outside 0 to 10.
                    TextComponents.Text(
                            ColumnLookup.stringResource(
                                    dark ? (StringResource) ErrorMessages.darkHint.getValue()
                                            : (StringResource) ErrorMessages.lightHint.getValue(),
                                    $composerImpl
                            ),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            $composerImpl,
                            0,
                            0,
                            262142
                    );
                    break;
            }
        } else {
            $composerImpl.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned whether the body ran or was skipped.
        return $result;
    }
}
