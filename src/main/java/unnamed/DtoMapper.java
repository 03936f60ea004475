package unnamed;

import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.data.network.model.CategoryDTO;
import com.sydelio.data.network.model.CommodityDTO;

import java.util.ArrayList;
import java.util.List;

import kotlinx.datetime.LocalDate;

import nl.adaptivity.xmlutil.util.CompactFragment;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Pair;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.Unit;
import kotlin.text.MatchResult;

/**
 * Maps one argument to a result, picked by the tag fixed at construction. Tags 0, 12 and 13 share
 * one behaviour, as do 10, 14 and 15, and 22 and 24. Any tag above 28 falls to the default branch.
 * Tags 0, 12 and 13 are the item editor's lazy-list key of a category, 10, 14 and 15 of a commodity;
 * 11 is ExpandedDrillPage's panel transition.
 */
public final class DtoMapper implements SingleArgLambda {
    public final byte tag;

    public DtoMapper(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p0) {
        final byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                KeyedElement editorState = (CategoryEntity) p0;
                return editorState.getKey();
            }
            case 10: {
                KeyedElement request = (CommodityEntity) p0;
                return request.getKey();
            }
            case 12: {
                KeyedElement editorState = (CategoryEntity) p0;
                return editorState.getKey();
            }
            case 13: {
                KeyedElement editorState = (CategoryEntity) p0;
                return editorState.getKey();
            }
            case 14: {
                KeyedElement request = (CommodityEntity) p0;
                return request.getKey();
            }
            case 15: {
                KeyedElement request = (CommodityEntity) p0;
                return request.getKey();
            }
            case 11:
                // ExpandedDrillPage's panel transition: HandlePair is ContentTransform (togetherWith), StateHolders'
                // createState/createStore with every argument at its default are fadeIn()/fadeOut().
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F));
            // The other tags (other areas' mappers) wait in DtoMapperKinds.java.
            default:
                throw new IllegalStateException("DtoMapper tag " + tag + " is in DtoMapperKinds.java");
        }
    }
}
