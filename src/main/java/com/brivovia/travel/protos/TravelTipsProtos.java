/*
 * Defines an enum and three message types for travel tips, each message with an immutable message
 * class, a mutable Builder and a set of parse entry points, all tied to one file descriptor that
 * the static block at the end builds. A CommonTravelTip holds two ids, a required name, several
 * text fields and a repeated list of image strings. CommonTravelTipList wraps a repeated list of
 * tips, and TravelTips holds two such lists plus a city id. Data comes in through Builder setters
 * or through parseFrom, which runs a Builder's tag-reading mergeFrom loop and then buildParsed. It
 * goes out through writeTo, which first fills the memoized size from getSerializedSize. Messages
 * and Builders each track field presence and list ownership in a private bitField0_, and for some
 * fields the bit a Builder uses differs from the bit its built message uses.
 */
package com.brivovia.travel.protos;

/**
 * Outer holder that is never instantiated; it groups the enum, the three message classes and the
 * static descriptor state that every getDescriptor and internalGetFieldAccessorTable below reads.
 */
public final class TravelTipsProtos {
  /**
   * Private so the holder cannot be instantiated; all members are static or nested.
   */
  private TravelTipsProtos() {}
  /**
   * Adds nothing to the registry, because none of the types here declare extension fields; callers
   * can still pass a registry so the call shape matches other message holders.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Each constant carries two numbers: index, its position in the enum descriptor's value list,
   * and value, the number written on the wire. The two differ, so code must not use one in place
   * of the other.
   */
  public enum TravelTipType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * GUIDE sits at descriptor position 0 but is encoded on the wire as 1; ROUTE sits at position
     * 1 and is encoded as 2.
     */
    GUIDE(0, 1),
    ROUTE(1, 2),
    ;
    
    
    /**
     * Returns the wire number, not the position: ROUTE.getNumber() is 2 even though its index
     * field is 1.
     */
    public final int getNumber() { return value; }
    
    /**
     * Maps a wire number back to a constant. Any number other than 1 or 2, including 0 and
     * negative values, yields null, so callers decoding stored numbers must handle a null result.
     */
    public static TravelTipType valueOf(int value) {
      switch (value) {
        case 1: return GUIDE;
        case 2: return ROUTE;
        default: return null;
      }
    }
    
