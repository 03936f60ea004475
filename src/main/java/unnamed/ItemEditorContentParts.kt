package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Surface
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sydelio.feature.itemeditor.ItemEditorContent

// What the first commit's item editor (com.sydelio.feature.itemeditor.ItemEditorContent: its
// SectionTitle, SearchField, CommodityEntry and ItemIcon) calls and the tree has nowhere, written
// from its calls. The composables are material3's plainest forms.

/** Draws [content] now; the lambda is made anew on each call, so it never skips (changed 0). */
@Suppress("UNCHECKED_CAST")
internal fun draw(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The drill-down's colours: a category's hex RRGGBB (as the tables store it) as a packed colour, null without one. */
object ItemEditorColors {
    /** The category's own colour (ItemIcon's dot), from its background colour. */
    @JvmStatic
    fun categoryColor(category: CategoryEntity?): Long? =
        hex(category?.backgroundColor)

    /** Compose's Color.Unspecified and Color.Transparent, packed. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /** The theme's primary container colour, packed (CommodityEntry's selected row). */
    @JvmStatic
    fun primaryContainer(theme: ThemeWrapper): Long = theme.colorScheme.primaryContainer.value.toLong()

    // ItemHeader's and ItemButton's colours (itemeditor3): the first commit calls the category's and commodity's as
    // ComposeHelpers2.categoryColor/categoryContentColor/commodityColor, which ComposeHelpers2.kt (out) declares nowhere.

    /** A category's text colour (ItemHeader's content), from its text colour hex, null without one. */
    @JvmStatic
    fun categoryContentColor(category: CategoryEntity?): Long? = hex(category?.textColor)

    /** A commodity's own colour (ItemButton's container), from its background colour hex, null without one. */
    @JvmStatic
    fun commodityColor(commodity: CommodityEntity?): Long? = hex(commodity?.backgroundColor)

    /** A readable content colour on [color] (packed): black on a light colour, white on a dark one. */
    @JvmStatic
    fun contentColorOn(color: Long): Long = (if (Color(color.toULong()).luminance() > 0.5f) Color.Black else Color.White).value.toLong()

    /** A hex RRGGBB as an opaque packed colour, through the tables' one colour read (ArrayUtils.toColorValue). */
    private fun hex(value: String?): Long? = value?.toLongOrNull(16)?.let { ArrayUtils.toColorValue(it) }

    /** The theme's colour-scheme colours the headers and buttons fall back to, packed. */
    @JvmStatic fun surface(theme: ThemeWrapper): Long = theme.colorScheme.surface.value.toLong()
    @JvmStatic fun onSurface(theme: ThemeWrapper): Long = theme.colorScheme.onSurface.value.toLong()
    @JvmStatic fun onSurfaceVariant(theme: ThemeWrapper): Long = theme.colorScheme.onSurfaceVariant.value.toLong()
    @JvmStatic fun onPrimaryContainer(theme: ThemeWrapper): Long = theme.colorScheme.onPrimaryContainer.value.toLong()
    @JvmStatic fun surfaceContainerHighest(theme: ThemeWrapper): Long = theme.colorScheme.surfaceContainerHighest.value.toLong()
    @JvmStatic fun outlineVariant(theme: ThemeWrapper): Long = theme.colorScheme.outlineVariant.value.toLong()
}

/** The composables the item editor's Java pieces call, under Java-callable signatures (material3's take value classes). */
object ItemEditorViews {
    /** material3's ListItem (CommodityEntry's row). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun listItem(headline: Any, modifier: Modifier, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemColors,
                 composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        draw({
            ListItem(
                headlineContent = headline as @Composable () -> Unit,
                modifier = modifier,
                leadingContent = leading as (@Composable () -> Unit)?,
                trailingContent = trailing as (@Composable () -> Unit)?,
                colors = colors,
            )
        }, composer, 0)
    }

    /** ListItem's colours on [containerColor] (packed). */
    @JvmStatic
    fun listItemColors(containerColor: Long, composer: Composer): ListItemColors {
        var colors: ListItemColors? = null
        draw({ colors = ListItemDefaults.colors(containerColor = Color(containerColor.toULong())) }, composer, 0)
        return colors!!
    }

    /** The outlined text field's colours (SearchField's). */
    @JvmStatic
    fun searchFieldColors(composer: Composer): TextFieldColors {
        var colors: TextFieldColors? = null
        draw({ colors = OutlinedTextFieldDefaults.colors() }, composer, 0)
        return colors!!
    }

    /** The search field's keyboard: its action key is Search. */
    @JvmStatic
    fun searchKeyboard(): KeyboardOptions = KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Search)

    /** Hides the software keyboard, where there is one (SearchField's and CategoryTabs' dismissKeyboard). */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun keyboardHider(composer: Composer): () -> Unit {
        val keyboard = composer.consume(LocalSoftwareKeyboardController)
        return { keyboard?.hide() }
    }

    /** A single-line outlined text field (ComposeUtils4.textField). */
    @JvmStatic
    fun textField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
                  keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, shape: Shape, colors: TextFieldColors,
                  composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        draw({
            OutlinedTextField(
                value, onValueChange, modifier,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine, shape = shape, colors = colors,
            )
        }, composer, 0)
    }

    /** A text in [color] (packed) and [fontWeight] (ItemHeader's headline, TransactionLauncher). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(text: String, color: Long, fontWeight: FontWeight?, style: TextStyle, composer: Composer, changed: Int) =
        draw({ Text(text, color = Color(color.toULong()), fontWeight = fontWeight, style = style) }, composer, 0)

    /**
     * material3's clickable Card (ItemButton's). The lowered call's defaults mask leaves enabled (4) to its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun card(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, shape: Shape, colors: CardColors, elevation: Any?, border: BorderStroke?,
             content: Any, composer: Composer, changed: Int, defaults: Int) {
        // The content is the lowered call's ComposableLambdaImpl: called through its own interface (a Kotlin
        // function-type cast checks the first arity it implements).
        val block = content as ComposableLambda
        draw({
            Card({ onClick.invoke() }, modifier, enabled || defaults and 4 != 0, shape, colors, border = border) {
                block.invoke(this, currentComposer, 0)
            }
        }, composer, 0)
    }

    /**
     * material3's Card without a click (CommodityActions'). The lowered call's defaults mask leaves colors (4) and
     * elevation (8) to their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun card(modifier: Modifier, shape: Shape, colors: CardColors?, elevation: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block = content as ComposableLambda
        draw({
            Card(modifier, shape, colors ?: CardDefaults.cardColors()) { block.invoke(this, currentComposer, 0) }
        }, composer, 0)
    }

    /**
     * material3's Surface (ContentLambda7's: CategoryTabs' sheet, narrow and wide). [defaults] is the lowered call's
     * mask: a shape (bit 2) or colour (bit 4) it leaves out takes Surface's own; the content colour follows the colour.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun surface(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block = content as ComposableLambda
        draw({
            val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(modifier, if (defaults and 2 != 0 || shape == null) RectangleShape else shape, surfaceColor, contentColorFor(surfaceColor),
                border = border) { block.invoke(currentComposer, 0) }
        }, composer, 0)
    }

    /** A Card's colours on [containerColor] with [contentColor] (packed); the disabled ones take their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors {
        var colors: CardColors? = null
        draw({ colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) }, composer, 0)
        return colors!!
    }

    /** ComposeUtils4.categoryTrailingIcon: a category row's mark that it opens its commodities. */
    @JvmField val categoryTrailingIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }

    /** ComposeUtils4's slots: the search field's placeholder and leading icon, and the selected row's trailing mark. */
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text("Search commodities") }
    @JvmField val searchLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
    @JvmField val selectedTrailingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, "Selected", tint = MaterialTheme.colorScheme.primary) }
}

