package com.obvalio.sxlogkit.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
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

public final class SupportProto {

    private SupportProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_pb_SupportData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SupportData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_Support_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_Support_fieldAccessorTable;

    public interface SupportDataOrBuilder extends MessageOrBuilder {
        String getSupportTarget();

        ByteString getSupportTargetBytes();

        String getSupportPosition();

        ByteString getSupportPositionBytes();

        String getContentID();

        ByteString getContentIDBytes();

        String getContentTitle();

        ByteString getContentTitleBytes();

        String getContentShowType();

        ByteString getContentShowTypeBytes();

        String getChannelId();

        ByteString getChannelIdBytes();

        String getChannelName();

        ByteString getChannelNameBytes();

        boolean getStatus();
    }

    public interface SupportOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        SupportProto.SupportData getData();

        SupportProto.SupportDataOrBuilder getDataOrBuilder();
    }

    public static final class Support extends GeneratedMessageV3 implements SupportProto.SupportOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        public static final int COMMON_FIELD_NUMBER = 1;
        private CommonProto.Common common_;
        public static final int DATA_FIELD_NUMBER = 2;
        private SupportProto.SupportData data_;
        private static final SupportProto.Support DEFAULT_INSTANCE = new SupportProto.Support();
        private static final Parser<Support> PARSER = new AbstractParser<Support>() {
            public SupportProto.Support parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SupportProto.Support(input, extensionRegistry);
            }
        };

        private Support(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Support() {
            this.memoizedIsInitialized = (byte) -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Support(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done;
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    SupportProto.SupportData.Builder dataBuilder;
                    CommonProto.Common.Builder commonBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            commonBuilder = null;
                            if (this.common_ != null) {
                                commonBuilder = this.common_.toBuilder();
                            }

                            this.common_ = (CommonProto.Common) input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            if (commonBuilder != null) {
                                commonBuilder.mergeFrom(this.common_);
                                this.common_ = commonBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            dataBuilder = null;
                            if (this.data_ != null) {
                                dataBuilder = this.data_.toBuilder();
                            }

                            this.data_ = (SupportProto.SupportData) input.readMessage(SupportProto.SupportData.parser(), extensionRegistry);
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
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SupportProto.internal_static_pb_Support_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SupportProto.internal_static_pb_Support_fieldAccessorTable.ensureFieldAccessorsInitialized(SupportProto.Support.class, SupportProto.Support.Builder.class);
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

        public SupportProto.SupportData getData() {
            return this.data_ == null ? SupportProto.SupportData.getDefaultInstance() : this.data_;
        }

        public SupportProto.SupportDataOrBuilder getDataOrBuilder() {
            return this.getData();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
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
            } else if (!(obj instanceof SupportProto.Support)) {
                return super.equals(obj);
            } else {
                SupportProto.Support other = (SupportProto.Support) obj;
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

        public static SupportProto.Support parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SupportProto.Support parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SupportProto.Support parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SupportProto.Support parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SupportProto.Support parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SupportProto.Support parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SupportProto.Support parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SupportProto.Support parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SupportProto.Support parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SupportProto.Support parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SupportProto.Support parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SupportProto.Support parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SupportProto.Support.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SupportProto.Support.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SupportProto.Support.Builder newBuilder(SupportProto.Support prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public SupportProto.Support.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SupportProto.Support.Builder() : (new SupportProto.Support.Builder()).mergeFrom(this);
        }

        protected SupportProto.Support.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            SupportProto.Support.Builder builder = new SupportProto.Support.Builder(parent);
            return builder;
        }

        public static SupportProto.Support getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Support> parser() {
            return PARSER;
        }

        public Parser<SupportProto.Support> getParserForType() {
            return PARSER;
        }

        public SupportProto.Support getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SupportProto.Support.Builder> implements SupportProto.SupportOrBuilder {
            private CommonProto.Common common_;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private SupportProto.SupportData data_;
            private SingleFieldBuilderV3<SupportProto.SupportData, SupportProto.SupportData.Builder, SupportProto.SupportDataOrBuilder> dataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SupportProto.internal_static_pb_Support_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SupportProto.internal_static_pb_Support_fieldAccessorTable.ensureFieldAccessorsInitialized(SupportProto.Support.class, SupportProto.Support.Builder.class);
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
                if (SupportProto.Support.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public SupportProto.Support.Builder clear() {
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
                return SupportProto.internal_static_pb_Support_descriptor;
            }

            public SupportProto.Support getDefaultInstanceForType() {
                return SupportProto.Support.getDefaultInstance();
            }

            public SupportProto.Support build() {
                SupportProto.Support result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SupportProto.Support buildPartial() {
                SupportProto.Support result = new SupportProto.Support(this);
                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = (CommonProto.Common) this.commonBuilder_.build();
                }

                if (this.dataBuilder_ == null) {
                    result.data_ = this.data_;
                } else {
                    result.data_ = (SupportProto.SupportData) this.dataBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public SupportProto.Support.Builder clone() {
                return (SupportProto.Support.Builder) super.clone();
            }

            public SupportProto.Support.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (SupportProto.Support.Builder) super.setField(field, value);
            }

            public SupportProto.Support.Builder clearField(Descriptors.FieldDescriptor field) {
                return (SupportProto.Support.Builder) super.clearField(field);
            }

            public SupportProto.Support.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SupportProto.Support.Builder) super.clearOneof(oneof);
            }

            public SupportProto.Support.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SupportProto.Support.Builder) super.setRepeatedField(field, index, value);
            }

            public SupportProto.Support.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SupportProto.Support.Builder) super.addRepeatedField(field, value);
            }

            public SupportProto.Support.Builder mergeFrom(Message other) {
                if (other instanceof SupportProto.Support) {
                    return this.mergeFrom((SupportProto.Support) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SupportProto.Support.Builder mergeFrom(SupportProto.Support other) {
                if (other == SupportProto.Support.getDefaultInstance()) {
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

            public SupportProto.Support.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SupportProto.Support parsedMessage = null;

                try {
                    parsedMessage = (SupportProto.Support) SupportProto.Support.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SupportProto.Support) e.getUnfinishedMessage();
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
                    return (CommonProto.Common) this.commonBuilder_.getMessage();
                }
            }

            public SupportProto.Support.Builder setCommon(CommonProto.Common value) {
                if (this.commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.common_ = value;
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }

                return this;
            }

            public SupportProto.Support.Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SupportProto.Support.Builder mergeCommon(CommonProto.Common value) {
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

            public SupportProto.Support.Builder clearCommon() {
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
                    return (CommonProto.CommonOrBuilder) this.commonBuilder_.getMessageOrBuilder();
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

            public SupportProto.SupportData getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? SupportProto.SupportData.getDefaultInstance() : this.data_;
                } else {
                    return (SupportProto.SupportData) this.dataBuilder_.getMessage();
                }
            }

            public SupportProto.Support.Builder setData(SupportProto.SupportData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public SupportProto.Support.Builder setData(SupportProto.SupportData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SupportProto.Support.Builder mergeData(SupportProto.SupportData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = SupportProto.SupportData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }

                    this.onChanged();
                } else {
                    this.dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SupportProto.Support.Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    this.onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }

                return this;
            }


            public SupportProto.SupportData.Builder getDataBuilder() {
                this.onChanged();
                return (SupportProto.SupportData.Builder) this.getDataFieldBuilder().getBuilder();
            }

            public SupportProto.SupportDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return (SupportProto.SupportDataOrBuilder) this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? SupportProto.SupportData.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<SupportProto.SupportData, SupportProto.SupportData.Builder, SupportProto.SupportDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final SupportProto.Support.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (SupportProto.Support.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final SupportProto.Support.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (SupportProto.Support.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class SupportData extends GeneratedMessageV3 implements SupportProto.SupportDataOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized;
        public static final int SUPPORTTARGET_FIELD_NUMBER = 1;
        private volatile Object supportTarget_;
        public static final int SUPPORTPOSITION_FIELD_NUMBER = 2;
        private volatile Object supportPosition_;
        public static final int CONTENTID_FIELD_NUMBER = 3;
        private volatile Object contentID_;
        public static final int CONTENTTITLE_FIELD_NUMBER = 4;
        private volatile Object contentTitle_;
        public static final int CONTENTSHOWTYPE_FIELD_NUMBER = 5;
        private volatile Object contentShowType_;
        public static final int CHANNELID_FIELD_NUMBER = 6;
        private volatile Object channelId_;
        public static final int CHANNELNAME_FIELD_NUMBER = 7;
        private volatile Object channelName_;
        public static final int STATUS_FIELD_NUMBER = 8;
        private boolean status_;
        private static final SupportProto.SupportData DEFAULT_INSTANCE = new SupportProto.SupportData();
        private static final Parser<SupportData> PARSER = new AbstractParser<SupportData>() {
            public SupportProto.SupportData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SupportProto.SupportData(input, extensionRegistry);
            }
        };

        private SupportData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private SupportData() {
            this.memoizedIsInitialized = (byte) -1;
            this.supportTarget_ = "";
            this.supportPosition_ = "";
            this.contentID_ = "";
            this.contentTitle_ = "";
            this.contentShowType_ = "";
            this.channelId_ = "";
            this.channelName_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SupportData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done;
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.supportTarget_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.supportPosition_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.contentID_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.contentTitle_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.contentShowType_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            this.channelId_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.channelName_ = input.readStringRequireUtf8();
                            break;
                        case 64:
                            this.status_ = input.readBool();
                            break;
                        default:
                            if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SupportProto.internal_static_pb_SupportData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SupportProto.internal_static_pb_SupportData_fieldAccessorTable.ensureFieldAccessorsInitialized(SupportProto.SupportData.class, SupportProto.SupportData.Builder.class);
        }

        public String getSupportTarget() {
            Object ref = this.supportTarget_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.supportTarget_ = s;
                return s;
            }
        }

        public ByteString getSupportTargetBytes() {
            Object ref = this.supportTarget_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.supportTarget_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getSupportPosition() {
            Object ref = this.supportPosition_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.supportPosition_ = s;
                return s;
            }
        }

        public ByteString getSupportPositionBytes() {
            Object ref = this.supportPosition_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.supportPosition_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getContentID() {
            Object ref = this.contentID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.contentID_ = s;
                return s;
            }
        }

        public ByteString getContentIDBytes() {
            Object ref = this.contentID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contentID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getContentTitle() {
            Object ref = this.contentTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.contentTitle_ = s;
                return s;
            }
        }

        public ByteString getContentTitleBytes() {
            Object ref = this.contentTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contentTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getContentShowType() {
            Object ref = this.contentShowType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.contentShowType_ = s;
                return s;
            }
        }

        public ByteString getContentShowTypeBytes() {
            Object ref = this.contentShowType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contentShowType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.channelId_ = s;
                return s;
            }
        }

        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getChannelName() {
            Object ref = this.channelName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.channelName_ = s;
                return s;
            }
        }

        public ByteString getChannelNameBytes() {
            Object ref = this.channelName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.channelName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean getStatus() {
            return this.status_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getSupportTargetBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.supportTarget_);
            }

            if (!this.getSupportPositionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.supportPosition_);
            }

            if (!this.getContentIDBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.contentID_);
            }

            if (!this.getContentTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.contentTitle_);
            }

            if (!this.getContentShowTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.contentShowType_);
            }

            if (!this.getChannelIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.channelId_);
            }

            if (!this.getChannelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.channelName_);
            }

            if (this.status_) {
                output.writeBool(8, this.status_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getSupportTargetBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.supportTarget_);
                }

                if (!this.getSupportPositionBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.supportPosition_);
                }

                if (!this.getContentIDBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.contentID_);
                }

                if (!this.getContentTitleBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.contentTitle_);
                }

                if (!this.getContentShowTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.contentShowType_);
                }

                if (!this.getChannelIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.channelId_);
                }

                if (!this.getChannelNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.channelName_);
                }

                if (this.status_) {
                    size += CodedOutputStream.computeBoolSize(8, this.status_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SupportProto.SupportData)) {
                return super.equals(obj);
            } else {
                SupportProto.SupportData other = (SupportProto.SupportData) obj;
                boolean result = true;
                result = result && this.getSupportTarget().equals(other.getSupportTarget());
                result = result && this.getSupportPosition().equals(other.getSupportPosition());
                result = result && this.getContentID().equals(other.getContentID());
                result = result && this.getContentTitle().equals(other.getContentTitle());
                result = result && this.getContentShowType().equals(other.getContentShowType());
                result = result && this.getChannelId().equals(other.getChannelId());
                result = result && this.getChannelName().equals(other.getChannelName());
                result = result && this.getStatus() == other.getStatus();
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
                hash = 53 * hash + this.getSupportTarget().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getSupportPosition().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getContentID().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getContentTitle().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getContentShowType().hashCode();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getChannelId().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getChannelName().hashCode();
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashBoolean(this.getStatus());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SupportProto.SupportData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SupportProto.SupportData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SupportProto.SupportData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SupportProto.SupportData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SupportProto.SupportData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SupportProto.SupportData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SupportProto.SupportData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SupportProto.SupportData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SupportProto.SupportData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SupportProto.SupportData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SupportProto.SupportData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SupportProto.SupportData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public SupportProto.SupportData.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SupportProto.SupportData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SupportProto.SupportData.Builder newBuilder(SupportProto.SupportData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public SupportProto.SupportData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SupportProto.SupportData.Builder() : (new SupportProto.SupportData.Builder()).mergeFrom(this);
        }

        protected SupportProto.SupportData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            SupportProto.SupportData.Builder builder = new SupportProto.SupportData.Builder(parent);
            return builder;
        }

        public static SupportProto.SupportData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SupportData> parser() {
            return PARSER;
        }

        public Parser<SupportProto.SupportData> getParserForType() {
            return PARSER;
        }

        public SupportProto.SupportData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SupportProto.SupportData.Builder> implements SupportProto.SupportDataOrBuilder {
            private Object supportTarget_;
            private Object supportPosition_;
            private Object contentID_;
            private Object contentTitle_;
            private Object contentShowType_;
            private Object channelId_;
            private Object channelName_;
            private boolean status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SupportProto.internal_static_pb_SupportData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SupportProto.internal_static_pb_SupportData_fieldAccessorTable.ensureFieldAccessorsInitialized(SupportProto.SupportData.class, SupportProto.SupportData.Builder.class);
            }

            private Builder() {
                this.supportTarget_ = "";
                this.supportPosition_ = "";
                this.contentID_ = "";
                this.contentTitle_ = "";
                this.contentShowType_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.supportTarget_ = "";
                this.supportPosition_ = "";
                this.contentID_ = "";
                this.contentTitle_ = "";
                this.contentShowType_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SupportProto.SupportData.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public SupportProto.SupportData.Builder clear() {
                super.clear();
                this.supportTarget_ = "";
                this.supportPosition_ = "";
                this.contentID_ = "";
                this.contentTitle_ = "";
                this.contentShowType_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.status_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SupportProto.internal_static_pb_SupportData_descriptor;
            }

            public SupportProto.SupportData getDefaultInstanceForType() {
                return SupportProto.SupportData.getDefaultInstance();
            }

            public SupportProto.SupportData build() {
                SupportProto.SupportData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SupportProto.SupportData buildPartial() {
                SupportProto.SupportData result = new SupportProto.SupportData(this);
                result.supportTarget_ = this.supportTarget_;
                result.supportPosition_ = this.supportPosition_;
                result.contentID_ = this.contentID_;
                result.contentTitle_ = this.contentTitle_;
                result.contentShowType_ = this.contentShowType_;
                result.channelId_ = this.channelId_;
                result.channelName_ = this.channelName_;
                result.status_ = this.status_;
                this.onBuilt();
                return result;
            }

            public SupportProto.SupportData.Builder clone() {
                return (SupportProto.SupportData.Builder) super.clone();
            }

            public SupportProto.SupportData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (SupportProto.SupportData.Builder) super.setField(field, value);
            }

            public SupportProto.SupportData.Builder clearField(Descriptors.FieldDescriptor field) {
                return (SupportProto.SupportData.Builder) super.clearField(field);
            }

            public SupportProto.SupportData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (SupportProto.SupportData.Builder) super.clearOneof(oneof);
            }

            public SupportProto.SupportData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (SupportProto.SupportData.Builder) super.setRepeatedField(field, index, value);
            }

            public SupportProto.SupportData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (SupportProto.SupportData.Builder) super.addRepeatedField(field, value);
            }

            public SupportProto.SupportData.Builder mergeFrom(Message other) {
                if (other instanceof SupportProto.SupportData) {
                    return this.mergeFrom((SupportProto.SupportData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SupportProto.SupportData.Builder mergeFrom(SupportProto.SupportData other) {
                if (other == SupportProto.SupportData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getSupportTarget().isEmpty()) {
                        this.supportTarget_ = other.supportTarget_;
                        this.onChanged();
                    }

                    if (!other.getSupportPosition().isEmpty()) {
                        this.supportPosition_ = other.supportPosition_;
                        this.onChanged();
                    }

                    if (!other.getContentID().isEmpty()) {
                        this.contentID_ = other.contentID_;
                        this.onChanged();
                    }

                    if (!other.getContentTitle().isEmpty()) {
                        this.contentTitle_ = other.contentTitle_;
                        this.onChanged();
                    }

                    if (!other.getContentShowType().isEmpty()) {
                        this.contentShowType_ = other.contentShowType_;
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

                    if (other.getStatus()) {
                        this.setStatus(other.getStatus());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public SupportProto.SupportData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SupportProto.SupportData parsedMessage = null;

                try {
                    parsedMessage = (SupportProto.SupportData) SupportProto.SupportData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SupportProto.SupportData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }


            public String getSupportTarget() {
                Object ref = this.supportTarget_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.supportTarget_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSupportTargetBytes() {
                Object ref = this.supportTarget_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.supportTarget_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setSupportTarget(String value) {
                Objects.requireNonNull(value);
                this.supportTarget_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearSupportTarget() {
                this.supportTarget_ = SupportProto.SupportData.getDefaultInstance().getSupportTarget();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setSupportTargetBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.supportTarget_ = value;
                this.onChanged();
                return this;
            }

            public String getSupportPosition() {
                Object ref = this.supportPosition_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.supportPosition_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSupportPositionBytes() {
                Object ref = this.supportPosition_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.supportPosition_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setSupportPosition(String value) {
                Objects.requireNonNull(value);
                this.supportPosition_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearSupportPosition() {
                this.supportPosition_ = SupportProto.SupportData.getDefaultInstance().getSupportPosition();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setSupportPositionBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.supportPosition_ = value;
                this.onChanged();
                return this;
            }

            public String getContentID() {
                Object ref = this.contentID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.contentID_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentIDBytes() {
                Object ref = this.contentID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.contentID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setContentID(String value) {
                Objects.requireNonNull(value);
                this.contentID_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearContentID() {
                this.contentID_ = SupportProto.SupportData.getDefaultInstance().getContentID();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setContentIDBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.contentID_ = value;
                this.onChanged();
                return this;
            }

            public String getContentTitle() {
                Object ref = this.contentTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.contentTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentTitleBytes() {
                Object ref = this.contentTitle_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.contentTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setContentTitle(String value) {
                Objects.requireNonNull(value);
                this.contentTitle_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearContentTitle() {
                this.contentTitle_ = SupportProto.SupportData.getDefaultInstance().getContentTitle();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setContentTitleBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.contentTitle_ = value;
                this.onChanged();
                return this;
            }

            public String getContentShowType() {
                Object ref = this.contentShowType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.contentShowType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentShowTypeBytes() {
                Object ref = this.contentShowType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.contentShowType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setContentShowType(String value) {
                Objects.requireNonNull(value);
                this.contentShowType_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearContentShowType() {
                this.contentShowType_ = SupportProto.SupportData.getDefaultInstance().getContentShowType();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setContentShowTypeBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.contentShowType_ = value;
                this.onChanged();
                return this;
            }

            public String getChannelId() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.channelId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.channelId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setChannelId(String value) {
                Objects.requireNonNull(value);
                this.channelId_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearChannelId() {
                this.channelId_ = SupportProto.SupportData.getDefaultInstance().getChannelId();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setChannelIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.channelId_ = value;
                this.onChanged();
                return this;
            }

            public String getChannelName() {
                Object ref = this.channelName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.channelName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getChannelNameBytes() {
                Object ref = this.channelName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.channelName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SupportProto.SupportData.Builder setChannelName(String value) {
                Objects.requireNonNull(value);
                this.channelName_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearChannelName() {
                this.channelName_ = SupportProto.SupportData.getDefaultInstance().getChannelName();
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder setChannelNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                SupportProto.SupportData.checkByteStringIsUtf8(value);
                this.channelName_ = value;
                this.onChanged();
                return this;
            }

            public boolean getStatus() {
                return this.status_;
            }

            public SupportProto.SupportData.Builder setStatus(boolean value) {
                this.status_ = value;
                this.onChanged();
                return this;
            }

            public SupportProto.SupportData.Builder clearStatus() {
                this.status_ = false;
                this.onChanged();
                return this;
            }

            public final SupportProto.SupportData.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (SupportProto.SupportData.Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            public final SupportProto.SupportData.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (SupportProto.SupportData.Builder) super.mergeUnknownFields(unknownFields);
            }


        }
    }


    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SupportProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\rSupport.proto\u0012\u0002pb\u001a\fCommon.proto\"\u00b7\u0001\n\u000bSupportData\u0012\u0015\n\rsupportTarget\u0018\u0001 \u0001(\t\u0012\u0017\n\u000fsupportPosition\u0018\u0002 \u0001(\t\u0012\u0011\n\tcontentID\u0018\u0003 \u0001(\t\u0012\u0014\n\fcontentTitle\u0018\u0004 \u0001(\t\u0012\u0017\n\u000fcontentShowType\u0018\u0005 \u0001(\t\u0012\u0011\n\tchannelId\u0018\u0006 \u0001(\t\u0012\u0013\n\u000bchannelName\u0018\u0007 \u0001(\t\u0012\u000e\n\u0006status\u0018\b \u0001(\b\"D\n\u0007Support\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012\u001d\n\u0004data\u0018\u0002 \u0001(\u000b2\u000f.pb.SupportDataB+\n\u0016com.govose.sxlogkit.pbB\fSupportProtoZ\u0003/pbb\u0006proto3"}, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_SupportData_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_pb_SupportData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SupportData_descriptor, new String[]{"SupportTarget", "SupportPosition", "ContentID", "ContentTitle", "ContentShowType", "ChannelId", "ChannelName", "Status"});
        internal_static_pb_Support_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_pb_Support_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_Support_descriptor, new String[]{"Common", "Data"});
        CommonProto.getDescriptor();
    }
}
