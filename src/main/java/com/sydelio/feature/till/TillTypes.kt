package com.sydelio.feature.till

import com.sydelio.core.model.PaymentMethod
import unnamed.StringResourceFactory
import unnamed.StringResourceSource
import unnamed.ValueFactoryD

/**
 * A tender the drawer's counts are given in (the handlers' amounts maps): the payment methods,
 * of which the drawer counts cash.
 */
typealias TenderType = PaymentMethod

/** The cash drawer's texts (TillScreensKt's): its title and the two balance warnings. */
object TillTexts {
    /** till_balance_label: the drawer's title, as the menu names it. */
    @JvmField val titleText: Lazy<Any?> = lazy(ValueFactoryD(16.toByte()))

    /** low_balance_warning. */
    @JvmField val primaryText: Lazy<Any?> = lazy(StringResourceFactory(16.toByte()))

    /** overdraw_warning. */
    @JvmField val secondaryText: Lazy<Any?> = lazy(StringResourceSource(1.toByte()))
}
