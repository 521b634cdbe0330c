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

public final class InputInviteCodeProto {
    private static final Descriptors.Descriptor internal_static_pb_InputInviteCodeData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_InputInviteCodeData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_InputInviteCode_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_InputInviteCode_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0015InputInviteCode.proto\u0012\u0002pb\u001a\fCommon.proto\"'\n\u0013InputInviteCodeData\u0012\u0010\n\binviteId\u0018\u0001 \u0001(\t\"T\n\u000fInputInviteCode\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012%\n\u0004data\u0018\u0002 \u0001(\u000b2\u0017.pb.InputInviteCodeDataB3\n\u0016com.govose.sxlogkit.pbB\u0014InputInviteCodeProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                InputInviteCodeProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_InputInviteCodeData_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] dataFieldNames = {"InviteId"};
        internal_static_pb_InputInviteCodeData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_InputInviteCodeData_descriptor, dataFieldNames);
        internal_static_pb_InputInviteCode_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] codeFieldNames = {"Common", "Data"};
        internal_static_pb_InputInviteCode_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_InputInviteCode_descriptor, codeFieldNames);
        CommonProto.getDescriptor();
    }

    private InputInviteCodeProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class InputInviteCode extends GeneratedMessageV3 implements InputInviteCodeOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final InputInviteCode DEFAULT_INSTANCE = new InputInviteCode();
        private static final Parser<InputInviteCode> PARSER = new AbstractParser<InputInviteCode>() {
            @Override
            public InputInviteCode parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InputInviteCode(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private Common common_;
        private InputInviteCodeData data_;
        private byte memoizedIsInitialized;

        public static InputInviteCode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InputInviteCode parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InputInviteCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InputInviteCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InputInviteCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InputInviteCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InputInviteCode parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InputInviteCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InputInviteCode parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static InputInviteCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InputInviteCode parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InputInviteCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InputInviteCode prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InputInviteCodeOrBuilder {
            private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonBuilder_;
            private Common common_;
            private SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataBuilder_;
            private InputInviteCodeData data_;

            public static final Descriptors.Descriptor getDescriptor() {
                return InputInviteCodeProto.internal_static_pb_InputInviteCode_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return InputInviteCodeProto.internal_static_pb_InputInviteCode_fieldAccessorTable.ensureFieldAccessorsInitialized(InputInviteCode.class, Builder.class);
            }

            private Builder() {
                this.common_ = null;
                this.data_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.common_ = null;
                this.data_ = null;
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = GeneratedMessageV3.alwaysUseFieldBuilders;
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
                return InputInviteCodeProto.internal_static_pb_InputInviteCode_descriptor;
            }

            @Override
            public InputInviteCode getDefaultInstanceForType() {
                return InputInviteCode.getDefaultInstance();
            }

            @Override
            public InputInviteCode build() {
                InputInviteCode result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public InputInviteCode buildPartial() {
                InputInviteCode result = new InputInviteCode(this);
                SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldBuilder = this.commonBuilder_;
                if (commonFieldBuilder == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = commonFieldBuilder.build();
                }
                SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataFieldBuilder = this.dataBuilder_;
                if (dataFieldBuilder == null) {
                    result.data_ = this.data_;
                } else {
                    result.data_ = dataFieldBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof InputInviteCode) {
                    return mergeFrom((InputInviteCode) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(InputInviteCode other) {
                if (other == InputInviteCode.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                InputInviteCode parsedMessage = null;
                try {
                    parsedMessage = (InputInviteCode) InputInviteCode.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (InputInviteCode) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasCommon() {
                return (this.commonBuilder_ == null && this.common_ == null) ? false : true;
            }

            @Override
            public Common getCommon() {
                SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldBuilder = this.commonBuilder_;
                if (commonFieldBuilder == null) {
                    Common common = this.common_;
                    return common == null ? Common.getDefaultInstance() : common;
                }
                return commonFieldBuilder.getMessage();
            }

            public Builder setCommon(Common value) {
                SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldBuilder = this.commonBuilder_;
                if (commonFieldBuilder == null) {
                    if (value != null) {
                        this.common_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    commonFieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setCommon(Common.Builder builderForValue) {
                SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldBuilder = this.commonBuilder_;
                if (commonFieldBuilder == null) {
                    this.common_ = builderForValue.build();
                    onChanged();
                } else {
                    commonFieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeCommon(Common value) {
                SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldBuilder = this.commonBuilder_;
                if (commonFieldBuilder == null) {
                    Common common = this.common_;
                    if (common != null) {
                        this.common_ = Common.newBuilder(common).mergeFrom(value).buildPartial();
                    } else {
                        this.common_ = value;
                    }
                    onChanged();
                } else {
                    commonFieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearCommon() {
                if (this.commonBuilder_ == null) {
                    this.common_ = null;
                    onChanged();
                } else {
                    this.common_ = null;
                    this.commonBuilder_ = null;
                }
                return this;
            }

            public Common.Builder getCommonBuilder() {
                onChanged();
                return getCommonFieldBuilder().getBuilder();
            }

            @Override
            public CommonOrBuilder getCommonOrBuilder() {
                SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldBuilder = this.commonBuilder_;
                if (commonFieldBuilder != null) {
                    return commonFieldBuilder.getMessageOrBuilder();
                }
                Common common = this.common_;
                return common == null ? Common.getDefaultInstance() : common;
            }

            private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(getCommon(), getParentForChildren(), isClean());
                    this.common_ = null;
                }
                return this.commonBuilder_;
            }

            @Override
            public boolean hasData() {
                return (this.dataBuilder_ == null && this.data_ == null) ? false : true;
            }

            @Override
            public InputInviteCodeData getData() {
                SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataFieldBuilder = this.dataBuilder_;
                if (dataFieldBuilder == null) {
                    InputInviteCodeData inputInviteCodeData = this.data_;
                    return inputInviteCodeData == null ? InputInviteCodeData.getDefaultInstance() : inputInviteCodeData;
                }
                return dataFieldBuilder.getMessage();
            }

            public Builder setData(InputInviteCodeData value) {
                SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataFieldBuilder = this.dataBuilder_;
                if (dataFieldBuilder == null) {
                    if (value != null) {
                        this.data_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    dataFieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setData(InputInviteCodeData.Builder builderForValue) {
                SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataFieldBuilder = this.dataBuilder_;
                if (dataFieldBuilder == null) {
                    this.data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataFieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeData(InputInviteCodeData value) {
                SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataFieldBuilder = this.dataBuilder_;
                if (dataFieldBuilder == null) {
                    InputInviteCodeData inputInviteCodeData = this.data_;
                    if (inputInviteCodeData != null) {
                        this.data_ = InputInviteCodeData.newBuilder(inputInviteCodeData).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }
                    onChanged();
                } else {
                    dataFieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearData() {
                if (this.dataBuilder_ == null) {
                    this.data_ = null;
                    onChanged();
                } else {
                    this.data_ = null;
                    this.dataBuilder_ = null;
                }
                return this;
            }

            public InputInviteCodeData.Builder getDataBuilder() {
                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            @Override
            public InputInviteCodeDataOrBuilder getDataOrBuilder() {
                SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> dataFieldBuilder = this.dataBuilder_;
                if (dataFieldBuilder != null) {
                    return dataFieldBuilder.getMessageOrBuilder();
                }
                InputInviteCodeData inputInviteCodeData = this.data_;
                return inputInviteCodeData == null ? InputInviteCodeData.getDefaultInstance() : inputInviteCodeData;
            }

            private SingleFieldBuilderV3<InputInviteCodeData, InputInviteCodeData.Builder, InputInviteCodeDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(getData(), getParentForChildren(), isClean());
                    this.data_ = null;
                }
                return this.dataBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        private InputInviteCode(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private InputInviteCode() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private InputInviteCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Builder subBuilder = null;
                        if (this.common_ != null) {
                            subBuilder = this.common_.toBuilder();
                        }
                        this.common_ = input.readMessage(Common.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.common_);
                            this.common_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 18) {
                        InputInviteCodeData.Builder subBuilder = null;
                        if (this.data_ != null) {
                            subBuilder = this.data_.toBuilder();
                        }
                        this.data_ = input.readMessage(InputInviteCodeData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.data_);
                            this.data_ = subBuilder.buildPartial();
                        }
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InputInviteCodeProto.internal_static_pb_InputInviteCode_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return InputInviteCodeProto.internal_static_pb_InputInviteCode_fieldAccessorTable.ensureFieldAccessorsInitialized(InputInviteCode.class, Builder.class);
        }

        @Override
        public boolean hasCommon() {
            return this.common_ != null;
        }

        @Override
        public Common getCommon() {
            Common common = this.common_;
            return common == null ? Common.getDefaultInstance() : common;
        }

        @Override
        public CommonOrBuilder getCommonOrBuilder() {
            return getCommon();
        }

        @Override
        public boolean hasData() {
            return this.data_ != null;
        }

        @Override
        public InputInviteCodeData getData() {
            InputInviteCodeData inputInviteCodeData = this.data_;
            return inputInviteCodeData == null ? InputInviteCodeData.getDefaultInstance() : inputInviteCodeData;
        }

        @Override
        public InputInviteCodeDataOrBuilder getDataOrBuilder() {
            return getData();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, getCommon());
            }
            if (this.data_ != null) {
                output.writeMessage(2, getData());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.common_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getCommon());
            }
            if (this.data_ != null) {
                size2 += CodedOutputStream.computeMessageSize(2, getData());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InputInviteCode)) {
                return super.equals(obj);
            }
            InputInviteCode other = (InputInviteCode) obj;
            if (hasCommon() != other.hasCommon()) {
                return false;
            }
            if ((!hasCommon() || getCommon().equals(other.getCommon())) && hasData() == other.hasData()) {
                return (!hasData() || getData().equals(other.getData())) && this.unknownFields.equals(other.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasCommon()) {
                hash = (((hash * 37) + 1) * 53) + getCommon().hashCode();
            }
            if (hasData()) {
                hash = (((hash * 37) + 2) * 53) + getData().hashCode();
            }
            int hash2 = this.unknownFields.hashCode() + (hash * 29);
            this.memoizedHashCode = hash2;
            return hash2;
        }

        @Override
        public Parser<InputInviteCode> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public InputInviteCode getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static InputInviteCode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InputInviteCode> parser() {
            return PARSER;
        }
    }

    public interface InputInviteCodeOrBuilder extends MessageOrBuilder {
        Common getCommon();

        CommonOrBuilder getCommonOrBuilder();

        InputInviteCodeData getData();

        InputInviteCodeDataOrBuilder getDataOrBuilder();

        boolean hasCommon();

        boolean hasData();
    }

    public static final class InputInviteCodeData extends GeneratedMessageV3 implements InputInviteCodeDataOrBuilder {
        public static final int INVITEID_FIELD_NUMBER = 1;
        private static final InputInviteCodeData DEFAULT_INSTANCE = new InputInviteCodeData();
        private static final Parser<InputInviteCodeData> PARSER = new AbstractParser<InputInviteCodeData>() {
            @Override
            public InputInviteCodeData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new InputInviteCodeData(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private volatile Object inviteId_;
        private byte memoizedIsInitialized;

        public static InputInviteCodeData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InputInviteCodeData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InputInviteCodeData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InputInviteCodeData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InputInviteCodeData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InputInviteCodeData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InputInviteCodeData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InputInviteCodeData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InputInviteCodeData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static InputInviteCodeData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InputInviteCodeData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InputInviteCodeData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InputInviteCodeData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InputInviteCodeDataOrBuilder {
            private Object inviteId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return InputInviteCodeProto.internal_static_pb_InputInviteCodeData_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return InputInviteCodeProto.internal_static_pb_InputInviteCodeData_fieldAccessorTable.ensureFieldAccessorsInitialized(InputInviteCodeData.class, Builder.class);
            }

            private Builder() {
                this.inviteId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.inviteId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.inviteId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return InputInviteCodeProto.internal_static_pb_InputInviteCodeData_descriptor;
            }

            @Override
            public InputInviteCodeData getDefaultInstanceForType() {
                return InputInviteCodeData.getDefaultInstance();
            }

            @Override
            public InputInviteCodeData build() {
                InputInviteCodeData result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public InputInviteCodeData buildPartial() {
                InputInviteCodeData result = new InputInviteCodeData(this);
                result.inviteId_ = this.inviteId_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof InputInviteCodeData) {
                    return mergeFrom((InputInviteCodeData) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(InputInviteCodeData other) {
                if (other == InputInviteCodeData.getDefaultInstance()) {
                    return this;
                }
                if (!other.getInviteId().isEmpty()) {
                    this.inviteId_ = other.inviteId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                InputInviteCodeData parsedMessage = null;
                try {
                    parsedMessage = (InputInviteCodeData) InputInviteCodeData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (InputInviteCodeData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getInviteId() {
                Object ref = this.inviteId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.inviteId_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getInviteIdBytes() {
                Object ref = this.inviteId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.inviteId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setInviteId(String value) {
                if (value != null) {
                    this.inviteId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearInviteId() {
                this.inviteId_ = InputInviteCodeData.getDefaultInstance().getInviteId();
                onChanged();
                return this;
            }

            public Builder setInviteIdBytes(ByteString value) {
                if (value != null) {
                    InputInviteCodeData.checkByteStringIsUtf8(value);
                    this.inviteId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        private InputInviteCodeData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private InputInviteCodeData() {
            this.memoizedIsInitialized = -1;
            this.inviteId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private InputInviteCodeData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.inviteId_ = input.readStringRequireUtf8();
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InputInviteCodeProto.internal_static_pb_InputInviteCodeData_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return InputInviteCodeProto.internal_static_pb_InputInviteCodeData_fieldAccessorTable.ensureFieldAccessorsInitialized(InputInviteCodeData.class, Builder.class);
        }

        @Override
        public String getInviteId() {
            Object ref = this.inviteId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.inviteId_ = s;
            return s;
        }

        @Override
        public ByteString getInviteIdBytes() {
            Object ref = this.inviteId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.inviteId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getInviteIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.inviteId_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getInviteIdBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.inviteId_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InputInviteCodeData)) {
                return super.equals(obj);
            }
            InputInviteCodeData other = (InputInviteCodeData) obj;
            return getInviteId().equals(other.getInviteId()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getInviteId().hashCode();
            int hash2 = this.unknownFields.hashCode() + (hash * 29);
            this.memoizedHashCode = hash2;
            return hash2;
        }

        @Override
        public Parser<InputInviteCodeData> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public InputInviteCodeData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static InputInviteCodeData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InputInviteCodeData> parser() {
            return PARSER;
        }
    }

    public interface InputInviteCodeDataOrBuilder extends MessageOrBuilder {
        String getInviteId();

        ByteString getInviteIdBytes();
    }
}
