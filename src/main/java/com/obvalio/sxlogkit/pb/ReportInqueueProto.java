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

public final class ReportInqueueProto {
    private static final Descriptors.Descriptor internal_static_pb_ReportInqueueData_descriptor;
    private static final Descriptors.Descriptor internal_static_pb_ReportInqueue_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_ReportInqueueData_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_ReportInqueue_fieldAccessorTable;

    static {
        String[] descriptorData = new String[]{"\n\u0013ReportInqueue.proto\u0012\u0002pb\u001a\fCommon.proto\"K\n\u0011ReportInqueueData\u0012\u0011\n\tcontentID\u0018\u0001 \u0001(\t\u0012\u0013\n\u000bcontentType\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006reason\u0018\u0003 \u0001(\t\"P\n\rReportInqueue\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012#\n\u0004data\u0018\u0002 \u0001(\u000b2\u0015.pb.ReportInqueueDataB1\n\u0016com.govose.sxlogkit.pbB\u0012ReportInqueueProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                ReportInqueueProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_ReportInqueueData_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"ContentID", "ContentType", "Reason"};
        internal_static_pb_ReportInqueueData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_ReportInqueueData_descriptor, fieldNames);
        internal_static_pb_ReportInqueue_descriptor = getDescriptor().getMessageTypes().get(1);
        fieldNames = new String[]{"Common", "Data"};
        internal_static_pb_ReportInqueue_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_ReportInqueue_descriptor, fieldNames);
        CommonProto.getDescriptor();
    }

    private ReportInqueueProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ReportInqueueDataOrBuilder extends MessageOrBuilder {
        String getContentID();

        ByteString getContentIDBytes();

        String getContentType();

        ByteString getContentTypeBytes();

        String getReason();

        ByteString getReasonBytes();
    }

    public interface ReportInqueueOrBuilder extends MessageOrBuilder {
        Common getCommon();

        CommonOrBuilder getCommonOrBuilder();

        ReportInqueueProto.ReportInqueueData getData();

        ReportInqueueProto.ReportInqueueDataOrBuilder getDataOrBuilder();

        boolean hasCommon();

        boolean hasData();
    }

    public static final class ReportInqueue extends GeneratedMessageV3 implements ReportInqueueOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final ReportInqueueProto.ReportInqueue DEFAULT_INSTANCE = new ReportInqueueProto.ReportInqueue();
        private static final Parser<ReportInqueueProto.ReportInqueue> PARSER = new AbstractParser<ReportInqueueProto.ReportInqueue>() {
            public ReportInqueueProto.ReportInqueue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ReportInqueueProto.ReportInqueue(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private ReportInqueueProto.ReportInqueueData data_;
        private Common common_;

        private ReportInqueue(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ReportInqueue() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ReportInqueue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        ReportInqueueProto.ReportInqueueData.Builder dataBuilder;
                        Common.Builder commonBuilder;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                commonBuilder = this.common_ != null ? this.common_.toBuilder() : null;
                                this.common_ = input.readMessage(Common.parser(), extensionRegistry);
                                if (commonBuilder != null) {
                                    commonBuilder.mergeFrom(this.common_);
                                    this.common_ = commonBuilder.buildPartial();
                                }
                                break;
                            case 18:
                                dataBuilder = this.data_ != null ? this.data_.toBuilder() : null;
                                this.data_ = input.readMessage(ReportInqueueProto.ReportInqueueData.parser(), extensionRegistry);
                                if (dataBuilder != null) {
                                    dataBuilder.mergeFrom(this.data_);
                                    this.data_ = dataBuilder.buildPartial();
                                }
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReportInqueueProto.internal_static_pb_ReportInqueue_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReportInqueueProto.internal_static_pb_ReportInqueue_fieldAccessorTable.ensureFieldAccessorsInitialized(ReportInqueueProto.ReportInqueue.class, ReportInqueueProto.ReportInqueue.Builder.class);
        }

        public boolean hasCommon() {
            return this.common_ != null;
        }

        public Common getCommon() {
            return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
        }

        public CommonOrBuilder getCommonOrBuilder() {
            return this.getCommon();
        }

        public boolean hasData() {
            return this.data_ != null;
        }

        public ReportInqueueProto.ReportInqueueData getData() {
            return this.data_ == null ? ReportInqueueProto.ReportInqueueData.getDefaultInstance() : this.data_;
        }

        public ReportInqueueProto.ReportInqueueDataOrBuilder getDataOrBuilder() {
            return this.getData();
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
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
            } else if (!(obj instanceof ReportInqueueProto.ReportInqueue)) {
                return super.equals(obj);
            } else {
                ReportInqueueProto.ReportInqueue other = (ReportInqueueProto.ReportInqueue)obj;
                boolean result = this.hasCommon() == other.hasCommon();
                if (this.hasCommon()) {
                    result = result && this.getCommon().equals(other.getCommon());
                }

                result = result && this.hasData() == other.hasData();
                if (this.hasData()) {
                    result = result && this.getData().equals(other.getData());
                }

                return result && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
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

        public static ReportInqueueProto.ReportInqueue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueue parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ReportInqueueProto.ReportInqueue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ReportInqueueProto.ReportInqueue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ReportInqueueProto.ReportInqueue.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ReportInqueueProto.ReportInqueue.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReportInqueueProto.ReportInqueue.Builder newBuilder(ReportInqueueProto.ReportInqueue prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ReportInqueueProto.ReportInqueue.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ReportInqueueProto.ReportInqueue.Builder() : (new ReportInqueueProto.ReportInqueue.Builder()).mergeFrom(this);
        }

        protected ReportInqueueProto.ReportInqueue.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ReportInqueueProto.ReportInqueue.Builder(parent);
        }

        public static ReportInqueueProto.ReportInqueue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportInqueueProto.ReportInqueue> parser() {
            return PARSER;
        }

        public Parser<ReportInqueueProto.ReportInqueue> getParserForType() {
            return PARSER;
        }

        public ReportInqueueProto.ReportInqueue getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ReportInqueueProto.ReportInqueue.Builder> implements ReportInqueueProto.ReportInqueueOrBuilder {
            private SingleFieldBuilderV3<Common, CommonProto.Common.Builder, CommonOrBuilder> commonBuilder_;
            private SingleFieldBuilderV3<ReportInqueueProto.ReportInqueueData, ReportInqueueProto.ReportInqueueData.Builder, ReportInqueueProto.ReportInqueueDataOrBuilder> dataBuilder_;
            private Common common_ = null;
            private ReportInqueueProto.ReportInqueueData data_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return ReportInqueueProto.internal_static_pb_ReportInqueue_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReportInqueueProto.internal_static_pb_ReportInqueue_fieldAccessorTable.ensureFieldAccessorsInitialized(ReportInqueueProto.ReportInqueue.class, ReportInqueueProto.ReportInqueue.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = ReportInqueueProto.ReportInqueue.alwaysUseFieldBuilders;
            }

            public ReportInqueueProto.ReportInqueue.Builder clear() {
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
                return ReportInqueueProto.internal_static_pb_ReportInqueue_descriptor;
            }

            public ReportInqueueProto.ReportInqueue getDefaultInstanceForType() {
                return ReportInqueueProto.ReportInqueue.getDefaultInstance();
            }

            public ReportInqueueProto.ReportInqueue build() {
                ReportInqueueProto.ReportInqueue result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ReportInqueueProto.ReportInqueue buildPartial() {
                ReportInqueueProto.ReportInqueue result = new ReportInqueueProto.ReportInqueue(this);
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

            public ReportInqueueProto.ReportInqueue.Builder clone() {
                return super.clone();
            }

            public ReportInqueueProto.ReportInqueue.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public ReportInqueueProto.ReportInqueue.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public ReportInqueueProto.ReportInqueue.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public ReportInqueueProto.ReportInqueue.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public ReportInqueueProto.ReportInqueue.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public ReportInqueueProto.ReportInqueue.Builder mergeFrom(Message other) {
                if (other instanceof ReportInqueueProto.ReportInqueue) {
                    return this.mergeFrom((ReportInqueueProto.ReportInqueue)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ReportInqueueProto.ReportInqueue.Builder mergeFrom(ReportInqueueProto.ReportInqueue other) {
                if (other == ReportInqueueProto.ReportInqueue.getDefaultInstance()) {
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

            public ReportInqueueProto.ReportInqueue.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ReportInqueueProto.ReportInqueue parsedMessage = null;

                try {
                    parsedMessage = (ReportInqueueProto.ReportInqueue)ReportInqueueProto.ReportInqueue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ReportInqueueProto.ReportInqueue)e.getUnfinishedMessage();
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

            public Common getCommon() {
                Common result;
                if (this.commonBuilder_ == null) {
                    result = this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
                } else {
                    result = this.commonBuilder_.getMessage();
                }

                return result;
            }

            public ReportInqueueProto.ReportInqueue.Builder setCommon(Common value) {
                if (this.commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.common_ = value;
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }

                return this;
            }

            public ReportInqueueProto.ReportInqueue.Builder setCommon(Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public ReportInqueueProto.ReportInqueue.Builder mergeCommon(Common value) {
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

            public ReportInqueueProto.ReportInqueue.Builder clearCommon() {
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

            public CommonOrBuilder getCommonOrBuilder() {
                CommonOrBuilder result;
                if (this.commonBuilder_ != null) {
                    result = this.commonBuilder_.getMessageOrBuilder();
                } else {
                    result = this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
                }

                return result;
            }

            private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(this.getCommon(), this.getParentForChildren(), this.isClean());
                    this.common_ = null;
                }

                return this.commonBuilder_;
            }

            public boolean hasData() {
                return this.dataBuilder_ != null || this.data_ != null;
            }

            public ReportInqueueProto.ReportInqueueData getData() {
                ReportInqueueProto.ReportInqueueData result;
                if (this.dataBuilder_ == null) {
                    result = this.data_ == null ? ReportInqueueProto.ReportInqueueData.getDefaultInstance() : this.data_;
                } else {
                    result = this.dataBuilder_.getMessage();
                }

                return result;
            }

            public ReportInqueueProto.ReportInqueue.Builder setData(ReportInqueueProto.ReportInqueueData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public ReportInqueueProto.ReportInqueue.Builder setData(ReportInqueueProto.ReportInqueueData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public ReportInqueueProto.ReportInqueue.Builder mergeData(ReportInqueueProto.ReportInqueueData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = ReportInqueueProto.ReportInqueueData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public ReportInqueueProto.ReportInqueue.Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    this.onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder getDataBuilder() {
                this.onChanged();
                return (ReportInqueueProto.ReportInqueueData.Builder)this.getDataFieldBuilder().getBuilder();
            }

            public ReportInqueueProto.ReportInqueueDataOrBuilder getDataOrBuilder() {
                ReportInqueueProto.ReportInqueueDataOrBuilder result;
                if (this.dataBuilder_ != null) {
                    result = this.dataBuilder_.getMessageOrBuilder();
                } else {
                    result = this.data_ == null ? ReportInqueueProto.ReportInqueueData.getDefaultInstance() : this.data_;
                }

                return result;
            }

            private SingleFieldBuilderV3<ReportInqueueProto.ReportInqueueData, ReportInqueueProto.ReportInqueueData.Builder, ReportInqueueProto.ReportInqueueDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final ReportInqueueProto.ReportInqueue.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final ReportInqueueProto.ReportInqueue.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public static final class ReportInqueueData extends GeneratedMessageV3 implements ReportInqueueDataOrBuilder {
        public static final int CONTENTID_FIELD_NUMBER = 1;
        public static final int CONTENTTYPE_FIELD_NUMBER = 2;
        public static final int REASON_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final ReportInqueueProto.ReportInqueueData DEFAULT_INSTANCE = new ReportInqueueProto.ReportInqueueData();
        private static final Parser<ReportInqueueProto.ReportInqueueData> PARSER = new AbstractParser<ReportInqueueProto.ReportInqueueData>() {
            public ReportInqueueProto.ReportInqueueData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ReportInqueueProto.ReportInqueueData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object contentID_;
        private volatile Object contentType_;
        private volatile Object reason_;

        private ReportInqueueData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ReportInqueueData() {
            this.memoizedIsInitialized = -1;
            this.contentID_ = "";
            this.contentType_ = "";
            this.reason_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ReportInqueueData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.contentID_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.contentType_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.reason_ = input.readStringRequireUtf8();
                                break;
                            default:
                                if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ReportInqueueProto.internal_static_pb_ReportInqueueData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ReportInqueueProto.internal_static_pb_ReportInqueueData_fieldAccessorTable.ensureFieldAccessorsInitialized(ReportInqueueProto.ReportInqueueData.class, ReportInqueueProto.ReportInqueueData.Builder.class);
        }

        public String getContentID() {
            Object ref = this.contentID_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String s = bytes.toStringUtf8();
                this.contentID_ = s;
                return s;
            }
        }

        public ByteString getContentIDBytes() {
            Object ref = this.contentID_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.contentID_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getContentType() {
            Object ref = this.contentType_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String s = bytes.toStringUtf8();
                this.contentType_ = s;
                return s;
            }
        }

        public ByteString getContentTypeBytes() {
            Object ref = this.contentType_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.contentType_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getReason() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String s = bytes.toStringUtf8();
                this.reason_ = s;
                return s;
            }
        }

        public ByteString getReasonBytes() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.reason_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getContentIDBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.contentID_);
            }

            if (!this.getContentTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.contentType_);
            }

            if (!this.getReasonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.reason_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getContentIDBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.contentID_);
                }

                if (!this.getContentTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.contentType_);
                }

                if (!this.getReasonBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.reason_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ReportInqueueProto.ReportInqueueData)) {
                return super.equals(obj);
            } else {
                ReportInqueueProto.ReportInqueueData other = (ReportInqueueProto.ReportInqueueData)obj;
                boolean result = this.getContentID().equals(other.getContentID());
                result = result && this.getContentType().equals(other.getContentType());
                result = result && this.getReason().equals(other.getReason());
                return result && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getContentID().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getContentType().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getReason().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueueData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ReportInqueueProto.ReportInqueueData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ReportInqueueProto.ReportInqueueData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ReportInqueueProto.ReportInqueueData.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ReportInqueueProto.ReportInqueueData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ReportInqueueProto.ReportInqueueData.Builder newBuilder(ReportInqueueProto.ReportInqueueData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ReportInqueueProto.ReportInqueueData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ReportInqueueProto.ReportInqueueData.Builder() : (new ReportInqueueProto.ReportInqueueData.Builder()).mergeFrom(this);
        }

        protected ReportInqueueProto.ReportInqueueData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ReportInqueueProto.ReportInqueueData.Builder(parent);
        }

        public static ReportInqueueProto.ReportInqueueData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportInqueueProto.ReportInqueueData> parser() {
            return PARSER;
        }

        public Parser<ReportInqueueProto.ReportInqueueData> getParserForType() {
            return PARSER;
        }

        public ReportInqueueProto.ReportInqueueData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ReportInqueueProto.ReportInqueueData.Builder> implements ReportInqueueProto.ReportInqueueDataOrBuilder {
            private Object contentID_ = "";
            private Object contentType_ = "";
            private Object reason_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ReportInqueueProto.internal_static_pb_ReportInqueueData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ReportInqueueProto.internal_static_pb_ReportInqueueData_fieldAccessorTable.ensureFieldAccessorsInitialized(ReportInqueueProto.ReportInqueueData.class, ReportInqueueProto.ReportInqueueData.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = ReportInqueueProto.ReportInqueueData.alwaysUseFieldBuilders;
            }

            public ReportInqueueProto.ReportInqueueData.Builder clear() {
                super.clear();
                this.contentID_ = "";
                this.contentType_ = "";
                this.reason_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ReportInqueueProto.internal_static_pb_ReportInqueueData_descriptor;
            }

            public ReportInqueueProto.ReportInqueueData getDefaultInstanceForType() {
                return ReportInqueueProto.ReportInqueueData.getDefaultInstance();
            }

            public ReportInqueueProto.ReportInqueueData build() {
                ReportInqueueProto.ReportInqueueData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ReportInqueueProto.ReportInqueueData buildPartial() {
                ReportInqueueProto.ReportInqueueData result = new ReportInqueueProto.ReportInqueueData(this);
                result.contentID_ = this.contentID_;
                result.contentType_ = this.contentType_;
                result.reason_ = this.reason_;
                this.onBuilt();
                return result;
            }

            public ReportInqueueProto.ReportInqueueData.Builder clone() {
                return super.clone();
            }

            public ReportInqueueProto.ReportInqueueData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public ReportInqueueProto.ReportInqueueData.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public ReportInqueueProto.ReportInqueueData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public ReportInqueueProto.ReportInqueueData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public ReportInqueueProto.ReportInqueueData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public ReportInqueueProto.ReportInqueueData.Builder mergeFrom(Message other) {
                if (other instanceof ReportInqueueProto.ReportInqueueData) {
                    return this.mergeFrom((ReportInqueueProto.ReportInqueueData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ReportInqueueProto.ReportInqueueData.Builder mergeFrom(ReportInqueueProto.ReportInqueueData other) {
                if (other == ReportInqueueProto.ReportInqueueData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getContentID().isEmpty()) {
                        this.contentID_ = other.contentID_;
                        this.onChanged();
                    }

                    if (!other.getContentType().isEmpty()) {
                        this.contentType_ = other.contentType_;
                        this.onChanged();
                    }

                    if (!other.getReason().isEmpty()) {
                        this.reason_ = other.reason_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public ReportInqueueProto.ReportInqueueData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ReportInqueueProto.ReportInqueueData parsedMessage = null;

                try {
                    parsedMessage = (ReportInqueueProto.ReportInqueueData)ReportInqueueProto.ReportInqueueData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ReportInqueueProto.ReportInqueueData)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getContentID() {
                Object ref = this.contentID_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String s = bytes.toStringUtf8();
                    this.contentID_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getContentIDBytes() {
                Object ref = this.contentID_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.contentID_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public ReportInqueueProto.ReportInqueueData.Builder setContentID(String value) {
                Objects.requireNonNull(value);
                this.contentID_ = value;
                this.onChanged();
                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder clearContentID() {
                this.contentID_ = ReportInqueueProto.ReportInqueueData.getDefaultInstance().getContentID();
                this.onChanged();
                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder setContentIDBytes(ByteString value) {
                Objects.requireNonNull(value);
                ReportInqueueProto.ReportInqueueData.checkByteStringIsUtf8(value);
                this.contentID_ = value;
                this.onChanged();
                return this;
            }

            public String getContentType() {
                Object ref = this.contentType_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String s = bytes.toStringUtf8();
                    this.contentType_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getContentTypeBytes() {
                Object ref = this.contentType_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.contentType_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public ReportInqueueProto.ReportInqueueData.Builder setContentType(String value) {
                Objects.requireNonNull(value);
                this.contentType_ = value;
                this.onChanged();
                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder clearContentType() {
                this.contentType_ = ReportInqueueProto.ReportInqueueData.getDefaultInstance().getContentType();
                this.onChanged();
                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder setContentTypeBytes(ByteString value) {
                Objects.requireNonNull(value);
                ReportInqueueProto.ReportInqueueData.checkByteStringIsUtf8(value);
                this.contentType_ = value;
                this.onChanged();
                return this;
            }

            public String getReason() {
                Object ref = this.reason_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String s = bytes.toStringUtf8();
                    this.reason_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getReasonBytes() {
                Object ref = this.reason_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.reason_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public ReportInqueueProto.ReportInqueueData.Builder setReason(String value) {
                Objects.requireNonNull(value);
                this.reason_ = value;
                this.onChanged();
                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder clearReason() {
                this.reason_ = ReportInqueueProto.ReportInqueueData.getDefaultInstance().getReason();
                this.onChanged();
                return this;
            }

            public ReportInqueueProto.ReportInqueueData.Builder setReasonBytes(ByteString value) {
                Objects.requireNonNull(value);
                ReportInqueueProto.ReportInqueueData.checkByteStringIsUtf8(value);
                this.reason_ = value;
                this.onChanged();
                return this;
            }

            public final ReportInqueueProto.ReportInqueueData.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final ReportInqueueProto.ReportInqueueData.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }
}
