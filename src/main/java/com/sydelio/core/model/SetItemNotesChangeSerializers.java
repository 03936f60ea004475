/*
 * Stateless wrapper that hands back the companion-provided serializer of Change.SetItemNotes as a
 * raw KSerializer.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetItemNotes}.
 */
public final class SetItemNotesChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetItemNotes.Companion.serializer();
  }
}
