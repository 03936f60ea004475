/*
 * Delegates to the companion of Change.SetPackageNotes for its serializer; with no state, any
 * instance works.
 */
package com.sydelio.core.model;

import kotlinx.serialization.KSerializer;

/**
 * The serializer for {@link Change.SetPackageNotes}.
 */
public final class SetPackageNotesChangeSerializers {
  public final KSerializer serializer() {
    return Change.SetPackageNotes.Companion.serializer();
  }
}
