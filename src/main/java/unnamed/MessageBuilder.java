/*
 * Mutable builder for OptionsMessage in the protocol buffer style. Scalar, nested-message and
 * repeated fields are set directly or merged in, buildPartial copies them into a new message, and
 * build also rejects a result that is not initialized. bitField tracks which fields are set and
 * which lists this builder owns; buildPartial maps its bits onto the message's own bitField, and
 * mergeFromMessage reads them back. Lists are shared with messages until a merge needs to append,
 * when a private ArrayList is made, and buildPartial freezes them again. parsePartialFrom and
 * clone both pass their result through mergeFromMessage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class MessageBuilder extends AbstractMessageBuilder {
   /**
    * Bits 1, 2, 4, 8, 16, 64, 128, 4096 and 16384 mark major, minor, patch, type, typeIndex,
    * kindType, kindIndex, config and options as set. Bits 32, 256, 512, 1024, 2048, 8192, 32768,
    * 65536 and 131072 mean that names, tags, labels, extras, aliases, values, entries, groups and
    * children hold a private ArrayList that may be appended to.
    */
   public int bitField;
   public int major;
   public int minor;
   public int patch;
   public PackageInfo2 type;
   public int typeIndex;
   public List names;
   public PackageInfo2 kindType;
   public int kindIndex;
   public List tags;
   public List labels;
   public List extras;
   public List aliases;
   public OptionsMessage2 config;
   public List values;
   public EntryOptions options;
   public List entries;
   public List groups;
   public List children;

   /**
    * major and minor start at 6 without their presence bits, so an untouched builder still copies
    * 6 into the message while the message reports them unset. Every list starts as the shared
    * immutable empty list.
    */
   public static MessageBuilder create() {
      MessageBuilder builder = new MessageBuilder();
      builder.major = 6;
      builder.minor = 6;
      builder.type = PackageInfo2.DEFAULT_INSTANCE;
      List emptyList = Collections.EMPTY_LIST;
      builder.names = emptyList;
      builder.kindType = PackageInfo2.DEFAULT_INSTANCE;
      builder.tags = emptyList;
      builder.labels = emptyList;
      builder.extras = emptyList;
      builder.aliases = emptyList;
      builder.config = OptionsMessage2.DEFAULT_INSTANCE;
      builder.values = emptyList;
      builder.options = EntryOptions.DEFAULT_INSTANCE;
      builder.entries = emptyList;
      builder.groups = emptyList;
      builder.children = emptyList;
      return builder;
   }

   @Override
   public final Message2 build() {
      OptionsMessage partial = buildPartial();
      // When isInitialized reports false, the partial message is discarded and
      // UninitializedMessageException is thrown.
      if (!partial.isInitialized()) {
         throw new UninitializedMessageException();
      } else {
         return partial;
      }
   }

   @Override
   public final Object clone() {
      // The copy starts from fresh defaults and merges a snapshot. buildPartial has already frozen
      // the lists and cleared their ownership bits, so both builders share the same unmodifiable
      // lists, and each copies its own before its next append.
      MessageBuilder builder = create();
      builder.mergeFromMessage(buildPartial());
      return builder;
   }

   @Override
   public final Builder parsePartialFrom(CodedInputStream input, AttributeMap extensions) {
      OptionsMessage parsed = null;

      try {
         try {
            OptionsMessage.PARSER.getClass();
            parsed = new OptionsMessage(input, extensions);
         } catch (InvalidProtocolException e) {
            // On a parse failure the partly read message is taken from the exception before
            // rethrowing, so the finally block still merges whatever fields were decoded.
            parsed = (OptionsMessage) e.unfinishedMessage;
            throw e;
         }
      } catch (Throwable e) {
         // Every failure propagates as the original throwable, checked or not, after the finally
         // block has merged any partial result.
         throw sneakyThrow(e);
      } finally {
         if (parsed != null) {
            mergeFromMessage(parsed);
         }
      }

      return this;
   }

   @Override
   public final Builder mergeFrom(MessageLite message) {
      this.mergeFromMessage((OptionsMessage) message);
      return this;
   }

   /**
    * Copies every field into a new message and builds the message's bitField from the builder's.
    * Presence bits are renumbered (builder 64 becomes message 32, 4096 becomes 128, 16384 becomes
    * 256), and list ownership bits have no message counterpart.
    */
   public final OptionsMessage buildPartial() {
      OptionsMessage message = new OptionsMessage(this);
      int field = this.bitField;
      int value = 0;
      if ((field & 1) == 1) {
         value = 1;
      }

      int optionsField = this.major;
      message.major = optionsField;
      if ((field & 2) == 2) {
         value |= 2;
      }

      optionsField = this.minor;
      message.minor = optionsField;
      if ((field & 4) == 4) {
         value |= 4;
      }

      optionsField = this.patch;
      message.patch = optionsField;
      if ((field & 8) == 8) {
         value |= 8;
      }

      message.type = this.type;
      if ((field & 16) == 16) {
         value |= 16;
      }

      optionsField = this.typeIndex;
      message.typeIndex = optionsField;
      if ((field & 32) == 32) {
         // The list is wrapped unmodifiable and its ownership bit cleared before the message takes
         // it, so the builder can no longer change a list the message now shares; the next append
         // in mergeFromMessage copies it first.
         this.names = Collections.unmodifiableList(this.names);
         field &= -33;
         this.bitField = field;
      }

      message.names = this.names;
      if ((field & 64) == 64) {
         value |= 32;
      }

      message.kindType = this.kindType;
      if ((field & 128) == 128) {
         value |= 64;
      }

      optionsField = this.kindIndex;
      message.kindIndex = optionsField;
      // kindIndex is a copy of field that follows each clearing of the tags, labels, extras and
      // aliases bits. The values check below reads it, and both of its branches leave field equal
      // to it.
      int kindIndex = field;
      if ((field & 256) == 256) {
         this.tags = Collections.unmodifiableList(this.tags);
         field &= -257;
         this.bitField = field;
         kindIndex = field;
      }

      message.tags = this.tags;
      if ((field & 512) == 512) {
         this.labels = Collections.unmodifiableList(this.labels);
         field &= -513;
         this.bitField = field;
         kindIndex = field;
      }

      message.labels = this.labels;
      if ((field & 1024) == 1024) {
         this.extras = Collections.unmodifiableList(this.extras);
         field &= -1025;
         this.bitField = field;
         kindIndex = field;
      }

      message.extras = this.extras;
      if ((field & 2048) == 2048) {
         this.aliases = Collections.unmodifiableList(this.aliases);
         field &= -2049;
         this.bitField = field;
         kindIndex = field;
      }

      message.aliases = this.aliases;
      if ((field & 4096) == 4096) {
         value |= 128;
      }

      message.config = this.config;
      if ((kindIndex & 8192) == 8192) {
         this.values = Collections.unmodifiableList(this.values);
         field = kindIndex & -8193;
         this.bitField = field;
      } else {
         field = kindIndex;
      }

      message.values = this.values;
      if ((field & 16384) == 16384) {
         value |= 256;
      }

      message.options = this.options;
      if ((field & '耀') == 32768) {
         this.entries = Collections.unmodifiableList(this.entries);
         field &= -32769;
         this.bitField = field;
      }

      message.entries = this.entries;
      if ((field & 65536) == 65536) {
         this.groups = Collections.unmodifiableList(this.groups);
         field &= -65537;
         this.bitField = field;
      }

      message.groups = this.groups;
      if ((field & 131072) == 131072) {
         this.children = Collections.unmodifiableList(this.children);
         this.bitField &= -131073;
      }

      message.children = this.children;
      // Example: a builder bitField of 321 (major set, kindType set, tags owned) yields message
      // bitField 33 (1 | 32), and the builder is left with 65 after the tags bit is cleared.
      message.bitField = value;
      return message;
   }

   public final void mergeFromMessage(OptionsMessage other) {
      // Merging the shared default instance changes nothing, including extensions and unknown
      // fields.
      if (other == OptionsMessage.DEFAULT_INSTANCE) {
         return;
      }
      // A scalar field that is present in other overwrites ours and sets our presence bit.
      if ((other.bitField & 1) == 1) {
         int visibility = other.major;
         this.bitField |= 1;
         this.major = visibility;
      }
      if ((other.bitField & 2) == 2) {
         int visibility = other.minor;
         this.bitField |= 2;
         this.minor = visibility;
      }
      if ((other.bitField & 4) == 4) {
         int visibility = other.patch;
         this.bitField |= 4;
         this.patch = visibility;
      }
      PackageInfo2 otherType;
      // A nested message that is set in both is merged field by field through its own builder; if
      // ours is unset or is the default instance, other's value replaces it. kindType, config and
      // options follow the same rule.
      if ((other.bitField & 8) == 8) {
         otherType = other.type;
         PackageInfo2 currentType;
         if ((this.bitField & 8) == 8 && (currentType = this.type) != PackageInfo2.DEFAULT_INSTANCE) {
            PackageInfoBuilder builder = PackageInfo2.newBuilder(currentType);
            builder.mergeFromMessage(otherType);
            otherType = builder.build();
         }
         this.type = otherType;
         this.bitField |= 8;
      }
      if ((other.bitField & 16) == 16) {
         int visibility = other.typeIndex;
         this.bitField |= 16;
         this.typeIndex = visibility;
      }
      // Repeated fields append other's elements. An empty list here is replaced by other's list
      // itself with the ownership bit cleared, which avoids a copy. Otherwise the list is copied
      // into a private ArrayList at most once, tracked by the bit, before addAll.
      if (!other.names.isEmpty()) {
         if (this.names.isEmpty()) {
            this.names = other.names;
            this.bitField &= -33;
         } else {
            if ((this.bitField & 32) != 32) {
               this.names = new ArrayList<>(this.names);
               this.bitField |= 32;
            }
            this.names.addAll(other.names);
         }
      }
      PackageInfo2 kindType;
      // Message bit 32 maps back to builder bit 64 here, and message bit 64 maps to builder bit
      // 128 below.
      if ((other.bitField & 32) == 32) {
         kindType = other.kindType;
         if ((this.bitField & 64) == 64) {
            PackageInfo2 currentKind;
            if ((currentKind = this.kindType) != PackageInfo2.DEFAULT_INSTANCE) {
               PackageInfoBuilder builder = PackageInfo2.newBuilder(currentKind);
               builder.mergeFromMessage(kindType);
               kindType = builder.build();
            }
         }
         this.kindType = kindType;
         this.bitField |= 64;
      }
      if ((other.bitField & 64) == 64) {
         int visibility = other.kindIndex;
         this.bitField |= 128;
         this.kindIndex = visibility;
      }
      if (!other.tags.isEmpty()) {
         if (this.tags.isEmpty()) {
            this.tags = other.tags;
            this.bitField &= -257;
         } else {
            if ((this.bitField & 256) != 256) {
               this.tags = new ArrayList<>(this.tags);
               this.bitField |= 256;
            }
            this.tags.addAll(other.tags);
         }
      }
      if (!other.labels.isEmpty()) {
         if (this.labels.isEmpty()) {
            this.labels = other.labels;
            this.bitField &= -513;
         } else {
            if ((this.bitField & 512) != 512) {
               this.labels = new ArrayList<>(this.labels);
               this.bitField |= 512;
            }
            this.labels.addAll(other.labels);
         }
      }
      if (!other.extras.isEmpty()) {
         if (this.extras.isEmpty()) {
            this.extras = other.extras;
            this.bitField &= -1025;
         } else {
            if ((this.bitField & 1024) != 1024) {
               this.extras = new ArrayList<>(this.extras);
               this.bitField |= 1024;
            }
            this.extras.addAll(other.extras);
         }
      }
      if (!other.aliases.isEmpty()) {
         if (this.aliases.isEmpty()) {
            this.aliases = other.aliases;
            this.bitField &= -2049;
         } else {
            if ((this.bitField & 2048) != 2048) {
               this.aliases = new ArrayList<>(this.aliases);
               this.bitField |= 2048;
            }
            this.aliases.addAll(other.aliases);
         }
      }
      OptionsMessage2 otherConfig;
      if ((other.bitField & 128) == 128) {
         otherConfig = other.config;
         OptionsMessage2 currentConfig;
         if ((this.bitField & 4096) == 4096 && (currentConfig = this.config) != OptionsMessage2.DEFAULT_INSTANCE) {
            OptionsBuilder2 builder = OptionsMessage2.newBuilder(currentConfig);
            builder.mergeFrom(otherConfig);
            otherConfig = builder.build();
         }
         this.config = otherConfig;
         this.bitField |= 4096;
      }
      if (!other.values.isEmpty()) {
         if (this.values.isEmpty()) {
            this.values = other.values;
            this.bitField &= -8193;
         } else {
            if ((this.bitField & 8192) != 8192) {
               this.values = new ArrayList(this.values);
               this.bitField |= 8192;
            }
            this.values.addAll(other.values);
         }
      }
      if ((other.bitField & 256) == 256) {
         EntryOptions otherOptions = other.options;
         EntryOptions currentOptions;
         if ((this.bitField & 16384) == 16384 && (currentOptions = this.options) != EntryOptions.DEFAULT_INSTANCE) {
            MessageBuilder2 builder = EntryOptions.newBuilder(currentOptions);
            builder.mergeUx(otherOptions);
            otherOptions = builder.buildUx();
         }
         this.options = otherOptions;
         this.bitField |= 16384;
      }
      if (!other.entries.isEmpty()) {
         if (this.entries.isEmpty()) {
            this.entries = other.entries;
            this.bitField &= -32769;
         } else {
            if ((this.bitField & '耀') != 32768) {
               this.entries = new ArrayList(this.entries);
               this.bitField |= '耀';
            }
            this.entries.addAll(other.entries);
         }
      }
      if (!other.groups.isEmpty()) {
         if (this.groups.isEmpty()) {
            this.groups = other.groups;
            this.bitField &= -65537;
         } else {
            if ((this.bitField & 65536) != 65536) {
               this.groups = new ArrayList(this.groups);
               this.bitField |= 65536;
            }
            this.groups.addAll(other.groups);
         }
      }
      if (!other.children.isEmpty()) {
         if (this.children.isEmpty()) {
            this.children = other.children;
            this.bitField &= -131073;
         } else {
            if ((this.bitField & 131072) != 131072) {
               this.children = new ArrayList(this.children);
               this.bitField |= 131072;
            }
            this.children.addAll(other.children);
         }
      }
      // Extension fields merge through the base class, and unknown fields are combined with ours
      // rather than replacing them.
      mergeExtensions(other);
      this.unknownFields = this.unknownFields.merge(other.unknownFields);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type variable is erased at runtime, so the original throwable propagates
      // unchanged. The RuntimeException return type only lets callers write throw so the compiler
      // sees the path end.
      throw (T) thrown;
   }
}
