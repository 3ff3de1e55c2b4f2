package com.brivovia.travel.protos;

/**
 * Holds the brivovia message classes, their builders, the section-type enum and the file
 * descriptor. All of them are static members.
 */
public final class CityOverviewProtos {
  /**
   * The class holds only static members and is never instantiated; this private constructor
   * prevents that.
   */
  private CityOverviewProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged. Calling it before parsing is
   * harmless, and parsing these messages works without it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Each constant carries two numbers: its zero-based position in the descriptor's value list
   * (index) and its wire number (value). Here the two differ by one, e.g. TRAVEL_UTILITY has index
   * 2 and wire number 3. Code that stores or sends a section kind must use getNumber(), not
   * ordinal() or the index, or it will be off by one.
   */
  public enum CommonOverviewType
      implements com.google.protobuf.ProtocolMessageEnum {
    CITY_BASIC(0, 1),
    TRAVEL_PREPRATION(1, 2),
    TRAVEL_UTILITY(2, 3),
    TRAVEL_TRANSPORTATION(3, 4),
    ;

    /**
     * The wire numbers are compile-time constants, so they can appear in switch labels. Each must
     * stay equal to the second constructor argument of the matching constant above, or
     * valueOf(int) and getNumber() will disagree.
     */
    public static final int CITY_BASIC_VALUE = 1;
    public static final int TRAVEL_PREPRATION_VALUE = 2;
    public static final int TRAVEL_UTILITY_VALUE = 3;
    public static final int TRAVEL_TRANSPORTATION_VALUE = 4;
    
    /**
     * Returns the wire number, e.g. 4 for TRAVEL_TRANSPORTATION. This is the value encoded in
     * serialized data, not the position in the enum.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant with a plain switch. Numbers with no constant, such as
     * 0, 5 or a negative value, give null rather than an exception, so callers decoding stored
     * numbers must check for null.
     */
    public static CommonOverviewType valueOf(int value) {
      switch (value) {
        case 1: return CITY_BASIC;
        case 2: return TRAVEL_PREPRATION;
        case 3: return TRAVEL_UTILITY;
        case 4: return TRAVEL_TRANSPORTATION;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup that the protobuf runtime uses when it decodes fields
     * of this enum type. The lookup delegates to valueOf(int), so unknown numbers yield null there
     * too.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<CommonOverviewType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<CommonOverviewType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<CommonOverviewType>() {
            // Delegates to valueOf(int), so a number outside 1 to 4 gives null here as well.
            public CommonOverviewType findValueByNumber(int number) {
              return CommonOverviewType.valueOf(number)
    ;        }
          };

    /**
     * Looks the constant up by its index, not its wire number. CITY_BASIC has index 0 and so maps
     * to the first entry of the descriptor's value list even though its wire number is 1.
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
     * This enum is the first enum type, index 0, in the file descriptor. Reading it touches the
     * outer class's static descriptor, which forces the outer static block to run if it has not
     * already.
     */
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.brivovia.travel.protos.CityOverviewProtos.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * The array is ordered by index so valueOf(EnumValueDescriptor) can map a descriptor's index
     * straight to a constant. Any new constant must be placed here at the position matching its
     * index.
     */
    private static final CommonOverviewType[] VALUES = {
      CITY_BASIC, TRAVEL_PREPRATION, TRAVEL_UTILITY, TRAVEL_TRANSPORTATION, 
    };
    /**
     * Rejects a descriptor from another enum type by comparing descriptor identity, then indexes
     * VALUES with the descriptor's position. Example: a descriptor for TRAVEL_UTILITY has index 2
     * and returns VALUES[2].
     */
    public static CommonOverviewType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    /**
     * The index argument is the zero-based position and the value argument is the wire number;
     * both are fixed per constant and never change after class loading.
     */
    private CommonOverviewType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    
  }

  /**
   * An immutable section of an overview: a repeated list of image strings (field 1) and one
   * required html string (field 2). Instances come from the Builder or from the parse methods. A
   * message without html fails isInitialized, so build() and every parse method reject it, while
   * buildPartial() does not.
   */
  public static final class CommonOverview extends
      com.google.protobuf.GeneratedMessage
      implements com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Passes the builder to the superclass, which takes the builder's unknown fields; buildPartial
     * assigns the declared fields directly after this constructor returns.
     */
    private CommonOverview(Builder builder) {
      super(builder);
    }
    /**
     * This constructor is used only for the default instance. The flag is ignored, and the fields
     * are filled by initFields in the static block instead.
     */
    private CommonOverview(boolean noInit) {}
    
    /**
     * The shared default instance has an empty images list, an empty html string and no presence
     * bits. Because html is required and unset, this instance itself is not initialized. Builders
     * treat it by identity as a no-op source in mergeFrom.
     */
    private static final CommonOverview defaultInstance;
    static {
      defaultInstance = new CommonOverview(true);
      defaultInstance.initFields();
    }
    
    public static CommonOverview getDefaultInstance() {
      return defaultInstance;
    }
    
    public CommonOverview getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Returns the message descriptor that the outer class's static block stored; it is the same
     * object the Builder's getDescriptor returns.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CommonOverview_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CommonOverview_fieldAccessorTable;
    }
    
    /**
     * Presence bits of the built message. Bit 0x1 means html was set. The images list has no bit,
     * because an empty list already means absent. The Builder uses a different layout for its own
     * bits.
     */
    private int bitField0_;
    // repeated string images = 1;
    public static final int IMAGES_FIELD_NUMBER = 1;
    /**
     * After buildPartial this is the builder's list wrapped in an UnmodifiableLazyStringList, the
     * LazyStringArrayList.EMPTY constant, or a list borrowed from another message during a merge.
     * The message never modifies it.
     */
    private com.google.protobuf.LazyStringList images_;
    public java.util.List<java.lang.String>
        getImagesList() {
      return images_;
    }
    /**
     * Out-of-range indexes in getImages throw from the underlying list, as with any
     * java.util.List.
     */
    public int getImagesCount() { return images_.size(); }
    public java.lang.String getImages(int index) {
      return images_.get(index);
    }
    
    // required string html = 2;
    public static final int HTML_FIELD_NUMBER = 2;
    /**
     * Declared as Object so it can hold either a String set by a caller or the raw ByteString read
     * from the wire. getHtml and getHtmlBytes convert on demand and cache the converted form back
     * into this field.
     */
    private java.lang.Object html_;
    public boolean hasHtml() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the field holds bytes, it decodes them as UTF-8. The decoded String replaces the bytes
     * only when they are valid UTF-8. Otherwise the bytes are kept, so writeTo still emits exactly
     * what was read, and each call decodes them again.
     */
    public String getHtml() {
      java.lang.Object ref = html_;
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
     * This is the reverse of getHtml. It encodes a String once and caches the ByteString, so the
     * size pass and the write pass reuse the same bytes. Calls to getHtml and getHtmlBytes can
     * switch the stored form back and forth.
     */
    private com.google.protobuf.ByteString getHtmlBytes() {
      java.lang.Object ref = html_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        html_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Called only from the static block, for the default instance. The empty html set here is what
     * getHtml returns on any message whose hasHtml is false.
     */
    private void initFields() {
      images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      html_ = "";
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true. Caching is sound because a built message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // html is the only required field; an empty images list still counts as initialized.
      if (!hasHtml()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in field-number order: every image as field 1, then html as field 2 if it is
     * present, then any unknown fields kept from parsing. The first call computes and caches the
     * size; its return value is not needed here.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < images_.size(); i++) {
        // Writes the list's byte form so that an entry still held as raw parsed bytes goes out
        // unchanged.
        output.writeBytes(1, images_.getByteString(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getHtmlBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Caches the encoded size. -1 means not computed; the value is computed once because the
     * message is immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < images_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(images_.getByteString(i));
        }
        size += dataSize;
        // Each image adds one tag byte. Field 1 with the length-delimited wire type is tag 10,
        // which fits in one varint byte. Example: images "ab" and "c" give dataSize (1+2)+(1+1) =
        // 5, plus 2 tag bytes, so 7 bytes in total.
        size += 1 * getImagesList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeBytesSize counts the tag, the length prefix and the bytes, so html "hi" costs
        // 1+1+2 = 4 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getHtmlBytes());
      }
      // Unknown fields kept from parsing are counted too, because writeTo emits them after the
      // known fields.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Only delegates to the superclass; Java serialization of this message goes through the
     * replacement object the superclass returns.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parse entry point creates a fresh builder, merges the input, then calls buildParsed. A
     * payload without html therefore fails with InvalidProtocolBufferException instead of
     * producing a partial message. Malformed bytes raise the same exception.
     */
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The extension registry is only passed along; none of the fields in this message read it.
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Behaves the same as the ByteString form, reading the whole byte array as one message.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads until the stream ends, taking the remaining stream as one message. To read several
     * messages from one stream, use parseDelimitedFrom instead.
     */
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message. Returns null when the stream is already at its end before
     * any length prefix, so a caller can loop until null to read a sequence of messages.
     */
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Same as above with a registry; an empty stream yields null, and a truncated message raises
      // an exception instead.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // Reads until the coded stream reports end of input, that is tag 0, or hits its current
      // limit.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CommonOverview parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each call returns a new, empty builder; builders are never shared between calls.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a prototype through mergeFrom. The images list is borrowed by reference and copied
     * only when the new builder first writes to it.
     */
    public static Builder newBuilder(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder that starts with this message's contents; editing it does not change this
     * message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder with a parent. This is used when the message is edited as a nested field
     * of another builder, so that changes reach the parent through onChanged.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * The mutable counterpart of CommonOverview. In its bitField0_, bit 0x1 marks images_ as a
     * private mutable copy and bit 0x2 marks html as set. buildPartial translates these bits into
     * the message's layout.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CommonOverview_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CommonOverview_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * This message has no message-typed fields, so there is no field builder to create even when
       * alwaysUseFieldBuilders is set.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both fields and both builder bits. images_ goes back to the shared EMPTY list with
       * the ownership bit cleared, so the next add makes a fresh copy instead of writing into the
       * shared constant.
       */
      public Builder clear() {
        super.clear();
        images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        html_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Builds a partial message from the current state and merges it into a new builder.
       * buildPartial hands the images list to that message and clears ownership here, so each
       * builder copies the list before its next edit and neither one sees the other's changes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDescriptor();
      }
      
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getDefaultInstanceForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when html was never set. Use buildPartial to get a
       * message regardless of missing required fields.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview build() {
        com.brivovia.travel.protos.CityOverviewProtos.CommonOverview result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * The parse-time counterpart of build. It makes the same required-field check, but converts
       * the error to InvalidProtocolBufferException so parse callers deal with one checked
       * exception type.
       */
      private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.CityOverviewProtos.CommonOverview result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Example: after addImages and setHtml, the builder bits are 0x3. The images list is wrapped
       * read-only and builder bit 0x1 is cleared, so the result and the builder share it. Builder
       * bit 0x2 (html set) becomes message bit 0x1, so the result's bits are 0x1.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview buildPartial() {
        com.brivovia.travel.protos.CityOverviewProtos.CommonOverview result = new com.brivovia.travel.protos.CityOverviewProtos.CommonOverview(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          // The wrapper makes the shared list read-only for the message. Clearing the ownership
          // bit forces ensureImagesIsMutable to copy before the builder writes again, so later
          // builder edits never reach a built message.
          images_ = new com.google.protobuf.UnmodifiableLazyStringList(
              images_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.images_ = images_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        // html_ is shared as is, because it holds either a String or a ByteString, and both are
        // immutable.
        result.html_ = html_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * A message of the same type goes through the typed overload. Any other message type goes
       * through the superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.CityOverviewProtos.CommonOverview) {
          return mergeFrom((com.brivovia.travel.protos.CityOverviewProtos.CommonOverview)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merge rules: images from other are appended after this builder's images, and other's html
       * overwrites this one when other has html set. Unknown fields are merged too. Example: this
       * has [a] and html x, other has [b] and html y; the result is [a, b] with html y.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview other) {
        // Merging the default instance changes nothing, so the method returns at once without
        // marking the builder changed.
        if (other == com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance()) return this;
        if (!other.images_.isEmpty()) {
          // When this builder has no images, it borrows other's list without copying and clears
          // the ownership bit. A later add then copies the list first, so other is never modified.
          if (images_.isEmpty()) {
            images_ = other.images_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureImagesIsMutable();
            images_.addAll(other.images_);
          }
          onChanged();
        }
        if (other.hasHtml()) {
          // getHtml may decode other's stored bytes into a String; setHtml then stores that String
          // and sets the presence bit.
          setHtml(other.getHtml());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not cached like the message's version, because builder state keeps changing; it checks
       * only that html is set.
       */
      public final boolean isInitialized() {
        if (!hasHtml()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tag by tag until tag 0 (end of input) or until parseUnknownField declines a tag,
       * such as an end-group tag. Unrecognised tags are collected into unknownFields and
       * reattached on exit, so they survive a parse and re-serialize. Fields may repeat or appear
       * in any order; the position of the default label in the switch does not affect matching.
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
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1<<3 | 2). Each occurrence appends one image as
            // raw bytes; decoding to a String waits until a getter asks for it.
            case 10: {
              ensureImagesIsMutable();
              images_.add(input.readBytes());
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2<<3 | 2). A later occurrence overwrites an
            // earlier one, so the last html in the input wins.
            case 18: {
              bitField0_ |= 0x00000002;
              html_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // repeated string images = 1;
      private com.google.protobuf.LazyStringList images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * A copy-on-write guard. While bit 0x1 is clear, images_ may be the EMPTY constant, a list
       * borrowed from another message, or one already handed to a built message, so it is copied
       * into a new LazyStringArrayList before any write. Setting the bit afterwards keeps later
       * writes from copying again.
       */
      private void ensureImagesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          images_ = new com.google.protobuf.LazyStringArrayList(images_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * Returns a read-only view rather than a copy. The view sees later in-place edits but not a
       * replacement list created by a copy-on-write step or by clearImages.
       */
      public java.util.List<java.lang.String>
          getImagesList() {
        return java.util.Collections.unmodifiableList(images_);
      }
      public int getImagesCount() { return images_.size(); }
      public java.lang.String getImages(int index) {
        return images_.get(index);
      }
      /**
       * A null value throws NullPointerException before anything changes. The index must already
       * exist, as with List.set.
       */
      public Builder setImages(
          int index, java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * A null value is rejected before the copy guard runs, so a failed call leaves images_
       * untouched.
       */
      public Builder addImages(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(value);
        onChanged();
        return this;
      }
      /**
       * The copy guard runs first, so the values are never written into a list shared with a
       * message or with the EMPTY constant.
       */
      public Builder addAllImages(
          java.lang.Iterable<java.lang.String> values) {
        ensureImagesIsMutable();
        super.addAll(values, images_);
        onChanged();
        return this;
      }
      /**
       * Replaces the list instead of clearing it in place, because the list may be shared. Bit 0x1
       * is cleared, so the next write copies.
       */
      public Builder clearImages() {
        images_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * This package-private overload adds raw bytes with no null or UTF-8 check; the bytes are
       * stored as given and decoded only when read as a String.
       */
      void addImages(com.google.protobuf.ByteString value) {
        ensureImagesIsMutable();
        images_.add(value);
        onChanged();
      }
      
      // required string html = 2;
      private java.lang.Object html_ = "";
      public boolean hasHtml() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes as UTF-8 and keeps the resulting String in their place. Unlike the
       * message getter, it makes no validity check.
       */
      public String getHtml() {
        java.lang.Object ref = html_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          html_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null. Sets bit 0x2, so build and isInitialized count html as present even when the
       * string is empty.
       */
      public Builder setHtml(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        html_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the presence bit and restores the default empty string; build then fails until html
       * is set again.
       */
      public Builder clearHtml() {
        bitField0_ = (bitField0_ & ~0x00000002);
        html_ = getDefaultInstance().getHtml();
        onChanged();
        return this;
      }
      /**
       * This package-private byte setter has no null check and stores bytes to be decoded lazily;
       * it marks html present exactly as the String setter does.
       */
      void setHtml(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        html_ = value;
        onChanged();
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.CommonOverview)
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.CommonOverview)
  }
  
  /**
   * Read accessors shared by CommonOverview and its Builder, so code can read either one without
   * building first.
   */
  public interface CommonOverviewOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated string images = 1;
    java.util.List<java.lang.String>
        getImagesList();
    int getImagesCount();
    java.lang.String getImages(int index);
    
    // required string html = 2;
    boolean hasHtml();
    String getHtml();
  }
  /**
   * Groups up to four optional CommonOverview sections as fields 1 to 4. Each section's presence
   * is tracked by its own bit. An absent section reads as the CommonOverview default instance
   * rather than null.
   */
  public static final class CityOverview extends
      com.google.protobuf.GeneratedMessage
      implements com.brivovia.travel.protos.CityOverviewProtos.CityOverviewOrBuilder {
    private static final long serialVersionUID = 0L;
    private CityOverview(Builder builder) {
      super(builder);
    }
    private CityOverview(boolean noInit) {}
    
    private static final CityOverview defaultInstance;
    static {
      defaultInstance = new CityOverview(true);
      defaultInstance.initFields();
    }
    
    public static CityOverview getDefaultInstance() {
      return defaultInstance;
    }
    
    public CityOverview getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityOverview_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityOverview_fieldAccessorTable;
    }
    
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark cityBasic, travelPrepration, travelUtility and
     * travelTransportation as present, in field-number order.
     */
    private int bitField0_;
    // optional .brivovia.CommonOverview cityBasic = 1;
    public static final int CITYBASIC_FIELD_NUMBER = 1;
    private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview cityBasic_;
    public boolean hasCityBasic() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the bit is clear this is the default instance, never null. Use hasCityBasic to tell an
     * absent section from an empty one.
     */
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getCityBasic() {
      return cityBasic_;
    }
    /**
     * A built message holds no nested builder, so this returns the same object as getCityBasic.
     */
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getCityBasicOrBuilder() {
      return cityBasic_;
    }
    
    // optional .brivovia.CommonOverview travelPrepration = 2;
    public static final int TRAVELPREPRATION_FIELD_NUMBER = 2;
    private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview travelPrepration_;
    public boolean hasTravelPrepration() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same pattern as getCityBasic, using bit 0x2; the default instance stands in when the section
     * is absent.
     */
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelPrepration() {
      return travelPrepration_;
    }
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelPreprationOrBuilder() {
      return travelPrepration_;
    }
    
    // optional .brivovia.CommonOverview travelUtility = 3;
    public static final int TRAVELUTILITY_FIELD_NUMBER = 3;
    private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview travelUtility_;
    public boolean hasTravelUtility() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same pattern using bit 0x4; field 3 reads as the default instance when it is unset.
     */
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelUtility() {
      return travelUtility_;
    }
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelUtilityOrBuilder() {
      return travelUtility_;
    }
    
    // optional .brivovia.CommonOverview travelTransportation = 4;
    public static final int TRAVELTRANSPORTATION_FIELD_NUMBER = 4;
    private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview travelTransportation_;
    public boolean hasTravelTransportation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same pattern using bit 0x8; field 4 reads as the default instance when it is unset.
     */
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelTransportation() {
      return travelTransportation_;
    }
    public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelTransportationOrBuilder() {
      return travelTransportation_;
    }
    
    /**
     * Used only for the default instance; all four sections start as the CommonOverview default
     * instance so that getters never return null.
     */
    private void initFields() {
      cityBasic_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      travelPrepration_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      travelUtility_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      travelTransportation_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * An absent section is skipped; a present one must have html set. Example: a message whose
     * only section is cityBasic, with no html, returns false and caches 0. The result is cached
     * because the message is immutable.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (hasCityBasic()) {
        if (!getCityBasic().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTravelPrepration()) {
        if (!getTravelPrepration().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTravelUtility()) {
        if (!getTravelUtility().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTravelTransportation()) {
        if (!getTravelTransportation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each present section as a length-delimited nested message. Calling getSerializedSize
     * first fills this message's size cache and, through computeMessageSize, each section's, so
     * their length prefixes are already known when written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, cityBasic_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, travelPrepration_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, travelUtility_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, travelTransportation_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * computeMessageSize counts the tag, the length prefix and the nested size. Example: a
     * cityBasic section holding only html "hi" is 4 bytes inside, so the field costs 1 tag byte +
     * 1 length byte + 4 = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, cityBasic_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, travelPrepration_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, travelUtility_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, travelTransportation_);
      }
      // Unknown fields read during parsing are counted, because writeTo emits them after the
      // sections.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parsing also checks the required field of every present section, so a section lacking html
     * makes the whole parse throw InvalidProtocolBufferException.
     */
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null only when the stream is empty before the length prefix; otherwise it reads
     * exactly the prefixed number of bytes.
     */
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseDelimitedFrom(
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
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      // Reads until the coded stream's end or its current limit, merging any repeated sections.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityOverview parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype by merge. Its sections are stored by reference, since each is an
     * immutable message.
     */
    public static Builder newBuilder(com.brivovia.travel.protos.CityOverviewProtos.CityOverview prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Each section is held in one of two forms: a plain message in a field such as cityBasic_, or
     * a SingleFieldBuilder once a nested builder has been requested. When the field builder
     * exists, the plain field is null, so every accessor branches on which form is live.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.CityOverviewProtos.CityOverviewOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityOverview_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityOverview_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.CityOverviewProtos.CityOverview.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is set, all four field builders are created
       * at once, moving every section into builder form from the start.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getCityBasicFieldBuilder();
          getTravelPreprationFieldBuilder();
          getTravelUtilityFieldBuilder();
          getTravelTransportationFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * A live field builder is cleared in place rather than discarded, so that section stays in
       * builder form; in both cases the section's presence bit is cleared.
       */
      public Builder clear() {
        super.clear();
        if (cityBasicBuilder_ == null) {
          cityBasic_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
        } else {
          cityBasicBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (travelPreprationBuilder_ == null) {
          travelPrepration_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
        } else {
          travelPreprationBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (travelUtilityBuilder_ == null) {
          travelUtility_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
        } else {
          travelUtilityBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (travelTransportationBuilder_ == null) {
          travelTransportation_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
        } else {
          travelTransportationBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      /**
       * Goes through buildPartial, so sections whose html is missing are copied without error.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CityOverview.getDescriptor();
      }
      
      public com.brivovia.travel.protos.CityOverviewProtos.CityOverview getDefaultInstanceForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CityOverview.getDefaultInstance();
      }
      
      /**
       * Fails if any present section lacks html; sections that were never set are not checked.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CityOverview build() {
        com.brivovia.travel.protos.CityOverviewProtos.CityOverview result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.brivovia.travel.protos.CityOverviewProtos.CityOverview buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.CityOverviewProtos.CityOverview result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Here the builder and the message use the same bit layout, so bits are copied one for one.
       * A section in builder form is taken from its field builder's build(); a section in plain
       * form is shared directly, since it is immutable.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CityOverview buildPartial() {
        com.brivovia.travel.protos.CityOverviewProtos.CityOverview result = new com.brivovia.travel.protos.CityOverviewProtos.CityOverview(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (cityBasicBuilder_ == null) {
          result.cityBasic_ = cityBasic_;
        } else {
          result.cityBasic_ = cityBasicBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (travelPreprationBuilder_ == null) {
          result.travelPrepration_ = travelPrepration_;
        } else {
          result.travelPrepration_ = travelPreprationBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (travelUtilityBuilder_ == null) {
          result.travelUtility_ = travelUtility_;
        } else {
          result.travelUtility_ = travelUtilityBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (travelTransportationBuilder_ == null) {
          result.travelTransportation_ = travelTransportation_;
        } else {
          result.travelTransportation_ = travelTransportationBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.CityOverviewProtos.CityOverview) {
          return mergeFrom((com.brivovia.travel.protos.CityOverviewProtos.CityOverview)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * For each section set in other, merges rather than replaces, using CommonOverview's rules:
       * images are appended and html is overwritten. Sections absent in other leave this builder's
       * sections alone.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.CityOverviewProtos.CityOverview other) {
        if (other == com.brivovia.travel.protos.CityOverviewProtos.CityOverview.getDefaultInstance()) return this;
        if (other.hasCityBasic()) {
          mergeCityBasic(other.getCityBasic());
        }
        if (other.hasTravelPrepration()) {
          mergeTravelPrepration(other.getTravelPrepration());
        }
        if (other.hasTravelUtility()) {
          mergeTravelUtility(other.getTravelUtility());
        }
        if (other.hasTravelTransportation()) {
          mergeTravelTransportation(other.getTravelTransportation());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same checks as the message's isInitialized, but not cached, because the builder can still
       * change.
       */
      public final boolean isInitialized() {
        if (hasCityBasic()) {
          if (!getCityBasic().isInitialized()) {
            
            return false;
          }
        }
        if (hasTravelPrepration()) {
          if (!getTravelPrepration().isInitialized()) {
            
            return false;
          }
        }
        if (hasTravelUtility()) {
          if (!getTravelUtility().isInitialized()) {
            
            return false;
          }
        }
        if (hasTravelTransportation()) {
          if (!getTravelTransportation().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Unlike CommonOverview's fields, a repeated occurrence of a section merges into the
       * existing section, as protobuf requires for embedded messages. The existing value is first
       * copied into a fresh sub-builder, then the new bytes are read on top of it.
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
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2. buildPartial is used so a section without html
            // does not throw mid-parse; the required check happens once, in buildParsed, which
            // looks into every present section.
            case 10: {
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder subBuilder = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder();
              if (hasCityBasic()) {
                subBuilder.mergeFrom(getCityBasic());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCityBasic(subBuilder.buildPartial());
              break;
            }
            // Tag 18 is field 2 (2<<3 | 2), using the same merge-then-set pattern, so two
            // travelPrepration entries in the input combine their images.
            case 18: {
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder subBuilder = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder();
              if (hasTravelPrepration()) {
                subBuilder.mergeFrom(getTravelPrepration());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTravelPrepration(subBuilder.buildPartial());
              break;
            }
            // Tag 26 is field 3 (3<<3 | 2); existing travelUtility content is merged with the
            // newly read bytes.
            case 26: {
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder subBuilder = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder();
              if (hasTravelUtility()) {
                subBuilder.mergeFrom(getTravelUtility());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTravelUtility(subBuilder.buildPartial());
              break;
            }
            // Tag 34 is field 4 (4<<3 | 2); like the others, it ends with a setter that marks the
            // section present.
            case 34: {
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder subBuilder = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder();
              if (hasTravelTransportation()) {
                subBuilder.mergeFrom(getTravelTransportation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTravelTransportation(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // optional .brivovia.CommonOverview cityBasic = 1;
      private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview cityBasic_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      /**
       * Null until getCityBasicFieldBuilder runs. From then on it owns the section, and cityBasic_
       * stays null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> cityBasicBuilder_;
      public boolean hasCityBasic() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * In builder form, getMessage returns the section as a message, built from the nested
       * builder if one is active.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getCityBasic() {
        if (cityBasicBuilder_ == null) {
          return cityBasic_;
        } else {
          return cityBasicBuilder_.getMessage();
        }
      }
      /**
       * In plain form a null value throws NullPointerException here; in builder form the null
       * check is left to setMessage. Either way the section is marked present and replaced
       * outright, with no merge.
       */
      public Builder setCityBasic(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (cityBasicBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          cityBasic_ = value;
          onChanged();
        } else {
          cityBasicBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build() on the given builder, so a builder whose html is unset throws
       * UninitializedMessageException before anything here changes.
       */
      public Builder setCityBasic(
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder builderForValue) {
        if (cityBasicBuilder_ == null) {
          cityBasic_ = builderForValue.build();
          onChanged();
        } else {
          cityBasicBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a real section is already stored. If the bit is clear, or the stored
       * section is the default instance, value is stored as is. Example: stored images [a] with
       * html x, merged with [b] and html y, gives [a, b] with html y.
       */
      public Builder mergeCityBasic(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (cityBasicBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              cityBasic_ != com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance()) {
            cityBasic_ =
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder(cityBasic_).mergeFrom(value).buildPartial();
          } else {
            cityBasic_ = value;
          }
          onChanged();
        } else {
          cityBasicBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default section and clears bit 0x1, so hasCityBasic becomes false and writeTo
       * omits field 1.
       */
      public Builder clearCityBasic() {
        if (cityBasicBuilder_ == null) {
          cityBasic_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
          onChanged();
        } else {
          cityBasicBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the section present before handing out the builder, so even an untouched nested
       * builder makes the section count as set. build then fails unless that builder's html gets
       * set.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder getCityBasicBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getCityBasicFieldBuilder().getBuilder();
      }
      /**
       * Returns the live nested builder's view when one exists; otherwise it returns the stored
       * message.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getCityBasicOrBuilder() {
        if (cityBasicBuilder_ != null) {
          return cityBasicBuilder_.getMessageOrBuilder();
        } else {
          return cityBasic_;
        }
      }
      /**
       * Switches the section to builder form once. The current message seeds the field builder,
       * which receives this builder as parent for change notices, and cityBasic_ is set to null so
       * the field builder is the only holder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> 
          getCityBasicFieldBuilder() {
        if (cityBasicBuilder_ == null) {
          cityBasicBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder>(
                  cityBasic_,
                  getParentForChildren(),
                  isClean());
          cityBasic_ = null;
        }
        return cityBasicBuilder_;
      }
      
      // optional .brivovia.CommonOverview travelPrepration = 2;
      private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview travelPrepration_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> travelPreprationBuilder_;
      public boolean hasTravelPrepration() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelPrepration() {
        if (travelPreprationBuilder_ == null) {
          return travelPrepration_;
        } else {
          return travelPreprationBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setCityBasic, using bit 0x2: the value replaces the stored section outright.
       */
      public Builder setTravelPrepration(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (travelPreprationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          travelPrepration_ = value;
          onChanged();
        } else {
          travelPreprationBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * build() on the argument enforces html, so an incomplete travelPrepration builder throws
       * here.
       */
      public Builder setTravelPrepration(
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder builderForValue) {
        if (travelPreprationBuilder_ == null) {
          travelPrepration_ = builderForValue.build();
          onChanged();
        } else {
          travelPreprationBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a stored, non-default section; otherwise the value is adopted directly. Either
       * way bit 0x2 ends up set.
       */
      public Builder mergeTravelPrepration(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (travelPreprationBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              travelPrepration_ != com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance()) {
            travelPrepration_ =
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder(travelPrepration_).mergeFrom(value).buildPartial();
          } else {
            travelPrepration_ = value;
          }
          onChanged();
        } else {
          travelPreprationBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Clears bit 0x2 and resets the section to the default; a live field builder is cleared
       * rather than dropped.
       */
      public Builder clearTravelPrepration() {
        if (travelPreprationBuilder_ == null) {
          travelPrepration_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
          onChanged();
        } else {
          travelPreprationBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Sets bit 0x2 first, so just asking for this builder makes field 2 count as present and
       * subject to the html check.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder getTravelPreprationBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getTravelPreprationFieldBuilder().getBuilder();
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelPreprationOrBuilder() {
        if (travelPreprationBuilder_ != null) {
          return travelPreprationBuilder_.getMessageOrBuilder();
        } else {
          return travelPrepration_;
        }
      }
      /**
       * The first call moves travelPrepration_ into the field builder and sets the plain field to
       * null; later calls return the same field builder.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> 
          getTravelPreprationFieldBuilder() {
        if (travelPreprationBuilder_ == null) {
          travelPreprationBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder>(
                  travelPrepration_,
                  getParentForChildren(),
                  isClean());
          travelPrepration_ = null;
        }
        return travelPreprationBuilder_;
      }
      
      // optional .brivovia.CommonOverview travelUtility = 3;
      private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview travelUtility_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> travelUtilityBuilder_;
      public boolean hasTravelUtility() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelUtility() {
        if (travelUtilityBuilder_ == null) {
          return travelUtility_;
        } else {
          return travelUtilityBuilder_.getMessage();
        }
      }
      /**
       * Replaces the section outright, with no merge, and sets bit 0x4; null is rejected in plain
       * form.
       */
      public Builder setTravelUtility(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (travelUtilityBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          travelUtility_ = value;
          onChanged();
        } else {
          travelUtilityBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * The argument's build() throws when its html is unset, leaving this builder unchanged.
       */
      public Builder setTravelUtility(
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder builderForValue) {
        if (travelUtilityBuilder_ == null) {
          travelUtility_ = builderForValue.build();
          onChanged();
        } else {
          travelUtilityBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Example: with no stored section (bit 0x4 clear), value is stored as given; a second merge
       * then combines images and overwrites html.
       */
      public Builder mergeTravelUtility(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (travelUtilityBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              travelUtility_ != com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance()) {
            travelUtility_ =
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder(travelUtility_).mergeFrom(value).buildPartial();
          } else {
            travelUtility_ = value;
          }
          onChanged();
        } else {
          travelUtilityBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Resets field 3 to the default and clears bit 0x4.
       */
      public Builder clearTravelUtility() {
        if (travelUtilityBuilder_ == null) {
          travelUtility_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
          onChanged();
        } else {
          travelUtilityBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks field 3 present before returning the nested builder, so an empty section there will
       * fail build until its html is set.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder getTravelUtilityBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getTravelUtilityFieldBuilder().getBuilder();
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelUtilityOrBuilder() {
        if (travelUtilityBuilder_ != null) {
          return travelUtilityBuilder_.getMessageOrBuilder();
        } else {
          return travelUtility_;
        }
      }
      /**
       * Seeds the field builder with the current travelUtility_, then sets the plain field to
       * null; the accessors above rely on exactly one form being non-null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> 
          getTravelUtilityFieldBuilder() {
        if (travelUtilityBuilder_ == null) {
          travelUtilityBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder>(
                  travelUtility_,
                  getParentForChildren(),
                  isClean());
          travelUtility_ = null;
        }
        return travelUtilityBuilder_;
      }
      
      // optional .brivovia.CommonOverview travelTransportation = 4;
      private com.brivovia.travel.protos.CityOverviewProtos.CommonOverview travelTransportation_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> travelTransportationBuilder_;
      public boolean hasTravelTransportation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelTransportation() {
        if (travelTransportationBuilder_ == null) {
          return travelTransportation_;
        } else {
          return travelTransportationBuilder_.getMessage();
        }
      }
      /**
       * Outright replacement with bit 0x8 set; null values throw in plain form.
       */
      public Builder setTravelTransportation(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (travelTransportationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          travelTransportation_ = value;
          onChanged();
        } else {
          travelTransportationBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds the argument first; an incomplete builder throws before bit 0x8 is touched.
       */
      public Builder setTravelTransportation(
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder builderForValue) {
        if (travelTransportationBuilder_ == null) {
          travelTransportation_ = builderForValue.build();
          onChanged();
        } else {
          travelTransportationBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into an existing non-default section, otherwise adopts value; in builder form the
       * field builder does the merge.
       */
      public Builder mergeTravelTransportation(com.brivovia.travel.protos.CityOverviewProtos.CommonOverview value) {
        if (travelTransportationBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              travelTransportation_ != com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance()) {
            travelTransportation_ =
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.newBuilder(travelTransportation_).mergeFrom(value).buildPartial();
          } else {
            travelTransportation_ = value;
          }
          onChanged();
        } else {
          travelTransportationBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Resets field 4 to the default and clears bit 0x8, so writeTo no longer emits tag 34.
       */
      public Builder clearTravelTransportation() {
        if (travelTransportationBuilder_ == null) {
          travelTransportation_ = com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.getDefaultInstance();
          onChanged();
        } else {
          travelTransportationBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Sets bit 0x8 before returning the nested builder, so field 4 is then present even if the
       * caller never edits it.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder getTravelTransportationBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getTravelTransportationFieldBuilder().getBuilder();
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelTransportationOrBuilder() {
        if (travelTransportationBuilder_ != null) {
          return travelTransportationBuilder_.getMessageOrBuilder();
        } else {
          return travelTransportation_;
        }
      }
      /**
       * Switches travelTransportation into builder form on first use, after which
       * travelTransportation_ stays null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder> 
          getTravelTransportationFieldBuilder() {
        if (travelTransportationBuilder_ == null) {
          travelTransportationBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview, com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder, com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder>(
                  travelTransportation_,
                  getParentForChildren(),
                  isClean());
          travelTransportation_ = null;
        }
        return travelTransportationBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.CityOverview)
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.CityOverview)
  }
  
  /**
   * Read accessors shared by CityOverview and its Builder. The OrBuilder getters let callers read
   * a section without forcing a nested build.
   */
  public interface CityOverviewOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional .brivovia.CommonOverview cityBasic = 1;
    boolean hasCityBasic();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getCityBasic();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getCityBasicOrBuilder();
    
    // optional .brivovia.CommonOverview travelPrepration = 2;
    boolean hasTravelPrepration();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelPrepration();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelPreprationOrBuilder();
    
    // optional .brivovia.CommonOverview travelUtility = 3;
    boolean hasTravelUtility();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelUtility();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelUtilityOrBuilder();
    
    // optional .brivovia.CommonOverview travelTransportation = 4;
    boolean hasTravelTransportation();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverview getTravelTransportation();
    com.brivovia.travel.protos.CityOverviewProtos.CommonOverviewOrBuilder getTravelTransportationOrBuilder();
  }
  /**
   * Wraps a repeated list of CityImage messages as field 1. It has no presence bits of its own and
   * is initialized only if every image has its cityImageId set.
   */
  public static final class CityImageList extends
      com.google.protobuf.GeneratedMessage
      implements com.brivovia.travel.protos.CityOverviewProtos.CityImageListOrBuilder {
    private static final long serialVersionUID = 0L;
    private CityImageList(Builder builder) {
      super(builder);
    }
    private CityImageList(boolean noInit) {}
    
    private static final CityImageList defaultInstance;
    static {
      defaultInstance = new CityImageList(true);
      defaultInstance.initFields();
    }
    
    public static CityImageList getDefaultInstance() {
      return defaultInstance;
    }
    
    public CityImageList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImageList_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImageList_fieldAccessorTable;
    }
    
    // repeated .brivovia.CityImage cityImages = 1;
    public static final int CITYIMAGES_FIELD_NUMBER = 1;
    /**
     * Either the empty list from initFields, a read-only list from the builder, or the list
     * produced by the builder's RepeatedFieldBuilder; the message never modifies it.
     */
    private java.util.List<com.brivovia.travel.protos.CityOverviewProtos.CityImage> cityImages_;
    public java.util.List<com.brivovia.travel.protos.CityOverviewProtos.CityImage> getCityImagesList() {
      return cityImages_;
    }
    public java.util.List<? extends com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder> 
        getCityImagesOrBuilderList() {
      return cityImages_;
    }
    public int getCityImagesCount() { return cityImages_.size(); }
    public com.brivovia.travel.protos.CityOverviewProtos.CityImage getCityImages(int index) {
      return cityImages_.get(index);
    }
    public com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder getCityImagesOrBuilder(
        int index) {
      return cityImages_.get(index);
    }
    
    private void initFields() {
      cityImages_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Stops at the first image without cityImageId and caches false; an empty list is initialized.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      for (int i = 0; i < getCityImagesCount(); i++) {
        if (!getCityImages(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Each image is written as its own field-1 entry in list order, and parsing appends them
      // back in that same order.
      getSerializedSize();
      for (int i = 0; i < cityImages_.size(); i++) {
        output.writeMessage(1, cityImages_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: two images, each holding only cityImageId 5 (2 bytes inside), cost 2 × (1 tag + 1
      // length + 2) = 8 bytes.
      for (int i = 0; i < cityImages_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, cityImages_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A parse fails with InvalidProtocolBufferException if any image in the data lacks
      // cityImageId.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Returns null only when the stream ends before a length prefix is read.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseDelimitedFrom(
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
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImageList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.brivovia.travel.protos.CityOverviewProtos.CityImageList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Keeps the list in one of two forms: a plain java.util.List, with bit 0x1 as its ownership
     * flag, or a RepeatedFieldBuilder once element builders are requested. Only one form is live
     * at a time; the other field is null.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.CityOverviewProtos.CityImageListOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImageList_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImageList_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.CityOverviewProtos.CityImageList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With alwaysUseFieldBuilders set, the list moves into builder form as soon as the builder
       * is created.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getCityImagesFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * In plain form the list is replaced by the empty list and ownership is dropped; in builder
       * form the field builder is emptied in place.
       */
      public Builder clear() {
        super.clear();
        if (cityImagesBuilder_ == null) {
          cityImages_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          cityImagesBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CityImageList.getDescriptor();
      }
      
      public com.brivovia.travel.protos.CityOverviewProtos.CityImageList getDefaultInstanceForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CityImageList.getDefaultInstance();
      }
      
      public com.brivovia.travel.protos.CityOverviewProtos.CityImageList build() {
        com.brivovia.travel.protos.CityOverviewProtos.CityImageList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.brivovia.travel.protos.CityOverviewProtos.CityImageList buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.CityOverviewProtos.CityImageList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * In plain form the list is wrapped read-only and ownership is dropped, so the message and
       * the builder can share it and the next builder write copies first. In builder form the
       * RepeatedFieldBuilder produces the list.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CityImageList buildPartial() {
        com.brivovia.travel.protos.CityOverviewProtos.CityImageList result = new com.brivovia.travel.protos.CityOverviewProtos.CityImageList(this);
        int from_bitField0_ = bitField0_;
        if (cityImagesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            cityImages_ = java.util.Collections.unmodifiableList(cityImages_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.cityImages_ = cityImages_;
        } else {
          result.cityImages_ = cityImagesBuilder_.build();
        }
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.CityOverviewProtos.CityImageList) {
          return mergeFrom((com.brivovia.travel.protos.CityOverviewProtos.CityImageList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's images after this builder's. In plain form with an empty list, it borrows
       * other's list. In builder form with no elements, it disposes of the field builder and takes
       * the borrowed list instead, recreating the field builder only when alwaysUseFieldBuilders
       * demands it.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.CityOverviewProtos.CityImageList other) {
        if (other == com.brivovia.travel.protos.CityOverviewProtos.CityImageList.getDefaultInstance()) return this;
        if (cityImagesBuilder_ == null) {
          if (!other.cityImages_.isEmpty()) {
            if (cityImages_.isEmpty()) {
              cityImages_ = other.cityImages_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureCityImagesIsMutable();
              cityImages_.addAll(other.cityImages_);
            }
            onChanged();
          }
        } else {
          if (!other.cityImages_.isEmpty()) {
            if (cityImagesBuilder_.isEmpty()) {
              cityImagesBuilder_.dispose();
              cityImagesBuilder_ = null;
              cityImages_ = other.cityImages_;
              bitField0_ = (bitField0_ & ~0x00000001);
              cityImagesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getCityImagesFieldBuilder() : null;
            } else {
              cityImagesBuilder_.addAllMessages(other.cityImages_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Checks each current element, in either form, for cityImageId; the result is not cached.
       */
      public final boolean isInitialized() {
        for (int i = 0; i < getCityImagesCount(); i++) {
          if (!getCityImages(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads until tag 0 or a tag that parseUnknownField declines; unknown fields are kept and
       * reattached on exit.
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
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Unlike a singular section, each occurrence of tag 10 is a new element, so nothing is
            // merged into the sub-builder. buildPartial lets an image without cityImageId through
            // until buildParsed checks the whole list.
            case 10: {
              com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder subBuilder = com.brivovia.travel.protos.CityOverviewProtos.CityImage.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCityImages(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // repeated .brivovia.CityImage cityImages = 1;
      private java.util.List<com.brivovia.travel.protos.CityOverviewProtos.CityImage> cityImages_ = java.util.Collections.emptyList();
      /**
       * Copies the list into a new ArrayList before the first write, while it may still be the
       * empty list, a borrowed list or one handed to a built message; bit 0x1 then prevents
       * further copies.
       */
      private void ensureCityImagesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          cityImages_ = new java.util.ArrayList<com.brivovia.travel.protos.CityOverviewProtos.CityImage>(cityImages_);
          bitField0_ |= 0x00000001;
         }
      }
      
      /**
       * Null until a builder-style accessor calls getCityImagesFieldBuilder; from then on
       * cityImages_ is null and this object holds the elements.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CityImage, com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder, com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder> cityImagesBuilder_;
      
      /**
       * In plain form this returns a read-only view of the current list, not a copy.
       */
      public java.util.List<com.brivovia.travel.protos.CityOverviewProtos.CityImage> getCityImagesList() {
        if (cityImagesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(cityImages_);
        } else {
          return cityImagesBuilder_.getMessageList();
        }
      }
      public int getCityImagesCount() {
        if (cityImagesBuilder_ == null) {
          return cityImages_.size();
        } else {
          return cityImagesBuilder_.getCount();
        }
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage getCityImages(int index) {
        if (cityImagesBuilder_ == null) {
          return cityImages_.get(index);
        } else {
          return cityImagesBuilder_.getMessage(index);
        }
      }
      /**
       * In plain form a null value throws and the list is copied first if shared; the index must
       * already exist.
       */
      public Builder setCityImages(
          int index, com.brivovia.travel.protos.CityOverviewProtos.CityImage value) {
        if (cityImagesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCityImagesIsMutable();
          cityImages_.set(index, value);
          onChanged();
        } else {
          cityImagesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the element builder first, so an element without cityImageId throws
       * UninitializedMessageException and the list stays unchanged.
       */
      public Builder setCityImages(
          int index, com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder builderForValue) {
        if (cityImagesBuilder_ == null) {
          ensureCityImagesIsMutable();
          cityImages_.set(index, builderForValue.build());
          onChanged();
        } else {
          cityImagesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end; null is rejected in plain form before the copy guard runs.
       */
      public Builder addCityImages(com.brivovia.travel.protos.CityOverviewProtos.CityImage value) {
        if (cityImagesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCityImagesIsMutable();
          cityImages_.add(value);
          onChanged();
        } else {
          cityImagesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * The index may range from 0 to the current size, as with List.add(int, E); later elements
       * shift one place right.
       */
      public Builder addCityImages(
          int index, com.brivovia.travel.protos.CityOverviewProtos.CityImage value) {
        if (cityImagesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCityImagesIsMutable();
          cityImages_.add(index, value);
          onChanged();
        } else {
          cityImagesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Calls build() on the element builder, so an element lacking cityImageId throws before it
       * is added.
       */
      public Builder addCityImages(
          com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder builderForValue) {
        if (cityImagesBuilder_ == null) {
          ensureCityImagesIsMutable();
          cityImages_.add(builderForValue.build());
          onChanged();
        } else {
          cityImagesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addCityImages(
          int index, com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder builderForValue) {
        if (cityImagesBuilder_ == null) {
          ensureCityImagesIsMutable();
          cityImages_.add(index, builderForValue.build());
          onChanged();
        } else {
          cityImagesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * The copy guard runs before the values are added, so a borrowed or shared list is never
       * written into.
       */
      public Builder addAllCityImages(
          java.lang.Iterable<? extends com.brivovia.travel.protos.CityOverviewProtos.CityImage> values) {
        if (cityImagesBuilder_ == null) {
          ensureCityImagesIsMutable();
          super.addAll(values, cityImages_);
          onChanged();
        } else {
          cityImagesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In plain form the list is replaced rather than cleared in place, because it may be shared
       * with a built message.
       */
      public Builder clearCityImages() {
        if (cityImagesBuilder_ == null) {
          cityImages_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          cityImagesBuilder_.clear();
        }
        return this;
      }
      /**
       * Removing from a shared list copies it first, so previously built messages keep their
       * elements.
       */
      public Builder removeCityImages(int index) {
        if (cityImagesBuilder_ == null) {
          ensureCityImagesIsMutable();
          cityImages_.remove(index);
          onChanged();
        } else {
          cityImagesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Moves the list into builder form if needed and returns a live builder for that element;
       * edits to it show up in later reads and builds.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder getCityImagesBuilder(
          int index) {
        return getCityImagesFieldBuilder().getBuilder(index);
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder getCityImagesOrBuilder(
          int index) {
        if (cityImagesBuilder_ == null) {
          return cityImages_.get(index);  } else {
          return cityImagesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder> 
           getCityImagesOrBuilderList() {
        if (cityImagesBuilder_ != null) {
          return cityImagesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(cityImages_);
        }
      }
      /**
       * Appends a default CityImage and returns its builder. The new element has no cityImageId
       * yet, so build fails until one is set.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder addCityImagesBuilder() {
        return getCityImagesFieldBuilder().addBuilder(
            com.brivovia.travel.protos.CityOverviewProtos.CityImage.getDefaultInstance());
      }
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder addCityImagesBuilder(
          int index) {
        return getCityImagesFieldBuilder().addBuilder(
            index, com.brivovia.travel.protos.CityOverviewProtos.CityImage.getDefaultInstance());
      }
      /**
       * Moves the list into builder form; the returned builders stay tied to the elements they
       * edit.
       */
      public java.util.List<com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder> 
           getCityImagesBuilderList() {
        return getCityImagesFieldBuilder().getBuilderList();
      }
      /**
       * The ownership bit tells the RepeatedFieldBuilder whether it may change the list in place
       * or must copy it first. cityImages_ is then set to null so only one form stays live.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.brivovia.travel.protos.CityOverviewProtos.CityImage, com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder, com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder> 
          getCityImagesFieldBuilder() {
        if (cityImagesBuilder_ == null) {
          cityImagesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.brivovia.travel.protos.CityOverviewProtos.CityImage, com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder, com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder>(
                  cityImages_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          cityImages_ = null;
        }
        return cityImagesBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.CityImageList)
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.CityImageList)
  }
  
  /**
   * Read accessors shared by CityImageList and its Builder.
   */
  public interface CityImageListOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // repeated .brivovia.CityImage cityImages = 1;
    java.util.List<com.brivovia.travel.protos.CityOverviewProtos.CityImage> 
        getCityImagesList();
    com.brivovia.travel.protos.CityOverviewProtos.CityImage getCityImages(int index);
    int getCityImagesCount();
    java.util.List<? extends com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder> 
        getCityImagesOrBuilderList();
    com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder getCityImagesOrBuilder(
        int index);
  }
  /**
   * A single image entry: required int32 cityImageId (field 1), optional strings url, introduce
   * and detail (fields 2, 3 and 10), and optional int32 priceCount (field 7). Bits 0x1 through
   * 0x10 mark presence in declaration order.
   */
  public static final class CityImage extends
      com.google.protobuf.GeneratedMessage
      implements com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder {
    private static final long serialVersionUID = 0L;
    private CityImage(Builder builder) {
      super(builder);
    }
    private CityImage(boolean noInit) {}
    
    private static final CityImage defaultInstance;
    static {
      defaultInstance = new CityImage(true);
      defaultInstance.initFields();
    }
    
    public static CityImage getDefaultInstance() {
      return defaultInstance;
    }
    
    public CityImage getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImage_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImage_fieldAccessorTable;
    }
    
    private int bitField0_;
    // required int32 cityImageId = 1;
    public static final int CITYIMAGEID_FIELD_NUMBER = 1;
    /**
     * Presence comes from bit 0x1, not from the value, so an explicitly set 0 still counts as
     * present.
     */
    private int cityImageId_;
    public boolean hasCityImageId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCityImageId() {
      return cityImageId_;
    }
    
    // optional string url = 2;
    public static final int URL_FIELD_NUMBER = 2;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Stored bytes are replaced by the decoded String only when they are valid UTF-8, so invalid
     * bytes are kept and written back unchanged.
     */
    public String getUrl() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 encoding so the size and write passes encode the url only once.
     */
    private com.google.protobuf.ByteString getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string introduce = 3;
    public static final int INTRODUCE_FIELD_NUMBER = 3;
    private java.lang.Object introduce_;
    public boolean hasIntroduce() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decoding as getUrl, applied to field 3.
     */
    public String getIntroduce() {
      java.lang.Object ref = introduce_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          introduce_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes introduce once and keeps the bytes for writeTo.
     */
    private com.google.protobuf.ByteString getIntroduceBytes() {
      java.lang.Object ref = introduce_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        introduce_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 priceCount = 7;
    public static final int PRICECOUNT_FIELD_NUMBER = 7;
    /**
     * An int32 like cityImageId; bit 0x8 marks presence, and the default is 0.
     */
    private int priceCount_;
    public boolean hasPriceCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getPriceCount() {
      return priceCount_;
    }
    
    // optional string detail = 10;
    public static final int DETAIL_FIELD_NUMBER = 10;
    private java.lang.Object detail_;
    public boolean hasDetail() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same lazy decoding as the other string fields, for field 10.
     */
    public String getDetail() {
      java.lang.Object ref = detail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          detail_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDetailBytes() {
      java.lang.Object ref = detail_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        detail_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Used only for the default instance: zeros and empty strings, with no presence bits set.
     */
    private void initFields() {
      cityImageId_ = 0;
      url_ = "";
      introduce_ = "";
      priceCount_ = 0;
      detail_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Only cityImageId is required. A value of 0 counts once it has been set, since the check
     * reads the bit, not the value.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasCityImageId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in ascending field-number order (1, 2, 3, 7, 10), each only when its bit is
     * set; an explicitly set 0 or empty string is still written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, cityImageId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getIntroduceBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(7, priceCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(10, getDetailBytes());
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: cityImageId 5 costs tag 8 plus one varint byte, so 2 bytes; url "ab" costs 1+1+2 =
     * 4; together 6. A negative int32 takes a 10-byte varint, so 11 bytes with its tag.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, cityImageId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getIntroduceBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, priceCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getDetailBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Fails with InvalidProtocolBufferException when the data carries no cityImageId.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseDelimitedFrom(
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
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.brivovia.travel.protos.CityOverviewProtos.CityImage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.brivovia.travel.protos.CityOverviewProtos.CityImage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * The mutable counterpart of CityImage. Its bit layout matches the message's, so buildPartial
     * copies the bits directly.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.brivovia.travel.protos.CityOverviewProtos.CityImageOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImage_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.brivovia.travel.protos.CityOverviewProtos.internal_static_brivovia_CityImage_fieldAccessorTable;
      }
      
      // Construct using com.brivovia.travel.protos.CityOverviewProtos.CityImage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears all five presence bits, so build fails until
       * cityImageId is set again.
       */
      public Builder clear() {
        super.clear();
        cityImageId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        introduce_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        priceCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        detail_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CityImage.getDescriptor();
      }
      
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage getDefaultInstanceForType() {
        return com.brivovia.travel.protos.CityOverviewProtos.CityImage.getDefaultInstance();
      }
      
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage build() {
        com.brivovia.travel.protos.CityOverviewProtos.CityImage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private com.brivovia.travel.protos.CityOverviewProtos.CityImage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.brivovia.travel.protos.CityOverviewProtos.CityImage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Both sides use the same bit layout, so each presence bit is copied as is. The values are
       * immutable and shared by reference.
       */
      public com.brivovia.travel.protos.CityOverviewProtos.CityImage buildPartial() {
        com.brivovia.travel.protos.CityOverviewProtos.CityImage result = new com.brivovia.travel.protos.CityOverviewProtos.CityImage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cityImageId_ = cityImageId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.introduce_ = introduce_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.priceCount_ = priceCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.detail_ = detail_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.brivovia.travel.protos.CityOverviewProtos.CityImage) {
          return mergeFrom((com.brivovia.travel.protos.CityOverviewProtos.CityImage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Each field set in other overwrites this builder's value; fields unset in other leave this
       * builder's values alone.
       */
      public Builder mergeFrom(com.brivovia.travel.protos.CityOverviewProtos.CityImage other) {
        if (other == com.brivovia.travel.protos.CityOverviewProtos.CityImage.getDefaultInstance()) return this;
        if (other.hasCityImageId()) {
          setCityImageId(other.getCityImageId());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasIntroduce()) {
          setIntroduce(other.getIntroduce());
        }
        if (other.hasPriceCount()) {
          setPriceCount(other.getPriceCount());
        }
        if (other.hasDetail()) {
          setDetail(other.getDetail());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasCityImageId()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Reads tags until the end of input; a field seen twice keeps its last value.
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
            case 0:
              this.setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint (1<<3 | 0).
            case 8: {
              bitField0_ |= 0x00000001;
              cityImageId_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited; the bytes are decoded only when getUrl is
            // called.
            case 18: {
              bitField0_ |= 0x00000002;
              url_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3 (3<<3 | 2), stored as raw bytes.
            case 26: {
              bitField0_ |= 0x00000004;
              introduce_ = input.readBytes();
              break;
            }
            // Tag 56 is field 7 as a varint (7<<3 | 0).
            case 56: {
              bitField0_ |= 0x00000008;
              priceCount_ = input.readInt32();
              break;
            }
            // Tag 82 is field 10, length-delimited (10<<3 | 2); it still fits in one byte because
            // 82 is below 128.
            case 82: {
              bitField0_ |= 0x00000010;
              detail_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // required int32 cityImageId = 1;
      private int cityImageId_ ;
      public boolean hasCityImageId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getCityImageId() {
        return cityImageId_;
      }
      /**
       * Accepts any int, including 0 and negatives; setting it marks the required field present.
       */
      public Builder setCityImageId(int value) {
        bitField0_ |= 0x00000001;
        cityImageId_ = value;
        onChanged();
        return this;
      }
      /**
       * Clearing makes the builder uninitialized again, because cityImageId is required.
       */
      public Builder clearCityImageId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cityImageId_ = 0;
        onChanged();
        return this;
      }
      
      // optional string url = 2;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and keeps the String in their place, with no UTF-8 validity check.
       */
      public String getUrl() {
        java.lang.Object ref = url_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null; an empty string still sets bit 0x2, so field 2 is written.
       */
      public Builder setUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default value, the empty string, and clears presence, so hasUrl becomes false
       * and writeTo omits field 2.
       */
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = getDefaultInstance().getUrl();
        onChanged();
        return this;
      }
      /**
       * This package-private byte setter has no null check and leaves decoding to getUrl.
       */
      void setUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        url_ = value;
        onChanged();
      }
      
      // optional string introduce = 3;
      private java.lang.Object introduce_ = "";
      public boolean hasIntroduce() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getIntroduce() {
        java.lang.Object ref = introduce_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          introduce_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null and sets bit 0x4, so introduce is written even when it is empty.
       */
      public Builder setIntroduce(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        introduce_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x4 and restores the empty default.
       */
      public Builder clearIntroduce() {
        bitField0_ = (bitField0_ & ~0x00000004);
        introduce_ = getDefaultInstance().getIntroduce();
        onChanged();
        return this;
      }
      void setIntroduce(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        introduce_ = value;
        onChanged();
      }
      
      // optional int32 priceCount = 7;
      private int priceCount_ ;
      public boolean hasPriceCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getPriceCount() {
        return priceCount_;
      }
      /**
       * Any int is stored; bit 0x8 makes writeTo emit field 7 even for 0.
       */
      public Builder setPriceCount(int value) {
        bitField0_ |= 0x00000008;
        priceCount_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to 0 and clears presence, so field 7 is omitted on write.
       */
      public Builder clearPriceCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        priceCount_ = 0;
        onChanged();
        return this;
      }
      
      // optional string detail = 10;
      private java.lang.Object detail_ = "";
      public boolean hasDetail() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getDetail() {
        java.lang.Object ref = detail_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          detail_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null; sets bit 0x10 so field 10 is written.
       */
      public Builder setDetail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        detail_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x10.
       */
      public Builder clearDetail() {
        bitField0_ = (bitField0_ & ~0x00000010);
        detail_ = getDefaultInstance().getDetail();
        onChanged();
        return this;
      }
      void setDetail(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        detail_ = value;
        onChanged();
      }
      
      // @@protoc_insertion_point(builder_scope:brivovia.CityImage)
    }
    
    // @@protoc_insertion_point(class_scope:brivovia.CityImage)
  }
  
  /**
   * Read accessors shared by CityImage and its Builder; the has methods tell an unset field from
   * one set to its default.
   */
  public interface CityImageOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // required int32 cityImageId = 1;
    boolean hasCityImageId();
    int getCityImageId();
    
    // optional string url = 2;
    boolean hasUrl();
    String getUrl();
    
    // optional string introduce = 3;
    boolean hasIntroduce();
    String getIntroduce();
    
    // optional int32 priceCount = 7;
    boolean hasPriceCount();
    int getPriceCount();
    
    // optional string detail = 10;
    boolean hasDetail();
    String getDetail();
  }
  
  /**
   * Filled once by the assigner in the static block below. Every getDescriptor and
   * internalGetFieldAccessorTable in this file reads these fields.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_CommonOverview_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_CommonOverview_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_CityOverview_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_CityOverview_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_CityImageList_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_CityImageList_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_brivovia_CityImage_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_brivovia_CityImage_fieldAccessorTable;
  
  /**
   * Returns the file descriptor set by the assigner; the nested types' descriptors are looked up
   * from it by position.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema description, split into string pieces that
    // internalBuildGeneratedFileFrom joins and parses. It must match the classes above field for
    // field, because their tags, bits and accessors are written against it.
    java.lang.String[] descriptorData = {
      "\n\022CityOverview.proto\022\010brivovia\".\n\016Common" +
      "Overview\022\016\n\006images\030\001 \003(\t\022\014\n\004html\030\002 \002(\t\"\330" +
      "\001\n\014CityOverview\022+\n\tcityBasic\030\001 \001(\0132\030.bri" +
      "vovia.CommonOverview\0222\n\020travelPrepration" +
      "\030\002 \001(\0132\030.brivovia.CommonOverview\022/\n\rtrav" +
      "elUtility\030\003 \001(\0132\030.brivovia.CommonOvervie" +
      "w\0226\n\024travelTransportation\030\004 \001(\0132\030.brivov" +
      "ia.CommonOverview\"8\n\rCityImageList\022\'\n\nci" +
      "tyImages\030\001 \003(\0132\023.brivovia.CityImage\"d\n\tC" +
      "ityImage\022\023\n\013cityImageId\030\001 \002(\005\022\013\n\003url\030\002 \001",
      "(\t\022\021\n\tintroduce\030\003 \001(\t\022\022\n\npriceCount\030\007 \001(" +
      "\005\022\016\n\006detail\030\n \001(\t*j\n\022CommonOverviewType\022" +
      "\016\n\nCITY_BASIC\020\001\022\025\n\021TRAVEL_PREPRATION\020\002\022\022" +
      "\n\016TRAVEL_UTILITY\020\003\022\031\n\025TRAVEL_TRANSPORTAT" +
      "ION\020\004B0\n\032com.brivovia.travel.protosB\022Cit" +
      "yOverviewProtos"
    };
    // Called back once the file descriptor is built. It stores the root, then pairs each message
    // type by position, 0 to 3, with its classes; this order must match the order of message types
    // inside descriptorData.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_brivovia_CommonOverview_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The names are the field names the accessor table uses to find getters and setters such
          // as getHtml by reflection, so renaming those methods would break reflective access.
          internal_static_brivovia_CommonOverview_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_CommonOverview_descriptor,
              new java.lang.String[] { "Images", "Html", },
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.class,
              com.brivovia.travel.protos.CityOverviewProtos.CommonOverview.Builder.class);
          internal_static_brivovia_CityOverview_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // Same pairing for message index 1, with one name per section, in field-number order.
          internal_static_brivovia_CityOverview_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_CityOverview_descriptor,
              new java.lang.String[] { "CityBasic", "TravelPrepration", "TravelUtility", "TravelTransportation", },
              com.brivovia.travel.protos.CityOverviewProtos.CityOverview.class,
              com.brivovia.travel.protos.CityOverviewProtos.CityOverview.Builder.class);
          internal_static_brivovia_CityImageList_descriptor =
            getDescriptor().getMessageTypes().get(2);
          // Message index 2 has a single repeated field, so one name is listed.
          internal_static_brivovia_CityImageList_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_CityImageList_descriptor,
              new java.lang.String[] { "CityImages", },
              com.brivovia.travel.protos.CityOverviewProtos.CityImageList.class,
              com.brivovia.travel.protos.CityOverviewProtos.CityImageList.Builder.class);
          internal_static_brivovia_CityImage_descriptor =
            getDescriptor().getMessageTypes().get(3);
          // Message index 3 lists its five fields in declaration order, matching the getter names
          // on CityImage.
          internal_static_brivovia_CityImage_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_brivovia_CityImage_descriptor,
              new java.lang.String[] { "CityImageId", "Url", "Introduce", "PriceCount", "Detail", },
              com.brivovia.travel.protos.CityOverviewProtos.CityImage.class,
              com.brivovia.travel.protos.CityOverviewProtos.CityImage.Builder.class);
          // Returning null means no extension registry is needed to finish building the
          // descriptors.
          return null;
        }
      };
    // An empty dependency array is passed, so the schema may refer only to types defined within
    // it.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
