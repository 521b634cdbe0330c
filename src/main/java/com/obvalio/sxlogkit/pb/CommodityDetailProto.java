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
import java.util.Objects;

public final class CommodityDetailProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_pb_CommodityDetailData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_CommodityDetailData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_CommodityDetail_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_CommodityDetail_fieldAccessorTable;

    private CommodityDetailProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = new String[]{"\n\u0015CommodityDetail.proto\u0012\u0002pb\u001a\fCommon.proto\"\u00a3\u0003\n\u0013CommodityDetailData\u0012\u001d\n\u0015commodityDetailSource\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bcommodityId\u0018\u0002 \u0001(\t\u0012\u0015\n\rcommodityName\u0018\u0003 \u0001(\t\u0012\u0012\n\nsupplierId\u0018\u0004 \u0001(\t\u0012\u0014\n\fsupplierName\u0018\u0005 \u0001(\t\u0012\u0017\n\u000fcontentTypeName\u0018\u0006 \u0001(\t\u0012\u0012\n\nauthorName\u0018\u0007 \u0001(\t\u0012\u0013\n\u000bpublishTime\u0018\b \u0001(\t\u0012\u0011\n\tchannelId\u0018\t \u0001(\t\u0012\u0013\n\u000bchannelName\u0018\n \u0001(\t\u0012\u000b\n\u0003tag\u0018\u000b \u0001(\t\u0012\u0013\n\u000breviewCount\u0018\f \u0001(\u0005\u0012\f\n\u0004link\u0018\r \u0001(\t\u0012\u0014\n\fcommentCount\u0018\u000e \u0001(\u0005\u0012\u0014\n\fcollectCount\u0018\u000f \u0001(\u0005\u0012\u0012\n\nshareCount\u0018\u0010 \u0001(\u0005\u0012\u0011\n\tlikeCount\u0018\u0011 \u0001(\u0005\u0012\u0015\n\rpublisherName\u0018\u0012 \u0001(\t\u0012\u0013\n\u000bpublisherId\u0018\u0013 \u0001(\t\"T\n\u000fCommodityDetail\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012%\n\u0004data\u0018\u0002 \u0001(\u000b2\u0017.pb.CommodityDetailDataB3\n\u0016com.govose.sxlogkit.pbB\u0014CommodityDetailProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                CommodityDetailProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_CommodityDetailData_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"CommodityDetailSource", "CommodityId", "CommodityName", "SupplierId", "SupplierName", "ContentTypeName", "AuthorName", "PublishTime", "ChannelId", "ChannelName", "Tag", "ReviewCount", "Link", "CommentCount", "CollectCount", "ShareCount", "LikeCount", "PublisherName", "PublisherId"};
        internal_static_pb_CommodityDetailData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_CommodityDetailData_descriptor, fieldNames);
        internal_static_pb_CommodityDetail_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        fieldNames = new String[]{"Common", "Data"};
        internal_static_pb_CommodityDetail_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_CommodityDetail_descriptor, fieldNames);
        CommonProto.getDescriptor();
    }

    public static final class CommodityDetail extends GeneratedMessageV3 implements CommodityDetailProto.CommodityDetailOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int COMMON_FIELD_NUMBER = 1;
        private CommonProto.Common common_;
        public static final int DATA_FIELD_NUMBER = 2;
        private CommodityDetailProto.CommodityDetailData data_;
        private byte memoizedIsInitialized;
        private static final CommodityDetailProto.CommodityDetail DEFAULT_INSTANCE = new CommodityDetailProto.CommodityDetail();
        private static final Parser<CommodityDetailProto.CommodityDetail> PARSER = new AbstractParser<CommodityDetailProto.CommodityDetail>() {
            public CommodityDetailProto.CommodityDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CommodityDetailProto.CommodityDetail(input, extensionRegistry);
            }
        };

        private CommodityDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CommodityDetail() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CommodityDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            CommonProto.Common.Builder subBuilder = null;
                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }

                            this.common_ = (CommonProto.Common)input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            CommodityDetailProto.CommodityDetailData.Builder subBuilder = null;
                            if (this.data_ != null) {
                                subBuilder = this.data_.toBuilder();
                            }

                            this.data_ = (CommodityDetailProto.CommodityDetailData)input.readMessage(CommodityDetailProto.CommodityDetailData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.data_);
                                this.data_ = subBuilder.buildPartial();
                            }
                        } else if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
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
            return CommodityDetailProto.internal_static_pb_CommodityDetail_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommodityDetailProto.internal_static_pb_CommodityDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(CommodityDetailProto.CommodityDetail.class, CommodityDetailProto.CommodityDetail.Builder.class);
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

        public CommodityDetailProto.CommodityDetailData getData() {
            return this.data_ == null ? CommodityDetailProto.CommodityDetailData.getDefaultInstance() : this.data_;
        }

        public CommodityDetailProto.CommodityDetailDataOrBuilder getDataOrBuilder() {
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

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CommodityDetailProto.CommodityDetail)) {
                return super.equals(obj);
            } else {
                CommodityDetailProto.CommodityDetail other = (CommodityDetailProto.CommodityDetail)obj;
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

        public static CommodityDetailProto.CommodityDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetail)PARSER.parseFrom(data);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetail)PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetail)PARSER.parseFrom(data);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetail)PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetail)PARSER.parseFrom(data);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetail)PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(InputStream input) throws IOException {
            return (CommodityDetailProto.CommodityDetail)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommodityDetailProto.CommodityDetail)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetail parseDelimitedFrom(InputStream input) throws IOException {
            return (CommodityDetailProto.CommodityDetail)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CommodityDetailProto.CommodityDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommodityDetailProto.CommodityDetail)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(CodedInputStream input) throws IOException {
            return (CommodityDetailProto.CommodityDetail)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommodityDetailProto.CommodityDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommodityDetailProto.CommodityDetail)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public CommodityDetailProto.CommodityDetail.Builder newBuilderForType() {
            return newBuilder();
        }

        public static CommodityDetailProto.CommodityDetail.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CommodityDetailProto.CommodityDetail.Builder newBuilder(CommodityDetailProto.CommodityDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public CommodityDetailProto.CommodityDetail.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new CommodityDetailProto.CommodityDetail.Builder() : (new CommodityDetailProto.CommodityDetail.Builder()).mergeFrom(this);
        }

        protected CommodityDetailProto.CommodityDetail.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            CommodityDetailProto.CommodityDetail.Builder builder = new CommodityDetailProto.CommodityDetail.Builder(parent);
            return builder;
        }

        public static CommodityDetailProto.CommodityDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommodityDetailProto.CommodityDetail> parser() {
            return PARSER;
        }

        public Parser<CommodityDetailProto.CommodityDetail> getParserForType() {
            return PARSER;
        }

        public CommodityDetailProto.CommodityDetail getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<CommodityDetailProto.CommodityDetail.Builder> implements CommodityDetailProto.CommodityDetailOrBuilder {
            private CommonProto.Common common_;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private CommodityDetailProto.CommodityDetailData data_;
            private SingleFieldBuilderV3<CommodityDetailProto.CommodityDetailData, CommodityDetailProto.CommodityDetailData.Builder, CommodityDetailProto.CommodityDetailDataOrBuilder> dataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommodityDetailProto.internal_static_pb_CommodityDetail_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommodityDetailProto.internal_static_pb_CommodityDetail_fieldAccessorTable.ensureFieldAccessorsInitialized(CommodityDetailProto.CommodityDetail.class, CommodityDetailProto.CommodityDetail.Builder.class);
            }

            private Builder() {
                this.common_ = null;
                this.data_ = null;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.common_ = null;
                this.data_ = null;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = CommodityDetailProto.CommodityDetail.alwaysUseFieldBuilders;
            }

            public CommodityDetailProto.CommodityDetail.Builder clear() {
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

            public Descriptors.Descriptor getDescriptorForType() {
                return CommodityDetailProto.internal_static_pb_CommodityDetail_descriptor;
            }

            public CommodityDetailProto.CommodityDetail getDefaultInstanceForType() {
                return CommodityDetailProto.CommodityDetail.getDefaultInstance();
            }

            public CommodityDetailProto.CommodityDetail build() {
                CommodityDetailProto.CommodityDetail result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public CommodityDetailProto.CommodityDetail buildPartial() {
                CommodityDetailProto.CommodityDetail result = new CommodityDetailProto.CommodityDetail(this);
                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = (CommonProto.Common)this.commonBuilder_.build();
                }

                if (this.dataBuilder_ == null) {
                    result.data_ = this.data_;
                } else {
                    result.data_ = (CommodityDetailProto.CommodityDetailData)this.dataBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public CommodityDetailProto.CommodityDetail.Builder clone() {
                return (CommodityDetailProto.CommodityDetail.Builder)super.clone();
            }

            public CommodityDetailProto.CommodityDetail.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.setField(field, value);
            }

            public CommodityDetailProto.CommodityDetail.Builder clearField(Descriptors.FieldDescriptor field) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.clearField(field);
            }

            public CommodityDetailProto.CommodityDetail.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.clearOneof(oneof);
            }

            public CommodityDetailProto.CommodityDetail.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.setRepeatedField(field, index, value);
            }

            public CommodityDetailProto.CommodityDetail.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.addRepeatedField(field, value);
            }

            public CommodityDetailProto.CommodityDetail.Builder mergeFrom(Message other) {
                if (other instanceof CommodityDetailProto.CommodityDetail) {
                    return this.mergeFrom((CommodityDetailProto.CommodityDetail)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public CommodityDetailProto.CommodityDetail.Builder mergeFrom(CommodityDetailProto.CommodityDetail other) {
                if (other == CommodityDetailProto.CommodityDetail.getDefaultInstance()) {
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

            public CommodityDetailProto.CommodityDetail.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommodityDetailProto.CommodityDetail parsedMessage = null;

                try {
                    parsedMessage = (CommodityDetailProto.CommodityDetail)CommodityDetailProto.CommodityDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommodityDetailProto.CommodityDetail)e.getUnfinishedMessage();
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

            public CommodityDetailProto.CommodityDetail.Builder setCommon(CommonProto.Common value) {
                if (this.commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.common_ = value;
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }

                return this;
            }

            public CommodityDetailProto.CommodityDetail.Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public CommodityDetailProto.CommodityDetail.Builder mergeCommon(CommonProto.Common value) {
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

            public CommodityDetailProto.CommodityDetail.Builder clearCommon() {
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

            public CommodityDetailProto.CommodityDetailData getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? CommodityDetailProto.CommodityDetailData.getDefaultInstance() : this.data_;
                } else {
                    return (CommodityDetailProto.CommodityDetailData)this.dataBuilder_.getMessage();
                }
            }

            public CommodityDetailProto.CommodityDetail.Builder setData(CommodityDetailProto.CommodityDetailData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public CommodityDetailProto.CommodityDetail.Builder setData(CommodityDetailProto.CommodityDetailData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public CommodityDetailProto.CommodityDetail.Builder mergeData(CommodityDetailProto.CommodityDetailData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = CommodityDetailProto.CommodityDetailData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public CommodityDetailProto.CommodityDetail.Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    this.onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder getDataBuilder() {
                this.onChanged();
                return (CommodityDetailProto.CommodityDetailData.Builder)this.getDataFieldBuilder().getBuilder();
            }

            public CommodityDetailProto.CommodityDetailDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return (CommodityDetailProto.CommodityDetailDataOrBuilder)this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? CommodityDetailProto.CommodityDetailData.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<CommodityDetailProto.CommodityDetailData, CommodityDetailProto.CommodityDetailData.Builder, CommodityDetailProto.CommodityDetailDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final CommodityDetailProto.CommodityDetail.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final CommodityDetailProto.CommodityDetail.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (CommodityDetailProto.CommodityDetail.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface CommodityDetailOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        CommodityDetailProto.CommodityDetailData getData();

        CommodityDetailProto.CommodityDetailDataOrBuilder getDataOrBuilder();
    }

    public static final class CommodityDetailData extends GeneratedMessageV3 implements CommodityDetailProto.CommodityDetailDataOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int COMMODITYDETAILSOURCE_FIELD_NUMBER = 1;
        private volatile Object commodityDetailSource_;
        public static final int COMMODITYID_FIELD_NUMBER = 2;
        private volatile Object commodityId_;
        public static final int COMMODITYNAME_FIELD_NUMBER = 3;
        private volatile Object commodityName_;
        public static final int SUPPLIERID_FIELD_NUMBER = 4;
        private volatile Object supplierId_;
        public static final int SUPPLIERNAME_FIELD_NUMBER = 5;
        private volatile Object supplierName_;
        public static final int CONTENTTYPENAME_FIELD_NUMBER = 6;
        private volatile Object contentTypeName_;
        public static final int AUTHORNAME_FIELD_NUMBER = 7;
        private volatile Object authorName_;
        public static final int PUBLISHTIME_FIELD_NUMBER = 8;
        private volatile Object publishTime_;
        public static final int CHANNELID_FIELD_NUMBER = 9;
        private volatile Object channelId_;
        public static final int CHANNELNAME_FIELD_NUMBER = 10;
        private volatile Object channelName_;
        public static final int TAG_FIELD_NUMBER = 11;
        private volatile Object tag_;
        public static final int REVIEWCOUNT_FIELD_NUMBER = 12;
        private int reviewCount_;
        public static final int LINK_FIELD_NUMBER = 13;
        private volatile Object link_;
        public static final int COMMENTCOUNT_FIELD_NUMBER = 14;
        private int commentCount_;
        public static final int COLLECTCOUNT_FIELD_NUMBER = 15;
        private int collectCount_;
        public static final int SHARECOUNT_FIELD_NUMBER = 16;
        private int shareCount_;
        public static final int LIKECOUNT_FIELD_NUMBER = 17;
        private int likeCount_;
        public static final int PUBLISHERNAME_FIELD_NUMBER = 18;
        private volatile Object publisherName_;
        public static final int PUBLISHERID_FIELD_NUMBER = 19;
        private volatile Object publisherId_;
        private byte memoizedIsInitialized;
        private static final CommodityDetailProto.CommodityDetailData DEFAULT_INSTANCE = new CommodityDetailProto.CommodityDetailData();
        private static final Parser<CommodityDetailProto.CommodityDetailData> PARSER = new AbstractParser<CommodityDetailProto.CommodityDetailData>() {
            public CommodityDetailProto.CommodityDetailData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CommodityDetailProto.CommodityDetailData(input, extensionRegistry);
            }
        };

        private CommodityDetailData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CommodityDetailData() {
            this.memoizedIsInitialized = -1;
            this.commodityDetailSource_ = "";
            this.commodityId_ = "";
            this.commodityName_ = "";
            this.supplierId_ = "";
            this.supplierName_ = "";
            this.contentTypeName_ = "";
            this.authorName_ = "";
            this.publishTime_ = "";
            this.channelId_ = "";
            this.channelName_ = "";
            this.tag_ = "";
            this.reviewCount_ = 0;
            this.link_ = "";
            this.commentCount_ = 0;
            this.collectCount_ = 0;
            this.shareCount_ = 0;
            this.likeCount_ = 0;
            this.publisherName_ = "";
            this.publisherId_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CommodityDetailData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.commodityDetailSource_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.commodityId_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.commodityName_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.supplierId_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.supplierName_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            this.contentTypeName_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.authorName_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            this.publishTime_ = input.readStringRequireUtf8();
                            break;
                        case 74:
                            this.channelId_ = input.readStringRequireUtf8();
                            break;
                        case 82:
                            this.channelName_ = input.readStringRequireUtf8();
                            break;
                        case 90:
                            this.tag_ = input.readStringRequireUtf8();
                            break;
                        case 96:
                            this.reviewCount_ = input.readInt32();
                            break;
                        case 106:
                            this.link_ = input.readStringRequireUtf8();
                            break;
                        case 112:
                            this.commentCount_ = input.readInt32();
                            break;
                        case 120:
                            this.collectCount_ = input.readInt32();
                            break;
                        case 128:
                            this.shareCount_ = input.readInt32();
                            break;
                        case 136:
                            this.likeCount_ = input.readInt32();
                            break;
                        case 146:
                            this.publisherName_ = input.readStringRequireUtf8();
                            break;
                        case 154:
                            this.publisherId_ = input.readStringRequireUtf8();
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

        public static final Descriptors.Descriptor getDescriptor() {
            return CommodityDetailProto.internal_static_pb_CommodityDetailData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommodityDetailProto.internal_static_pb_CommodityDetailData_fieldAccessorTable.ensureFieldAccessorsInitialized(CommodityDetailProto.CommodityDetailData.class, CommodityDetailProto.CommodityDetailData.Builder.class);
        }

        public String getCommodityDetailSource() {
            Object ref = this.commodityDetailSource_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.commodityDetailSource_ = s;
                return s;
            }
        }

        public ByteString getCommodityDetailSourceBytes() {
            Object ref = this.commodityDetailSource_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.commodityDetailSource_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getCommodityId() {
            Object ref = this.commodityId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.commodityId_ = s;
                return s;
            }
        }

        public ByteString getCommodityIdBytes() {
            Object ref = this.commodityId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.commodityId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getCommodityName() {
            Object ref = this.commodityName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.commodityName_ = s;
                return s;
            }
        }

        public ByteString getCommodityNameBytes() {
            Object ref = this.commodityName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.commodityName_ = b;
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

        public String getSupplierName() {
            Object ref = this.supplierName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.supplierName_ = s;
                return s;
            }
        }

        public ByteString getSupplierNameBytes() {
            Object ref = this.supplierName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.supplierName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getContentTypeName() {
            Object ref = this.contentTypeName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.contentTypeName_ = s;
                return s;
            }
        }

        public ByteString getContentTypeNameBytes() {
            Object ref = this.contentTypeName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.contentTypeName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getAuthorName() {
            Object ref = this.authorName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.authorName_ = s;
                return s;
            }
        }

        public ByteString getAuthorNameBytes() {
            Object ref = this.authorName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.authorName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPublishTime() {
            Object ref = this.publishTime_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.publishTime_ = s;
                return s;
            }
        }

        public ByteString getPublishTimeBytes() {
            Object ref = this.publishTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.publishTime_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.channelId_ = s;
                return s;
            }
        }

        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.channelId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getChannelName() {
            Object ref = this.channelName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.channelName_ = s;
                return s;
            }
        }

        public ByteString getChannelNameBytes() {
            Object ref = this.channelName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.channelName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getTag() {
            Object ref = this.tag_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.tag_ = s;
                return s;
            }
        }

        public ByteString getTagBytes() {
            Object ref = this.tag_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tag_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getReviewCount() {
            return this.reviewCount_;
        }

        public String getLink() {
            Object ref = this.link_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.link_ = s;
                return s;
            }
        }

        public ByteString getLinkBytes() {
            Object ref = this.link_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.link_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getCommentCount() {
            return this.commentCount_;
        }

        public int getCollectCount() {
            return this.collectCount_;
        }

        public int getShareCount() {
            return this.shareCount_;
        }

        public int getLikeCount() {
            return this.likeCount_;
        }

        public String getPublisherName() {
            Object ref = this.publisherName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.publisherName_ = s;
                return s;
            }
        }

        public ByteString getPublisherNameBytes() {
            Object ref = this.publisherName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.publisherName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getPublisherId() {
            Object ref = this.publisherId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.publisherId_ = s;
                return s;
            }
        }

        public ByteString getPublisherIdBytes() {
            Object ref = this.publisherId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.publisherId_ = b;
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
            if (!this.getCommodityDetailSourceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.commodityDetailSource_);
            }

            if (!this.getCommodityIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.commodityId_);
            }

            if (!this.getCommodityNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.commodityName_);
            }

            if (!this.getSupplierIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.supplierId_);
            }

            if (!this.getSupplierNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.supplierName_);
            }

            if (!this.getContentTypeNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.contentTypeName_);
            }

            if (!this.getAuthorNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.authorName_);
            }

            if (!this.getPublishTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.publishTime_);
            }

            if (!this.getChannelIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.channelId_);
            }

            if (!this.getChannelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.channelName_);
            }

            if (!this.getTagBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.tag_);
            }

            if (this.reviewCount_ != 0) {
                output.writeInt32(12, this.reviewCount_);
            }

            if (!this.getLinkBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.link_);
            }

            if (this.commentCount_ != 0) {
                output.writeInt32(14, this.commentCount_);
            }

            if (this.collectCount_ != 0) {
                output.writeInt32(15, this.collectCount_);
            }

            if (this.shareCount_ != 0) {
                output.writeInt32(16, this.shareCount_);
            }

            if (this.likeCount_ != 0) {
                output.writeInt32(17, this.likeCount_);
            }

            if (!this.getPublisherNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.publisherName_);
            }

            if (!this.getPublisherIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, this.publisherId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getCommodityDetailSourceBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.commodityDetailSource_);
                }

                if (!this.getCommodityIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.commodityId_);
                }

                if (!this.getCommodityNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.commodityName_);
                }

                if (!this.getSupplierIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.supplierId_);
                }

                if (!this.getSupplierNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.supplierName_);
                }

                if (!this.getContentTypeNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.contentTypeName_);
                }

                if (!this.getAuthorNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.authorName_);
                }

                if (!this.getPublishTimeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.publishTime_);
                }

                if (!this.getChannelIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(9, this.channelId_);
                }

                if (!this.getChannelNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(10, this.channelName_);
                }

                if (!this.getTagBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(11, this.tag_);
                }

                if (this.reviewCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(12, this.reviewCount_);
                }

                if (!this.getLinkBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(13, this.link_);
                }

                if (this.commentCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(14, this.commentCount_);
                }

                if (this.collectCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(15, this.collectCount_);
                }

                if (this.shareCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(16, this.shareCount_);
                }

                if (this.likeCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(17, this.likeCount_);
                }

                if (!this.getPublisherNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(18, this.publisherName_);
                }

                if (!this.getPublisherIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(19, this.publisherId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CommodityDetailProto.CommodityDetailData)) {
                return super.equals(obj);
            } else {
                CommodityDetailProto.CommodityDetailData other = (CommodityDetailProto.CommodityDetailData)obj;
                boolean result = true;
                result = result && this.getCommodityDetailSource().equals(other.getCommodityDetailSource());
                result = result && this.getCommodityId().equals(other.getCommodityId());
                result = result && this.getCommodityName().equals(other.getCommodityName());
                result = result && this.getSupplierId().equals(other.getSupplierId());
                result = result && this.getSupplierName().equals(other.getSupplierName());
                result = result && this.getContentTypeName().equals(other.getContentTypeName());
                result = result && this.getAuthorName().equals(other.getAuthorName());
                result = result && this.getPublishTime().equals(other.getPublishTime());
                result = result && this.getChannelId().equals(other.getChannelId());
                result = result && this.getChannelName().equals(other.getChannelName());
                result = result && this.getTag().equals(other.getTag());
                result = result && this.getReviewCount() == other.getReviewCount();
                result = result && this.getLink().equals(other.getLink());
                result = result && this.getCommentCount() == other.getCommentCount();
                result = result && this.getCollectCount() == other.getCollectCount();
                result = result && this.getShareCount() == other.getShareCount();
                result = result && this.getLikeCount() == other.getLikeCount();
                result = result && this.getPublisherName().equals(other.getPublisherName());
                result = result && this.getPublisherId().equals(other.getPublisherId());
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
                hash = 53 * hash + this.getCommodityDetailSource().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getCommodityId().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCommodityName().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getSupplierId().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getSupplierName().hashCode();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getContentTypeName().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getAuthorName().hashCode();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getPublishTime().hashCode();
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getChannelId().hashCode();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getChannelName().hashCode();
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getTag().hashCode();
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getReviewCount();
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getLink().hashCode();
                hash = 37 * hash + 14;
                hash = 53 * hash + this.getCommentCount();
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getCollectCount();
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getShareCount();
                hash = 37 * hash + 17;
                hash = 53 * hash + this.getLikeCount();
                hash = 37 * hash + 18;
                hash = 53 * hash + this.getPublisherName().hashCode();
                hash = 37 * hash + 19;
                hash = 53 * hash + this.getPublisherId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetailData)PARSER.parseFrom(data);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetailData)PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetailData)PARSER.parseFrom(data);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetailData)PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetailData)PARSER.parseFrom(data);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CommodityDetailProto.CommodityDetailData)PARSER.parseFrom(data, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(InputStream input) throws IOException {
            return (CommodityDetailProto.CommodityDetailData)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommodityDetailProto.CommodityDetailData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetailData parseDelimitedFrom(InputStream input) throws IOException {
            return (CommodityDetailProto.CommodityDetailData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CommodityDetailProto.CommodityDetailData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommodityDetailProto.CommodityDetailData)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(CodedInputStream input) throws IOException {
            return (CommodityDetailProto.CommodityDetailData)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommodityDetailProto.CommodityDetailData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CommodityDetailProto.CommodityDetailData)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public CommodityDetailProto.CommodityDetailData.Builder newBuilderForType() {
            return newBuilder();
        }

        public static CommodityDetailProto.CommodityDetailData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CommodityDetailProto.CommodityDetailData.Builder newBuilder(CommodityDetailProto.CommodityDetailData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public CommodityDetailProto.CommodityDetailData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new CommodityDetailProto.CommodityDetailData.Builder() : (new CommodityDetailProto.CommodityDetailData.Builder()).mergeFrom(this);
        }

        protected CommodityDetailProto.CommodityDetailData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            CommodityDetailProto.CommodityDetailData.Builder builder = new CommodityDetailProto.CommodityDetailData.Builder(parent);
            return builder;
        }

        public static CommodityDetailProto.CommodityDetailData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CommodityDetailProto.CommodityDetailData> parser() {
            return PARSER;
        }

        public Parser<CommodityDetailProto.CommodityDetailData> getParserForType() {
            return PARSER;
        }

        public CommodityDetailProto.CommodityDetailData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<CommodityDetailProto.CommodityDetailData.Builder> implements CommodityDetailProto.CommodityDetailDataOrBuilder {
            private Object commodityDetailSource_;
            private Object commodityId_;
            private Object commodityName_;
            private Object supplierId_;
            private Object supplierName_;
            private Object contentTypeName_;
            private Object authorName_;
            private Object publishTime_;
            private Object channelId_;
            private Object channelName_;
            private Object tag_;
            private int reviewCount_;
            private Object link_;
            private int commentCount_;
            private int collectCount_;
            private int shareCount_;
            private int likeCount_;
            private Object publisherName_;
            private Object publisherId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommodityDetailProto.internal_static_pb_CommodityDetailData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommodityDetailProto.internal_static_pb_CommodityDetailData_fieldAccessorTable.ensureFieldAccessorsInitialized(CommodityDetailProto.CommodityDetailData.class, CommodityDetailProto.CommodityDetailData.Builder.class);
            }

            private Builder() {
                this.commodityDetailSource_ = "";
                this.commodityId_ = "";
                this.commodityName_ = "";
                this.supplierId_ = "";
                this.supplierName_ = "";
                this.contentTypeName_ = "";
                this.authorName_ = "";
                this.publishTime_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.tag_ = "";
                this.link_ = "";
                this.publisherName_ = "";
                this.publisherId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.commodityDetailSource_ = "";
                this.commodityId_ = "";
                this.commodityName_ = "";
                this.supplierId_ = "";
                this.supplierName_ = "";
                this.contentTypeName_ = "";
                this.authorName_ = "";
                this.publishTime_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.tag_ = "";
                this.link_ = "";
                this.publisherName_ = "";
                this.publisherId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = CommodityDetailProto.CommodityDetailData.alwaysUseFieldBuilders;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clear() {
                super.clear();
                this.commodityDetailSource_ = "";
                this.commodityId_ = "";
                this.commodityName_ = "";
                this.supplierId_ = "";
                this.supplierName_ = "";
                this.contentTypeName_ = "";
                this.authorName_ = "";
                this.publishTime_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.tag_ = "";
                this.reviewCount_ = 0;
                this.link_ = "";
                this.commentCount_ = 0;
                this.collectCount_ = 0;
                this.shareCount_ = 0;
                this.likeCount_ = 0;
                this.publisherName_ = "";
                this.publisherId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CommodityDetailProto.internal_static_pb_CommodityDetailData_descriptor;
            }

            public CommodityDetailProto.CommodityDetailData getDefaultInstanceForType() {
                return CommodityDetailProto.CommodityDetailData.getDefaultInstance();
            }

            public CommodityDetailProto.CommodityDetailData build() {
                CommodityDetailProto.CommodityDetailData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public CommodityDetailProto.CommodityDetailData buildPartial() {
                CommodityDetailProto.CommodityDetailData result = new CommodityDetailProto.CommodityDetailData(this);
                result.commodityDetailSource_ = this.commodityDetailSource_;
                result.commodityId_ = this.commodityId_;
                result.commodityName_ = this.commodityName_;
                result.supplierId_ = this.supplierId_;
                result.supplierName_ = this.supplierName_;
                result.contentTypeName_ = this.contentTypeName_;
                result.authorName_ = this.authorName_;
                result.publishTime_ = this.publishTime_;
                result.channelId_ = this.channelId_;
                result.channelName_ = this.channelName_;
                result.tag_ = this.tag_;
                result.reviewCount_ = this.reviewCount_;
                result.link_ = this.link_;
                result.commentCount_ = this.commentCount_;
                result.collectCount_ = this.collectCount_;
                result.shareCount_ = this.shareCount_;
                result.likeCount_ = this.likeCount_;
                result.publisherName_ = this.publisherName_;
                result.publisherId_ = this.publisherId_;
                this.onBuilt();
                return result;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clone() {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.clone();
            }

            public CommodityDetailProto.CommodityDetailData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.setField(field, value);
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearField(Descriptors.FieldDescriptor field) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.clearField(field);
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.clearOneof(oneof);
            }

            public CommodityDetailProto.CommodityDetailData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.setRepeatedField(field, index, value);
            }

            public CommodityDetailProto.CommodityDetailData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.addRepeatedField(field, value);
            }

            public CommodityDetailProto.CommodityDetailData.Builder mergeFrom(Message other) {
                if (other instanceof CommodityDetailProto.CommodityDetailData) {
                    return this.mergeFrom((CommodityDetailProto.CommodityDetailData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder mergeFrom(CommodityDetailProto.CommodityDetailData other) {
                if (other == CommodityDetailProto.CommodityDetailData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getCommodityDetailSource().isEmpty()) {
                        this.commodityDetailSource_ = other.commodityDetailSource_;
                        this.onChanged();
                    }

                    if (!other.getCommodityId().isEmpty()) {
                        this.commodityId_ = other.commodityId_;
                        this.onChanged();
                    }

                    if (!other.getCommodityName().isEmpty()) {
                        this.commodityName_ = other.commodityName_;
                        this.onChanged();
                    }

                    if (!other.getSupplierId().isEmpty()) {
                        this.supplierId_ = other.supplierId_;
                        this.onChanged();
                    }

                    if (!other.getSupplierName().isEmpty()) {
                        this.supplierName_ = other.supplierName_;
                        this.onChanged();
                    }

                    if (!other.getContentTypeName().isEmpty()) {
                        this.contentTypeName_ = other.contentTypeName_;
                        this.onChanged();
                    }

                    if (!other.getAuthorName().isEmpty()) {
                        this.authorName_ = other.authorName_;
                        this.onChanged();
                    }

                    if (!other.getPublishTime().isEmpty()) {
                        this.publishTime_ = other.publishTime_;
                        this.onChanged();
                    }

                    if (!other.getChannelId().isEmpty()) {
                        this.channelId_ = other.channelId_;
                        this.onChanged();
                    }

                    if (!other.getChannelName().isEmpty()) {
                        this.channelName_ = other.channelName_;
                        this.onChanged();
                    }

                    if (!other.getTag().isEmpty()) {
                        this.tag_ = other.tag_;
                        this.onChanged();
                    }

                    if (other.getReviewCount() != 0) {
                        this.setReviewCount(other.getReviewCount());
                    }

                    if (!other.getLink().isEmpty()) {
                        this.link_ = other.link_;
                        this.onChanged();
                    }

                    if (other.getCommentCount() != 0) {
                        this.setCommentCount(other.getCommentCount());
                    }

                    if (other.getCollectCount() != 0) {
                        this.setCollectCount(other.getCollectCount());
                    }

                    if (other.getShareCount() != 0) {
                        this.setShareCount(other.getShareCount());
                    }

                    if (other.getLikeCount() != 0) {
                        this.setLikeCount(other.getLikeCount());
                    }

                    if (!other.getPublisherName().isEmpty()) {
                        this.publisherName_ = other.publisherName_;
                        this.onChanged();
                    }

                    if (!other.getPublisherId().isEmpty()) {
                        this.publisherId_ = other.publisherId_;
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

            public CommodityDetailProto.CommodityDetailData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CommodityDetailProto.CommodityDetailData parsedMessage = null;

                try {
                    parsedMessage = (CommodityDetailProto.CommodityDetailData)CommodityDetailProto.CommodityDetailData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CommodityDetailProto.CommodityDetailData)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getCommodityDetailSource() {
                Object ref = this.commodityDetailSource_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.commodityDetailSource_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCommodityDetailSourceBytes() {
                Object ref = this.commodityDetailSource_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.commodityDetailSource_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommodityDetailSource(String value) {
                Objects.requireNonNull(value);
                this.commodityDetailSource_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearCommodityDetailSource() {
                this.commodityDetailSource_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getCommodityDetailSource();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommodityDetailSourceBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.commodityDetailSource_ = value;
                this.onChanged();
                return this;
            }

            public String getCommodityId() {
                Object ref = this.commodityId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.commodityId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCommodityIdBytes() {
                Object ref = this.commodityId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.commodityId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommodityId(String value) {
                Objects.requireNonNull(value);
                this.commodityId_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearCommodityId() {
                this.commodityId_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getCommodityId();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommodityIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.commodityId_ = value;
                this.onChanged();
                return this;
            }

            public String getCommodityName() {
                Object ref = this.commodityName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.commodityName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getCommodityNameBytes() {
                Object ref = this.commodityName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.commodityName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommodityName(String value) {
                Objects.requireNonNull(value);
                this.commodityName_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearCommodityName() {
                this.commodityName_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getCommodityName();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommodityNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.commodityName_ = value;
                this.onChanged();
                return this;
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

            public CommodityDetailProto.CommodityDetailData.Builder setSupplierId(String value) {
                Objects.requireNonNull(value);
                this.supplierId_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearSupplierId() {
                this.supplierId_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getSupplierId();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setSupplierIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.supplierId_ = value;
                this.onChanged();
                return this;
            }

            public String getSupplierName() {
                Object ref = this.supplierName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.supplierName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getSupplierNameBytes() {
                Object ref = this.supplierName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.supplierName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setSupplierName(String value) {
                Objects.requireNonNull(value);
                this.supplierName_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearSupplierName() {
                this.supplierName_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getSupplierName();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setSupplierNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.supplierName_ = value;
                this.onChanged();
                return this;
            }

            public String getContentTypeName() {
                Object ref = this.contentTypeName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.contentTypeName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getContentTypeNameBytes() {
                Object ref = this.contentTypeName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.contentTypeName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setContentTypeName(String value) {
                Objects.requireNonNull(value);
                this.contentTypeName_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearContentTypeName() {
                this.contentTypeName_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getContentTypeName();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setContentTypeNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.contentTypeName_ = value;
                this.onChanged();
                return this;
            }

            public String getAuthorName() {
                Object ref = this.authorName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.authorName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getAuthorNameBytes() {
                Object ref = this.authorName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.authorName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setAuthorName(String value) {
                Objects.requireNonNull(value);
                this.authorName_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearAuthorName() {
                this.authorName_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getAuthorName();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setAuthorNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.authorName_ = value;
                this.onChanged();
                return this;
            }

            public String getPublishTime() {
                Object ref = this.publishTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.publishTime_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPublishTimeBytes() {
                Object ref = this.publishTime_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.publishTime_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setPublishTime(String value) {
                Objects.requireNonNull(value);
                this.publishTime_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearPublishTime() {
                this.publishTime_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getPublishTime();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setPublishTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.publishTime_ = value;
                this.onChanged();
                return this;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.channelId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.channelId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setChannelId(String value) {
                Objects.requireNonNull(value);
                this.channelId_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearChannelId() {
                this.channelId_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getChannelId();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setChannelIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.channelId_ = value;
                this.onChanged();
                return this;
            }

            public String getChannelName() {
                Object ref = this.channelName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.channelName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getChannelNameBytes() {
                Object ref = this.channelName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.channelName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setChannelName(String value) {
                Objects.requireNonNull(value);
                this.channelName_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearChannelName() {
                this.channelName_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getChannelName();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setChannelNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.channelName_ = value;
                this.onChanged();
                return this;
            }

            public String getTag() {
                Object ref = this.tag_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.tag_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getTagBytes() {
                Object ref = this.tag_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.tag_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setTag(String value) {
                Objects.requireNonNull(value);
                this.tag_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearTag() {
                this.tag_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getTag();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setTagBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.tag_ = value;
                this.onChanged();
                return this;
            }

            public int getReviewCount() {
                return this.reviewCount_;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setReviewCount(int value) {
                this.reviewCount_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearReviewCount() {
                this.reviewCount_ = 0;
                this.onChanged();
                return this;
            }

            public String getLink() {
                Object ref = this.link_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.link_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getLinkBytes() {
                Object ref = this.link_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.link_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setLink(String value) {
                Objects.requireNonNull(value);
                this.link_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearLink() {
                this.link_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getLink();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setLinkBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.link_ = value;
                this.onChanged();
                return this;
            }

            public int getCommentCount() {
                return this.commentCount_;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCommentCount(int value) {
                this.commentCount_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearCommentCount() {
                this.commentCount_ = 0;
                this.onChanged();
                return this;
            }

            public int getCollectCount() {
                return this.collectCount_;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setCollectCount(int value) {
                this.collectCount_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearCollectCount() {
                this.collectCount_ = 0;
                this.onChanged();
                return this;
            }

            public int getShareCount() {
                return this.shareCount_;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setShareCount(int value) {
                this.shareCount_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearShareCount() {
                this.shareCount_ = 0;
                this.onChanged();
                return this;
            }

            public int getLikeCount() {
                return this.likeCount_;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setLikeCount(int value) {
                this.likeCount_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearLikeCount() {
                this.likeCount_ = 0;
                this.onChanged();
                return this;
            }

            public String getPublisherName() {
                Object ref = this.publisherName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.publisherName_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPublisherNameBytes() {
                Object ref = this.publisherName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.publisherName_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setPublisherName(String value) {
                Objects.requireNonNull(value);
                this.publisherName_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearPublisherName() {
                this.publisherName_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getPublisherName();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setPublisherNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.publisherName_ = value;
                this.onChanged();
                return this;
            }

            public String getPublisherId() {
                Object ref = this.publisherId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.publisherId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getPublisherIdBytes() {
                Object ref = this.publisherId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.publisherId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public CommodityDetailProto.CommodityDetailData.Builder setPublisherId(String value) {
                Objects.requireNonNull(value);
                this.publisherId_ = value;
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder clearPublisherId() {
                this.publisherId_ = CommodityDetailProto.CommodityDetailData.getDefaultInstance().getPublisherId();
                this.onChanged();
                return this;
            }

            public CommodityDetailProto.CommodityDetailData.Builder setPublisherIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                CommodityDetailProto.CommodityDetailData.checkByteStringIsUtf8(value);
                this.publisherId_ = value;
                this.onChanged();
                return this;
            }

            public final CommodityDetailProto.CommodityDetailData.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final CommodityDetailProto.CommodityDetailData.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (CommodityDetailProto.CommodityDetailData.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface CommodityDetailDataOrBuilder extends MessageOrBuilder {
        String getCommodityDetailSource();

        ByteString getCommodityDetailSourceBytes();

        String getCommodityId();

        ByteString getCommodityIdBytes();

        String getCommodityName();

        ByteString getCommodityNameBytes();

        String getSupplierId();

        ByteString getSupplierIdBytes();

        String getSupplierName();

        ByteString getSupplierNameBytes();

        String getContentTypeName();

        ByteString getContentTypeNameBytes();

        String getAuthorName();

        ByteString getAuthorNameBytes();

        String getPublishTime();

        ByteString getPublishTimeBytes();

        String getChannelId();

        ByteString getChannelIdBytes();

        String getChannelName();

        ByteString getChannelNameBytes();

        String getTag();

        ByteString getTagBytes();

        int getReviewCount();

        String getLink();

        ByteString getLinkBytes();

        int getCommentCount();

        int getCollectCount();

        int getShareCount();

        int getLikeCount();

        String getPublisherName();

        ByteString getPublisherNameBytes();

        String getPublisherId();

        ByteString getPublisherIdBytes();
    }
}
