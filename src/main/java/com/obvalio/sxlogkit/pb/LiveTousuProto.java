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

public final class LiveTousuProto {

    private LiveTousuProto() {
    }

    public static final class LiveTousu extends GeneratedMessageV3 implements LiveTousuOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int COMMON_FIELD_NUMBER = 1;
        private CommonProto.Common common_;
        public static final int DATA_FIELD_NUMBER = 2;
        private LiveTousuData data_;
        private byte memoizedIsInitialized;
        private static final LiveTousu DEFAULT_INSTANCE = new LiveTousu();
        private static final Parser<LiveTousu> PARSER = new AbstractParser<LiveTousu>() {
            public LiveTousu parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LiveTousu(input, extensionRegistry);
            }
        };

        private LiveTousu(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private LiveTousu() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LiveTousu(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            CommonProto.Common.Builder subBuilder = null;
                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }

                            this.common_ = input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                            continue;
                        }

                        if (tag == 18) {
                            LiveTousuData.Builder subBuilder = null;
                            if (this.data_ != null) {
                                subBuilder = this.data_.toBuilder();
                            }

                            this.data_ = input.readMessage(LiveTousuData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.data_);
                                this.data_ = subBuilder.buildPartial();
                            }
                            continue;
                        }

                        if (this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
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
            return LiveTousuProto.internal_static_pb_LiveTousu_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveTousuProto.internal_static_pb_LiveTousu_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveTousu.class, LiveTousu.Builder.class);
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

        public LiveTousuData getData() {
            return this.data_ == null ? LiveTousuData.getDefaultInstance() : this.data_;
        }

        public LiveTousuDataOrBuilder getDataOrBuilder() {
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
            } else if (!(obj instanceof LiveTousu)) {
                return super.equals(obj);
            } else {
                LiveTousu other = (LiveTousu) obj;
                if (this.hasCommon() != other.hasCommon()) {
                    return false;
                } else {
                    if (this.hasCommon()) {
                        if (!this.getCommon().equals(other.getCommon())) {
                            return false;
                        }
                    }

                    if (this.hasData() != other.hasData()) {
                        return false;
                    } else {
                        if (this.hasData()) {
                            if (!this.getData().equals(other.getData())) {
                                return false;
                            }
                        }

                        return !this.unknownFields.equals(other.unknownFields) ? false : true;
                    }
                }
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

        public static LiveTousu parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveTousu parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveTousu parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveTousu parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveTousu parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveTousu parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveTousu parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveTousu parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveTousu parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveTousu parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveTousu parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveTousu parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LiveTousu prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static LiveTousu getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveTousu> parser() {
            return PARSER;
        }

        public Parser<LiveTousu> getParserForType() {
            return PARSER;
        }

        public LiveTousu getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveTousuOrBuilder {
            private CommonProto.Common common_;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private LiveTousuData data_;
            private SingleFieldBuilderV3<LiveTousuData, LiveTousuData.Builder, LiveTousuDataOrBuilder> dataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveTousuProto.internal_static_pb_LiveTousu_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveTousuProto.internal_static_pb_LiveTousu_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveTousu.class, Builder.class);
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
                boolean alwaysUse = LiveTousu.alwaysUseFieldBuilders;
            }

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

            public Descriptors.Descriptor getDescriptorForType() {
                return LiveTousuProto.internal_static_pb_LiveTousu_descriptor;
            }

            public LiveTousu getDefaultInstanceForType() {
                return LiveTousu.getDefaultInstance();
            }

            public LiveTousu build() {
                LiveTousu result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LiveTousu buildPartial() {
                LiveTousu result = new LiveTousu(this);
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

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof LiveTousu) {
                    return this.mergeFrom((LiveTousu) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LiveTousu other) {
                if (other == LiveTousu.getDefaultInstance()) {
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

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LiveTousu parsedMessage = null;

                try {
                    parsedMessage = (LiveTousu) LiveTousu.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveTousu) e.getUnfinishedMessage();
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

            public Builder setCommon(CommonProto.Common value) {
                if (this.commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.common_ = value;
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeCommon(CommonProto.Common value) {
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

            public LiveTousuData getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? LiveTousuData.getDefaultInstance() : this.data_;
                } else {
                    return this.dataBuilder_.getMessage();
                }
            }

            public Builder setData(LiveTousuData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setData(LiveTousuData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeData(LiveTousuData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = LiveTousuData.newBuilder(this.data_).mergeFrom(value).buildPartial();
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

            public LiveTousuData.Builder getDataBuilder() {
                this.onChanged();
                return (LiveTousuData.Builder) this.getDataFieldBuilder().getBuilder();
            }

            public LiveTousuDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? LiveTousuData.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<LiveTousuData, LiveTousuData.Builder, LiveTousuDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LiveTousuOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        LiveTousuData getData();

        LiveTousuDataOrBuilder getDataOrBuilder();
    }

    public static final class LiveTousuData extends GeneratedMessageV3 implements LiveTousuDataOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TOUSUID_FIELD_NUMBER = 1;
        private volatile Object tousuId_;
        public static final int REASON_FIELD_NUMBER = 2;
        private volatile Object reason_;
        public static final int CATEGORY_FIELD_NUMBER = 3;
        private volatile Object category_;
        private byte memoizedIsInitialized;
        private static final LiveTousuData DEFAULT_INSTANCE = new LiveTousuData();
        private static final Parser<LiveTousuData> PARSER = new AbstractParser<LiveTousuData>() {
            public LiveTousuData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LiveTousuData(input, extensionRegistry);
            }
        };

        private LiveTousuData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private LiveTousuData() {
            this.memoizedIsInitialized = -1;
            this.tousuId_ = "";
            this.reason_ = "";
            this.category_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LiveTousuData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.tousuId_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 18) {
                            this.reason_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 26) {
                            this.category_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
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
            return LiveTousuProto.internal_static_pb_LiveTousuData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LiveTousuProto.internal_static_pb_LiveTousuData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveTousuData.class, Builder.class);
        }

        public String getTousuId() {
            Object ref = this.tousuId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.tousuId_ = s;
                return s;
            }
        }

        public ByteString getTousuIdBytes() {
            Object ref = this.tousuId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tousuId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getReason() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.reason_ = s;
                return s;
            }
        }

        public ByteString getReasonBytes() {
            Object ref = this.reason_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.reason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCategory() {
            Object ref = this.category_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.category_ = s;
                return s;
            }
        }

        public ByteString getCategoryBytes() {
            Object ref = this.category_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.category_ = b;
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
            if (!this.getTousuIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.tousuId_);
            }

            if (!this.getReasonBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.reason_);
            }

            if (!this.getCategoryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.category_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getTousuIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.tousuId_);
                }

                if (!this.getReasonBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.reason_);
                }

                if (!this.getCategoryBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.category_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LiveTousuData)) {
                return super.equals(obj);
            } else {
                LiveTousuData other = (LiveTousuData) obj;
                boolean ok = true;
                ok = ok && this.getTousuId().equals(other.getTousuId());
                ok = ok && this.getReason().equals(other.getReason());
                ok = ok && this.getCategory().equals(other.getCategory());
                ok = ok && this.unknownFields.equals(other.unknownFields);
                return ok;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getTousuId().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getReason().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCategory().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static LiveTousuData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveTousuData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveTousuData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveTousuData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveTousuData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveTousuData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveTousuData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveTousuData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveTousuData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveTousuData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveTousuData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveTousuData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LiveTousuData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static LiveTousuData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveTousuData> parser() {
            return PARSER;
        }

        public Parser<LiveTousuData> getParserForType() {
            return PARSER;
        }

        public LiveTousuData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveTousuDataOrBuilder {
            private Object tousuId_ = "";
            private Object reason_ = "";
            private Object category_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return LiveTousuProto.internal_static_pb_LiveTousuData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LiveTousuProto.internal_static_pb_LiveTousuData_fieldAccessorTable.ensureFieldAccessorsInitialized(LiveTousuData.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = LiveTousuData.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.tousuId_ = "";
                this.reason_ = "";
                this.category_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return LiveTousuProto.internal_static_pb_LiveTousuData_descriptor;
            }

            public LiveTousuData getDefaultInstanceForType() {
                return LiveTousuData.getDefaultInstance();
            }

            public LiveTousuData build() {
                LiveTousuData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LiveTousuData buildPartial() {
                LiveTousuData result = new LiveTousuData(this);
                result.tousuId_ = this.tousuId_;
                result.reason_ = this.reason_;
                result.category_ = this.category_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof LiveTousuData) {
                    return this.mergeFrom((LiveTousuData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LiveTousuData other) {
                if (other == LiveTousuData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getTousuId().isEmpty()) {
                        this.tousuId_ = other.tousuId_;
                        this.onChanged();
                    }

                    if (!other.getReason().isEmpty()) {
                        this.reason_ = other.reason_;
                        this.onChanged();
                    }

                    if (!other.getCategory().isEmpty()) {
                        this.category_ = other.category_;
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

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LiveTousuData parsedMessage = null;

                try {
                    parsedMessage = (LiveTousuData) LiveTousuData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveTousuData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getTousuId() {
                Object ref = this.tousuId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.tousuId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTousuIdBytes() {
                Object ref = this.tousuId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.tousuId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTousuId(String value) {
                Objects.requireNonNull(value);
                this.tousuId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTousuId() {
                this.tousuId_ = LiveTousuData.getDefaultInstance().getTousuId();
                this.onChanged();
                return this;
            }

            public Builder setTousuIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                LiveTousuData.checkByteStringIsUtf8(value);
                this.tousuId_ = value;
                this.onChanged();
                return this;
            }

            public String getReason() {
                Object ref = this.reason_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.reason_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getReasonBytes() {
                Object ref = this.reason_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.reason_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setReason(String value) {
                Objects.requireNonNull(value);
                this.reason_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearReason() {
                this.reason_ = LiveTousuData.getDefaultInstance().getReason();
                this.onChanged();
                return this;
            }

            public Builder setReasonBytes(ByteString value) {
                Objects.requireNonNull(value);
                LiveTousuData.checkByteStringIsUtf8(value);
                this.reason_ = value;
                this.onChanged();
                return this;
            }

            public String getCategory() {
                Object ref = this.category_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.category_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCategoryBytes() {
                Object ref = this.category_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.category_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCategory(String value) {
                Objects.requireNonNull(value);
                this.category_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCategory() {
                this.category_ = LiveTousuData.getDefaultInstance().getCategory();
                this.onChanged();
                return this;
            }

            public Builder setCategoryBytes(ByteString value) {
                Objects.requireNonNull(value);
                LiveTousuData.checkByteStringIsUtf8(value);
                this.category_ = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LiveTousuDataOrBuilder extends MessageOrBuilder {
        String getTousuId();

        ByteString getTousuIdBytes();

        String getReason();

        ByteString getReasonBytes();

        String getCategory();

        ByteString getCategoryBytes();
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_pb_LiveTousuData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_LiveTousuData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_LiveTousu_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_LiveTousu_fieldAccessorTable;

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        String[] descriptorData = {"\n\u000fLiveTousu.proto\u0012\u0002pb\u001a\fCommon.proto\"B\n\rLiveTousuData\u0012\u000f\n\u0007tousuId\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006reason\u0018\u0002 \u0001(\t\u0012\u0010\n\bcategory\u0018\u0003 \u0001(\t\"H\n\tLiveTousu\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012\u001f\n\u0004data\u0018\u0002 \u0001(\u000b2\u0011.pb.LiveTousuDataB-\n\u0016com.govose.sxlogkit.pbB\u000eLiveTousuProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                LiveTousuProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_LiveTousuData_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_pb_LiveTousuData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_LiveTousuData_descriptor, new String[]{"TousuId", "Reason", "Category"});
        internal_static_pb_LiveTousu_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_pb_LiveTousu_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_LiveTousu_descriptor, new String[]{"Common", "Data"});
        CommonProto.getDescriptor();
    }
}
