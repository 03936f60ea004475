package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Settings -> Categories (CatalogueScreens.kt), as the hand-lowered route dispatcher calls it:
 * a category's row opens it through onCategory, onAdd opens a new one. changed is the
 * dispatcher's and is not handed on: the screen compares its arguments itself.
 */
public final class CategoryListLayout {
    private CategoryListLayout() {
    }

    public static void categoryList(FilterKey model, SingleArgLambda onCategory, Function0 onBack, Function0 onAdd, Composer composer, int changed) {
        CatalogueScreensKt.CategoryListScreen(model, onCategory, onBack, onAdd, composer, 0);
    }
}
