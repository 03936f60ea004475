@file:JvmMultifileClass
@file:JvmName("SharedUtils")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sydelio.core.model.CategoryId
import kotlin.uuid.Uuid

/**
 * The category picker (ScreenContentLambda3 kind 5 and SectionLambda call it as
 * SharedUtils.CategoryPicker): the categories (CategoryEntity rows), none first, under the
 * category label; the choice is handed on as a CategoryId or null.
 */
@Composable
fun CategoryPicker(categories: List<*>, categoryId: Uuid?, onCategoryChange: Function1<Any?, Any?>, modifier: Modifier?) {
    val rows = categories.map { it as CategoryEntity }
    Dropdowns.buildLayoutItem(rows.firstOrNull { it.categoryId == categoryId }, listOf(null) + rows,
        ColumnLookup.resolveString(StringResourceFactory2(22.toByte()).invoke() as org.jetbrains.compose.resources.StringResource, androidx.compose.runtime.currentComposer),
        { row: Any? -> onCategoryChange.invoke((row as CategoryEntity?)?.let { CategoryId(it.categoryId) }) },
        modifier, itemLabel = nameLabel)
}

/** The package picker's action label (ScreenContent case 1 shows it on its New package button): add_package_label. */
val headerLambda: androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(-577156363, false) @Composable {
        androidx.compose.material3.Text(org.jetbrains.compose.resources.stringResource(StringResourceSupplier(17.toByte()).invoke() as org.jetbrains.compose.resources.StringResource))
    }
