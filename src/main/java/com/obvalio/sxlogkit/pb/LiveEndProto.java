package com.obvalio.sxlogkit.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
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

public final class LiveEndProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptor internal_static_pb_LiveEndData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_LiveEndData_fieldAccessorTable;
    private static final Descriptor internal_static_pb_LiveEnd_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_LiveEnd_fieldAccessorTable;

    private LiveEndProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = new String[]{"\n\rLiveEnd.proto\u0012\u0002pb\u001a\fCommon.proto\"1\n\u000bLiveEndData\u0012\u000e\n\u0006liveId\u0018\u0001 \u0001(\t\u0012\u0012\n\nsupplierId\u0018\u0002 \u0001(\t\"D\n\u0007LiveEnd\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012\u001d\n\u0004data\u0018\u0002 \u0001(\u000b2\u000f.pb.LiveEndDataB+\n\u0016com.govose.sxlogkit.pbB\fLiveEndProtoZ\u0003/pbb\u0006proto3"};
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                LiveEndProto.descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_LiveEndData_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_pb_LiveEndData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_LiveEndData_descriptor, new String[]{"LiveId", "SupplierId"});
        internal_static_pb_LiveEnd_descriptor = (Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_pb_LiveEnd_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_LiveEnd_descriptor, new String[]{"Common", "Data"});
        CommonProto.getDescriptor();
    }

    public static final class LiveEnd extends GeneratedMessageV3 implements LiveEndProto.LiveEndOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int COMMON_FIELD_NUMBER = 1;
        private CommonProto.Common common_;
        public static final int DATA_FIELD_NUMBER = 2;
        private LiveEndProto.LiveEndData data_;
        private byte memoizedIsInitialized;
        private static final LiveEndProto.LiveEnd DEFAULT_INSTANCE = new LiveEndProto.LiveEnd();
        private static final Parser<LiveEndProto.LiveEnd> PARSER = new AbstractParser<LiveEndProto.LiveEnd>() {
            public LiveEndProto.LiveEnd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LiveEndProto.LiveEnd(input, extensionRegistry);
            }
        };

        private LiveEnd(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte)-1;
        }

        private LiveEnd() {
            this.memoizedIsInitialized = (byte)-1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LiveEnd(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            CommonProto.Common.Builder subBuilder = null;
                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }

                            this.common_ = (CommonProto.Common)input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            LiveEndProto.LiveEndData.Builder subBuilder1 = null;
                            if (this.data_ != null) {
                                subBuilder1 = this.data_.toBuilder();
                            }

                            this.data_ = (LiveEndProto.LiveEndData)input.readMessage(LiveEndProto.LiveEndData.parser(), extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.data_);
                                this.data_ = subBuilder1.buildPartial();
                            }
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

        public static final Descriptor getDescriptor() {
            return LiveEndProto.internal_static_pb_LiveEnd_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveEndProto.internal_static_pb_LiveEnd_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEndProto.LiveEnd.class, LiveEndProto.LiveEnd.Builder.class);
        }

        public boolean hasCommon() {
            return this.common_ != null;
        }

        public CommonProto.Common getCommon() {
            return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
        }

        public CommonProto.CommonOrBuilder getCommonOrBuilder() {
            return this.getCommon();
        }

        public boolean hasData() {
            return this.data_ != null;
        }

        public LiveEndProto.LiveEndData getData() {
            return this.data_ == null ? LiveEndProto.LiveEndData.getDefaultInstance() : this.data_;
        }

        public LiveEndProto.LiveEndDataOrBuilder getDataOrBuilder() {
            return this.getData();
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, this.getCommon());
            }

            if (this.data_ != null) {
                output.writeMessage(2, this.getData());
            }

            this.unknownFields.writeTo(output);
        }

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

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LiveEndProto.LiveEnd)) {
                return super.equals(obj);
            } else {
                LiveEndProto.LiveEnd other = (LiveEndProto.LiveEnd)obj;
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

        public static LiveEndProto.LiveEnd parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEnd)PARSER.parseFrom(data);
        }

        public static LiveEndProto.LiveEnd parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEnd)PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveEndProto.LiveEnd parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEnd)PARSER.parseFrom(data);
        }

        public static LiveEndProto.LiveEnd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEnd)PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveEndProto.LiveEnd parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEnd)PARSER.parseFrom(data);
        }

        public static LiveEndProto.LiveEnd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEnd)PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveEndProto.LiveEnd parseFrom(InputStream input) throws IOException {
            return (LiveEndProto.LiveEnd)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveEndProto.LiveEnd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LiveEndProto.LiveEnd)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveEndProto.LiveEnd parseDelimitedFrom(InputStream input) throws IOException {
            return (LiveEndProto.LiveEnd)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveEndProto.LiveEnd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LiveEndProto.LiveEnd)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveEndProto.LiveEnd parseFrom(CodedInputStream input) throws IOException {
            return (LiveEndProto.LiveEnd)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveEndProto.LiveEnd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LiveEndProto.LiveEnd)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public LiveEndProto.LiveEnd.Builder newBuilderForType() {
            return newBuilder();
        }

        public static LiveEndProto.LiveEnd.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LiveEndProto.LiveEnd.Builder newBuilder(LiveEndProto.LiveEnd prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public LiveEndProto.LiveEnd.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new LiveEndProto.LiveEnd.Builder() : (new LiveEndProto.LiveEnd.Builder()).mergeFrom(this);
        }

        protected LiveEndProto.LiveEnd.Builder newBuilderForType(BuilderParent parent) {
            LiveEndProto.LiveEnd.Builder builder = new LiveEndProto.LiveEnd.Builder(parent);
            return builder;
        }

        public static LiveEndProto.LiveEnd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveEndProto.LiveEnd> parser() {
            return PARSER;
        }

        public Parser<LiveEndProto.LiveEnd> getParserForType() {
            return PARSER;
        }

        public LiveEndProto.LiveEnd getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<LiveEndProto.LiveEnd.Builder> implements LiveEndProto.LiveEndOrBuilder {
            private CommonProto.Common common_;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private LiveEndProto.LiveEndData data_;
            private SingleFieldBuilderV3<LiveEndProto.LiveEndData, LiveEndProto.LiveEndData.Builder, LiveEndProto.LiveEndDataOrBuilder> dataBuilder_;

            public static final Descriptor getDescriptor() {
                return LiveEndProto.internal_static_pb_LiveEnd_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveEndProto.internal_static_pb_LiveEnd_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEndProto.LiveEnd.class, LiveEndProto.LiveEnd.Builder.class);
            }

            private Builder() {
                this.common_ = null;
                this.data_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.common_ = null;
                this.data_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LiveEndProto.LiveEnd.alwaysUseFieldBuilders) {
                }

            }

            public LiveEndProto.LiveEnd.Builder clear() {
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

            public Descriptor getDescriptorForType() {
                return LiveEndProto.internal_static_pb_LiveEnd_descriptor;
            }

            public LiveEndProto.LiveEnd getDefaultInstanceForType() {
                return LiveEndProto.LiveEnd.getDefaultInstance();
            }

            public LiveEndProto.LiveEnd build() {
                LiveEndProto.LiveEnd result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LiveEndProto.LiveEnd buildPartial() {
                LiveEndProto.LiveEnd result = new LiveEndProto.LiveEnd(this);
                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = (CommonProto.Common)this.commonBuilder_.build();
                }

                if (this.dataBuilder_ == null) {
                    result.data_ = this.data_;
                } else {
                    result.data_ = (LiveEndProto.LiveEndData)this.dataBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public LiveEndProto.LiveEnd.Builder clone() {
                return (LiveEndProto.LiveEnd.Builder)super.clone();
            }

            public LiveEndProto.LiveEnd.Builder setField(FieldDescriptor field, Object value) {
                return (LiveEndProto.LiveEnd.Builder)super.setField(field, value);
            }

            public LiveEndProto.LiveEnd.Builder clearField(FieldDescriptor field) {
                return (LiveEndProto.LiveEnd.Builder)super.clearField(field);
            }

            public LiveEndProto.LiveEnd.Builder clearOneof(OneofDescriptor oneof) {
                return (LiveEndProto.LiveEnd.Builder)super.clearOneof(oneof);
            }

            public LiveEndProto.LiveEnd.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (LiveEndProto.LiveEnd.Builder)super.setRepeatedField(field, index, value);
            }

            public LiveEndProto.LiveEnd.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (LiveEndProto.LiveEnd.Builder)super.addRepeatedField(field, value);
            }

            public LiveEndProto.LiveEnd.Builder mergeFrom(Message other) {
                if (other instanceof LiveEndProto.LiveEnd) {
                    return this.mergeFrom((LiveEndProto.LiveEnd)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveEndProto.LiveEnd.Builder mergeFrom(LiveEndProto.LiveEnd other) {
                if (other == LiveEndProto.LiveEnd.getDefaultInstance()) {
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

            public final boolean isInitialized() {
                return true;
            }

            public LiveEndProto.LiveEnd.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LiveEndProto.LiveEnd parsedMessage = null;

                try {
                    parsedMessage = (LiveEndProto.LiveEnd)LiveEndProto.LiveEnd.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveEndProto.LiveEnd)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasCommon() {
                return this.commonBuilder_ != null || this.common_ != null;
            }

            public CommonProto.Common getCommon() {
                if (this.commonBuilder_ == null) {
                    return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
                } else {
                    return (CommonProto.Common)this.commonBuilder_.getMessage();
                }
            }

            public LiveEndProto.LiveEnd.Builder setCommon(CommonProto.Common value) {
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

            public LiveEndProto.LiveEnd.Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public LiveEndProto.LiveEnd.Builder mergeCommon(CommonProto.Common value) {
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

            public LiveEndProto.LiveEnd.Builder clearCommon() {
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
                return (CommonProto.Common.Builder)this.getCommonFieldBuilder().getBuilder();
            }

            public CommonProto.CommonOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null) {
                    return (CommonProto.CommonOrBuilder)this.commonBuilder_.getMessageOrBuilder();
                } else {
                    return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
                }
            }

            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(this.getCommon(), this.getParentForChildren(), this.isClean());
                    this.common_ = null;
                }

                return this.commonBuilder_;
            }

            public boolean hasData() {
                return this.dataBuilder_ != null || this.data_ != null;
            }

            public LiveEndProto.LiveEndData getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? LiveEndProto.LiveEndData.getDefaultInstance() : this.data_;
                } else {
                    return (LiveEndProto.LiveEndData)this.dataBuilder_.getMessage();
                }
            }

            public LiveEndProto.LiveEnd.Builder setData(LiveEndProto.LiveEndData value) {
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

            public LiveEndProto.LiveEnd.Builder setData(LiveEndProto.LiveEndData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public LiveEndProto.LiveEnd.Builder mergeData(LiveEndProto.LiveEndData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = LiveEndProto.LiveEndData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public LiveEndProto.LiveEnd.Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    this.onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                return this;
            }

            public LiveEndProto.LiveEndData.Builder getDataBuilder() {
                this.onChanged();
                return (LiveEndProto.LiveEndData.Builder)this.getDataFieldBuilder().getBuilder();
            }

            public LiveEndProto.LiveEndDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return (LiveEndProto.LiveEndDataOrBuilder)this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? LiveEndProto.LiveEndData.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<LiveEndProto.LiveEndData, LiveEndProto.LiveEndData.Builder, LiveEndProto.LiveEndDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final LiveEndProto.LiveEnd.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (LiveEndProto.LiveEnd.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final LiveEndProto.LiveEnd.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (LiveEndProto.LiveEnd.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LiveEndOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        LiveEndProto.LiveEndData getData();

        LiveEndProto.LiveEndDataOrBuilder getDataOrBuilder();
    }

    public static final class LiveEndData extends GeneratedMessageV3 implements LiveEndProto.LiveEndDataOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int LIVEID_FIELD_NUMBER = 1;
        private volatile Object liveId_;
        public static final int SUPPLIERID_FIELD_NUMBER = 2;
        private volatile Object supplierId_;
        private byte memoizedIsInitialized;
        private static final LiveEndProto.LiveEndData DEFAULT_INSTANCE = new LiveEndProto.LiveEndData();
        private static final Parser<LiveEndProto.LiveEndData> PARSER = new AbstractParser<LiveEndProto.LiveEndData>() {
            public LiveEndProto.LiveEndData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LiveEndProto.LiveEndData(input, extensionRegistry);
            }
        };

        private LiveEndData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte)-1;
        }

        private LiveEndData() {
            this.memoizedIsInitialized = (byte)-1;
            this.liveId_ = "";
            this.supplierId_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LiveEndData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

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
                            this.supplierId_ = input.readStringRequireUtf8();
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

        public static final Descriptor getDescriptor() {
            return LiveEndProto.internal_static_pb_LiveEndData_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveEndProto.internal_static_pb_LiveEndData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEndProto.LiveEndData.class, LiveEndProto.LiveEndData.Builder.class);
        }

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

        public String getSupplierId() {
            Object ref = this.supplierId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.supplierId_ = s;
                return s;
            }
        }

        public ByteString getSupplierIdBytes() {
            Object ref = this.supplierId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.supplierId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getLiveIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.liveId_);
            }

            if (!this.getSupplierIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.supplierId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getLiveIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.liveId_);
                }

                if (!this.getSupplierIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.supplierId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LiveEndProto.LiveEndData)) {
                return super.equals(obj);
            } else {
                LiveEndProto.LiveEndData other = (LiveEndProto.LiveEndData)obj;
                boolean result = true;
                result = result && this.getLiveId().equals(other.getLiveId());
                result = result && this.getSupplierId().equals(other.getSupplierId());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getLiveId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getSupplierId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static LiveEndProto.LiveEndData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEndData)PARSER.parseFrom(data);
        }

        public static LiveEndProto.LiveEndData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEndData)PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveEndProto.LiveEndData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEndData)PARSER.parseFrom(data);
        }

        public static LiveEndProto.LiveEndData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEndData)PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveEndProto.LiveEndData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEndData)PARSER.parseFrom(data);
        }

        public static LiveEndProto.LiveEndData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LiveEndProto.LiveEndData)PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveEndProto.LiveEndData parseFrom(InputStream input) throws IOException {
            return (LiveEndProto.LiveEndData)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveEndProto.LiveEndData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LiveEndProto.LiveEndData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveEndProto.LiveEndData parseDelimitedFrom(InputStream input) throws IOException {
            return (LiveEndProto.LiveEndData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveEndProto.LiveEndData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LiveEndProto.LiveEndData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveEndProto.LiveEndData parseFrom(CodedInputStream input) throws IOException {
            return (LiveEndProto.LiveEndData)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveEndProto.LiveEndData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LiveEndProto.LiveEndData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public LiveEndProto.LiveEndData.Builder newBuilderForType() {
            return newBuilder();
        }

        public static LiveEndProto.LiveEndData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LiveEndProto.LiveEndData.Builder newBuilder(LiveEndProto.LiveEndData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public LiveEndProto.LiveEndData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new LiveEndProto.LiveEndData.Builder() : (new LiveEndProto.LiveEndData.Builder()).mergeFrom(this);
        }

        protected LiveEndProto.LiveEndData.Builder newBuilderForType(BuilderParent parent) {
            LiveEndProto.LiveEndData.Builder builder = new LiveEndProto.LiveEndData.Builder(parent);
            return builder;
        }

        public static LiveEndProto.LiveEndData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveEndProto.LiveEndData> parser() {
            return PARSER;
        }

        public Parser<LiveEndProto.LiveEndData> getParserForType() {
            return PARSER;
        }

        public LiveEndProto.LiveEndData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<LiveEndProto.LiveEndData.Builder> implements LiveEndProto.LiveEndDataOrBuilder {
            private Object liveId_ = "";
            private Object supplierId_ = "";

            public static final Descriptor getDescriptor() {
                return LiveEndProto.internal_static_pb_LiveEndData_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveEndProto.internal_static_pb_LiveEndData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveEndProto.LiveEndData.class, LiveEndProto.LiveEndData.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LiveEndProto.LiveEndData.alwaysUseFieldBuilders) {
                }

            }

            public LiveEndProto.LiveEndData.Builder clear() {
                super.clear();
                this.liveId_ = "";
                this.supplierId_ = "";
                return this;
            }

            public Descriptor getDescriptorForType() {
                return LiveEndProto.internal_static_pb_LiveEndData_descriptor;
            }

            public LiveEndProto.LiveEndData getDefaultInstanceForType() {
                return LiveEndProto.LiveEndData.getDefaultInstance();
            }

            public LiveEndProto.LiveEndData build() {
                LiveEndProto.LiveEndData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LiveEndProto.LiveEndData buildPartial() {
                LiveEndProto.LiveEndData result = new LiveEndProto.LiveEndData(this);
                result.liveId_ = this.liveId_;
                result.supplierId_ = this.supplierId_;
                this.onBuilt();
                return result;
            }

            public LiveEndProto.LiveEndData.Builder clone() {
                return (LiveEndProto.LiveEndData.Builder)super.clone();
            }

            public LiveEndProto.LiveEndData.Builder setField(FieldDescriptor field, Object value) {
                return (LiveEndProto.LiveEndData.Builder)super.setField(field, value);
            }

            public LiveEndProto.LiveEndData.Builder clearField(FieldDescriptor field) {
                return (LiveEndProto.LiveEndData.Builder)super.clearField(field);
            }

            public LiveEndProto.LiveEndData.Builder clearOneof(OneofDescriptor oneof) {
                return (LiveEndProto.LiveEndData.Builder)super.clearOneof(oneof);
            }

            public LiveEndProto.LiveEndData.Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return (LiveEndProto.LiveEndData.Builder)super.setRepeatedField(field, index, value);
            }

            public LiveEndProto.LiveEndData.Builder addRepeatedField(FieldDescriptor field, Object value) {
                return (LiveEndProto.LiveEndData.Builder)super.addRepeatedField(field, value);
            }

            public LiveEndProto.LiveEndData.Builder mergeFrom(Message other) {
                if (other instanceof LiveEndProto.LiveEndData) {
                    return this.mergeFrom((LiveEndProto.LiveEndData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveEndProto.LiveEndData.Builder mergeFrom(LiveEndProto.LiveEndData other) {
                if (other == LiveEndProto.LiveEndData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getLiveId().isEmpty()) {
                        this.liveId_ = other.liveId_;
                        this.onChanged();
                    }

                    if (!other.getSupplierId().isEmpty()) {
                        this.supplierId_ = other.supplierId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public LiveEndProto.LiveEndData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LiveEndProto.LiveEndData parsedMessage = null;

                try {
                    parsedMessage = (LiveEndProto.LiveEndData)LiveEndProto.LiveEndData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveEndProto.LiveEndData)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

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

            public LiveEndProto.LiveEndData.Builder setLiveId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.liveId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public LiveEndProto.LiveEndData.Builder clearLiveId() {
                this.liveId_ = LiveEndProto.LiveEndData.getDefaultInstance().getLiveId();
                this.onChanged();
                return this;
            }

            public LiveEndProto.LiveEndData.Builder setLiveIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    LiveEndProto.LiveEndData.checkByteStringIsUtf8(value);
                    this.liveId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getSupplierId() {
                Object ref = this.supplierId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.supplierId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSupplierIdBytes() {
                Object ref = this.supplierId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.supplierId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public LiveEndProto.LiveEndData.Builder setSupplierId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.supplierId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public LiveEndProto.LiveEndData.Builder clearSupplierId() {
                this.supplierId_ = LiveEndProto.LiveEndData.getDefaultInstance().getSupplierId();
                this.onChanged();
                return this;
            }

            public LiveEndProto.LiveEndData.Builder setSupplierIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    LiveEndProto.LiveEndData.checkByteStringIsUtf8(value);
                    this.supplierId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final LiveEndProto.LiveEndData.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (LiveEndProto.LiveEndData.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final LiveEndProto.LiveEndData.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (LiveEndProto.LiveEndData.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LiveEndDataOrBuilder extends MessageOrBuilder {
        String getLiveId();

        ByteString getLiveIdBytes();

        String getSupplierId();

        ByteString getSupplierIdBytes();
    }
}