    /**
     * Exposes number-to-constant lookup to library code that resolves enum numbers without knowing
     * this concrete type.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<TravelTipType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf(int), so unknown numbers give null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<TravelTipType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<TravelTipType>() {
            public TravelTipType findValueByNumber(int number) {
              return TravelTipType.valueOf(number);
            }
          };
    
    /**
     * Picks this constant's descriptor by its index field. This relies on the constants being
     * declared in the same order as the values in the enum descriptor.
     */
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * The enum is the first and only enum type in the file descriptor, hence get(0). The file
     * descriptor is ready only after the outer class's static block has run.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.brivovia.travel.protos.TravelTipsProtos.getDescriptor()
          .getEnumTypes().get(0);
    }
    
    /**
     * Ordered by index, so VALUES[desc.getIndex()] in valueOf(EnumValueDescriptor) returns the
     * matching constant.
     */
    private static final TravelTipType[] VALUES = {
      GUIDE, ROUTE, 
    };
    /**
     * Reverse lookup from a descriptor, as used by reflective access.
     */
    public static TravelTipType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Identity comparison: a value descriptor from any other enum type, even one with the same
      // values, is rejected.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The descriptor's position picks the constant; for example, a descriptor at index 1 returns
      // ROUTE.
      return VALUES[desc.getIndex()];
    }
    
    /**
     * Position in the enum descriptor, used only for descriptor lookups.
     */
    private final int index;
    /**
     * Wire number, returned by getNumber.
     */
    private final int value;
    
    private TravelTipType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    // @@protoc_insertion_point(enum_scope:brivovia.TravelTipType)
  }
  
  /**
   * Read-only view implemented by both CommonTravelTip and its Builder, so code that only reads
   * tips can accept either a built message or one still being edited.
   */
  public interface CommonTravelTipOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional int32 tipId = 1;
    /**
     * <code>optional int32 tipId = 1;</code>
     */
    boolean hasTipId();
    /**
     * <code>optional int32 tipId = 1;</code>
     */
    int getTipId();
    
    // optional int32 cityId = 2;
    /**
     * <code>optional int32 cityId = 2;</code>
     */
    boolean hasCityId();
    /**
     * <code>optional int32 cityId = 2;</code>
     */
    int getCityId();
    
    // required string name = 3;
    /**
     * <code>required string name = 3;</code>
     */
    boolean hasName();
    /**
     * <code>required string name = 3;</code>
     */
    String getName();
    
    // optional string html = 4;
    /**
     * <code>optional string html = 4;</code>
     */
    boolean hasHtml();
    /**
     * <code>optional string html = 4;</code>
     */
    String getHtml();
    
    // optional string briefIntro = 5;
    /**
     * <code>optional string briefIntro = 5;</code>
     */
    boolean hasBriefIntro();
    /**
     * <code>optional string briefIntro = 5;</code>
     */
    String getBriefIntro();
    
    // optional string icon = 6;
    /**
     * <code>optional string icon = 6;</code>
     */
    boolean hasIcon();
    /**
     * <code>optional string icon = 6;</code>
     */
    String getIcon();
    
    // repeated string images = 7;
    /**
     * <code>repeated string images = 7;</code>
     */
    java.util.List<String>
        getImagesList();
    /**
     * <code>repeated string images = 7;</code>
     */
    int getImagesCount();
    /**
     * <code>repeated string images = 7;</code>
     */
    String getImages(int index);
    
    // optional string detailIntro = 8;
    /**
     * <code>optional string detailIntro = 8;</code>
     */
    boolean hasDetailIntro();
    /**
     * <code>optional string detailIntro = 8;</code>
     */
    String getDetailIntro();
  }
  /**
   * Protobuf type {@code brivovia.CommonTravelTip}
   */
  public static final class CommonTravelTip extends
      com.google.protobuf.GeneratedMessage
      implements CommonTravelTipOrBuilder {
    // Use CommonTravelTip.newBuilder() to construct.
    private CommonTravelTip(Builder builder) {
      // The superclass takes over the builder's unknown fields; the field values are copied in
      // afterwards by Builder.buildPartial, not here.
      super(builder);
    }
    /**
     * Used only to create the default instance. It skips the builder path, so every field stays
     * null until initFields runs in the static block.
     */
    private CommonTravelTip(boolean noInit) {}
    
    /**
     * Shared instance with every field at its default. Because name is required and unset,
     * isInitialized on it returns false.
     */
    private static final CommonTravelTip defaultInstance;
    /**
     * Returns the same shared object on every call; Builder.mergeFrom compares against it by
     * identity to skip work.
     */
    public static CommonTravelTip getDefaultInstance() {
      return defaultInstance;
    }
    
    public CommonTravelTip getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads the descriptor stored by the outer static initializer's assigner; it is null if read
     * before that initializer finishes.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTip_descriptor;
    }
    
    /**
     * The accessor table lets reflective APIs map descriptor fields to the typed getters and
     * setters of this class.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTip_fieldAccessorTable;
    }
    
    /**
     * Presence bits of the built message: 0x01 tipId, 0x02 cityId, 0x04 name, 0x08 html, 0x10
     * briefIntro, 0x20 icon, 0x40 detailIntro. Images has no bit, because a repeated field is
     * present exactly when its list is non-empty.
     */
    private int bitField0_;
    // optional int32 tipId = 1;
    public static final int TIPID_FIELD_NUMBER = 1;
    /**
     * Meaningful only when hasTipId is true; otherwise it holds the default 0.
     */
    private int tipId_;
    /**
     * <code>optional int32 tipId = 1;</code>
     */
    public boolean hasTipId() {
      // The presence bit is what tells an explicitly set 0 apart from an absent tipId; getTipId
      // returns 0 in both cases.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 tipId = 1;</code>
     */
    public int getTipId() {
      return tipId_;
    }
    
    // optional int32 cityId = 2;
    public static final int CITYID_FIELD_NUMBER = 2;
    /**
     * Same scheme as tipId_, using presence bit 0x02.
     */
    private int cityId_;
    /**
     * <code>optional int32 cityId = 2;</code>
     */
    public boolean hasCityId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 cityId = 2;</code>
     */
    public int getCityId() {
      return cityId_;
    }
    
    // required string name = 3;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, getName swaps in a decoded
     * String, and getNameBytes swaps back to encoded bytes, so code touching this field must
     * handle both types.
     */
    private Object name_;
    /**
     * <code>required string name = 3;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required string name = 3;</code>
     */
    public String getName() {
      // Decodes lazily on first read, so a parsed message that is never read pays no UTF-8
      // decoding cost.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. For invalid bytes the
        // original ByteString is kept, so writeTo re-emits the exact bytes received, and each
        // getName call decodes again, returning replacement characters.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches the String form, replacing it in name_. getSerializedSize and writeTo
     * both call this, so after serializing once the field holds bytes again and the next getName
     * decodes once more.
     */
    private com.google.protobuf.ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string html = 4;
    public static final int HTML_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString storage as name_, for field 4; presence bit 0x08.
     */
    private Object html_;
    /**
     * <code>optional string html = 4;</code>
     */
    public boolean hasHtml() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string html = 4;</code>
     */
    public String getHtml() {
      // Same lazy decode as getName: the result is cached only if the stored bytes are valid
      // UTF-8.
      Object ref = html_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          html_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache as getNameBytes; used when computing the size and when writing field
     * 4.
     */
    private com.google.protobuf.ByteString
        getHtmlBytes() {
      Object ref = html_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        html_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string briefIntro = 5;
    public static final int BRIEFINTRO_FIELD_NUMBER = 5;
    /**
     * Same dual storage for field 5; presence bit 0x10.
     */
    private Object briefIntro_;
    /**
     * <code>optional string briefIntro = 5;</code>
     */
    public boolean hasBriefIntro() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string briefIntro = 5;</code>
     */
    public String getBriefIntro() {
      // Lazy decode with the same valid-UTF-8 caching rule as getName.
      Object ref = briefIntro_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          briefIntro_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches bytes for field 5, flipping the stored form from String to ByteString.
     */
    private com.google.protobuf.ByteString
        getBriefIntroBytes() {
      Object ref = briefIntro_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        briefIntro_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string icon = 6;
    public static final int ICON_FIELD_NUMBER = 6;
    /**
     * Same dual storage for field 6; presence bit 0x20.
     */
    private Object icon_;
    /**
     * <code>optional string icon = 6;</code>
     */
    public boolean hasIcon() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string icon = 6;</code>
     */
    public String getIcon() {
      // Lazy decode with the same caching rule as getName.
      Object ref = icon_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          icon_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches bytes for field 6.
     */
    private com.google.protobuf.ByteString
        getIconBytes() {
      Object ref = icon_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        icon_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // repeated string images = 7;
    public static final int IMAGES_FIELD_NUMBER = 7;
    /**
     * A lazy string list keeps each element as a String or as bytes, which lets writeTo and
     * getSerializedSize fetch getByteString(i) without encoding the same element twice.
     */
    private com.google.protobuf.LazyStringList images_;
    /**
     * <code>repeated string images = 7;</code>
     */
    public java.util.List<String>
        getImagesList() {
      // Returns the stored list itself. On a built message this is either the shared EMPTY list or
      // the unmodifiable wrapper that buildPartial installed.
      return images_;
    }
    /**
     * <code>repeated string images = 7;</code>
     */
    public int getImagesCount() {
      // Zero for a message with no images; writeTo then emits nothing for field 7.
      return images_.size();
    }
    /**
     * <code>repeated string images = 7;</code>
     */
    public String getImages(int index) {
      // An index outside 0..getImagesCount()-1 raises the list's IndexOutOfBoundsException.
      return images_.get(index);
    }
    
    // optional string detailIntro = 8;
    public static final int DETAILINTRO_FIELD_NUMBER = 8;
    /**
     * Same dual storage for field 8. In the built message its presence bit is 0x40, while the
     * Builder tracks the same field with 0x80.
     */
    private Object detailIntro_;
    /**
     * <code>optional string detailIntro = 8;</code>
     */
    public boolean hasDetailIntro() {
      // Tests 0x40 because Builder.buildPartial remaps the Builder's 0x80 bit into this position.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string detailIntro = 8;</code>
     */
    public String getDetailIntro() {
      // Lazy decode with the same caching rule as getName.
      Object ref = detailIntro_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          detailIntro_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches bytes for field 8.
     */
    private com.google.protobuf.ByteString
        getDetailIntroBytes() {
      Object ref = detailIntro_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        detailIntro_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Sets defaults for the default instance only. Messages made by buildPartial receive every
     * field from the Builder instead, so a new field needs a line both here and there.
     */
    private void initFields() {
      tipId_ = 0;
      cityId_ = 0;
      name_ = "";
      html_ = "";
      briefIntro_ = "";
      icon_ = "";
      // Shares one empty list constant instead of allocating a list per instance.
      images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      detailIntro_ = "";
    }
    /**
     * Tri-state cache: -1 means not yet checked, 0 means missing a required field, 1 means
     * complete. Caching works because a built message's field values are not reassigned after
     * buildPartial returns.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // After the first call the answer comes straight from the cache.
      if (isInitialized != -1) return isInitialized == 1;
      
      // Name is the only required field. For example, a tip with only tipId and cityId set returns
      // false, and that result is cached as 0.
      if (!hasName()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the set fields in ascending field-number order 1 to 8, followed by any unknown fields
     * kept from parsing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The size result is discarded. The call fills the memoized size, and through the
      // getXxxBytes calls it also switches string fields to cached bytes, so the writes below
      // reuse those bytes.
      getSerializedSize();
      // Only fields whose presence bit is set are written, so a field left at its default is
      // absent from the output rather than written as 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, tipId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, cityId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getHtmlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getBriefIntroBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getIconBytes());
      }
      // Each image is written as its own tag and length-delimited value, in list order; there is
      // no presence check, and an empty list writes nothing.
      for (int i = 0; i < images_.size(); i++) {
        output.writeBytes(7, images_.getByteString(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getDetailIntroBytes());
      }
      // Fields that were unknown during parsing are appended last, so data from newer senders
      // passes through a parse and re-serialize unchanged.
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks the size as not yet computed; any other value is returned directly.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Sums tag plus encoded value for every written field, mirroring writeTo branch by branch;
      // the two methods must stay in step, or the length prefix that enclosing messages write will
      // be wrong.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // One tag byte plus a varint: tipId 5 costs 1+1=2 bytes, while a negative tipId is encoded
        // as a 10-byte varint and costs 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, tipId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, cityId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Tag byte, length varint, then the UTF-8 bytes: a name of "Rome" costs 1+1+4=6 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getHtmlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getBriefIntroBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getIconBytes());
      }
      {
        // Data sizes are summed without tags, then one tag byte per element is added, because
        // field 7's tag fits in a single byte. For ["a.png","b"]: (1+5)+(1+1)=8 data bytes plus 2
        // tag bytes gives 10.
        int dataSize = 0;
        for (int i = 0; i < images_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(images_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getImagesList().size();
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getDetailIntroBytes());
      }
      // Unknown fields count too, because writeTo emits them.
      size += getUnknownFields().getSerializedSize();
      // Cached for later calls, including the nested-message length prefixes an enclosing list
      // computes.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fixed serial version for Java serialization of this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object rather than the raw
     * fields of this class.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Merges the bytes into a fresh Builder, then buildParsed throws
     * InvalidProtocolBufferException if the input is malformed or has no name field.
     */
    public static CommonTravelTip parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same as the form above, but with a registry for resolving extensions during the merge.
     */
    public static CommonTravelTip parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Same parse-then-check path for a byte array.
     */
    public static CommonTravelTip parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static CommonTravelTip parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one message; use
     * parseDelimitedFrom to read several in sequence.
     */
    public static CommonTravelTip parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static CommonTravelTip parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so consecutive messages can
     * share one stream. It returns null when the stream is already at its end before the prefix.
     */
    public static CommonTravelTip parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Delimited read with an extension registry; it also returns null at end of stream.
     */
    public static CommonTravelTip parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    /**
     * Parses from an already-open coded stream, reading until its end tag or the end of input.
     */
    public static CommonTravelTip parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static CommonTravelTip parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every Builder starts empty, with no field set and no list owned.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies every set field of the prototype into a new Builder; unset fields stay at their
     * defaults.
     */
    public static Builder newBuilder(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Round-trips this message into an editable Builder without changing this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a Builder that notifies the given parent on change; it is used when this tip is
     * edited as an element inside an enclosing message's field builder.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code brivovia.CommonTravelTip}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder {
      /**
       * Same descriptor as the message class, exposed on the Builder for reflective use.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTip_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTip_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.newBuilder()
      private Builder() {
        // Builder without a parent; it starts with all fields at defaults and bitField0_ at 0.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // Registers the parent so that onChanged calls in setters propagate to the enclosing
        // builder.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Empty in effect, because this message has no nested message fields needing field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field and clears its bit. Here bit 0x40 is the images-ownership flag and 0x80
       * is detailIntro presence, matching this Builder's own layout rather than the message's.
       */
      public Builder clear() {
        super.clear();
        tipId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        cityId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        html_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        briefIntro_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        icon_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        // Falls back to the shared empty list; with bit 0x40 cleared, the next image edit copies
        // it into a fresh private list instead of writing to the shared one.
        images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        detailIntro_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      /**
       * Builds a snapshot and merges it into a new Builder. As a side effect buildPartial freezes
       * this Builder's image list, so each Builder copies the list before its next image edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDescriptor();
      }
      
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getDefaultInstanceForType() {
        return com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance();
      }
      
      /**
       * Throws an unchecked UninitializedMessageException naming the missing field when name was
       * never set.
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip build() {
        com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same completeness check as build, but converted to the checked
       * InvalidProtocolBufferException that the parse methods declare.
       */
      private com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Builds without checking required fields, so the result can lack a name; build and
       * buildParsed add that check on top.
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip buildPartial() {
        com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip result = new com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip(this);
        // Takes a snapshot of the Builder's bits and starts an empty bit set for the message,
        // because some bit positions differ between the two.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set; when unset it is the default 0 or "",
        // and the message's cleared bit hides it from writeTo.
        result.tipId_ = tipId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.cityId_ = cityId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // The String or ByteString object is shared with the message; both types are immutable, so
        // sharing does not let later Builder edits reach the message.
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.html_ = html_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.briefIntro_ = briefIntro_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.icon_ = icon_;
        // Reads the live bitField0_ rather than the snapshot. When this Builder owns a mutable
        // list, the list is wrapped as unmodifiable and ownership is dropped, so later Builder
        // edits copy the list instead of changing the built message's images.
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          images_ = new com.google.protobuf.UnmodifiableLazyStringList(
              images_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        // The message and the Builder now share the same list object until the Builder's next
        // image edit triggers a copy.
        result.images_ = images_;
        // Remaps detailIntro presence from the Builder's 0x80 bit to the message's 0x40 bit, since
        // the Builder spends 0x40 on list ownership.
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.detailIntro_ = detailIntro_;
        // Installs the remapped presence bits in one assignment after every field has been copied.
        result.bitField0_ = to_bitField0_;
        // Tells the library the Builder was just built, which affects how later changes are
        // reported to a parent.
        onBuilt();
        return result;
      }
      
      /**
       * A CommonTravelTip takes the typed fast path; any other message type falls back to the
       * superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip) {
          return mergeFrom((com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge semantics: each set scalar or string field in other overwrites this Builder's value,
       * and images from other are appended after the existing ones.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip other) {
        // Merging the default instance changes nothing, so the identity check returns early.
        if (other == com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance()) return this;
        // Unset fields in other leave this Builder's values alone: merging a tip with only tipId 9
        // into one with tipId 3 and cityId 4 gives tipId 9, cityId 4.
        if (other.hasTipId()) {
          setTipId(other.getTipId());
        }
        if (other.hasCityId()) {
          setCityId(other.getCityId());
        }
        if (other.hasName()) {
          // Going through getName decodes other's stored bytes, so invalid UTF-8 in other arrives
          // here as replacement characters.
          setName(other.getName());
        }
        if (other.hasHtml()) {
          setHtml(other.getHtml());
        }
        if (other.hasBriefIntro()) {
          setBriefIntro(other.getBriefIntro());
        }
        if (other.hasIcon()) {
          setIcon(other.getIcon());
        }
        // An empty list in other leaves the images untouched. Otherwise, for example, this
        // Builder's [a] merged with other's [b, c] becomes [a, b, c].
        if (!other.images_.isEmpty()) {
          if (images_.isEmpty()) {
            // Adopts other's list by reference without copying; bit 0x40 is cleared to mark it as
            // shared, so ensureImagesIsMutable copies it before any write.
            images_ = other.images_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            // Copies first when the current list is shared, so other's list and any built message
            // are never changed.
            ensureImagesIsMutable();
            images_.addAll(other.images_);
          }
          onChanged();
        }
        if (other.hasDetailIntro()) {
          setDetailIntro(other.getDetailIntro());
        }
        // Combines other's unknown fields with this Builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, since a Builder's fields can change between calls; it returns false until a
       * name has been set or merged in.
       */
      public final boolean isInitialized() {
        if (!hasName()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until the end of input or an end-group tag. Known tags fill fields, and
       * anything else is kept as an unknown field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the Builder's existing unknown fields, so repeated merges accumulate them
        // instead of replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          // A tag is the field number shifted left by 3 bits, ORed with the wire type; readTag
          // returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            // End of input: the collected unknown fields are stored and the Builder is returned.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Catches unrecognised field numbers and known numbers sent with an unexpected wire
            // type, such as field 1 as length-delimited tag 10. parseUnknownField stores them and
            // returns false only on an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint). A repeated occurrence overwrites, so the
            // last tipId in the input wins.
            case 8: {
              bitField0_ |= 0x00000001;
              tipId_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 with wire type 0; the last occurrence wins.
            case 16: {
              bitField0_ |= 0x00000002;
              cityId_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3 with wire type 2 (length-delimited). The raw bytes are stored and
            // decoded only when the name is read.
            case 26: {
              bitField0_ |= 0x00000004;
              name_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4, length-delimited, stored as raw bytes.
            case 34: {
              bitField0_ |= 0x00000008;
              html_ = input.readBytes();
              break;
            }
            // Tag 42 is field 5, length-delimited, stored as raw bytes.
            case 42: {
              bitField0_ |= 0x00000010;
              briefIntro_ = input.readBytes();
              break;
            }
            // Tag 50 is field 6, length-delimited, stored as raw bytes.
            case 50: {
              bitField0_ |= 0x00000020;
              icon_ = input.readBytes();
              break;
            }
            // Tag 58 is field 7, length-delimited. Each occurrence appends one element, so input
            // order is kept.
            case 58: {
              ensureImagesIsMutable();
              images_.add(input.readBytes());
              break;
            }
            // Tag 66 is field 8, length-delimited; this Builder records its presence in bit 0x80.
            case 66: {
              bitField0_ |= 0x00000080;
              detailIntro_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Builder bits: 0x01 to 0x20 mark presence of tipId, cityId, name, html, briefIntro and
       * icon; 0x40 means images_ is a private mutable list; 0x80 marks detailIntro presence.
       */
      private int bitField0_;
      
      // optional int32 tipId = 1;
      private int tipId_ ;
      /**
       * <code>optional int32 tipId = 1;</code>
       */
      public boolean hasTipId() {
        // Same bit as the message uses for tipId.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 tipId = 1;</code>
       */
      public int getTipId() {
        return tipId_;
      }
      /**
       * <code>optional int32 tipId = 1;</code>
       */
      public Builder setTipId(int value) {
        // Setting any value, including 0, marks the field present, so it is written on the next
        // serialization.
        bitField0_ |= 0x00000001;
        tipId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 tipId = 1;</code>
       */
      public Builder clearTipId() {
        // Clears presence and resets the value, so the field is omitted from the built message's
        // output.
        bitField0_ = (bitField0_ & ~0x00000001);
        tipId_ = 0;
        onChanged();
        return this;
      }
      
      // optional int32 cityId = 2;
      private int cityId_ ;
      /**
       * <code>optional int32 cityId = 2;</code>
       */
      public boolean hasCityId() {
        // Bit 0x02, shared by the Builder and the message.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 cityId = 2;</code>
       */
      public int getCityId() {
        return cityId_;
      }
      /**
       * <code>optional int32 cityId = 2;</code>
       */
      public Builder setCityId(int value) {
        // Marks cityId present even when the value is the default 0.
        bitField0_ |= 0x00000002;
        cityId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 cityId = 2;</code>
       */
      public Builder clearCityId() {
        // Clears presence and resets cityId to 0.
        bitField0_ = (bitField0_ & ~0x00000002);
        cityId_ = 0;
        onChanged();
        return this;
      }
      
      // required string name = 3;
      private Object name_ = "";
      /**
       * <code>required string name = 3;</code>
       */
      public boolean hasName() {
        // Bit 0x04: required by both isInitialized methods before build succeeds.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required string name = 3;</code>
       */
      public String getName() {
        // Unlike the message's getName, this caches the decoded String without a UTF-8 validity
        // check, so invalid bytes are replaced for good in this Builder.
        Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>required string name = 3;</code>
       */
      public Builder setName(String value) {
        // A null name is rejected immediately, before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required string name = 3;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's name, which initFields sets to the empty string.
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>required string name = 3;</code>
       */
      void setName(com.google.protobuf.ByteString value) {
        // Package-private byte form; it stores the bytes as given, with neither a null check nor a
        // UTF-8 check, and decoding happens on the next getName.
        bitField0_ |= 0x00000004;
        name_ = value;
        onChanged();
      }
      
      // optional string html = 4;
      private Object html_ = "";
      /**
       * <code>optional string html = 4;</code>
       */
      public boolean hasHtml() {
        // Bit 0x08 in both the Builder and the message.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string html = 4;</code>
       */
      public String getHtml() {
        // Decodes and caches without a validity check, like the Builder's getName.
        Object ref = html_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          html_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string html = 4;</code>
       */
      public Builder setHtml(String value) {
        // A null value is rejected before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        html_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string html = 4;</code>
       */
      public Builder clearHtml() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default's empty string.
        html_ = getDefaultInstance().getHtml();
        onChanged();
        return this;
      }
      /**
       * <code>optional string html = 4;</code>
       */
      void setHtml(com.google.protobuf.ByteString value) {
        // Stores raw bytes with no null or UTF-8 check.
        bitField0_ |= 0x00000008;
        html_ = value;
        onChanged();
      }
      
      // optional string briefIntro = 5;
      private Object briefIntro_ = "";
      /**
       * <code>optional string briefIntro = 5;</code>
       */
      public boolean hasBriefIntro() {
        // Bit 0x10 in both the Builder and the message.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string briefIntro = 5;</code>
       */
      public String getBriefIntro() {
        // Decodes and caches without a validity check.
        Object ref = briefIntro_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          briefIntro_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string briefIntro = 5;</code>
       */
      public Builder setBriefIntro(String value) {
        // A null value is rejected before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        briefIntro_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string briefIntro = 5;</code>
       */
      public Builder clearBriefIntro() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Resets to the default's empty string.
        briefIntro_ = getDefaultInstance().getBriefIntro();
        onChanged();
        return this;
      }
      /**
       * <code>optional string briefIntro = 5;</code>
       */
      void setBriefIntro(com.google.protobuf.ByteString value) {
        // Stores raw bytes with no null or UTF-8 check.
        bitField0_ |= 0x00000010;
        briefIntro_ = value;
        onChanged();
      }
      
      // optional string icon = 6;
      private Object icon_ = "";
      /**
       * <code>optional string icon = 6;</code>
       */
      public boolean hasIcon() {
        // Bit 0x20 in both the Builder and the message.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string icon = 6;</code>
       */
      public String getIcon() {
        // Decodes and caches without a validity check.
        Object ref = icon_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          icon_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string icon = 6;</code>
       */
      public Builder setIcon(String value) {
        // A null value is rejected before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        icon_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string icon = 6;</code>
       */
      public Builder clearIcon() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Resets to the default's empty string.
        icon_ = getDefaultInstance().getIcon();
        onChanged();
        return this;
      }
      /**
       * <code>optional string icon = 6;</code>
       */
      void setIcon(com.google.protobuf.ByteString value) {
        // Stores raw bytes with no null or UTF-8 check.
        bitField0_ |= 0x00000020;
        icon_ = value;
        onChanged();
      }
      
      // repeated string images = 7;
      private com.google.protobuf.LazyStringList images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy on write: while bit 0x40 is clear, the list may be the shared EMPTY constant, another
       * Builder's list or a built message's list, so it is copied into a fresh private list and
       * the bit is set before the first change.
       */
      private void ensureImagesIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          images_ = new com.google.protobuf.LazyStringArrayList(images_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public java.util.List<String>
          getImagesList() {
        // Read-only view of the list held at call time. If a later edit copies images_ into a new
        // list, this view keeps showing the old one.
        return java.util.Collections.unmodifiableList(images_);
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public int getImagesCount() {
        return images_.size();
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public String getImages(int index) {
        return images_.get(index);
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public Builder setImages(
          int index, String value) {
        // A null element is rejected before the list is touched.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImagesIsMutable();
        // Replaces an existing element; an index outside the current size throws, so setImages
        // cannot grow the list.
        images_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public Builder addImages(String value) {
        // A null element is rejected before the list is touched.
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImagesIsMutable();
        images_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public Builder addAllImages(
          Iterable<String> values) {
        // The list is made private before the superclass helper appends every element of values in
        // iteration order.
        ensureImagesIsMutable();
        super.addAll(values, images_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      public Builder clearImages() {
        // Drops the list rather than emptying it in place, because the current list may be shared
        // with a built message; clearing bit 0x40 forces a copy on the next add.
        images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string images = 7;</code>
       */
      void addImages(com.google.protobuf.ByteString value) {
        // Package-private byte form that appends raw bytes with no null or UTF-8 check.
        ensureImagesIsMutable();
        images_.add(value);
        onChanged();
      }
      
      // optional string detailIntro = 8;
      private Object detailIntro_ = "";
      /**
       * <code>optional string detailIntro = 8;</code>
       */
      public boolean hasDetailIntro() {
        // The Builder uses 0x80 here, because 0x40 is the images-ownership flag; buildPartial
        // moves this bit to 0x40 in the message.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string detailIntro = 8;</code>
       */
      public String getDetailIntro() {
        // Decodes and caches without a validity check.
        Object ref = detailIntro_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          detailIntro_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string detailIntro = 8;</code>
       */
      public Builder setDetailIntro(String value) {
        // A null value is rejected before any state changes.
        if (value == null) {
    throw new NullPointerException();
  }
  // Sets the Builder's detailIntro bit 0x80, not the message's 0x40.
  bitField0_ |= 0x00000080;
        detailIntro_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string detailIntro = 8;</code>
       */
      public Builder clearDetailIntro() {
        bitField0_ = (bitField0_ & ~0x00000080);
        // Resets to the default's empty string.
        detailIntro_ = getDefaultInstance().getDetailIntro();
        onChanged();
        return this;
      }
      /**
       * <code>optional string detailIntro = 8;</code>
       */
      void setDetailIntro(com.google.protobuf.ByteString value) {
        // Stores raw bytes with no null or UTF-8 check, setting bit 0x80.
        bitField0_ |= 0x00000080;
        detailIntro_ = value;
        onChanged();
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.CommonTravelTip)
    }
    
    static {
      // The default instance is created once, when the class is first initialised, through the
      // constructor that skips the builder path; initFields must follow, or its fields stay null.
      defaultInstance = new CommonTravelTip(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.CommonTravelTip)
  }
  
  /**
   * Read-only view shared by CommonTravelTipList and its Builder, so a reader can accept either
   * form.
   */
  public interface CommonTravelTipListOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated .brivovia.CommonTravelTip tipList = 1;
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> 
        getTipListList();
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getTipList(int index);
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    int getTipListCount();
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
        getTipListOrBuilderList();
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getTipListOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code brivovia.CommonTravelTipList}
   */
  public static final class CommonTravelTipList extends
      com.google.protobuf.GeneratedMessage
      implements CommonTravelTipListOrBuilder {
    // Use CommonTravelTipList.newBuilder() to construct.
    private CommonTravelTipList(Builder builder) {
      // Unknown fields come from the builder through the superclass; tipList_ is assigned
      // afterwards by buildPartial.
      super(builder);
    }
    /**
     * Used only for the default instance, which leaves tipList_ null until initFields.
     */
    private CommonTravelTipList(boolean noInit) {}
    
    /**
     * Shared empty list message. Unlike the default tip, it is complete, because an empty list
     * holds no tip lacking a name.
     */
    private static final CommonTravelTipList defaultInstance;
    public static CommonTravelTipList getDefaultInstance() {
      return defaultInstance;
    }
    
    public CommonTravelTipList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads the second message descriptor stored by the outer static initializer.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTipList_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTipList_fieldAccessorTable;
    }
    
    // repeated .brivovia.CommonTravelTip tipList = 1;
    public static final int TIPLIST_FIELD_NUMBER = 1;
    /**
     * Holds the built tips. After buildPartial it is either an unmodifiable wrapper, a list
     * produced by the field builder, or a list shared from another message.
     */
    private java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> tipList_;
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> getTipListList() {
      // Returns the stored list itself; on a built message it is not meant to be edited.
      return tipList_;
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    public java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
        getTipListOrBuilderList() {
      // The same list object, typed as the read-only interface for callers that accept messages or
      // builders.
      return tipList_;
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    public int getTipListCount() {
      // Zero for an empty list; writeTo then emits only unknown fields.
      return tipList_.size();
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getTipList(int index) {
      // An index outside the list raises IndexOutOfBoundsException.
      return tipList_.get(index);
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
     */
    public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getTipListOrBuilder(
        int index) {
      return tipList_.get(index);
    }
    
    /**
     * Defaults for the default instance only; built messages get tipList_ from buildPartial.
     */
    private void initFields() {
      tipList_ = java.util.Collections.emptyList();
    }
    /**
     * Tri-state cache with the same meaning as in CommonTravelTip: -1 unknown, 0 incomplete, 1
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // One incomplete tip makes the whole list incomplete. For example, with three tips where the
      // second has no name, the loop stops at index 1 and caches 0.
      for (int i = 0; i < getTipListCount(); i++) {
        if (!getTipList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each tip as a length-delimited field 1, in list order, followed by unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills each nested tip's memoized size, which writeMessage then
      // reuses for the length prefixes instead of recomputing it.
      getSerializedSize();
      for (int i = 0; i < tipList_.size(); i++) {
        output.writeMessage(1, tipList_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each element costs tag plus length varint plus the nested size: a tip whose own size is 6
      // bytes adds 1+1+6=8.
      for (int i = 0; i < tipList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, tipList_.get(i));
      }
      // Unknown fields are included because writeTo emits them.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses into a fresh Builder. buildParsed then throws InvalidProtocolBufferException if any
     * nested tip lacks a name.
     */
    public static CommonTravelTipList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static CommonTravelTipList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static CommonTravelTipList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static CommonTravelTipList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends; use parseDelimitedFrom when several lists share one stream.
     */
    public static CommonTravelTipList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static CommonTravelTipList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null when the stream is already
     * at its end.
     */
    public static CommonTravelTipList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static CommonTravelTipList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static CommonTravelTipList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static CommonTravelTipList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns an independent, empty Builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's tips, by reference to its list, and its unknown fields into a new
     * Builder.
     */
    public static Builder newBuilder(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a Builder that reports changes to an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code brivovia.CommonTravelTipList}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipListOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTipList_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_CommonTravelTipList_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList.newBuilder()
      private Builder() {
        // Builder without a parent, starting in plain list mode unless the library's field-builder
        // flag forces builder mode.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, the Builder switches to field-builder
       * mode at construction instead of on the first getTipListBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTipListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * The list is stored in one of two modes: a plain list in tipList_, or a
       * RepeatedFieldBuilder in tipListBuilder_ once nested builders are needed. Each operation
       * below branches on which mode is active.
       */
      public Builder clear() {
        super.clear();
        if (tipListBuilder_ == null) {
          // In list mode the list is dropped rather than emptied in place, because it may be
          // shared with a built message.
          tipList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // In builder mode the field builder is emptied but kept, so the Builder stays in that
          // mode.
          tipListBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Builds a snapshot and merges it into a new Builder. The snapshot's list is adopted by
       * reference, so both Builders copy before their next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList.getDescriptor();
      }
      
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList getDefaultInstanceForType() {
        return com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException if any tip lacks a name.
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList build() {
        com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same completeness check, reported as InvalidProtocolBufferException for the parse methods.
       */
      private com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Hands the current list to the message without checking that the tips are complete.
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList buildPartial() {
        com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList result = new com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList(this);
        int from_bitField0_ = bitField0_;
        if (tipListBuilder_ == null) {
          // Bit 0x1 set means this Builder owns a mutable ArrayList. It is wrapped as unmodifiable
          // and ownership is dropped, so the next Builder edit copies instead of changing the
          // message.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            tipList_ = java.util.Collections.unmodifiableList(tipList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          // A list that was not owned is already shared or empty and is handed over as is.
          result.tipList_ = tipList_;
        } else {
          // In builder mode the field builder produces the message list, building any nested tip
          // builders that are still open.
          result.tipList_ = tipListBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      /**
       * A CommonTravelTipList takes the typed path; other message types use the superclass's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList) {
          return mergeFrom((com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's tips after this Builder's tips, in order, then merges unknown fields.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList other) {
        // Merging the default instance is a no-op, detected by identity.
        if (other == com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList.getDefaultInstance()) return this;
        if (tipListBuilder_ == null) {
          if (!other.tipList_.isEmpty()) {
            // When this Builder has no tips, other's list is adopted by reference and bit 0x1 is
            // cleared, so it is copied before any write.
            if (tipList_.isEmpty()) {
              tipList_ = other.tipList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // When this Builder already has tips, it copies its list first if it is shared, then
              // appends.
              ensureTipListIsMutable();
              tipList_.addAll(other.tipList_);
            }
            onChanged();
          }
        } else {
          if (!other.tipList_.isEmpty()) {
            // In builder mode with no tips, the field builder is discarded and other's list
            // adopted by reference, avoiding a nested builder per tip; the field builder is
            // recreated only if the library flag demands it.
            if (tipListBuilder_.isEmpty()) {
              tipListBuilder_.dispose();
              tipListBuilder_ = null;
              tipList_ = other.tipList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              tipListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getTipListFieldBuilder() : null;
            } else {
              // In builder mode with existing tips, other's tips are added as messages, after the
              // current ones.
              tipListBuilder_.addAllMessages(other.tipList_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized. In builder mode getTipList builds each nested tip, so a tip still being
       * edited is checked in its current state.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getTipListCount(); i++) {
          if (!getTipList(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Tag loop that appends one tip per field-1 record and keeps every other tag as an unknown
       * field.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 marks the end of input; the collected unknown fields are stored before
            // returning.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unrecognised tags and field 1 sent with the wrong wire type are kept; an end-group
            // tag ends the message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2. Each record is parsed into its own sub-builder
            // and added with buildPartial, so a tip without a name is accepted here and only
            // rejected later by buildParsed.
            case 10: {
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder subBuilder = com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addTipList(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Only bit 0x1 is used: tipList_ is a private mutable ArrayList owned by this Builder.
       */
      private int bitField0_;
      
      // repeated .brivovia.CommonTravelTip tipList = 1;
      private java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> tipList_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write for list mode: a list that is shared or is the immutable empty list is
       * copied into a new ArrayList, and bit 0x1 is set, before the first change.
       */
      private void ensureTipListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          tipList_ = new java.util.ArrayList<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip>(tipList_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null while in list mode. Once created by getTipListFieldBuilder, it holds the tips for the
       * rest of this Builder's life and tipList_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> tipListBuilder_;
      
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> getTipListList() {
        // In list mode, returns a read-only view of the list; in builder mode, returns the field
        // builder's message list.
        if (tipListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(tipList_);
        } else {
          return tipListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public int getTipListCount() {
        // Counts from whichever store is active.
        if (tipListBuilder_ == null) {
          return tipList_.size();
        } else {
          return tipListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getTipList(int index) {
        // In builder mode this can build a nested tip that is still open, so its current fields
        // are returned.
        if (tipListBuilder_ == null) {
          return tipList_.get(index);
        } else {
          return tipListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder setTipList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // In list mode a null value is rejected before the list is touched; in builder mode the
        // value goes to the field builder.
        if (tipListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTipListIsMutable();
          // Replaces an existing element; the index must already be within the list.
          tipList_.set(index, value);
          onChanged();
        } else {
          tipListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder setTipList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Calls build on the supplied builder at once, so a tip without a name throws
        // UninitializedMessageException here, unlike the parse path. Later edits to that builder
        // do not affect this list.
        if (tipListBuilder_ == null) {
          ensureTipListIsMutable();
          tipList_.set(index, builderForValue.build());
          onChanged();
        } else {
          tipListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder addTipList(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // Appends to the end of whichever store is active; null is rejected in list mode.
        if (tipListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTipListIsMutable();
          tipList_.add(value);
          onChanged();
        } else {
          tipListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder addTipList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // Inserts at index, shifting later tips right; an index beyond the current size throws.
        if (tipListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTipListIsMutable();
          tipList_.add(index, value);
          onChanged();
        } else {
          tipListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder addTipList(
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Builds the supplied builder immediately, with the same name check as the builder form of
        // setTipList.
        if (tipListBuilder_ == null) {
          ensureTipListIsMutable();
          tipList_.add(builderForValue.build());
          onChanged();
        } else {
          tipListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder addTipList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Builds immediately and inserts at index, shifting later tips right.
        if (tipListBuilder_ == null) {
          ensureTipListIsMutable();
          tipList_.add(index, builderForValue.build());
          onChanged();
        } else {
          tipListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder addAllTipList(
          Iterable<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> values) {
        // The list is made private before the superclass helper appends every value in iteration
        // order.
        if (tipListBuilder_ == null) {
          ensureTipListIsMutable();
          super.addAll(values, tipList_);
          onChanged();
        } else {
          tipListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder clearTipList() {
        // In list mode the list is replaced with an empty one instead of being cleared in place,
        // since it may be shared.
        if (tipListBuilder_ == null) {
          tipList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          tipListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public Builder removeTipList(int index) {
        // Removes the tip at index and shifts later tips left; the index must be within the list.
        if (tipListBuilder_ == null) {
          ensureTipListIsMutable();
          tipList_.remove(index);
          onChanged();
        } else {
          tipListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder getTipListBuilder(
          int index) {
        // Switches this Builder into builder mode if needed, then returns a nested builder whose
        // edits flow into this list.
        return getTipListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getTipListOrBuilder(
          int index) {
        // Returns the stored message in list mode, or the live nested builder or message in
        // builder mode.
        if (tipListBuilder_ == null) {
          return tipList_.get(index);
        } else {
          return tipListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
           getTipListOrBuilderList() {
        // Read-only view whose elements may be nested builders, so their current, unbuilt state is
        // visible.
        if (tipListBuilder_ != null) {
          return tipListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(tipList_);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder addTipListBuilder() {
        // Appends an empty tip and returns its nested builder. Until a name is set on it, build on
        // this list fails.
        return getTipListFieldBuilder().addBuilder(
            com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance());
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder addTipListBuilder(
          int index) {
        // Inserts an empty tip at index and returns its nested builder.
        return getTipListFieldBuilder().addBuilder(
            index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance());
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip tipList = 1;</code>
       */
      public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder> 
           getTipListBuilderList() {
        // Returns the nested builders for every tip, switching to builder mode first.
        return getTipListFieldBuilder().getBuilderList();
      }
      /**
       * Lazily switches to builder mode. The field builder receives the current list, whether this
       * Builder owns it, the parent for change notices, and the clean state.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
          getTipListFieldBuilder() {
        if (tipListBuilder_ == null) {
          tipListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder>(
                  tipList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // From here on tipList_ is null, so every method must branch on tipListBuilder_ before
          // touching tipList_, or it would dereference null.
          tipList_ = null;
        }
        return tipListBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.CommonTravelTipList)
    }
    
    static {
      // The default list instance is created when the class initialises; initFields gives it the
      // empty tip list.
      defaultInstance = new CommonTravelTipList(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.CommonTravelTipList)
  }
  
  /**
   * Read-only view shared by TravelTips and its Builder, covering both tip lists and the city id.
   */
  public interface TravelTipsOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated .brivovia.CommonTravelTip guideList = 1;
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> 
        getGuideListList();
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getGuideList(int index);
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    int getGuideListCount();
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
        getGuideListOrBuilderList();
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getGuideListOrBuilder(
        int index);
    
    // repeated .brivovia.CommonTravelTip routeList = 2;
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> 
        getRouteListList();
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getRouteList(int index);
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    int getRouteListCount();
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
        getRouteListOrBuilderList();
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getRouteListOrBuilder(
        int index);
    
    // optional int32 cityId = 3;
    /**
     * <code>optional int32 cityId = 3;</code>
     */
    boolean hasCityId();
    /**
     * <code>optional int32 cityId = 3;</code>
     */
    int getCityId();
  }
  /**
   * Protobuf type {@code brivovia.TravelTips}
   */
  public static final class TravelTips extends
      com.google.protobuf.GeneratedMessage
      implements TravelTipsOrBuilder {
    // Use TravelTips.newBuilder() to construct.
    private TravelTips(Builder builder) {
      // Unknown fields come from the builder; the lists and cityId are assigned afterwards by
      // buildPartial.
      super(builder);
    }
    /**
     * Used only for the default instance, whose fields stay unset until initFields.
     */
    private TravelTips(boolean noInit) {}
    
    /**
     * Shared default with both lists empty and cityId absent; it counts as complete.
     */
    private static final TravelTips defaultInstance;
    public static TravelTips getDefaultInstance() {
      return defaultInstance;
    }
    
    public TravelTips getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Reads the third message descriptor stored by the outer static initializer.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_TravelTips_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_TravelTips_fieldAccessorTable;
    }
    
    /**
     * Only bit 0x1 is used in the message: presence of cityId. The two lists need no bits.
     */
    private int bitField0_;
    // repeated .brivovia.CommonTravelTip guideList = 1;
    public static final int GUIDELIST_FIELD_NUMBER = 1;
    /**
     * Guide tips written as field 1; after building it is unmodifiable or shared.
     */
    private java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> guideList_;
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> getGuideListList() {
      // Returns the stored list itself; on a built message it is not meant to be edited.
      return guideList_;
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    public java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
        getGuideListOrBuilderList() {
      return guideList_;
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    public int getGuideListCount() {
      return guideList_.size();
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getGuideList(int index) {
      // An index outside the list raises IndexOutOfBoundsException.
      return guideList_.get(index);
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
     */
    public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getGuideListOrBuilder(
        int index) {
      return guideList_.get(index);
    }
    
    // repeated .brivovia.CommonTravelTip routeList = 2;
    public static final int ROUTELIST_FIELD_NUMBER = 2;
    /**
     * Route tips written as field 2, handled the same way as the guide list.
     */
    private java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> routeList_;
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> getRouteListList() {
      // Returns the stored route list itself.
      return routeList_;
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    public java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
        getRouteListOrBuilderList() {
      return routeList_;
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    public int getRouteListCount() {
      return routeList_.size();
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getRouteList(int index) {
      return routeList_.get(index);
    }
    /**
     * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
     */
    public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getRouteListOrBuilder(
        int index) {
      return routeList_.get(index);
    }
    
    // optional int32 cityId = 3;
    public static final int CITYID_FIELD_NUMBER = 3;
    /**
     * Meaningful only when hasCityId is true; otherwise it holds 0.
     */
    private int cityId_;
    /**
     * <code>optional int32 cityId = 3;</code>
     */
    public boolean hasCityId() {
      // The message uses bit 0x1 for cityId, while the Builder uses 0x4; buildPartial moves the
      // bit across.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 cityId = 3;</code>
     */
    public int getCityId() {
      return cityId_;
    }
    
    /**
     * Defaults for the default instance only.
     */
    private void initFields() {
      guideList_ = java.util.Collections.emptyList();
      routeList_ = java.util.Collections.emptyList();
      cityId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Memoized with the same tri-state scheme as the other messages.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Every guide is checked first, then every route; the first tip found without a name makes
      // the result false.
      for (int i = 0; i < getGuideListCount(); i++) {
        if (!getGuideList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getRouteListCount(); i++) {
        if (!getRouteList(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes all guides, then all routes, then cityId if set, then unknown fields, in ascending
     * field-number order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the memoized sizes of this message and every nested tip, so the length prefixes
      // below reuse them.
      getSerializedSize();
      for (int i = 0; i < guideList_.size(); i++) {
        output.writeMessage(1, guideList_.get(i));
      }
      for (int i = 0; i < routeList_.size(); i++) {
        output.writeMessage(2, routeList_.get(i));
      }
      // CityId is written only when its presence bit is set, so an explicit 0 is written but an
      // absent value is not.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(3, cityId_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // For example, one guide of nested size 6, no routes and cityId 7 gives (1+1+6)+(1+1)=10
      // bytes.
      size = 0;
      for (int i = 0; i < guideList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, guideList_.get(i));
      }
      for (int i = 0; i < routeList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, routeList_.get(i));
      }
      // One tag byte plus the varint value of cityId.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, cityId_);
      }
      // Unknown fields are counted because writeTo emits them.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parses into a fresh Builder; buildParsed rejects input where any guide or route tip lacks a
     * name.
     */
    public static TravelTips parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TravelTips parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static TravelTips parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static TravelTips parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one message.
     */
    public static TravelTips parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TravelTips parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a length prefix and then that many bytes; returns null when the stream is already at
     * its end.
     */
    public static TravelTips parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TravelTips parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static TravelTips parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static TravelTips parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns an independent, empty Builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's lists by reference, its cityId if set, and its unknown fields.
     */
    public static Builder newBuilder(com.brivovia.travel.protos.TravelTipsProtos.TravelTips prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a Builder that reports changes to an enclosing builder.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code brivovia.TravelTips}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.TravelTipsProtos.TravelTipsOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_TravelTips_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.TravelTipsProtos.internal_static_brivovia_TravelTips_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.TravelTipsProtos.TravelTips.newBuilder()
      private Builder() {
        // Builder without a parent, with both lists in plain list mode unless the library flag
        // forces builder mode.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under the library flag, both lists start in field-builder mode; each list switches to that
       * mode independently.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getGuideListFieldBuilder();
          getRouteListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both lists in whichever mode each is in, then clears cityId and its Builder bit
       * 0x4.
       */
      public Builder clear() {
        super.clear();
        if (guideListBuilder_ == null) {
          guideList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          guideListBuilder_.clear();
        }
        if (routeListBuilder_ == null) {
          routeList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          routeListBuilder_.clear();
        }
        cityId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * Builds a snapshot and merges it into a new Builder; both Builders then share the frozen
       * lists until either one edits them.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.TravelTipsProtos.TravelTips.getDescriptor();
      }
      
      public com.brivovia.travel.protos.TravelTipsProtos.TravelTips getDefaultInstanceForType() {
        return com.brivovia.travel.protos.TravelTipsProtos.TravelTips.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException if any guide or route tip lacks a name.
       */
      public com.brivovia.travel.protos.TravelTipsProtos.TravelTips build() {
        com.brivovia.travel.protos.TravelTipsProtos.TravelTips result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check, reported as InvalidProtocolBufferException for the parse methods.
       */
      private com.brivovia.travel.protos.TravelTipsProtos.TravelTips buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.TravelTipsProtos.TravelTips result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Freezes and hands over both lists, then moves cityId presence from the Builder's bit 0x4
       * to the message's bit 0x1.
       */
      public com.brivovia.travel.protos.TravelTipsProtos.TravelTips buildPartial() {
        com.brivovia.travel.protos.TravelTipsProtos.TravelTips result = new com.brivovia.travel.protos.TravelTipsProtos.TravelTips(this);
        // The snapshot is read before the list steps clear bits 0x1 and 0x2; it is used only for
        // cityId's bit 0x4, which those steps do not touch.
        int from_bitField0_ = bitField0_;
        if (guideListBuilder_ == null) {
          // An owned guide list is wrapped as unmodifiable and ownership is dropped, so the next
          // Builder edit copies instead of changing the message.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            guideList_ = java.util.Collections.unmodifiableList(guideList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.guideList_ = guideList_;
        } else {
          result.guideList_ = guideListBuilder_.build();
        }
        if (routeListBuilder_ == null) {
          // The route list gets the same treatment, using bit 0x2.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            routeList_ = java.util.Collections.unmodifiableList(routeList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.routeList_ = routeList_;
        } else {
          result.routeList_ = routeListBuilder_.build();
        }
        // Builds the message's bits from scratch: Builder bit 0x4 becomes message bit 0x1.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cityId_ = cityId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A TravelTips takes the typed path; other message types use the superclass's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.TravelTipsProtos.TravelTips) {
          return mergeFrom((com.brivovia.travel.protos.TravelTipsProtos.TravelTips)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's guides and routes after this Builder's own, overwrites cityId only if
       * other has it set, and merges unknown fields.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.TravelTipsProtos.TravelTips other) {
        // Merging the default instance changes nothing, detected by identity.
        if (other == com.brivovia.travel.protos.TravelTipsProtos.TravelTips.getDefaultInstance()) return this;
        // The guide list uses the same adopt-or-append logic as CommonTravelTipList, with bit 0x1.
        if (guideListBuilder_ == null) {
          if (!other.guideList_.isEmpty()) {
            if (guideList_.isEmpty()) {
              // Adopts other's guide list by reference; clearing bit 0x1 forces a copy before any
              // write.
              guideList_ = other.guideList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureGuideListIsMutable();
              guideList_.addAll(other.guideList_);
            }
            onChanged();
          }
        } else {
          if (!other.guideList_.isEmpty()) {
            // When the guide field builder is empty, it is dropped in favour of other's list, and
            // recreated only under the library flag.
            if (guideListBuilder_.isEmpty()) {
              guideListBuilder_.dispose();
              guideListBuilder_ = null;
              guideList_ = other.guideList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              guideListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getGuideListFieldBuilder() : null;
            } else {
              guideListBuilder_.addAllMessages(other.guideList_);
            }
          }
        }
        // The route list follows the same adopt-or-append logic, with bit 0x2.
        if (routeListBuilder_ == null) {
          if (!other.routeList_.isEmpty()) {
            if (routeList_.isEmpty()) {
              routeList_ = other.routeList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureRouteListIsMutable();
              routeList_.addAll(other.routeList_);
            }
            onChanged();
          }
        } else {
          if (!other.routeList_.isEmpty()) {
            if (routeListBuilder_.isEmpty()) {
              routeListBuilder_.dispose();
              routeListBuilder_ = null;
              routeList_ = other.routeList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              routeListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getRouteListFieldBuilder() : null;
            } else {
              routeListBuilder_.addAllMessages(other.routeList_);
            }
          }
        }
        // For example, merging cityId 5 into a Builder holding cityId 3 leaves 5, while an other
        // without cityId leaves 3.
        if (other.hasCityId()) {
          setCityId(other.getCityId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized; checks every guide, then every route, in their current state.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getGuideListCount(); i++) {
          if (!getGuideList(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getRouteListCount(); i++) {
          if (!getRouteList(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Tag loop that appends guides and routes in input order and sets cityId, with the last
       * occurrence winning.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // End of input: unknown fields are stored and the Builder is returned.
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // Unrecognised tags, or known numbers with an unexpected wire type, are kept as
            // unknown fields; an end-group tag ends the message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. A guide is parsed and added with buildPartial,
            // so a missing name is caught later by buildParsed.
            case 10: {
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder subBuilder = com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addGuideList(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2, length-delimited, for routes; a missing name is likewise caught
            // only by buildParsed.
            case 18: {
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder subBuilder = com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addRouteList(subBuilder.buildPartial());
              break;
            }
            // Tag 24 is field 3 with wire type 0, a varint. It sets the Builder's cityId bit 0x4.
            case 24: {
              bitField0_ |= 0x00000004;
              cityId_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder bits: 0x1 means guideList_ is a private mutable list, 0x2 the same for routeList_,
       * and 0x4 marks cityId presence.
       */
      private int bitField0_;
      
      // repeated .brivovia.CommonTravelTip guideList = 1;
      private java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> guideList_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write for guides: a shared or immutable list is copied into a new ArrayList, and
       * bit 0x1 is set, before the first change.
       */
      private void ensureGuideListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          guideList_ = new java.util.ArrayList<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip>(guideList_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null in list mode; once created, it holds the guides and guideList_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> guideListBuilder_;
      
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> getGuideListList() {
        // Read-only view in list mode, or the field builder's message list in builder mode.
        if (guideListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(guideList_);
        } else {
          return guideListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public int getGuideListCount() {
        if (guideListBuilder_ == null) {
          return guideList_.size();
        } else {
          return guideListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getGuideList(int index) {
        if (guideListBuilder_ == null) {
          return guideList_.get(index);
        } else {
          return guideListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder setGuideList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // In list mode a null guide is rejected; an index outside the list throws.
        if (guideListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGuideListIsMutable();
          guideList_.set(index, value);
          onChanged();
        } else {
          guideListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder setGuideList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Builds the supplied builder at once, so a guide without a name throws here.
        if (guideListBuilder_ == null) {
          ensureGuideListIsMutable();
          guideList_.set(index, builderForValue.build());
          onChanged();
        } else {
          guideListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder addGuideList(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // Appends to the end of whichever store is active.
        if (guideListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGuideListIsMutable();
          guideList_.add(value);
          onChanged();
        } else {
          guideListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder addGuideList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // Inserts at index, shifting later guides right.
        if (guideListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGuideListIsMutable();
          guideList_.add(index, value);
          onChanged();
        } else {
          guideListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder addGuideList(
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Builds immediately, with the same name check as the builder form of setGuideList.
        if (guideListBuilder_ == null) {
          ensureGuideListIsMutable();
          guideList_.add(builderForValue.build());
          onChanged();
        } else {
          guideListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder addGuideList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        if (guideListBuilder_ == null) {
          ensureGuideListIsMutable();
          guideList_.add(index, builderForValue.build());
          onChanged();
        } else {
          guideListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder addAllGuideList(
          Iterable<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> values) {
        // Makes the list private before the superclass helper appends every value in order.
        if (guideListBuilder_ == null) {
          ensureGuideListIsMutable();
          super.addAll(values, guideList_);
          onChanged();
        } else {
          guideListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder clearGuideList() {
        // Replaces the list instead of clearing it in place, since it may be shared with a built
        // message.
        if (guideListBuilder_ == null) {
          guideList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          guideListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public Builder removeGuideList(int index) {
        // Removes the guide at index; later guides shift left.
        if (guideListBuilder_ == null) {
          ensureGuideListIsMutable();
          guideList_.remove(index);
          onChanged();
        } else {
          guideListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder getGuideListBuilder(
          int index) {
        // Switches guides to builder mode if needed and returns a live nested builder for the
        // guide at index.
        return getGuideListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getGuideListOrBuilder(
          int index) {
        if (guideListBuilder_ == null) {
          return guideList_.get(index);
        } else {
          return guideListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
           getGuideListOrBuilderList() {
        // Elements may be nested builders, so their unbuilt state is visible.
        if (guideListBuilder_ != null) {
          return guideListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(guideList_);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder addGuideListBuilder() {
        // Appends an empty guide and returns its builder; build fails until it has a name.
        return getGuideListFieldBuilder().addBuilder(
            com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance());
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder addGuideListBuilder(
          int index) {
        return getGuideListFieldBuilder().addBuilder(
            index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance());
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip guideList = 1;</code>
       */
      public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder> 
           getGuideListBuilderList() {
        // Returns the guide builders, switching to builder mode first.
        return getGuideListFieldBuilder().getBuilderList();
      }
      /**
       * Lazily moves the guides into a field builder, passing along ownership, the parent and the
       * clean state.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
          getGuideListFieldBuilder() {
        if (guideListBuilder_ == null) {
          guideListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder>(
                  guideList_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // After this guideList_ is null; every guide method must check guideListBuilder_ first.
          guideList_ = null;
        }
        return guideListBuilder_;
      }
      
      // repeated .brivovia.CommonTravelTip routeList = 2;
      private java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> routeList_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write for routes, using bit 0x2.
       */
      private void ensureRouteListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          routeList_ = new java.util.ArrayList<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip>(routeList_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Null in list mode; once created, it holds the routes and routeList_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> routeListBuilder_;
      
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> getRouteListList() {
        // Read-only view in list mode, or the field builder's message list in builder mode.
        if (routeListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(routeList_);
        } else {
          return routeListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public int getRouteListCount() {
        if (routeListBuilder_ == null) {
          return routeList_.size();
        } else {
          return routeListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip getRouteList(int index) {
        if (routeListBuilder_ == null) {
          return routeList_.get(index);
        } else {
          return routeListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder setRouteList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // In list mode a null route is rejected; the index must be within the list.
        if (routeListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRouteListIsMutable();
          routeList_.set(index, value);
          onChanged();
        } else {
          routeListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder setRouteList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Builds the supplied builder immediately, so a route without a name throws here.
        if (routeListBuilder_ == null) {
          ensureRouteListIsMutable();
          routeList_.set(index, builderForValue.build());
          onChanged();
        } else {
          routeListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder addRouteList(com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // Appends a route to whichever store is active.
        if (routeListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRouteListIsMutable();
          routeList_.add(value);
          onChanged();
        } else {
          routeListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder addRouteList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip value) {
        // Inserts at index, shifting later routes right.
        if (routeListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRouteListIsMutable();
          routeList_.add(index, value);
          onChanged();
        } else {
          routeListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder addRouteList(
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        // Builds immediately with the same name check.
        if (routeListBuilder_ == null) {
          ensureRouteListIsMutable();
          routeList_.add(builderForValue.build());
          onChanged();
        } else {
          routeListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder addRouteList(
          int index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder builderForValue) {
        if (routeListBuilder_ == null) {
          ensureRouteListIsMutable();
          routeList_.add(index, builderForValue.build());
          onChanged();
        } else {
          routeListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder addAllRouteList(
          Iterable<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip> values) {
        // Makes the route list private, then appends every value in order.
        if (routeListBuilder_ == null) {
          ensureRouteListIsMutable();
          super.addAll(values, routeList_);
          onChanged();
        } else {
          routeListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder clearRouteList() {
        // Replaces the route list instead of clearing a possibly shared list in place.
        if (routeListBuilder_ == null) {
          routeList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          routeListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public Builder removeRouteList(int index) {
        // Removes the route at index; later routes shift left.
        if (routeListBuilder_ == null) {
          ensureRouteListIsMutable();
          routeList_.remove(index);
          onChanged();
        } else {
          routeListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder getRouteListBuilder(
          int index) {
        // Switches routes to builder mode if needed and returns the nested builder at index.
        return getRouteListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder getRouteListOrBuilder(
          int index) {
        if (routeListBuilder_ == null) {
          return routeList_.get(index);
        } else {
          return routeListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public java.util.List<? extends com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
           getRouteListOrBuilderList() {
        // Elements may be nested builders showing their unbuilt state.
        if (routeListBuilder_ != null) {
          return routeListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(routeList_);
        }
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder addRouteListBuilder() {
        // Appends an empty route and returns its builder; build fails until it has a name.
        return getRouteListFieldBuilder().addBuilder(
            com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance());
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder addRouteListBuilder(
          int index) {
        return getRouteListFieldBuilder().addBuilder(
            index, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.getDefaultInstance());
      }
      /**
       * <code>repeated .brivovia.CommonTravelTip routeList = 2;</code>
       */
      public java.util.List<com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder> 
           getRouteListBuilderList() {
        // Returns the route builders, switching to builder mode first.
        return getRouteListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder> 
          getRouteListFieldBuilder() {
        // Lazily moves the routes into a field builder with the current ownership flag, parent and
        // clean state.
        if (routeListBuilder_ == null) {
          routeListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder, com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipOrBuilder>(
                  routeList_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // After this routeList_ is null; route methods must check routeListBuilder_ first.
          routeList_ = null;
        }
        return routeListBuilder_;
      }
      
      // optional int32 cityId = 3;
      private int cityId_ ;
      /**
       * <code>optional int32 cityId = 3;</code>
       */
      public boolean hasCityId() {
        // Builder bit 0x4; the built message reports the same presence through its bit 0x1.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 cityId = 3;</code>
       */
      public int getCityId() {
        // Returns 0 when unset; check hasCityId to tell an absent value from 0.
        return cityId_;
      }
      /**
       * <code>optional int32 cityId = 3;</code>
       */
      public Builder setCityId(int value) {
        // Marks cityId present even for 0, so it is written.
        bitField0_ |= 0x00000004;
        cityId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 cityId = 3;</code>
       */
      public Builder clearCityId() {
        // Clears presence and resets cityId to 0.
        bitField0_ = (bitField0_ & ~0x00000004);
        cityId_ = 0;
        onChanged();
        return this;
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.TravelTips)
    }
    
    static {
      // The default TravelTips is created when the class initialises; initFields gives it empty
      // lists and cityId 0.
      defaultInstance = new TravelTips(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.TravelTips)
  }
  
  /**
   * Set once by the assigner in the static block below; every CommonTravelTip.getDescriptor call
   * reads it.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_CommonTravelTip_descriptor;
  /**
   * Reflection table for CommonTravelTip, built together with its descriptor.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_CommonTravelTip_fieldAccessorTable;
  /**
   * Descriptor for CommonTravelTipList, at position 1 in the file.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_CommonTravelTipList_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_CommonTravelTipList_fieldAccessorTable;
  /**
   * Descriptor for TravelTips, at position 2 in the file.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_TravelTips_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_TravelTips_fieldAccessorTable;
  
  /**
   * File-level descriptor from which every message and enum descriptor above is taken by position.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback during static initialisation, before any nested type's
   * descriptor can be read.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string chunks. It must stay consistent with the field
    // numbers, types and declaration order the classes above assume, since the assigner picks
    // message types by position.
    String[] descriptorData = {
      "\n\020TravelTips.proto\022\010brivovia\"\223\001\n\017CommonT" +
      "ravelTip\022\r\n\005tipId\030\001 \001(\005\022\016\n\006cityId\030\002 \001(\005\022" +
      "\014\n\004name\030\003 \002(\t\022\014\n\004html\030\004 \001(\t\022\022\n\nbriefIntr" +
      "o\030\005 \001(\t\022\014\n\004icon\030\006 \001(\t\022\016\n\006images\030\007 \003(\t\022\023\n" +
      "\013detailIntro\030\010 \001(\t\"A\n\023CommonTravelTipLis" +
      "t\022*\n\007tipList\030\001 \003(\0132\031.brivovia.CommonTrav" +
      "elTip\"x\n\nTravelTips\022,\n\tguideList\030\001 \003(\0132\031" +
      ".brivovia.CommonTravelTip\022,\n\trouteList\030\002" +
      " \003(\0132\031.brivovia.CommonTravelTip\022\016\n\006cityI" +
      "d\030\003 \001(\005*%\n\rTravelTipType\022\t\n\005GUIDE\020\001\022\t\n\005R",
      "OUTE\020\002B.\n\032com.brivovia.travel.protosB\020Tr" +
      "avelTipsProtos"
    };
    // Callback the library runs once the file descriptor is parsed; it stores the results in the
    // static fields this class reads.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stored first, because the lookups below call getDescriptor, which returns this field.
          descriptor = root;
          // Message type 0 is CommonTravelTip, matching declaration order in the descriptor data.
          internal_static_brivovia_CommonTravelTip_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are the camel-case suffixes used to find accessors such as getTipId,
          // hasTipId and setTipId by reflection, listed in field order; renaming an accessor
          // without changing its entry breaks reflective access.
          internal_static_brivovia_CommonTravelTip_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_CommonTravelTip_descriptor,
              new String[] { "TipId", "CityId", "Name", "Html", "BriefIntro", "Icon", "Images", "DetailIntro", },
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.class,
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTip.Builder.class);
          // Message type 1 is CommonTravelTipList, with its single list accessor name.
          internal_static_brivovia_CommonTravelTipList_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_brivovia_CommonTravelTipList_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_CommonTravelTipList_descriptor,
              new String[] { "TipList", },
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList.class,
              com.brivovia.travel.protos.TravelTipsProtos.CommonTravelTipList.Builder.class);
          // Message type 2 is TravelTips; its three names map to the guide, route and cityId
          // accessors.
          internal_static_brivovia_TravelTips_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_brivovia_TravelTips_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_TravelTips_descriptor,
              new String[] { "GuideList", "RouteList", "CityId", },
              com.brivovia.travel.protos.TravelTipsProtos.TravelTips.class,
              com.brivovia.travel.protos.TravelTipsProtos.TravelTips.Builder.class);
          // Returning null tells the library there are no extensions to register.
          return null;
        }
      };
    // The empty dependency array means this descriptor refers to no types from other files; the
    // builder parses the data, then calls the assigner above.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
