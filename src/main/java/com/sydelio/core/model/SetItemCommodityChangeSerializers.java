/*
 * Returns the companion-supplied serializer of Change.SetItemCommodity unchanged; the wrapper
 * itself keeps no state at all.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemCommodity}.
 */
public final class SetItemCommodityChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemCommodity.Companion.serializer();
  }
}
