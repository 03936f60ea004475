package com.sydelio.core.model;

import unnamed.ReadableSource;

/**
 * The serializer for {@link Change.SetItemNotes}.
 */
public final class SetItemNotesChangeSerializers {
  /**
   * Returns the same INSTANCE that ChangeSerializerProvider registers for this subtype.
   */
  public final ReadableSource serializer() {
    return Change.SetItemNotes.$serializer.INSTANCE;
  }
}
