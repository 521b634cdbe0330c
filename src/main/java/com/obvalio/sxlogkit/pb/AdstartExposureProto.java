package com.obvalio.sxlogkit.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.obvalio.sxlogkit.pb.CommonProto.Common;
import com.obvalio.sxlogkit.pb.CommonProto.CommonOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class AdstartExposureProto {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_pb_AdstartExposureData_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_AdstartExposureData_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_pb_AdstartExposure_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_AdstartExposure_fieldAccessorTable;

  static {
    String[] descriptorData = {"\n\u0015AdstartExposure.proto\u0012\u0002pb\u001a\fCommon.proto\"^\n\u0013AdstartExposureData\u0012\f\n\u0004adId\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007adPutId\u0018\u0002 \u0001(\t\u0012\u0012\n\nadPosition\u0018\u0003 \u0001(\t\u0012\u0014\n\fadExposetime\u0018\u0004 \u0001(\u0005\"T\n\u000fAdstartExposure\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012%\n\u0004data\u0018\u0002 \u0001(\u000b2\u0017.pb.AdstartExposureDataB3\n\u0016com.govose.sxlogkit.pbB\u0014AdstartExposureProtoZ\u0003/pbb\u0006proto3"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        AdstartExposureProto.descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
    internal_static_pb_AdstartExposureData_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_pb_AdstartExposureData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_pb_AdstartExposureData_descriptor,
        new String[]{"AdId", "AdPutId", "AdPosition", "AdExposetime"});
    internal_static_pb_AdstartExposure_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_pb_AdstartExposure_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_pb_AdstartExposure_descriptor,
        new String[]{"Common", "Data"});
    CommonProto.getDescriptor();
  }

  private AdstartExposureProto() {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public interface AdstartExposureDataOrBuilder extends MessageOrBuilder {
    String getAdId();

    ByteString getAdIdBytes();

    String getAdPutId();

    ByteString getAdPutIdBytes();

    String getAdPosition();

    ByteString getAdPositionBytes();

    int getAdExposetime();
  }

  public static final class AdstartExposureData extends GeneratedMessageV3 implements AdstartExposureDataOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int ADID_FIELD_NUMBER = 1;
    private volatile Object adId_;
    public static final int ADPUTID_FIELD_NUMBER = 2;
    private volatile Object adPutId_;
    public static final int ADPOSITION_FIELD_NUMBER = 3;
    private volatile Object adPosition_;
    public static final int ADEXPOSETIME_FIELD_NUMBER = 4;
    private int adExposetime_;
    private byte memoizedIsInitialized;
    private static final AdstartExposureData DEFAULT_INSTANCE = new AdstartExposureData();
    private static final Parser<AdstartExposureData> PARSER = new AbstractParser<AdstartExposureData>() {
      @Override
      public AdstartExposureData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new AdstartExposureData(input, extensionRegistry);
      }
    };

    private AdstartExposureData(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private AdstartExposureData() {
      this.memoizedIsInitialized = -1;
      this.adId_ = "";
      this.adPutId_ = "";
      this.adPosition_ = "";
      this.adExposetime_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private AdstartExposureData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            case 10:
              this.adId_ = input.readStringRequireUtf8();
              break;
            case 18:
              this.adPutId_ = input.readStringRequireUtf8();
              break;
            case 26:
              this.adPosition_ = input.readStringRequireUtf8();
              break;
            case 32:
              this.adExposetime_ = input.readInt32();
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }

    }

    public static final Descriptors.Descriptor getDescriptor() {
      return AdstartExposureProto.internal_static_pb_AdstartExposureData_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AdstartExposureProto.internal_static_pb_AdstartExposureData_fieldAccessorTable.ensureFieldAccessorsInitialized(AdstartExposureData.class, Builder.class);
    }

    @Override
    public String getAdId() {
      Object ref = this.adId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.adId_ = s;
        return s;
      }
    }

    @Override
    public ByteString getAdIdBytes() {
      Object ref = this.adId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.adId_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    @Override
    public String getAdPutId() {
      Object ref = this.adPutId_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.adPutId_ = s;
        return s;
      }
    }

    @Override
    public ByteString getAdPutIdBytes() {
      Object ref = this.adPutId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.adPutId_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    @Override
    public String getAdPosition() {
      Object ref = this.adPosition_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.adPosition_ = s;
        return s;
      }
    }

    @Override
    public ByteString getAdPositionBytes() {
      Object ref = this.adPosition_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.adPosition_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    @Override
    public int getAdExposetime() {
      return this.adExposetime_;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.getAdIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, this.adId_);
      }

      if (!this.getAdPutIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, this.adPutId_);
      }

      if (!this.getAdPositionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, this.adPosition_);
      }

      if (this.adExposetime_ != 0) {
        output.writeInt32(4, this.adExposetime_);
      }

      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (!this.getAdIdBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, this.adId_);
        }

        if (!this.getAdPutIdBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, this.adPutId_);
        }

        if (!this.getAdPositionBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(3, this.adPosition_);
        }

        if (this.adExposetime_ != 0) {
          size += CodedOutputStream.computeInt32Size(4, this.adExposetime_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof AdstartExposureData)) {
        return super.equals(obj);
      } else {
        AdstartExposureData other = (AdstartExposureData)obj;
        boolean result = true;
        result = result && this.getAdId().equals(other.getAdId());
        result = result && this.getAdPutId().equals(other.getAdPutId());
        result = result && this.getAdPosition().equals(other.getAdPosition());
        result = result && this.getAdExposetime() == other.getAdExposetime();
        result = result && this.unknownFields.equals(other.unknownFields);
        return result;
      }
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = hash * 19 + getDescriptor().hashCode();
        hash = hash * 37 + 1;
        hash = hash * 53 + this.getAdId().hashCode();
        hash = hash * 37 + 2;
        hash = hash * 53 + this.getAdPutId().hashCode();
        hash = hash * 37 + 3;
        hash = hash * 53 + this.getAdPosition().hashCode();
        hash = hash * 37 + 4;
        hash = hash * 53 + this.getAdExposetime();
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static AdstartExposureData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (AdstartExposureData)PARSER.parseFrom(data);
    }

    public static AdstartExposureData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AdstartExposureData)PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdstartExposureData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (AdstartExposureData)PARSER.parseFrom(data);
    }

    public static AdstartExposureData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AdstartExposureData)PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdstartExposureData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (AdstartExposureData)PARSER.parseFrom(data);
    }

    public static AdstartExposureData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AdstartExposureData)PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdstartExposureData parseFrom(InputStream input) throws IOException {
      return (AdstartExposureData)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AdstartExposureData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AdstartExposureData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AdstartExposureData parseDelimitedFrom(InputStream input) throws IOException {
      return (AdstartExposureData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AdstartExposureData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AdstartExposureData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AdstartExposureData parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return (AdstartExposureData)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AdstartExposureData parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AdstartExposureData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AdstartExposureData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static AdstartExposureData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<AdstartExposureData> parser() {
      return PARSER;
    }

    @Override
    public Parser<AdstartExposureData> getParserForType() {
      return PARSER;
    }

    @Override
    public AdstartExposureData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdstartExposureDataOrBuilder {
      private Object adId_;
      private Object adPutId_;
      private Object adPosition_;
      private int adExposetime_;

      public static final Descriptors.Descriptor getDescriptor() {
        return AdstartExposureProto.internal_static_pb_AdstartExposureData_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AdstartExposureProto.internal_static_pb_AdstartExposureData_fieldAccessorTable.ensureFieldAccessorsInitialized(AdstartExposureData.class, Builder.class);
      }

      private Builder() {
        this.adId_ = "";
        this.adPutId_ = "";
        this.adPosition_ = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.adId_ = "";
        this.adPutId_ = "";
        this.adPosition_ = "";
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        boolean isInitialized = AdstartExposureData.alwaysUseFieldBuilders;
      }

      @Override
      public Builder clear() {
        super.clear();
        this.adId_ = "";
        this.adPutId_ = "";
        this.adPosition_ = "";
        this.adExposetime_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return AdstartExposureProto.internal_static_pb_AdstartExposureData_descriptor;
      }

      @Override
      public AdstartExposureData getDefaultInstanceForType() {
        return AdstartExposureData.getDefaultInstance();
      }

      @Override
      public AdstartExposureData build() {
        AdstartExposureData result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      @Override
      public AdstartExposureData buildPartial() {
        AdstartExposureData result = new AdstartExposureData(this);
        result.adId_ = this.adId_;
        result.adPutId_ = this.adPutId_;
        result.adPosition_ = this.adPosition_;
        result.adExposetime_ = this.adExposetime_;
        this.onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder)super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AdstartExposureData) {
          return this.mergeFrom((AdstartExposureData)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AdstartExposureData other) {
        if (other == AdstartExposureData.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getAdId().isEmpty()) {
            this.adId_ = other.adId_;
            this.onChanged();
          }

          if (!other.getAdPutId().isEmpty()) {
            this.adPutId_ = other.adPutId_;
            this.onChanged();
          }

          if (!other.getAdPosition().isEmpty()) {
            this.adPosition_ = other.adPosition_;
            this.onChanged();
          }

          if (other.getAdExposetime() != 0) {
            this.setAdExposetime(other.getAdExposetime());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AdstartExposureData parsedMessage = null;

        try {
          parsedMessage = (AdstartExposureData)AdstartExposureData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdstartExposureData)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      @Override
      public String getAdId() {
        Object ref = this.adId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.adId_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      @Override
      public ByteString getAdIdBytes() {
        Object ref = this.adId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.adId_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setAdId(String value) {
        Objects.requireNonNull(value);
        this.adId_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearAdId() {
        this.adId_ = AdstartExposureData.getDefaultInstance().getAdId();
        this.onChanged();
        return this;
      }

      public Builder setAdIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        AdstartExposureData.checkByteStringIsUtf8(value);
        this.adId_ = value;
        this.onChanged();
        return this;
      }

      @Override
      public String getAdPutId() {
        Object ref = this.adPutId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.adPutId_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      @Override
      public ByteString getAdPutIdBytes() {
        Object ref = this.adPutId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.adPutId_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setAdPutId(String value) {
        Objects.requireNonNull(value);
        this.adPutId_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearAdPutId() {
        this.adPutId_ = AdstartExposureData.getDefaultInstance().getAdPutId();
        this.onChanged();
        return this;
      }

      public Builder setAdPutIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        AdstartExposureData.checkByteStringIsUtf8(value);
        this.adPutId_ = value;
        this.onChanged();
        return this;
      }

      @Override
      public String getAdPosition() {
        Object ref = this.adPosition_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.adPosition_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      @Override
      public ByteString getAdPositionBytes() {
        Object ref = this.adPosition_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.adPosition_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setAdPosition(String value) {
        Objects.requireNonNull(value);
        this.adPosition_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearAdPosition() {
        this.adPosition_ = AdstartExposureData.getDefaultInstance().getAdPosition();
        this.onChanged();
        return this;
      }

      public Builder setAdPositionBytes(ByteString value) {
        Objects.requireNonNull(value);
        AdstartExposureData.checkByteStringIsUtf8(value);
        this.adPosition_ = value;
        this.onChanged();
        return this;
      }

      @Override
      public int getAdExposetime() {
        return this.adExposetime_;
      }

      public Builder setAdExposetime(int value) {
        this.adExposetime_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearAdExposetime() {
        this.adExposetime_ = 0;
        this.onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (Builder)super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface AdstartExposureOrBuilder extends MessageOrBuilder {
    boolean hasCommon();

    Common getCommon();

    CommonOrBuilder getCommonOrBuilder();

    boolean hasData();

    AdstartExposureData getData();

    AdstartExposureDataOrBuilder getDataOrBuilder();
  }

  public static final class AdstartExposure extends GeneratedMessageV3 implements AdstartExposureOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int COMMON_FIELD_NUMBER = 1;
    private Common common_;
    public static final int DATA_FIELD_NUMBER = 2;
    private AdstartExposureData data_;
    private byte memoizedIsInitialized;
    private static final AdstartExposure DEFAULT_INSTANCE = new AdstartExposure();
    private static final Parser<AdstartExposure> PARSER = new AbstractParser<AdstartExposure>() {
      @Override
      public AdstartExposure parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new AdstartExposure(input, extensionRegistry);
      }
    };

    private AdstartExposure(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private AdstartExposure() {
      this.memoizedIsInitialized = -1;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private AdstartExposure(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            case 10: {
              Common.Builder subBuilder = null;
              if (this.common_ != null) {
                subBuilder = this.common_.toBuilder();
              }

              this.common_ = (Common)input.readMessage(Common.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.common_);
                this.common_ = subBuilder.buildPartial();
              }
              break;
            }
            case 18: {
              AdstartExposureData.Builder subBuilder = null;
              if (this.data_ != null) {
                subBuilder = this.data_.toBuilder();
              }

              this.data_ = (AdstartExposureData)input.readMessage(AdstartExposureData.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.data_);
                this.data_ = subBuilder.buildPartial();
              }
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }

    }

    public static final Descriptors.Descriptor getDescriptor() {
      return AdstartExposureProto.internal_static_pb_AdstartExposure_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AdstartExposureProto.internal_static_pb_AdstartExposure_fieldAccessorTable.ensureFieldAccessorsInitialized(AdstartExposure.class, Builder.class);
    }

    @Override
    public boolean hasCommon() {
      return this.common_ != null;
    }

    @Override
    public Common getCommon() {
      return this.common_ == null ? Common.getDefaultInstance() : this.common_;
    }

    @Override
    public CommonOrBuilder getCommonOrBuilder() {
      return this.getCommon();
    }

    @Override
    public boolean hasData() {
      return this.data_ != null;
    }

    @Override
    public AdstartExposureData getData() {
      return this.data_ == null ? AdstartExposureData.getDefaultInstance() : this.data_;
    }

    @Override
    public AdstartExposureDataOrBuilder getDataOrBuilder() {
      return this.getData();
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.common_ != null) {
        output.writeMessage(1, this.getCommon());
      }

      if (this.data_ != null) {
        output.writeMessage(2, this.getData());
      }

      this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.common_ != null) {
          size += CodedOutputStream.computeMessageSize(1, this.getCommon());
        }

        if (this.data_ != null) {
          size += CodedOutputStream.computeMessageSize(2, this.getData());
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof AdstartExposure)) {
        return super.equals(obj);
      } else {
        AdstartExposure other = (AdstartExposure)obj;
        boolean result = true;
        result = result && this.hasCommon() == other.hasCommon();
        if (this.hasCommon()) {
          result = result && this.getCommon().equals(other.getCommon());
        }

        result = result && this.hasData() == other.hasData();
        if (this.hasData()) {
          result = result && this.getData().equals(other.getData());
        }

        result = result && this.unknownFields.equals(other.unknownFields);
        return result;
      }
    }

    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = hash * 19 + getDescriptor().hashCode();
        if (this.hasCommon()) {
          hash = hash * 37 + 1;
          hash = hash * 53 + this.getCommon().hashCode();
        }

        if (this.hasData()) {
          hash = hash * 37 + 2;
          hash = hash * 53 + this.getData().hashCode();
        }

        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static AdstartExposure parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (AdstartExposure)PARSER.parseFrom(data);
    }

    public static AdstartExposure parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AdstartExposure)PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdstartExposure parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (AdstartExposure)PARSER.parseFrom(data);
    }

    public static AdstartExposure parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AdstartExposure)PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdstartExposure parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (AdstartExposure)PARSER.parseFrom(data);
    }

    public static AdstartExposure parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (AdstartExposure)PARSER.parseFrom(data, extensionRegistry);
    }

    public static AdstartExposure parseFrom(InputStream input) throws IOException {
      return (AdstartExposure)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AdstartExposure parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AdstartExposure)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AdstartExposure parseDelimitedFrom(InputStream input) throws IOException {
      return (AdstartExposure)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AdstartExposure parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AdstartExposure)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static AdstartExposure parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return (AdstartExposure)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AdstartExposure parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (AdstartExposure)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AdstartExposure prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static AdstartExposure getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<AdstartExposure> parser() {
      return PARSER;
    }

    @Override
    public Parser<AdstartExposure> getParserForType() {
      return PARSER;
    }

    @Override
    public AdstartExposure getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements AdstartExposureOrBuilder {
      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonBuilder_;
      private Common common_;
      private SingleFieldBuilderV3<AdstartExposureData, AdstartExposureData.Builder, AdstartExposureDataOrBuilder> dataBuilder_;
      private AdstartExposureData data_;

      public static final Descriptors.Descriptor getDescriptor() {
        return AdstartExposureProto.internal_static_pb_AdstartExposure_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AdstartExposureProto.internal_static_pb_AdstartExposure_fieldAccessorTable.ensureFieldAccessorsInitialized(AdstartExposure.class, Builder.class);
      }

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        boolean isInitialized = AdstartExposure.alwaysUseFieldBuilders;
      }

      @Override
      public Builder clear() {
        super.clear();
        if (this.commonBuilder_ == null) {
          this.common_ = null;
        } else {
          this.common_ = null;
          this.commonBuilder_ = null;
        }

        if (this.dataBuilder_ == null) {
          this.data_ = null;
        } else {
          this.data_ = null;
          this.dataBuilder_ = null;
        }

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return AdstartExposureProto.internal_static_pb_AdstartExposure_descriptor;
      }

      @Override
      public AdstartExposure getDefaultInstanceForType() {
        return AdstartExposure.getDefaultInstance();
      }

      @Override
      public AdstartExposure build() {
        AdstartExposure result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      @Override
      public AdstartExposure buildPartial() {
        AdstartExposure result = new AdstartExposure(this);
        if (this.commonBuilder_ == null) {
          result.common_ = this.common_;
        } else {
          result.common_ = (Common)this.commonBuilder_.build();
        }

        if (this.dataBuilder_ == null) {
          result.data_ = this.data_;
        } else {
          result.data_ = (AdstartExposureData)this.dataBuilder_.build();
        }

        this.onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder)super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AdstartExposure) {
          return this.mergeFrom((AdstartExposure)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(AdstartExposure other) {
        if (other == AdstartExposure.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasCommon()) {
            this.mergeCommon(other.getCommon());
          }

          if (other.hasData()) {
            this.mergeData(other.getData());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AdstartExposure parsedMessage = null;

        try {
          parsedMessage = (AdstartExposure)AdstartExposure.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AdstartExposure)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      @Override
      public boolean hasCommon() {
        return this.commonBuilder_ != null || this.common_ != null;
      }

      @Override
      public Common getCommon() {
        if (this.commonBuilder_ == null) {
          return this.common_ == null ? Common.getDefaultInstance() : this.common_;
        } else {
          return (Common)this.commonBuilder_.getMessage();
        }
      }

      public Builder setCommon(Common value) {
        if (this.commonBuilder_ == null) {
          Objects.requireNonNull(value);
          this.common_ = value;
          this.onChanged();
        } else {
          this.commonBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setCommon(Common.Builder builderForValue) {
        if (this.commonBuilder_ == null) {
          this.common_ = builderForValue.build();
          this.onChanged();
        } else {
          this.commonBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeCommon(Common value) {
        if (this.commonBuilder_ == null) {
          if (this.common_ != null) {
            this.common_ = Common.newBuilder(this.common_).mergeFrom(value).buildPartial();
          } else {
            this.common_ = value;
          }

          this.onChanged();
        } else {
          this.commonBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearCommon() {
        if (this.commonBuilder_ == null) {
          this.common_ = null;
          this.onChanged();
        } else {
          this.common_ = null;
          this.commonBuilder_ = null;
        }

        return this;
      }

      public Common.Builder getCommonBuilder() {
        this.onChanged();
        return (Common.Builder)this.getCommonFieldBuilder().getBuilder();
      }

      @Override
      public CommonOrBuilder getCommonOrBuilder() {
        if (this.commonBuilder_ != null) {
          return (CommonOrBuilder)this.commonBuilder_.getMessageOrBuilder();
        } else {
          return this.common_ == null ? Common.getDefaultInstance() : this.common_;
        }
      }

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldBuilder() {
        if (this.commonBuilder_ == null) {
          this.commonBuilder_ = new SingleFieldBuilderV3<>(this.getCommon(), this.getParentForChildren(), this.isClean());
          this.common_ = null;
        }

        return this.commonBuilder_;
      }

      @Override
      public boolean hasData() {
        return this.dataBuilder_ != null || this.data_ != null;
      }

      @Override
      public AdstartExposureData getData() {
        if (this.dataBuilder_ == null) {
          return this.data_ == null ? AdstartExposureData.getDefaultInstance() : this.data_;
        } else {
          return (AdstartExposureData)this.dataBuilder_.getMessage();
        }
      }

      public Builder setData(AdstartExposureData value) {
        if (this.dataBuilder_ == null) {
          Objects.requireNonNull(value);
          this.data_ = value;
          this.onChanged();
        } else {
          this.dataBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setData(AdstartExposureData.Builder builderForValue) {
        if (this.dataBuilder_ == null) {
          this.data_ = builderForValue.build();
          this.onChanged();
        } else {
          this.dataBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeData(AdstartExposureData value) {
        if (this.dataBuilder_ == null) {
          if (this.data_ != null) {
            this.data_ = AdstartExposureData.newBuilder(this.data_).mergeFrom(value).buildPartial();
          } else {
            this.data_ = value;
          }

          this.onChanged();
        } else {
          this.dataBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearData() {
        if (this.dataBuilder_ == null) {
          this.data_ = null;
          this.onChanged();
        } else {
          this.data_ = null;
          this.dataBuilder_ = null;
        }

        return this;
      }

      public AdstartExposureData.Builder getDataBuilder() {
        this.onChanged();
        return (AdstartExposureData.Builder)this.getDataFieldBuilder().getBuilder();
      }

      @Override
      public AdstartExposureDataOrBuilder getDataOrBuilder() {
        if (this.dataBuilder_ != null) {
          return (AdstartExposureDataOrBuilder)this.dataBuilder_.getMessageOrBuilder();
        } else {
          return this.data_ == null ? AdstartExposureData.getDefaultInstance() : this.data_;
        }
      }

      private SingleFieldBuilderV3<AdstartExposureData, AdstartExposureData.Builder, AdstartExposureDataOrBuilder> getDataFieldBuilder() {
        if (this.dataBuilder_ == null) {
          this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
          this.data_ = null;
        }

        return this.dataBuilder_;
      }

      @Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (Builder)super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
