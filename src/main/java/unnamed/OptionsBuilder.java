/*
 * Accumulates the fields of an OptionsMessage and turns them into one, in protobuf-builder style.
 * Scalars and nested messages carry presence bits in bitField, and each repeated field has a bit
 * that marks whether its list is a private mutable copy. mergeFrom copies set fields from a
 * message, merging nested messages and appending lists. buildPartial moves the values into a new
 * message, remaps the presence bits to the message's own layout and freezes any owned list; build
 * adds an initialization check, and the stream form parses a message before merging it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class OptionsBuilder extends AbstractMessageBuilder {
    /**
     * Bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x40, 0x80, 0x800, 0x1000, 0x2000, 0x400000 and 0x800000 mark
     * set scalar or nested-message fields. Bits 0x20, 0x100, 0x200, 0x400 and 0x4000 through
     * 0x200000 mark lists this builder owns as mutable ArrayList copies.
     */
    public int bitField;
    public int defaultFlags;
    public int defaultFormat;
    public int minimumSize;
    public PackageInfo2 defaultSortOrder;
    public int sortOrder;
    /**
     * Each list starts as the shared empty list or as a list taken from a message. It is only
     * written to after mergeFrom has copied it into an ArrayList and set its ownership bit.
     */
    public List filters;
    public PackageInfo2 defaultKey;
    public int keyValue;
    public List itemsList;
    public List groups;
    public List tags;
    public SettingsMessage extra;
    public int priority;
    public int limit;
    public List sources;
    public List handlers;
    public List entries;
    public List aliases;
    public List labels;
    public List ids;
    public List names;
    public List patterns;
    public RangeMessage firstRange;
    public RangeMessage secondRange;

    public OptionsBuilder() {
    }

    /** Creates a builder initialised with the message defaults. */
    public static OptionsBuilder newBuilder() {
        OptionsBuilder builder = new OptionsBuilder();
        // The two nonzero defaults are assigned without setting their presence bits. buildPartial
        // therefore still copies them into the message but leaves bits 1 and 2 of its bitField
        // clear.
        builder.defaultFlags = 518;
        builder.defaultFormat = 2054;
        PackageInfo2 defaultPackage = builder.defaultSortOrder = PackageInfo2.DEFAULT_INSTANCE;
        // Every repeated field shares this one immutable empty list. mergeFrom never adds to an
        // empty list; it replaces it instead, so this shared list is not mutated.
        List list = Collections.EMPTY_LIST;
        builder.itemsList = list;
        builder.defaultKey = defaultPackage;
        builder.filters = list;
        builder.groups = list;
        builder.tags = list;
        builder.extra = SettingsMessage.DEFAULT_INSTANCE;
        builder.sources = list;
        builder.handlers = list;
        builder.entries = list;
        builder.aliases = list;
        builder.labels = list;
        builder.ids = list;
        builder.names = list;
        builder.patterns = list;
        // Both range fields start at the same RangeMessage default instance, which mergeFrom
        // recognises by identity when it decides whether to merge or replace.
        builder.secondRange = builder.firstRange = RangeMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public Message2 build() {
        // buildPartial runs first, so its side effects on the builder (frozen lists and cleared
        // ownership bits) happen even when the check fails and rvb is thrown.
        OptionsMessage result = this.buildPartial();
        if (!result.isInitialized()) {
            throw new rvb();
        }
        return result;
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it, by casting to the inferred type
     * parameter. It never returns normally; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public Builder mergeFrom(CodedInputStream codedInput, AttributeMap attributeMap) {
        // Parsing and merging both run inside this try, so any failure, checked or not, leaves
        // through sneakyThrow unchanged.
        try {
            OptionsMessage optionsMessage = null;
            OptionsMessage optionsMsg;
            try {
                try {
                    optionsMsg = new OptionsMessage(codedInput, attributeMap);
                }
                catch (InvalidProtocolException e) {
                    // On a protocol error the partially parsed message is taken from the
                    // exception, so the fields read before the failure can still be merged before
                    // rethrowing.
                    optionsMessage = (OptionsMessage)e.unfinishedMessage;
                    throw e;
                }
            }
            catch (Throwable e) {
                // The partial message is merged only when a protocol error supplied one. Any other
                // failure is rethrown with the builder as it was.
                if (optionsMessage != null) {
                    this.mergeFrom(optionsMessage);
                }
                throw e;
            }
            // A fully parsed message is merged only after parsing ends without error.
            this.mergeFrom(optionsMsg);
            return this;
        }
        catch (Throwable throwable) {
            throw OptionsBuilder.sneakyThrow(throwable);
        }
    }

    @Override
    public Object clone() {
        // The copy is made by freezing this builder's state into a partial message and merging
        // that into a fresh builder. The lists then end up shared between the two with both
        // ownership bits clear, so whichever builder appends next copies its list first.
        OptionsBuilder builder = OptionsBuilder.newBuilder();
        OptionsMessage optionsMessage = this.buildPartial();
        builder.mergeFrom(optionsMessage);
        return builder;
    }

    @Override
    public Builder mergeFrom(id4 other) {
        // A message of any other type fails the cast with ClassCastException.
        this.mergeFrom((OptionsMessage)other);
        return this;
    }

    /**
     * Copies every value into a new OptionsMessage but builds its bitField separately, because the
     * message numbers its presence bits without the list bits. Builder bits 0x1 to 0x10 map one to
     * one; 0x40 and 0x80 become 0x20 and 0x40; 0x800, 0x1000 and 0x2000 become 0x80, 0x100 and
     * 0x200; and 0x400000 and 0x800000 become 0x400 and 0x800. For example, builder bits 0x1041
     * give message bits 0x121.
     */
    public final OptionsMessage buildPartial() {
        int from_bitField = this.bitField;
        OptionsMessage result = new OptionsMessage(this);
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        // Values are copied whether or not their bit is set; only the bitField records which ones
        // were set.
        result.defaultFlags = this.defaultFlags;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.defaultFormat = this.defaultFormat;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.minimumSize = this.minimumSize;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.defaultSortOrder = this.defaultSortOrder;
        if ((from_bitField & 0x10) == 16) {
            to_bitField |= 0x10;
        }
        result.sortOrder = this.sortOrder;
        if ((from_bitField & 0x20) == 32) {
            // An owned list is wrapped as unmodifiable and its ownership bit is cleared before it
            // is handed to the message. A later append on this builder then copies it again
            // instead of changing the built message.
            this.itemsList = Collections.unmodifiableList(this.itemsList);
            this.bitField &= 0xFFFFFFDF;
        }
        result.itemsList = this.itemsList;
        if ((from_bitField & 0x40) == 64) {
            to_bitField |= 0x20;
        }
        result.defaultKey = this.defaultKey;
        if ((from_bitField & 0x80) == 128) {
            to_bitField |= 0x40;
        }
        result.keyValue = this.keyValue;
        if ((from_bitField & 0x100) == 256) {
            this.filters = Collections.unmodifiableList(this.filters);
            this.bitField &= 0xFFFFFEFF;
        }
        result.filters = this.filters;
        if ((from_bitField & 0x200) == 512) {
            this.groups = Collections.unmodifiableList(this.groups);
            this.bitField &= 0xFFFFFDFF;
        }
        result.groups = this.groups;
        if ((from_bitField & 0x400) == 1024) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= 0xFFFFFBFF;
        }
        result.tags = this.tags;
        if ((from_bitField & 0x800) == 2048) {
            to_bitField |= 0x80;
        }
        result.extra = this.extra;
        if ((from_bitField & 0x1000) == 4096) {
            to_bitField |= 0x100;
        }
        result.priority = this.priority;
        if ((from_bitField & 0x2000) == 8192) {
            to_bitField |= 0x200;
        }
        result.limit = this.limit;
        if ((from_bitField & 0x4000) == 16384) {
            this.sources = Collections.unmodifiableList(this.sources);
            this.bitField &= 0xFFFFBFFF;
        }
        result.sources = this.sources;
        if ((from_bitField & 0x8000) == 32768) {
            this.handlers = Collections.unmodifiableList(this.handlers);
            this.bitField &= 0xFFFF7FFF;
        }
        result.handlers = this.handlers;
        if ((from_bitField & 0x10000) == 65536) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= 0xFFFEFFFF;
        }
        result.entries = this.entries;
        if ((from_bitField & 0x20000) == 131072) {
            this.aliases = Collections.unmodifiableList(this.aliases);
            this.bitField &= 0xFFFDFFFF;
        }
        result.aliases = this.aliases;
        if ((from_bitField & 0x40000) == 262144) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField &= 0xFFFBFFFF;
        }
        result.labels = this.labels;
        if ((from_bitField & 0x80000) == 524288) {
            this.ids = Collections.unmodifiableList(this.ids);
            this.bitField &= 0xFFF7FFFF;
        }
        result.ids = this.ids;
        if ((from_bitField & 0x100000) == 1048576) {
            this.names = Collections.unmodifiableList(this.names);
            this.bitField &= 0xFFEFFFFF;
        }
        result.names = this.names;
        if ((from_bitField & 0x200000) == 2097152) {
            this.patterns = Collections.unmodifiableList(this.patterns);
            this.bitField &= 0xFFDFFFFF;
        }
        result.patterns = this.patterns;
        if ((from_bitField & 0x400000) == 4194304) {
            to_bitField |= 0x400;
        }
        result.firstRange = this.firstRange;
        if ((from_bitField & 0x800000) == 8388608) {
            to_bitField |= 0x800;
        }
        result.secondRange = this.secondRange;
        result.bitField = to_bitField;
        return result;
    }

    public final void mergeFrom(OptionsMessage optionsMessage) {
        // Merging the default instance does nothing, checked by identity, so its extension fields
        // and unknown fields are skipped too.
        if (optionsMessage == OptionsMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A scalar field present in the message overwrites this builder's value and sets its
        // presence bit; an absent one leaves the builder's value untouched.
        if ((optionsMessage.bitField & 1) == 1) {
            int value = optionsMessage.defaultFlags;
            this.bitField |= 1;
            this.defaultFlags = value;
        }
        if ((optionsMessage.bitField & 2) == 2) {
            int value = optionsMessage.defaultFormat;
            this.bitField |= 2;
            this.defaultFormat = value;
        }
        if ((optionsMessage.bitField & 4) == 4) {
            int value = optionsMessage.minimumSize;
            this.bitField |= 4;
            this.minimumSize = value;
        }
        if ((optionsMessage.bitField & 8) == 8) {
            // A nested message is merged field by field only when this builder already has one set
            // that is not the default instance. Otherwise the incoming one is taken by reference.
            PackageInfo2 value = this.defaultSortOrder;
            if ((this.bitField & 8) == 8 && value != PackageInfo2.DEFAULT_INSTANCE) {
                PackageBuilder builder = PackageInfo2.toBuilder(value);
                builder.mergeFrom(optionsMessage.defaultSortOrder);
                this.defaultSortOrder = builder.buildPartial();
            } else {
                this.defaultSortOrder = optionsMessage.defaultSortOrder;
            }
            this.bitField |= 8;
        }
        if ((optionsMessage.bitField & 0x10) == 16) {
            int value = optionsMessage.sortOrder;
            this.bitField |= 0x10;
            this.sortOrder = value;
        }
        // Lists are appended rather than replaced. An empty list here simply adopts the incoming
        // list object, while a non-empty one is copied into an ArrayList once, when its ownership
        // bit is clear, before addAll. For example, merging [c] into a list [a, b] read from a
        // message gives a new ArrayList [a, b, c] and leaves the original list unchanged.
        if (!optionsMessage.itemsList.isEmpty()) {
            if (this.itemsList.isEmpty()) {
                this.itemsList = optionsMessage.itemsList;
                // The adopted list belongs to the incoming message, so the ownership bit is
                // cleared to force a copy before any later append.
                this.bitField &= 0xFFFFFFDF;
            } else {
                int value = this.bitField;
                if ((value & 0x20) != 32) {
                    ArrayList result = new ArrayList(this.itemsList);
                    this.itemsList = result;
                    this.bitField |= 0x20;
                }
                this.itemsList.addAll(optionsMessage.itemsList);
            }
        }
        // Message bit 0x20 is defaultKey, which this builder tracks with bit 0x40. The later
        // presence checks likewise translate the message layout back to the builder layout, the
        // reverse of buildPartial.
        if ((optionsMessage.bitField & 0x20) == 32) {
            PackageInfo2 value = this.defaultKey;
            if ((this.bitField & 0x40) == 64 && value != PackageInfo2.DEFAULT_INSTANCE) {
                PackageBuilder builder = PackageInfo2.toBuilder(value);
                builder.mergeFrom(optionsMessage.defaultKey);
                this.defaultKey = builder.buildPartial();
            } else {
                this.defaultKey = optionsMessage.defaultKey;
            }
            this.bitField |= 0x40;
        }
        if ((optionsMessage.bitField & 0x40) == 64) {
            int value = optionsMessage.keyValue;
            this.bitField |= 0x80;
            this.keyValue = value;
        }
        if (!optionsMessage.filters.isEmpty()) {
            if (this.filters.isEmpty()) {
                this.filters = optionsMessage.filters;
                this.bitField &= 0xFFFFFEFF;
            } else {
                int value = this.bitField;
                if ((value & 0x100) != 256) {
                    ArrayList result = new ArrayList(this.filters);
                    this.filters = result;
                    this.bitField |= 0x100;
                }
                this.filters.addAll(optionsMessage.filters);
            }
        }
        if (!optionsMessage.groups.isEmpty()) {
            if (this.groups.isEmpty()) {
                this.groups = optionsMessage.groups;
                this.bitField &= 0xFFFFFDFF;
            } else {
                int value = this.bitField;
                if ((value & 0x200) != 512) {
                    ArrayList result = new ArrayList(this.groups);
                    this.groups = result;
                    this.bitField |= 0x200;
                }
                this.groups.addAll(optionsMessage.groups);
            }
        }
        if (!optionsMessage.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = optionsMessage.tags;
                this.bitField &= 0xFFFFFBFF;
            } else {
                int value = this.bitField;
                if ((value & 0x400) != 1024) {
                    ArrayList result = new ArrayList(this.tags);
                    this.tags = result;
                    this.bitField |= 0x400;
                }
                this.tags.addAll(optionsMessage.tags);
            }
        }
        if ((optionsMessage.bitField & 0x80) == 128) {
            SettingsMessage value = this.extra;
            if ((this.bitField & 0x800) == 2048 && value != SettingsMessage.DEFAULT_INSTANCE) {
                // The extra field is merged through a fresh SettingsBuilder fed the current value
                // first and the incoming one second.
                SettingsBuilder builder = SettingsBuilder.newBuilder();
                builder.mergeFrom(value);
                builder.mergeFrom(optionsMessage.extra);
                this.extra = builder.buildPartial();
            } else {
                this.extra = optionsMessage.extra;
            }
            this.bitField |= 0x800;
        }
        if ((optionsMessage.bitField & 0x100) == 256) {
            int value = optionsMessage.priority;
            this.bitField |= 0x1000;
            this.priority = value;
        }
        if ((optionsMessage.bitField & 0x200) == 512) {
            int value = optionsMessage.limit;
            this.bitField |= 0x2000;
            this.limit = value;
        }
        if (!optionsMessage.sources.isEmpty()) {
            if (this.sources.isEmpty()) {
                this.sources = optionsMessage.sources;
                this.bitField &= 0xFFFFBFFF;
            } else {
                int value = this.bitField;
                if ((value & 0x4000) != 16384) {
                    ArrayList result = new ArrayList(this.sources);
                    this.sources = result;
                    this.bitField |= 0x4000;
                }
                this.sources.addAll(optionsMessage.sources);
            }
        }
        if (!optionsMessage.handlers.isEmpty()) {
            if (this.handlers.isEmpty()) {
                this.handlers = optionsMessage.handlers;
                this.bitField &= 0xFFFF7FFF;
            } else {
                int value = this.bitField;
                if ((value & 0x8000) != 32768) {
                    ArrayList result = new ArrayList(this.handlers);
                    this.handlers = result;
                    this.bitField |= 0x8000;
                }
                this.handlers.addAll(optionsMessage.handlers);
            }
        }
        if (!optionsMessage.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = optionsMessage.entries;
                this.bitField &= 0xFFFEFFFF;
            } else {
                int value = this.bitField;
                if ((value & 0x10000) != 65536) {
                    ArrayList result = new ArrayList(this.entries);
                    this.entries = result;
                    this.bitField |= 0x10000;
                }
                this.entries.addAll(optionsMessage.entries);
            }
        }
        if (!optionsMessage.aliases.isEmpty()) {
            if (this.aliases.isEmpty()) {
                this.aliases = optionsMessage.aliases;
                this.bitField &= 0xFFFDFFFF;
            } else {
                int value = this.bitField;
                if ((value & 0x20000) != 131072) {
                    ArrayList result = new ArrayList(this.aliases);
                    this.aliases = result;
                    this.bitField |= 0x20000;
                }
                this.aliases.addAll(optionsMessage.aliases);
            }
        }
        if (!optionsMessage.labels.isEmpty()) {
            if (this.labels.isEmpty()) {
                this.labels = optionsMessage.labels;
                this.bitField &= 0xFFFBFFFF;
            } else {
                int value = this.bitField;
                if ((value & 0x40000) != 262144) {
                    ArrayList result = new ArrayList(this.labels);
                    this.labels = result;
                    this.bitField |= 0x40000;
                }
                this.labels.addAll(optionsMessage.labels);
            }
        }
        if (!optionsMessage.ids.isEmpty()) {
            if (this.ids.isEmpty()) {
                this.ids = optionsMessage.ids;
                this.bitField &= 0xFFF7FFFF;
            } else {
                int value = this.bitField;
                if ((value & 0x80000) != 524288) {
                    ArrayList result = new ArrayList(this.ids);
                    this.ids = result;
                    this.bitField |= 0x80000;
                }
                this.ids.addAll(optionsMessage.ids);
            }
        }
        if (!optionsMessage.names.isEmpty()) {
            List value = this.names;
            if (value.isEmpty()) {
                this.names = optionsMessage.names;
                this.bitField &= 0xFFEFFFFF;
            } else {
                int value2 = this.bitField;
                if ((value2 & 0x100000) != 1048576) {
                    ArrayList result = new ArrayList(value);
                    this.names = result;
                    this.bitField |= 0x100000;
                }
                this.names.addAll(optionsMessage.names);
            }
        }
        if (!optionsMessage.patterns.isEmpty()) {
            List value = this.patterns;
            if (value.isEmpty()) {
                this.patterns = optionsMessage.patterns;
                this.bitField &= 0xFFDFFFFF;
            } else {
                int value2 = this.bitField;
                if ((value2 & 0x200000) != 2097152) {
                    ArrayList result = new ArrayList(value);
                    this.patterns = result;
                    this.bitField |= 0x200000;
                }
                this.patterns.addAll(optionsMessage.patterns);
            }
        }
        if ((optionsMessage.bitField & 0x400) == 1024) {
            RangeMessage value = this.firstRange;
            if ((this.bitField & 0x400000) == 4194304 && value != RangeMessage.DEFAULT_INSTANCE) {
                RangeBuilder builder = RangeMessage.toBuilder(value);
                builder.mergeFrom(optionsMessage.firstRange);
                this.firstRange = builder.buildPartial();
            } else {
                this.firstRange = optionsMessage.firstRange;
            }
            this.bitField |= 0x400000;
        }
        if ((optionsMessage.bitField & 0x800) == 2048) {
            RangeMessage value = this.secondRange;
            if ((this.bitField & 0x800000) == 8388608 && value != RangeMessage.DEFAULT_INSTANCE) {
                RangeBuilder builder = RangeMessage.toBuilder(value);
                builder.mergeFrom(optionsMessage.secondRange);
                this.secondRange = builder.buildPartial();
            } else {
                this.secondRange = optionsMessage.secondRange;
            }
            this.bitField |= 0x800000;
        }
        // Extension fields and unknown fields are merged last; concat places the message's unknown
        // fields after this builder's own.
        this.mergeExtensionFields(optionsMessage);
        this.unknownFields = this.unknownFields.concat(optionsMessage.unknownFields);
    }
}
