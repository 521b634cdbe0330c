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

public final class SendInviteProto {
    private static final Descriptors.Descriptor internal_static_pb_SendInviteData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SendInviteData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_SendInvite_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SendInvite_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of SendInvite.proto
        String[] descriptorData = new String[]{"\n\u0010SendInvite.proto\u0012\u0002pb\u001a\fCommon.proto\"8\n\u000eSendInviteData\u0012\u0013\n\u000bshareMethod\u0018\u0001 \u0001(\t\u0012\u0011\n\tinvitorId\u0018\u0002 \u0001(\t\"J\n\nSendInvite\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012 \n\u0004data\u0018\u0002 \u0001(\u000b2\u0012.pb.SendInviteDataB.\n\u0016com.govose.sxlogkit.pbB\u000fSendInviteProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SendInviteProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_SendInviteData_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"ShareMethod", "InvitorId"};
        internal_static_pb_SendInviteData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SendInviteData_descriptor, fieldNames);
        internal_static_pb_SendInvite_descriptor = getDescriptor().getMessageTypes().get(1);
        fieldNames = new String[]{"Common", "Data"};
        internal_static_pb_SendInvite_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SendInvite_descriptor, fieldNames);
        CommonProto.getDescriptor();
    }

    private SendInviteProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class SendInvite extends GeneratedMessageV3 implements SendInviteProto.SendInviteOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final SendInviteProto.SendInvite DEFAULT_INSTANCE = new SendInviteProto.SendInvite();
        private static final Parser<SendInviteProto.SendInvite> PARSER = new AbstractParser<SendInviteProto.SendInvite>() {
            public SendInviteProto.SendInvite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SendInviteProto.SendInvite(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private SendInviteProto.SendInviteData data_;
        private CommonProto.Common common_;

        private SendInvite(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SendInvite() {
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SendInvite(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    CommonProto.Common.Builder subBuilder;
                    SendInviteProto.SendInviteData.Builder subBuilder1;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder = null;
                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }

                            this.common_ = input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            subBuilder1 = null;
                            if (this.data_ != null) {
                                subBuilder1 = this.data_.toBuilder();
                            }

                            this.data_ = input.readMessage(SendInviteProto.SendInviteData.parser(), extensionRegistry);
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

        public static final Descriptors.Descriptor getDescriptor() {
            return SendInviteProto.internal_static_pb_SendInvite_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SendInviteProto.internal_static_pb_SendInvite_fieldAccessorTable.ensureFieldAccessorsInitialized(SendInviteProto.SendInvite.class, SendInviteProto.SendInvite.Builder.class);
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

        public SendInviteProto.SendInviteData getData() {
            return this.data_ == null ? SendInviteProto.SendInviteData.getDefaultInstance() : this.data_;
        }

        public SendInviteProto.SendInviteDataOrBuilder getDataOrBuilder() {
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
            boolean result;
            if (obj == this) {
                result = true;
            } else if (!(obj instanceof SendInviteProto.SendInvite)) {
                result = super.equals(obj);
            } else {
                SendInviteProto.SendInvite other = (SendInviteProto.SendInvite) obj;
                result = this.hasCommon() == other.hasCommon();
                if (this.hasCommon()) {
                    result = result && this.getCommon().equals(other.getCommon());
                }

                result = result && this.hasData() == other.hasData();
                if (this.hasData()) {
                    result = result && this.getData().equals(other.getData());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
            }

            return result;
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

        public static SendInviteProto.SendInvite parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendInviteProto.SendInvite parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendInviteProto.SendInvite parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendInviteProto.SendInvite parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendInviteProto.SendInvite parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendInviteProto.SendInvite parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendInviteProto.SendInvite parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendInviteProto.SendInvite parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendInviteProto.SendInvite parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SendInviteProto.SendInvite parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendInviteProto.SendInvite parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendInviteProto.SendInvite parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SendInviteProto.SendInvite.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SendInviteProto.SendInvite.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SendInviteProto.SendInvite.Builder newBuilder(SendInviteProto.SendInvite prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public SendInviteProto.SendInvite.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SendInviteProto.SendInvite.Builder() : (new SendInviteProto.SendInvite.Builder()).mergeFrom(this);
        }

        protected SendInviteProto.SendInvite.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SendInviteProto.SendInvite.Builder(parent);
        }

        public static SendInviteProto.SendInvite getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SendInviteProto.SendInvite> parser() {
            return PARSER;
        }

        public Parser<SendInviteProto.SendInvite> getParserForType() {
            return PARSER;
        }

        public SendInviteProto.SendInvite getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SendInviteProto.SendInvite.Builder> implements SendInviteProto.SendInviteOrBuilder {
            private SingleFieldBuilderV3<SendInviteProto.SendInviteData, SendInviteProto.SendInviteData.Builder, SendInviteProto.SendInviteDataOrBuilder> dataBuilder_;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private CommonProto.Common common_ = null;
            private SendInviteProto.SendInviteData data_ = null;

            public static final Descriptors.Descriptor getDescriptor() {
                return SendInviteProto.internal_static_pb_SendInvite_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SendInviteProto.internal_static_pb_SendInvite_fieldAccessorTable.ensureFieldAccessorsInitialized(SendInviteProto.SendInvite.class, SendInviteProto.SendInvite.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = SendInviteProto.SendInvite.alwaysUseFieldBuilders;
            }

            public SendInviteProto.SendInvite.Builder clear() {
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
                return SendInviteProto.internal_static_pb_SendInvite_descriptor;
            }

            public SendInviteProto.SendInvite getDefaultInstanceForType() {
                return SendInviteProto.SendInvite.getDefaultInstance();
            }

            public SendInviteProto.SendInvite build() {
                SendInviteProto.SendInvite result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SendInviteProto.SendInvite buildPartial() {
                SendInviteProto.SendInvite result = new SendInviteProto.SendInvite(this);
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

            public SendInviteProto.SendInvite.Builder clone() {
                return (SendInviteProto.SendInvite.Builder) super.clone();
            }

            public SendInviteProto.SendInvite.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (SendInviteProto.SendInvite.Builder) super.setField(field, value);
            }

            public SendInviteProto.SendInvite.Builder clearField(Descriptors.FieldDescriptor field) {
                return (SendInviteProto.SendInvite.Builder) super.clearField(field);
            }

            public SendInviteProto.SendInvite.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SendInviteProto.SendInvite.Builder) super.clearOneof(oneof);
            }

            public SendInviteProto.SendInvite.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SendInviteProto.SendInvite.Builder) super.setRepeatedField(field, index, value);
            }

            public SendInviteProto.SendInvite.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SendInviteProto.SendInvite.Builder) super.addRepeatedField(field, value);
            }

            public SendInviteProto.SendInvite.Builder mergeFrom(Message other) {
                if (other instanceof SendInviteProto.SendInvite) {
                    return this.mergeFrom((SendInviteProto.SendInvite) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SendInviteProto.SendInvite.Builder mergeFrom(SendInviteProto.SendInvite other) {
                if (other == SendInviteProto.SendInvite.getDefaultInstance()) {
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

            public SendInviteProto.SendInvite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SendInviteProto.SendInvite parsedMessage = null;

                try {
                    parsedMessage = (SendInviteProto.SendInvite) SendInviteProto.SendInvite.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SendInviteProto.SendInvite) e.getUnfinishedMessage();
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
                    return this.commonBuilder_.getMessage();
                }
            }

            public SendInviteProto.SendInvite.Builder setCommon(CommonProto.Common value) {
                if (this.commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.common_ = value;
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }

                return this;
            }

            public SendInviteProto.SendInvite.Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SendInviteProto.SendInvite.Builder mergeCommon(CommonProto.Common value) {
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

            public SendInviteProto.SendInvite.Builder clearCommon() {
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
                return (CommonProto.Common.Builder) this.getCommonFieldBuilder().getBuilder();
            }

            public CommonProto.CommonOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null) {
                    return this.commonBuilder_.getMessageOrBuilder();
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

            public SendInviteProto.SendInviteData getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? SendInviteProto.SendInviteData.getDefaultInstance() : this.data_;
                } else {
                    return this.dataBuilder_.getMessage();
                }
            }

            public SendInviteProto.SendInvite.Builder setData(SendInviteProto.SendInviteData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public SendInviteProto.SendInvite.Builder setData(SendInviteProto.SendInviteData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SendInviteProto.SendInvite.Builder mergeData(SendInviteProto.SendInviteData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = SendInviteProto.SendInviteData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SendInviteProto.SendInvite.Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    this.onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                return this;
            }

            public SendInviteProto.SendInviteData.Builder getDataBuilder() {
                this.onChanged();
                return (SendInviteProto.SendInviteData.Builder) this.getDataFieldBuilder().getBuilder();
            }

            public SendInviteProto.SendInviteDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? SendInviteProto.SendInviteData.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<SendInviteProto.SendInviteData, SendInviteProto.SendInviteData.Builder, SendInviteProto.SendInviteDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final SendInviteProto.SendInvite.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (SendInviteProto.SendInvite.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final SendInviteProto.SendInvite.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (SendInviteProto.SendInvite.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface SendInviteOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        SendInviteProto.SendInviteData getData();

        SendInviteProto.SendInviteDataOrBuilder getDataOrBuilder();
    }

    public static final class SendInviteData extends GeneratedMessageV3 implements SendInviteProto.SendInviteDataOrBuilder {
        public static final int SHAREMETHOD_FIELD_NUMBER = 1;
        public static final int INVITORID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final SendInviteProto.SendInviteData DEFAULT_INSTANCE = new SendInviteProto.SendInviteData();
        private static final Parser<SendInviteProto.SendInviteData> PARSER = new AbstractParser<SendInviteProto.SendInviteData>() {
            public SendInviteProto.SendInviteData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SendInviteProto.SendInviteData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object shareMethod_;
        private volatile Object invitorId_;

        private SendInviteData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SendInviteData() {
            this.shareMethod_ = "";
            this.invitorId_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SendInviteData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.shareMethod_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.invitorId_ = input.readStringRequireUtf8();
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
            return SendInviteProto.internal_static_pb_SendInviteData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SendInviteProto.internal_static_pb_SendInviteData_fieldAccessorTable.ensureFieldAccessorsInitialized(SendInviteProto.SendInviteData.class, SendInviteProto.SendInviteData.Builder.class);
        }

        public String getShareMethod() {
            Object ref = this.shareMethod_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.shareMethod_ = s;
                return s;
            }
        }

        public ByteString getShareMethodBytes() {
            Object ref = this.shareMethod_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareMethod_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getInvitorId() {
            Object ref = this.invitorId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.invitorId_ = s;
                return s;
            }
        }

        public ByteString getInvitorIdBytes() {
            Object ref = this.invitorId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.invitorId_ = b;
                return b;
            } else {
                return (ByteString) ref;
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
            if (!this.getShareMethodBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.shareMethod_);
            }

            if (!this.getInvitorIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.invitorId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getShareMethodBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.shareMethod_);
                }

                if (!this.getInvitorIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.invitorId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            boolean result;
            if (obj == this) {
                result = true;
            } else if (!(obj instanceof SendInviteProto.SendInviteData)) {
                result = super.equals(obj);
            } else {
                SendInviteProto.SendInviteData other = (SendInviteProto.SendInviteData) obj;
                result = this.getShareMethod().equals(other.getShareMethod());
                if (!result) {
                    return false;
                } else {
                    result = this.getInvitorId().equals(other.getInvitorId());
                    return !result ? false : this.unknownFields.equals(other.unknownFields);
                }
            }

            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getShareMethod().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getInvitorId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SendInviteProto.SendInviteData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendInviteProto.SendInviteData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendInviteProto.SendInviteData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendInviteProto.SendInviteData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendInviteProto.SendInviteData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendInviteProto.SendInviteData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SendInviteProto.SendInviteData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendInviteProto.SendInviteData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendInviteProto.SendInviteData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SendInviteProto.SendInviteData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SendInviteProto.SendInviteData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SendInviteProto.SendInviteData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SendInviteProto.SendInviteData.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SendInviteProto.SendInviteData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SendInviteProto.SendInviteData.Builder newBuilder(SendInviteProto.SendInviteData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public SendInviteProto.SendInviteData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SendInviteProto.SendInviteData.Builder() : (new SendInviteProto.SendInviteData.Builder()).mergeFrom(this);
        }

        protected SendInviteProto.SendInviteData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SendInviteProto.SendInviteData.Builder(parent);
        }

        public static SendInviteProto.SendInviteData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SendInviteProto.SendInviteData> parser() {
            return PARSER;
        }

        public Parser<SendInviteProto.SendInviteData> getParserForType() {
            return PARSER;
        }

        public SendInviteProto.SendInviteData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SendInviteProto.SendInviteData.Builder> implements SendInviteProto.SendInviteDataOrBuilder {
            private Object shareMethod_ = "";
            private Object invitorId_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return SendInviteProto.internal_static_pb_SendInviteData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SendInviteProto.internal_static_pb_SendInviteData_fieldAccessorTable.ensureFieldAccessorsInitialized(SendInviteProto.SendInviteData.class, SendInviteProto.SendInviteData.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = SendInviteProto.SendInviteData.alwaysUseFieldBuilders;
            }

            public SendInviteProto.SendInviteData.Builder clear() {
                super.clear();
                this.shareMethod_ = "";
                this.invitorId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SendInviteProto.internal_static_pb_SendInviteData_descriptor;
            }

            public SendInviteProto.SendInviteData getDefaultInstanceForType() {
                return SendInviteProto.SendInviteData.getDefaultInstance();
            }

            public SendInviteProto.SendInviteData build() {
                SendInviteProto.SendInviteData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SendInviteProto.SendInviteData buildPartial() {
                SendInviteProto.SendInviteData result = new SendInviteProto.SendInviteData(this);
                result.shareMethod_ = this.shareMethod_;
                result.invitorId_ = this.invitorId_;
                this.onBuilt();
                return result;
            }

            public SendInviteProto.SendInviteData.Builder clone() {
                return (SendInviteProto.SendInviteData.Builder) super.clone();
            }

            public SendInviteProto.SendInviteData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (SendInviteProto.SendInviteData.Builder) super.setField(field, value);
            }

            public SendInviteProto.SendInviteData.Builder clearField(Descriptors.FieldDescriptor field) {
                return (SendInviteProto.SendInviteData.Builder) super.clearField(field);
            }

            public SendInviteProto.SendInviteData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SendInviteProto.SendInviteData.Builder) super.clearOneof(oneof);
            }

            public SendInviteProto.SendInviteData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SendInviteProto.SendInviteData.Builder) super.setRepeatedField(field, index, value);
            }

            public SendInviteProto.SendInviteData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SendInviteProto.SendInviteData.Builder) super.addRepeatedField(field, value);
            }

            public SendInviteProto.SendInviteData.Builder mergeFrom(Message other) {
                if (other instanceof SendInviteProto.SendInviteData) {
                    return this.mergeFrom((SendInviteProto.SendInviteData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SendInviteProto.SendInviteData.Builder mergeFrom(SendInviteProto.SendInviteData other) {
                if (other == SendInviteProto.SendInviteData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getShareMethod().isEmpty()) {
                        this.shareMethod_ = other.shareMethod_;
                        this.onChanged();
                    }

                    if (!other.getInvitorId().isEmpty()) {
                        this.invitorId_ = other.invitorId_;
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

            public SendInviteProto.SendInviteData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SendInviteProto.SendInviteData parsedMessage = null;

                try {
                    parsedMessage = (SendInviteProto.SendInviteData) SendInviteProto.SendInviteData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SendInviteProto.SendInviteData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getShareMethod() {
                Object ref = this.shareMethod_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.shareMethod_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getShareMethodBytes() {
                Object ref = this.shareMethod_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.shareMethod_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SendInviteProto.SendInviteData.Builder setShareMethod(String value) {
                Objects.requireNonNull(value);
                this.shareMethod_ = value;
                this.onChanged();
                return this;
            }

            public SendInviteProto.SendInviteData.Builder clearShareMethod() {
                this.shareMethod_ = SendInviteProto.SendInviteData.getDefaultInstance().getShareMethod();
                this.onChanged();
                return this;
            }

            public SendInviteProto.SendInviteData.Builder setShareMethodBytes(ByteString value) {
                Objects.requireNonNull(value);
                SendInviteProto.SendInviteData.checkByteStringIsUtf8(value);
                this.shareMethod_ = value;
                this.onChanged();
                return this;
            }

            public String getInvitorId() {
                Object ref = this.invitorId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.invitorId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getInvitorIdBytes() {
                Object ref = this.invitorId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.invitorId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SendInviteProto.SendInviteData.Builder setInvitorId(String value) {
                Objects.requireNonNull(value);
                this.invitorId_ = value;
                this.onChanged();
                return this;
            }

            public SendInviteProto.SendInviteData.Builder clearInvitorId() {
                this.invitorId_ = SendInviteProto.SendInviteData.getDefaultInstance().getInvitorId();
                this.onChanged();
                return this;
            }

            public SendInviteProto.SendInviteData.Builder setInvitorIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                SendInviteProto.SendInviteData.checkByteStringIsUtf8(value);
                this.invitorId_ = value;
                this.onChanged();
                return this;
            }

            public final SendInviteProto.SendInviteData.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (SendInviteProto.SendInviteData.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final SendInviteProto.SendInviteData.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (SendInviteProto.SendInviteData.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface SendInviteDataOrBuilder extends MessageOrBuilder {
        String getShareMethod();

        ByteString getShareMethodBytes();

        String getInvitorId();

        ByteString getInvitorIdBytes();
    }
}
