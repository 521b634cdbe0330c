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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LiveConnectProto {
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_pb_LiveConnectData_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_LiveConnectData_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_pb_LiveConnect_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_LiveConnect_fieldAccessorTable;

   static {
      String[] descriptorData = {"\n\u0011LiveConnect.proto\u0012\u0002pb\u001a\fCommon.proto\"8\n\u000fLiveConnectData\u0012\u000e\n\u0006liveId\u0018\u0001 \u0001(\t\u0012\u0015\n\rliveConnectId\u0018\u0002 \u0001(\t\"L\n\u000bLiveConnect\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012!\n\u0004data\u0018\u0002 \u0001(\u000b2\u0013.pb.LiveConnectDataB/\n\u0016com.govose.sxlogkit.pbB\u0010LiveConnectProtoZ\u0003/pbb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            LiveConnectProto.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
      internal_static_pb_LiveConnectData_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_pb_LiveConnectData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_LiveConnectData_descriptor, new String[]{"LiveId", "LiveConnectId"});
      internal_static_pb_LiveConnect_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_pb_LiveConnect_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_LiveConnect_descriptor, new String[]{"Common", "Data"});
      CommonProto.getDescriptor();
   }

   private LiveConnectProto() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public interface LiveConnectDataOrBuilder extends MessageOrBuilder {
      String getLiveId();

      ByteString getLiveIdBytes();

      String getLiveConnectId();

      ByteString getLiveConnectIdBytes();
   }

   public static final class LiveConnectData extends GeneratedMessageV3 implements LiveConnectDataOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int LIVEID_FIELD_NUMBER = 1;
      private volatile Object liveId_;
      public static final int LIVECONNECTID_FIELD_NUMBER = 2;
      private volatile Object liveConnectId_;
      private byte memoizedIsInitialized;
      private static final LiveConnectData DEFAULT_INSTANCE = new LiveConnectData();
      private static final Parser<LiveConnectData> PARSER = new AbstractParser<LiveConnectData>() {
         @Override
         public LiveConnectData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new LiveConnectData(input, extensionRegistry);
         }
      };

      private LiveConnectData(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private LiveConnectData() {
         this.memoizedIsInitialized = -1;
         this.liveId_ = "";
         this.liveConnectId_ = "";
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private LiveConnectData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     this.liveId_ = input.readStringRequireUtf8();
                     break;
                  case 18:
                     this.liveConnectId_ = input.readStringRequireUtf8();
                     break;
                  default:
                     if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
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
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return LiveConnectProto.internal_static_pb_LiveConnectData_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return LiveConnectProto.internal_static_pb_LiveConnectData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveConnectData.class, LiveConnectData.Builder.class);
      }

      @Override
      public String getLiveId() {
         Object ref = this.liveId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.liveId_ = s;
            return s;
         }
      }

      @Override
      public ByteString getLiveIdBytes() {
         Object ref = this.liveId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.liveId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public String getLiveConnectId() {
         Object ref = this.liveConnectId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.liveConnectId_ = s;
            return s;
         }
      }

      @Override
      public ByteString getLiveConnectIdBytes() {
         Object ref = this.liveConnectId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.liveConnectId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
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
         if (!this.getLiveIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.liveId_);
         }

         if (!this.getLiveConnectIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.liveConnectId_);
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
            if (!this.getLiveIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.liveId_);
            }

            if (!this.getLiveConnectIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.liveConnectId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof LiveConnectData)) {
            return super.equals(obj);
         } else {
            LiveConnectData other = (LiveConnectData)obj;
            if (!this.getLiveId().equals(other.getLiveId())) {
               return false;
            } else if (!this.getLiveConnectId().equals(other.getLiveConnectId())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getLiveId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getLiveConnectId().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static LiveConnectData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LiveConnectData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveConnectData parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LiveConnectData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveConnectData parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LiveConnectData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveConnectData parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static LiveConnectData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveConnectData parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static LiveConnectData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveConnectData parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static LiveConnectData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public LiveConnectData.Builder newBuilderForType() {
         return newBuilder();
      }

      public static LiveConnectData.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static LiveConnectData.Builder newBuilder(LiveConnectData prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public LiveConnectData.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new LiveConnectData.Builder() : (new LiveConnectData.Builder()).mergeFrom(this);
      }

      @Override
      protected LiveConnectData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         LiveConnectData.Builder builder = new LiveConnectData.Builder(parent);
         return builder;
      }

      public static LiveConnectData getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<LiveConnectData> parser() {
         return PARSER;
      }

      @Override
      public Parser<LiveConnectData> getParserForType() {
         return PARSER;
      }

      @Override
      public LiveConnectData getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<LiveConnectData.Builder> implements LiveConnectDataOrBuilder {
         private Object liveId_;
         private Object liveConnectId_;

         public static final Descriptors.Descriptor getDescriptor() {
            return LiveConnectProto.internal_static_pb_LiveConnectData_descriptor;
         }

         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveConnectProto.internal_static_pb_LiveConnectData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveConnectData.class, LiveConnectData.Builder.class);
         }

         private Builder() {
            this.liveId_ = "";
            this.liveConnectId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.liveId_ = "";
            this.liveConnectId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (LiveConnectData.alwaysUseFieldBuilders) {
            }

         }

         @Override
         public LiveConnectData.Builder clear() {
            super.clear();
            this.liveId_ = "";
            this.liveConnectId_ = "";
            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return LiveConnectProto.internal_static_pb_LiveConnectData_descriptor;
         }

         @Override
         public LiveConnectData getDefaultInstanceForType() {
            return LiveConnectData.getDefaultInstance();
         }

         @Override
         public LiveConnectData build() {
            LiveConnectData result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public LiveConnectData buildPartial() {
            LiveConnectData result = new LiveConnectData(this);
            result.liveId_ = this.liveId_;
            result.liveConnectId_ = this.liveConnectId_;
            this.onBuilt();
            return result;
         }

         @Override
         public LiveConnectData.Builder clone() {
            return super.clone();
         }

         @Override
         public LiveConnectData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public LiveConnectData.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         @Override
         public LiveConnectData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         @Override
         public LiveConnectData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         @Override
         public LiveConnectData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public LiveConnectData.Builder mergeFrom(Message other) {
            if (other instanceof LiveConnectData) {
               return this.mergeFrom((LiveConnectData)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public LiveConnectData.Builder mergeFrom(LiveConnectData other) {
            if (other == LiveConnectData.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getLiveId().isEmpty()) {
                  this.liveId_ = other.liveId_;
                  this.onChanged();
               }

               if (!other.getLiveConnectId().isEmpty()) {
                  this.liveConnectId_ = other.liveConnectId_;
                  this.onChanged();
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
         public LiveConnectData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            LiveConnectData parsedMessage = null;

            try {
               parsedMessage = LiveConnectData.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (LiveConnectData)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public String getLiveId() {
            Object ref = this.liveId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.liveId_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getLiveIdBytes() {
            Object ref = this.liveId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.liveId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public LiveConnectData.Builder setLiveId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.liveId_ = value;
               this.onChanged();
               return this;
            }
         }

         public LiveConnectData.Builder clearLiveId() {
            this.liveId_ = LiveConnectData.getDefaultInstance().getLiveId();
            this.onChanged();
            return this;
         }

         public LiveConnectData.Builder setLiveIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               LiveConnectData.checkByteStringIsUtf8(value);
               this.liveId_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public String getLiveConnectId() {
            Object ref = this.liveConnectId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.liveConnectId_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getLiveConnectIdBytes() {
            Object ref = this.liveConnectId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.liveConnectId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public LiveConnectData.Builder setLiveConnectId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.liveConnectId_ = value;
               this.onChanged();
               return this;
            }
         }

         public LiveConnectData.Builder clearLiveConnectId() {
            this.liveConnectId_ = LiveConnectData.getDefaultInstance().getLiveConnectId();
            this.onChanged();
            return this;
         }

         public LiveConnectData.Builder setLiveConnectIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               LiveConnectData.checkByteStringIsUtf8(value);
               this.liveConnectId_ = value;
               this.onChanged();
               return this;
            }
         }

         @Override
         public final LiveConnectData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }

         @Override
         public final LiveConnectData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface LiveConnectOrBuilder extends MessageOrBuilder {
      boolean hasCommon();

      CommonProto.CommonOrBuilder getCommonOrBuilder();

      CommonProto.Common getCommon();

      boolean hasData();

      LiveConnectDataOrBuilder getDataOrBuilder();

      LiveConnectData getData();
   }

   public static final class LiveConnect extends GeneratedMessageV3 implements LiveConnectOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int COMMON_FIELD_NUMBER = 1;
      private CommonProto.Common common_;
      public static final int DATA_FIELD_NUMBER = 2;
      private LiveConnectData data_;
      private byte memoizedIsInitialized;
      private static final LiveConnect DEFAULT_INSTANCE = new LiveConnect();
      private static final Parser<LiveConnect> PARSER = new AbstractParser<LiveConnect>() {
         @Override
         public LiveConnect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new LiveConnect(input, extensionRegistry);
         }
      };

      private LiveConnect(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private LiveConnect() {
         this.memoizedIsInitialized = -1;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private LiveConnect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     CommonProto.Common.Builder subBuilder = null;
                     if (this.common_ != null) {
                        subBuilder = this.common_.toBuilder();
                     }

                     this.common_ = input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.common_);
                        this.common_ = subBuilder.buildPartial();
                     }
                     break;
                  }
                  case 18: {
                     LiveConnectData.Builder subBuilder = null;
                     if (this.data_ != null) {
                        subBuilder = this.data_.toBuilder();
                     }

                     this.data_ = input.readMessage(LiveConnectData.parser(), extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(this.data_);
                        this.data_ = subBuilder.buildPartial();
                     }
                     break;
                  }
                  default:
                     if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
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
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return LiveConnectProto.internal_static_pb_LiveConnect_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return LiveConnectProto.internal_static_pb_LiveConnect_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveConnect.class, LiveConnect.Builder.class);
      }

      @Override
      public boolean hasCommon() {
         return this.common_ != null;
      }

      @Override
      public CommonProto.Common getCommon() {
         return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
      }

      @Override
      public CommonProto.CommonOrBuilder getCommonOrBuilder() {
         return this.getCommon();
      }

      @Override
      public boolean hasData() {
         return this.data_ != null;
      }

      @Override
      public LiveConnectData getData() {
         return this.data_ == null ? LiveConnectData.getDefaultInstance() : this.data_;
      }

      @Override
      public LiveConnectDataOrBuilder getDataOrBuilder() {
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
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof LiveConnect)) {
            return super.equals(obj);
         } else {
            LiveConnect other = (LiveConnect)obj;
            if (this.hasCommon() != other.hasCommon()) {
               return false;
            } else if (this.hasCommon() && !this.getCommon().equals(other.getCommon())) {
               return false;
            } else if (this.hasData() != other.hasData()) {
               return false;
            } else if (this.hasData() && !this.getData().equals(other.getData())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasCommon()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getCommon().hashCode();
            }

            if (this.hasData()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getData().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static LiveConnect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LiveConnect parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveConnect parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LiveConnect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveConnect parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static LiveConnect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static LiveConnect parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static LiveConnect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveConnect parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static LiveConnect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static LiveConnect parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static LiveConnect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public LiveConnect.Builder newBuilderForType() {
         return newBuilder();
      }

      public static LiveConnect.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static LiveConnect.Builder newBuilder(LiveConnect prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public LiveConnect.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new LiveConnect.Builder() : (new LiveConnect.Builder()).mergeFrom(this);
      }

      @Override
      protected LiveConnect.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         LiveConnect.Builder builder = new LiveConnect.Builder(parent);
         return builder;
      }

      public static LiveConnect getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<LiveConnect> parser() {
         return PARSER;
      }

      @Override
      public Parser<LiveConnect> getParserForType() {
         return PARSER;
      }

      @Override
      public LiveConnect getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<LiveConnect.Builder> implements LiveConnectOrBuilder {
         private CommonProto.Common common_;
         private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
         private LiveConnectData data_;
         private SingleFieldBuilderV3<LiveConnectData, LiveConnectData.Builder, LiveConnectDataOrBuilder> dataBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return LiveConnectProto.internal_static_pb_LiveConnect_descriptor;
         }

         @Override
         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveConnectProto.internal_static_pb_LiveConnect_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveConnect.class, LiveConnect.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (LiveConnect.alwaysUseFieldBuilders) {
            }

         }

         @Override
         public LiveConnect.Builder clear() {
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
            return LiveConnectProto.internal_static_pb_LiveConnect_descriptor;
         }

         @Override
         public LiveConnect getDefaultInstanceForType() {
            return LiveConnect.getDefaultInstance();
         }

         @Override
         public LiveConnect build() {
            LiveConnect result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         @Override
         public LiveConnect buildPartial() {
            LiveConnect result = new LiveConnect(this);
            if (this.commonBuilder_ == null) {
               result.common_ = this.common_;
            } else {
               result.common_ = this.commonBuilder_.build();
            }

            if (this.dataBuilder_ == null) {
               result.data_ = this.data_;
            } else {
               result.data_ = this.dataBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         @Override
         public LiveConnect.Builder clone() {
            return super.clone();
         }

         @Override
         public LiveConnect.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public LiveConnect.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         @Override
         public LiveConnect.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         @Override
         public LiveConnect.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         @Override
         public LiveConnect.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public LiveConnect.Builder mergeFrom(Message other) {
            if (other instanceof LiveConnect) {
               return this.mergeFrom((LiveConnect)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public LiveConnect.Builder mergeFrom(LiveConnect other) {
            if (other == LiveConnect.getDefaultInstance()) {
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
         public LiveConnect.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            LiveConnect parsedMessage = null;

            try {
               parsedMessage = LiveConnect.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (LiveConnect)e.getUnfinishedMessage();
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
         public CommonProto.Common getCommon() {
            if (this.commonBuilder_ == null) {
               return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
            } else {
               return this.commonBuilder_.getMessage();
            }
         }

         public LiveConnect.Builder setCommon(CommonProto.Common value) {
            if (this.commonBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.common_ = value;
               this.onChanged();
            } else {
               this.commonBuilder_.setMessage(value);
            }

            return this;
         }

         public LiveConnect.Builder setCommon(CommonProto.Common.Builder builderForValue) {
            if (this.commonBuilder_ == null) {
               this.common_ = builderForValue.build();
               this.onChanged();
            } else {
               this.commonBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public LiveConnect.Builder mergeCommon(CommonProto.Common value) {
            if (this.commonBuilder_ == null) {
               if (this.common_ != null) {
                  this.common_ = CommonProto.Common.newBuilder(this.common_).mergeFrom(value).buildPartial();
               } else {
                  this.common_ = value;
               }

               this.onChanged();
            } else {
               this.commonBuilder_.mergeFrom(value);
            }

            return this;
         }

         public LiveConnect.Builder clearCommon() {
            if (this.commonBuilder_ == null) {
               this.common_ = null;
               this.onChanged();
            } else {
               this.common_ = null;
               this.commonBuilder_ = null;
            }

            return this;
         }

         public CommonProto.Common.Builder getCommonBuilder() {
            this.onChanged();
            return this.getCommonFieldBuilder().getBuilder();
         }

         @Override
         public CommonProto.CommonOrBuilder getCommonOrBuilder() {
            if (this.commonBuilder_ != null) {
               return this.commonBuilder_.getMessageOrBuilder();
            } else {
               return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
            }
         }

         private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> getCommonFieldBuilder() {
            if (this.commonBuilder_ == null) {
               this.commonBuilder_ = new SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder>(this.getCommon(), this.getParentForChildren(), this.isClean());
               this.common_ = null;
            }

            return this.commonBuilder_;
         }

         @Override
         public boolean hasData() {
            return this.dataBuilder_ != null || this.data_ != null;
         }

         @Override
         public LiveConnectData getData() {
            if (this.dataBuilder_ == null) {
               return this.data_ == null ? LiveConnectData.getDefaultInstance() : this.data_;
            } else {
               return this.dataBuilder_.getMessage();
            }
         }

         public LiveConnect.Builder setData(LiveConnectData value) {
            if (this.dataBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.data_ = value;
               this.onChanged();
            } else {
               this.dataBuilder_.setMessage(value);
            }

            return this;
         }

         public LiveConnect.Builder setData(LiveConnectData.Builder builderForValue) {
            if (this.dataBuilder_ == null) {
               this.data_ = builderForValue.build();
               this.onChanged();
            } else {
               this.dataBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public LiveConnect.Builder mergeData(LiveConnectData value) {
            if (this.dataBuilder_ == null) {
               if (this.data_ != null) {
                  this.data_ = LiveConnectData.newBuilder(this.data_).mergeFrom(value).buildPartial();
               } else {
                  this.data_ = value;
               }

               this.onChanged();
            } else {
               this.dataBuilder_.mergeFrom(value);
            }

            return this;
         }

         public LiveConnect.Builder clearData() {
            if (this.dataBuilder_ == null) {
               this.data_ = null;
               this.onChanged();
            } else {
               this.data_ = null;
               this.dataBuilder_ = null;
            }

            return this;
         }

         public LiveConnectData.Builder getDataBuilder() {
            this.onChanged();
            return this.getDataFieldBuilder().getBuilder();
         }

         @Override
         public LiveConnectDataOrBuilder getDataOrBuilder() {
            if (this.dataBuilder_ != null) {
               return this.dataBuilder_.getMessageOrBuilder();
            } else {
               return this.data_ == null ? LiveConnectData.getDefaultInstance() : this.data_;
            }
         }

         private SingleFieldBuilderV3<LiveConnectData, LiveConnectData.Builder, LiveConnectDataOrBuilder> getDataFieldBuilder() {
            if (this.dataBuilder_ == null) {
               this.dataBuilder_ = new SingleFieldBuilderV3<LiveConnectData, LiveConnectData.Builder, LiveConnectDataOrBuilder>(this.getData(), this.getParentForChildren(), this.isClean());
               this.data_ = null;
            }

            return this.dataBuilder_;
         }

         @Override
         public final LiveConnect.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }

         @Override
         public final LiveConnect.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
