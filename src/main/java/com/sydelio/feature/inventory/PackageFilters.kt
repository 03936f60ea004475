package com.sydelio.feature.inventory

import com.sydelio.core.model.PackageStatus
import kotlin.uuid.Uuid

/**
 * The inventory's package filters (CommonUtils4.showCategoryFilter edits them, the view model's
 * setFilters takes them): the statuses shown, and a category or a commodity when one is chosen.
 */
class PackageFilters(@JvmField val category: Uuid?, @JvmField val selections: Set<PackageStatus>, @JvmField val commodity: Uuid?)
