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
