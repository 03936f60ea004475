/*
 * A single builder serving four list-holding protobuf-style message kinds, selected by the
 * messageType byte: 0 item lists, 1 entry lists, 2 settings, and any other value string lists.
 * Each public entry point switches on that byte and dispatches to the matching build or merge
 * helper. Merging adopts an incoming list by reference until a second non-empty list must be
 * appended; then it copies into a private mutable list and sets bit 1 of bitField. Building
 * freezes that list and clears the bit, so later merges copy again rather than mutate a list a
 * built message holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class MessageBuilder2 extends Builder implements SessionHandle {
    // Bit 1 set means items holds a private mutable copy
    public int bitField;
    /**
     * The constructor does not set this; callers must assign an empty list first (clone uses
     * Collections.emptyList(), or TypedListWrapper.EMPTY for string lists), because merge and
     * build read it directly.
     */
    public List items;
    /**
     * Chooses the message kind: 0, 1 and 2 are item, entry and settings lists, and every other
     * value is handled as a string list.
     */
    public final byte messageType;

    public MessageBuilder2(byte messageType) {
        super();
        this.messageType = messageType;
    }

    @Override
    public final BaseMessage build() {
        switch (this.messageType) {
            case 0:
                ItemListMessage builtItemList = buildItemList();
                if (builtItemList.isInitialized()) {
                    return builtItemList;
                }
                throw new InvalidMessageException();
            case 1:
                EntryListMessage builtEntryList = buildEntryList();
                if (builtEntryList.isInitialized()) {
                    return builtEntryList;
                }
                throw new InvalidMessageException();
            case 2:
                SettingsMessage builtSettings = buildSettings();
                if (builtSettings.isInitialized()) {
                    return builtSettings;
                }
                throw new InvalidMessageException();
            default:
                StringListMessage builtStringList = buildStringList();
                if (builtStringList.isInitialized()) {
                    return builtStringList;
                }
                throw new InvalidMessageException();
        }
    }

    @Override
    public final Object clone() {
        switch (this.messageType) {
            case 0:
                MessageBuilder2 messageBuilder2 = new MessageBuilder2((byte) 0);
                messageBuilder2.items = Collections.emptyList();
                messageBuilder2.mergeItemList(buildItemList());
                return messageBuilder2;
            case 1:
                MessageBuilder2 messageBuilder22 = new MessageBuilder2((byte) 1);
                messageBuilder22.items = Collections.emptyList();
                messageBuilder22.mergeEntryList(buildEntryList());
                return messageBuilder22;
            case 2:
                MessageBuilder2 messageBuilder23 = new MessageBuilder2((byte) 2);
                messageBuilder23.items = Collections.emptyList();
                messageBuilder23.mergeSettings(buildSettings());
                return messageBuilder23;
            default:
                MessageBuilder2 messageBuilder24 = new MessageBuilder2((byte) 3);
                // String lists use the TypedList type, so their empty start value is
                // TypedListWrapper.EMPTY instead of Collections.emptyList().
                messageBuilder24.items = TypedListWrapper.EMPTY;
                messageBuilder24.mergeStringList(buildStringList());
                return messageBuilder24;
        }
    }

    @Override
    public final Builder mergeFrom(CodedInputStream input, AttributeMap extensions) {
        try {
            switch (this.messageType) {
                case 0:
                    ItemListMessage itemListMessage = null;
                    try {
                        itemListMessage = new ItemListMessage(input, extensions);
                    } catch (InvalidProtocolException e) {
                        // Recover what was read before the failure so the finally block can merge
                        // it.
                        itemListMessage = (ItemListMessage)e.unfinishedMessage;
                        throw e;
                    } finally {
                        if (itemListMessage != null) {
                            mergeItemList(itemListMessage);
                        }
                    }
                    return this;
                case 1:
                    EntryListMessage entryListMessage = null;
                    try {
                        entryListMessage = new EntryListMessage(input, extensions);
                    } catch (InvalidProtocolException e2) {
                        entryListMessage = (EntryListMessage)e2.unfinishedMessage;
                        throw e2;
                    } finally {
                        if (entryListMessage != null) {
                            mergeEntryList(entryListMessage);
                        }
                    }
                    return this;
                case 2:
                    SettingsMessage settingsMessage = null;
                    try {
                        settingsMessage = new SettingsMessage(input, extensions);
                    } catch (InvalidProtocolException e3) {
                        settingsMessage = (SettingsMessage)e3.unfinishedMessage;
                        throw e3;
                    } finally {
                        if (settingsMessage != null) {
                            mergeSettings(settingsMessage);
                        }
                    }
                    return this;
                default:
                    StringListMessage stringListMessage = null;
                    try {
                        stringListMessage = new StringListMessage(input);
                    } catch (InvalidProtocolException e4) {
                        stringListMessage = (StringListMessage)e4.unfinishedMessage;
                        throw e4;
                    } finally {
                        if (stringListMessage != null) {
                            mergeStringList(stringListMessage);
                        }
                    }
                    return this;
            }
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so checked exceptions escape although this method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Builder mergeFrom(MergeableMessage message) {
        switch (this.messageType) {
            case 0:
                mergeItemList((ItemListMessage)message);
                return this;
            case 1:
                mergeEntryList((EntryListMessage)message);
                return this;
            case 2:
                mergeSettings((SettingsMessage)message);
                return this;
            default:
                mergeStringList((StringListMessage)message);
                return this;
        }
    }

    /**
     * If items is a private copy (bit 1 set), wrap it unmodifiable and clear the bit, so the next
     * merge copies again instead of mutating the list this message now shares. Example: merge A,
     * then B (bit set, ArrayList A+B), then build: wrapper stored, bit cleared; merging C next
     * copies A+B into a new ArrayList before appending.
     */
    public final ItemListMessage buildItemList() {
        ItemListMessage itemListMessage = new ItemListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        itemListMessage.items = this.items;
        return itemListMessage;
    }

    /**
     * Same freeze-and-share steps as buildItemList, applied to entry lists.
     */
    public final EntryListMessage buildEntryList() {
        EntryListMessage entryListMessage = new EntryListMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        entryListMessage.items = this.items;
        return entryListMessage;
    }

    public final StringListMessage buildStringList() {
        StringListMessage stringListMessage = new StringListMessage(this);
        if ((this.bitField & 1) == 1) {
            // String lists are frozen through TypedList.getLastNode() instead of
            // Collections.unmodifiableList.
            this.items = ((TypedList)this.items).getLastNode();
            this.bitField &= -2;
        }
        stringListMessage.items = (TypedList)this.items;
        return stringListMessage;
    }

    /**
     * Same freeze-and-share steps as buildItemList, applied to settings.
     */
    public final SettingsMessage buildSettings() {
        SettingsMessage settingsMessage = new SettingsMessage(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        settingsMessage.items = this.items;
        return settingsMessage;
    }

    /**
     * Ignores the shared default instance. An empty incoming list changes only unknown fields. If
     * ours is empty, the incoming list is adopted by reference and bit 1 cleared, because that
     * list belongs to the other message and must not be mutated. Otherwise ours is copied once
     * into an ArrayList and the incoming items are appended.
     */
    public final void mergeItemList(ItemListMessage itemListMessage) {
        if (itemListMessage != ItemListMessage.defaultInstance) {
            if (!itemListMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = itemListMessage.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        // Copy on write: copy only when the current list is not already this
                        // builder's own.
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(itemListMessage.items);
                }
            }
            // Unknown fields are merged even when the incoming list is empty.
            this.unknownFields = this.unknownFields.merge(itemListMessage.unknownFields);
        }
    }

    /**
     * Same sharing and copy-on-write rules as mergeItemList, for entry lists.
     */
    public final void mergeEntryList(EntryListMessage entryListMessage) {
        if (entryListMessage != EntryListMessage.defaultInstance) {
            if (!entryListMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = entryListMessage.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(entryListMessage.items);
                }
            }
            this.unknownFields = this.unknownFields.merge(entryListMessage.unknownFields);
        }
    }

    /**
     * Same rules as mergeItemList for string lists, with TypedListWrapper as the private mutable
     * copy.
     */
    public final void mergeStringList(StringListMessage stringListMessage) {
        if (stringListMessage != StringListMessage.defaultInstance) {
            if (!stringListMessage.items.isEmpty()) {
                if (((TypedList)this.items).isEmpty()) {
                    this.items = stringListMessage.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new TypedListWrapper((TypedList)this.items);
                        this.bitField |= 1;
                    }
                    ((TypedList)this.items).addAll(stringListMessage.items);
                }
            }
            this.unknownFields = this.unknownFields.merge(stringListMessage.unknownFields);
        }
    }

    /**
     * Same sharing and copy-on-write rules as mergeItemList, for settings.
     */
    public final void mergeSettings(SettingsMessage settingsMessage) {
        if (settingsMessage != SettingsMessage.defaultInstance) {
            if (!settingsMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = settingsMessage.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(settingsMessage.items);
                }
            }
            this.unknownFields = this.unknownFields.merge(settingsMessage.unknownFields);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime and cannot fail; the RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
