/*
 * Lists the two drill-down stages: categories, then one category's commodities.
 */
package com.sydelio.feature.itemeditor

enum class DrillStage { Categories, Commodities }