/**
 * SectionTitle's leading slot (kind 0), AnimatedContent's content over `expanded`: in the commodities stage a
 * "Categories" button that runs [leading] (the drill-down's BackNavigation, a step back to the categories); in the
 * categories stage nothing (the editor's own back, [actions], is the screen's).
 */
class BackButtonContent(@JvmField val leading: Function0<*>, @JvmField val actions: Function0<*>, @JvmField val kind: Byte) :
    Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, expanded: Any?, composer: Composer, changed: Int) =
        draw({ if (expanded == true) TextButton({ leading.invoke() }) { Text("Categories") } }, composer, 0)
}

/** SearchField's trailing icon (kind 3), shown once something is typed: a clear button that runs [actions] (the search's reset). */
class ClearButtonContent(@JvmField val actions: Function0<*>, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        draw({ IconButton({ actions.invoke() }) { Icon(Icons.Filled.Close, "Clear search") } }, composer, 0)
}

/** SearchField's keyboard action (kind 0): the search key clears the focus, which closes the keyboard. */
class ClearFocusAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Byte) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus(false)
}

/**
 * A value change chained to a second call, by kind. Kind 1, SearchField's (the constructor without a kind): the
 * typed text goes to onQueryChange, and a text cleared to nothing also hides the keyboard, as the clear button's
 * reset does. Kinds 0 and 2, CompactEditorLayout's (the wide and the narrow page's commodity pick): the commodity
 * goes to the browser's onAction, then the browser's close runs.
 */
