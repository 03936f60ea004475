package com.sydelio.feature.counterparties

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The material pieces of the counterparties screen that its Java code can't name (their JVM names
 * are mangled): the menu button, the tab row and its tabs, a label, and the create button.
 */
object CounterpartyViews {
    @JvmStatic
    @Composable
    fun MenuButton(onClick: () -> Unit) {
        IconButton(onClick) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
    }

    @JvmStatic
    @Composable
    fun TabRow(selectedTabIndex: Int, tabs: @Composable () -> Unit) {
        PrimaryTabRow(selectedTabIndex, tabs = tabs)
    }

    @JvmStatic
    @Composable
    fun Tab(selected: Boolean, onClick: () -> Unit, title: @Composable () -> Unit) {
        Tab(selected, onClick, text = title)
    }

    @JvmStatic
    @Composable
    fun Label(text: String) {
        Text(text)
    }

    @JvmStatic
    @Composable
    fun CreateButton(label: @Composable () -> Unit, onClick: () -> Unit) {
        ExtendedFloatingActionButton(onClick, Modifier.padding(16.dp), content = { label() })
    }
}