class ChainedAction(@JvmField val first: Function<*>, @JvmField val second: Function<*>, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    constructor(dismissKeyboard: Function0<*>, onQueryChange: Function1<Any?, *>) : this(dismissKeyboard, onQueryChange, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind.toInt() == 1) {
            (second as Function1<Any?, *>).invoke(value)
            if ((value as String).isEmpty()) (first as Function0<*>).invoke()
        } else {
            (first as Function1<Any?, *>).invoke(value)
            (second as Function0<*>).invoke()
        }
    }
}

/** SearchField's restart. */
class SearchFieldRestarter(
    @JvmField val query: String, @JvmField val onQueryChange: Function1<*, *>, @JvmField val actions: Function0<*>,
    @JvmField val modifier: Modifier, @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ItemEditorContent.SearchField(query, onQueryChange, actions, modifier, composer, updateChangedFlags(changed or 1))
}

/** CommodityEntry's headline (kind 0): the commodity's name, in the theme's primary colour when it is the item's. */
class CommodityHeadline(@JvmField val commodity: CommodityEntity, @JvmField val selected: Boolean, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        draw({ Text(commodity.name, color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified) }, composer, 0)
}

/** CommodityEntry's leading content (kind 0: the category's dot, ItemIcon), and ItemIcon's restart (kind 1). */
class CategoryIconContent(@JvmField val category: CategoryEntity?, @JvmField val changed: Int, @JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    constructor(category: CategoryEntity?) : this(category, 0, 0)

    override fun invoke(composer: Composer, force: Int) =
        if (kind.toInt() == 1) ItemEditorContent.ItemIcon(category, composer, updateChangedFlags(changed or 1))
        else ItemEditorContent.ItemIcon(category, composer, 0)
}

/** The restarts of SectionTitle (kind 2) and of CommodityEntry (the five-argument form). */
class RestartLambdas private constructor(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    constructor(title: String, expanded: Boolean, leading: Function0<*>, actions: Function0<*>, changed: Int, kind: Byte) :
        this(title as Any?, expanded as Any?, leading as Any?, actions as Any?, changed, kind)

    constructor(commodity: CommodityEntity, category: CategoryEntity?, selected: Boolean, onClick: Function0<*>, changed: Int) :
        this(commodity as Any?, category as Any?, selected as Any?, onClick as Any?, changed, 0.toByte())

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind.toInt() == 2) ItemEditorContent.SectionTitle(first as String, second as Boolean, third as Function0<*>, fourth as Function0<*>, composer, flags)
        else ItemEditorContent.CommodityEntry(first as CommodityEntity, second as CategoryEntity?, third as Boolean, fourth as Function0<*>, composer, flags)
    }
}

// ItemEditorContent.ItemHeader's and ItemButton's slots (itemeditor3), written from their calls.

/** ItemHeader's leading content: the category's mark in its content colour, a filled check when it is the chosen one. */
class CategoryLeadingContent(@JvmField val contentColor: Long, @JvmField val selected: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        draw({ Icon(if (selected) Icons.Filled.CheckCircle else Icons.AutoMirrored.Filled.List, null, tint = Color(contentColor.toULong())) }, composer, 0)
}

/** ItemButton's card content: the commodity's button name (its name without one), centred, in [contentColor]; bold when chosen. */
class CommodityButtonContent(@JvmField val commodity: CommodityEntity, @JvmField val selected: Boolean, @JvmField val contentColor: Long) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        draw({
            Box(Modifier.fillMaxSize().padding(horizontal = 8.dp), contentAlignment = Alignment.Center) {
                Text(commodity.buttonName?.takeIf { it.isNotBlank() } ?: commodity.name, color = Color(contentColor.toULong()), textAlign = TextAlign.Center,
                    fontWeight = if (selected) FontWeight.Bold else null, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }, composer, 0)
}

/**
 * CommodityActions' card content: the item's chosen commodity under "Selected", with a "Clear" button that runs
 * [actions] (the browser's ChainedThunkAction: the pick cleared, the browser closed).
 */
class CommodityCardContent(@JvmField val actions: Function0<*>, @JvmField val commodity: CommodityEntity) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        draw({
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Selected", style = MaterialTheme.typography.labelMedium)
                    Text(commodity.name, style = MaterialTheme.typography.titleMedium)
                }
                TextButton({ actions.invoke() }) { Text("Clear") }
            }
        }, composer, 0)
}
