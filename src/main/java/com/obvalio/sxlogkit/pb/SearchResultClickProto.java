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

public final class SearchResultClickProto {
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_pb_SearchResultClickData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SearchResultClickData_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_pb_SearchResultClick_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SearchResultClick_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private SearchResultClickProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        SearchResultClickProto.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return SearchResultClickProto.descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        // Serialized file descriptor of SearchResultClick.proto
        String[] descriptorData = new String[]{"\n\u0017SearchResultClick.proto\u0012\u0002pb\u001a\fCommon.proto\"\u0085\u0001\n\u0015SearchResultClickData\u0012\u000f\n\u0007keyWord\u0018\u0001 \u0001(\t\u0012\u0017\n\u000fkeyWordClassify\u0018\u0002 \u0001(\t\u0012\u0016\n\u000epositionNumber\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bcommodityId\u0018\u0004 \u0001(\t\u0012\u0015\n\rcommodityName\u0018\u0005 \u0001(\t\"X\n\u0011SearchResultClick\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012'\n\u0004data\u0018\u0002 \u0001(\u000b2\u0019.pb.SearchResultClickDataB5\n\u0016com.govose.sxlogkit.pbB\u0016SearchResultClickProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SearchResultClickProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_SearchResultClickData_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] dataFieldNames = new String[]{"KeyWord", "KeyWordClassify", "PositionNumber", "CommodityId", "CommodityName"};
        internal_static_pb_SearchResultClickData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SearchResultClickData_descriptor, dataFieldNames);
        internal_static_pb_SearchResultClick_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] clickFieldNames = new String[]{"Common", "Data"};
        internal_static_pb_SearchResultClick_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SearchResultClick_descriptor, clickFieldNames);
        CommonProto.getDescriptor();
    }

    public interface SearchResultClickOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        Common getCommon();

        CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        SearchResultClickData getData();

        SearchResultClickDataOrBuilder getDataOrBuilder();
    }

    public interface SearchResultClickDataOrBuilder extends MessageOrBuilder {
        String getKeyWord();

        ByteString getKeyWordBytes();

        String getKeyWordClassify();

        ByteString getKeyWordClassifyBytes();

        int getPositionNumber();

        String getCommodityId();

        ByteString getCommodityIdBytes();

        String getCommodityName();

        ByteString getCommodityNameBytes();
    }

    public static final class SearchResultClick extends GeneratedMessageV3 implements SearchResultClickOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final SearchResultClick DEFAULT_INSTANCE = new SearchResultClick();
        private static final Parser<SearchResultClick> PARSER = new AbstractParser<SearchResultClick>() {
            public SearchResultClick parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SearchResultClick(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private Common common_;
        private SearchResultClickData data_;

        private SearchResultClick(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SearchResultClick() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SearchResultClick(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    Common.Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder = null;
                            if (this.common_ != null) {
                                subBuilder = this.common_.toBuilder();
                            }

                            this.common_ = (Common) input.readMessage(Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.common_);
                                this.common_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            SearchResultClickData.Builder subBuilder1 = null;
                            if (this.data_ != null) {
                                subBuilder1 = this.data_.toBuilder();
                            }

                            this.data_ = (SearchResultClickData) input.readMessage(SearchResultClickData.parser(), extensionRegistry);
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
            return SearchResultClickProto.internal_static_pb_SearchResultClick_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchResultClickProto.internal_static_pb_SearchResultClick_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResultClick.class, SearchResultClick.Builder.class);
        }

        public boolean hasCommon() {
            return this.common_ != null;
        }

        public Common getCommon() {
            return this.common_ == null ? Common.getDefaultInstance() : this.common_;
        }

        public CommonOrBuilder getCommonOrBuilder() {
            return this.getCommon();
        }

        public boolean hasData() {
            return this.data_ != null;
        }

        public SearchResultClickData getData() {
            return this.data_ == null ? SearchResultClickData.getDefaultInstance() : this.data_;
        }

        public SearchResultClickDataOrBuilder getDataOrBuilder() {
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
            } else if (!(obj instanceof SearchResultClick)) {
                return super.equals(obj);
            } else {
                SearchResultClick other = (SearchResultClick) obj;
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

        public static SearchResultClick parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SearchResultClick) PARSER.parseFrom(data);
        }

        public static SearchResultClick parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchResultClick parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SearchResultClick) PARSER.parseFrom(data);
        }

        public static SearchResultClick parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchResultClick parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SearchResultClick) PARSER.parseFrom(data);
        }

        public static SearchResultClick parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchResultClick parseFrom(InputStream input) throws IOException {
            return (SearchResultClick) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SearchResultClick parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SearchResultClick) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SearchResultClick parseDelimitedFrom(InputStream input) throws IOException {
            return (SearchResultClick) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SearchResultClick parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SearchResultClick) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SearchResultClick parseFrom(CodedInputStream input) throws IOException {
            return (SearchResultClick) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SearchResultClick parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SearchResultClick) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SearchResultClick prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SearchResultClick getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SearchResultClick> parser() {
            return PARSER;
        }

        public Parser<SearchResultClick> getParserForType() {
            return PARSER;
        }

        public SearchResultClick getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SearchResultClickOrBuilder {
            private Common common_;
            private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonBuilder_;
            private SearchResultClickData data_;
            private SingleFieldBuilderV3<SearchResultClickData, SearchResultClickData.Builder, SearchResultClickDataOrBuilder> dataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SearchResultClickProto.internal_static_pb_SearchResultClick_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchResultClickProto.internal_static_pb_SearchResultClick_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResultClick.class, Builder.class);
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
                boolean alwaysUse = GeneratedMessageV3.alwaysUseFieldBuilders;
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

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return SearchResultClickProto.internal_static_pb_SearchResultClick_descriptor;
            }

            public SearchResultClick getDefaultInstanceForType() {
                return SearchResultClick.getDefaultInstance();
            }

            public SearchResultClick build() {
                SearchResultClick result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SearchResultClick buildPartial() {
                SearchResultClick result = new SearchResultClick(this);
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
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SearchResultClick) {
                    return this.mergeFrom((SearchResultClick) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SearchResultClick other) {
                if (other == SearchResultClick.getDefaultInstance()) {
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
                SearchResultClick parsedMessage = null;

                try {
                    parsedMessage = (SearchResultClick) SearchResultClick.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SearchResultClick) e.getUnfinishedMessage();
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
                if (this.commonBuilder_ == null) {
                    return this.common_ == null ? Common.getDefaultInstance() : this.common_;
                } else {
                    return (Common) this.commonBuilder_.getMessage();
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
                return (Common.Builder) this.getCommonFieldBuilder().getBuilder();
            }

            public CommonOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null) {
                    return (CommonOrBuilder) this.commonBuilder_.getMessageOrBuilder();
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

            public boolean hasData() {
                return this.dataBuilder_ != null || this.data_ != null;
            }

            public SearchResultClickData getData() {
                if (this.dataBuilder_ == null) {
                    return this.data_ == null ? SearchResultClickData.getDefaultInstance() : this.data_;
                } else {
                    return (SearchResultClickData) this.dataBuilder_.getMessage();
                }
            }

            public Builder setData(SearchResultClickData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setData(SearchResultClickData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeData(SearchResultClickData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = SearchResultClickData.newBuilder(this.data_).mergeFrom(value).buildPartial();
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

            public SearchResultClickData.Builder getDataBuilder() {
                this.onChanged();
                return (SearchResultClickData.Builder) this.getDataFieldBuilder().getBuilder();
            }

            public SearchResultClickDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null) {
                    return (SearchResultClickDataOrBuilder) this.dataBuilder_.getMessageOrBuilder();
                } else {
                    return this.data_ == null ? SearchResultClickData.getDefaultInstance() : this.data_;
                }
            }

            private SingleFieldBuilderV3<SearchResultClickData, SearchResultClickData.Builder, SearchResultClickDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(this.getData(), this.getParentForChildren(), this.isClean());
                    this.data_ = null;
                }

                return this.dataBuilder_;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class SearchResultClickData extends GeneratedMessageV3 implements SearchResultClickDataOrBuilder {
        public static final int KEYWORD_FIELD_NUMBER = 1;
        public static final int KEYWORDCLASSIFY_FIELD_NUMBER = 2;
        public static final int POSITIONNUMBER_FIELD_NUMBER = 3;
        public static final int COMMODITYID_FIELD_NUMBER = 4;
        public static final int COMMODITYNAME_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final SearchResultClickData DEFAULT_INSTANCE = new SearchResultClickData();
        private static final Parser<SearchResultClickData> PARSER = new AbstractParser<SearchResultClickData>() {
            public SearchResultClickData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SearchResultClickData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object keyWord_;
        private volatile Object keyWordClassify_;
        private int positionNumber_;
        private volatile Object commodityId_;
        private volatile Object commodityName_;

        private SearchResultClickData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SearchResultClickData() {
            this.memoizedIsInitialized = -1;
            this.keyWord_ = "";
            this.keyWordClassify_ = "";
            this.positionNumber_ = 0;
            this.commodityId_ = "";
            this.commodityName_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SearchResultClickData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.keyWord_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.keyWordClassify_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.positionNumber_ = input.readInt32();
                            break;
                        case 34:
                            this.commodityId_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.commodityName_ = input.readStringRequireUtf8();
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
            return SearchResultClickProto.internal_static_pb_SearchResultClickData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SearchResultClickProto.internal_static_pb_SearchResultClickData_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResultClickData.class, SearchResultClickData.Builder.class);
        }

        public String getKeyWord() {
            Object ref = this.keyWord_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.keyWord_ = s;
                return s;
            }
        }

        public ByteString getKeyWordBytes() {
            Object ref = this.keyWord_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.keyWord_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getKeyWordClassify() {
            Object ref = this.keyWordClassify_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.keyWordClassify_ = s;
                return s;
            }
        }

        public ByteString getKeyWordClassifyBytes() {
            Object ref = this.keyWordClassify_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.keyWordClassify_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getPositionNumber() {
            return this.positionNumber_;
        }

        public String getCommodityId() {
            Object ref = this.commodityId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.commodityId_ = s;
                return s;
            }
        }

        public ByteString getCommodityIdBytes() {
            Object ref = this.commodityId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.commodityId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCommodityName() {
            Object ref = this.commodityName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.commodityName_ = s;
                return s;
            }
        }

        public ByteString getCommodityNameBytes() {
            Object ref = this.commodityName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.commodityName_ = b;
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
            if (!this.getKeyWordBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.keyWord_);
            }

            if (!this.getKeyWordClassifyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.keyWordClassify_);
            }

            if (this.positionNumber_ != 0) {
                output.writeInt32(3, this.positionNumber_);
            }

            if (!this.getCommodityIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.commodityId_);
            }

            if (!this.getCommodityNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.commodityName_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getKeyWordBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.keyWord_);
                }

                if (!this.getKeyWordClassifyBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.keyWordClassify_);
                }

                if (this.positionNumber_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.positionNumber_);
                }

                if (!this.getCommodityIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.commodityId_);
                }

                if (!this.getCommodityNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.commodityName_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SearchResultClickData)) {
                return super.equals(obj);
            } else {
                SearchResultClickData other = (SearchResultClickData) obj;
                boolean result = true;
                result = result && this.getKeyWord().equals(other.getKeyWord());
                result = result && this.getKeyWordClassify().equals(other.getKeyWordClassify());
                result = result && this.getPositionNumber() == other.getPositionNumber();
                result = result && this.getCommodityId().equals(other.getCommodityId());
                result = result && this.getCommodityName().equals(other.getCommodityName());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getKeyWord().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getKeyWordClassify().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getPositionNumber();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCommodityId().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getCommodityName().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SearchResultClickData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SearchResultClickData) PARSER.parseFrom(data);
        }

        public static SearchResultClickData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchResultClickData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SearchResultClickData) PARSER.parseFrom(data);
        }

        public static SearchResultClickData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchResultClickData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SearchResultClickData) PARSER.parseFrom(data);
        }

        public static SearchResultClickData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SearchResultClickData parseFrom(InputStream input) throws IOException {
            return (SearchResultClickData) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SearchResultClickData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SearchResultClickData) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SearchResultClickData parseDelimitedFrom(InputStream input) throws IOException {
            return (SearchResultClickData) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SearchResultClickData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SearchResultClickData) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SearchResultClickData parseFrom(CodedInputStream input) throws IOException {
            return (SearchResultClickData) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SearchResultClickData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SearchResultClickData) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SearchResultClickData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SearchResultClickData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SearchResultClickData> parser() {
            return PARSER;
        }

        public Parser<SearchResultClickData> getParserForType() {
            return PARSER;
        }

        public SearchResultClickData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SearchResultClickDataOrBuilder {
            private Object keyWord_ = "";
            private Object keyWordClassify_ = "";
            private int positionNumber_;
            private Object commodityId_ = "";
            private Object commodityName_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return SearchResultClickProto.internal_static_pb_SearchResultClickData_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SearchResultClickProto.internal_static_pb_SearchResultClickData_fieldAccessorTable.ensureFieldAccessorsInitialized(SearchResultClickData.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUse = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.keyWord_ = "";
                this.keyWordClassify_ = "";
                this.positionNumber_ = 0;
                this.commodityId_ = "";
                this.commodityName_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return SearchResultClickProto.internal_static_pb_SearchResultClickData_descriptor;
            }

            public SearchResultClickData getDefaultInstanceForType() {
                return SearchResultClickData.getDefaultInstance();
            }

            public SearchResultClickData build() {
                SearchResultClickData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public SearchResultClickData buildPartial() {
                SearchResultClickData result = new SearchResultClickData(this);
                result.keyWord_ = this.keyWord_;
                result.keyWordClassify_ = this.keyWordClassify_;
                result.positionNumber_ = this.positionNumber_;
                result.commodityId_ = this.commodityId_;
                result.commodityName_ = this.commodityName_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SearchResultClickData) {
                    return this.mergeFrom((SearchResultClickData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SearchResultClickData other) {
                if (other == SearchResultClickData.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getKeyWord().isEmpty()) {
                        this.keyWord_ = other.keyWord_;
                        this.onChanged();
                    }

                    if (!other.getKeyWordClassify().isEmpty()) {
                        this.keyWordClassify_ = other.keyWordClassify_;
                        this.onChanged();
                    }

                    if (other.getPositionNumber() != 0) {
                        this.setPositionNumber(other.getPositionNumber());
                    }

                    if (!other.getCommodityId().isEmpty()) {
                        this.commodityId_ = other.commodityId_;
                        this.onChanged();
                    }

                    if (!other.getCommodityName().isEmpty()) {
                        this.commodityName_ = other.commodityName_;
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
                SearchResultClickData parsedMessage = null;

                try {
                    parsedMessage = (SearchResultClickData) SearchResultClickData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SearchResultClickData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getKeyWord() {
                Object ref = this.keyWord_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.keyWord_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getKeyWordBytes() {
                Object ref = this.keyWord_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.keyWord_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setKeyWord(String value) {
                Objects.requireNonNull(value);
                this.keyWord_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearKeyWord() {
                this.keyWord_ = SearchResultClickData.getDefaultInstance().getKeyWord();
                this.onChanged();
                return this;
            }

            public Builder setKeyWordBytes(ByteString value) {
                Objects.requireNonNull(value);
                SearchResultClickData.checkByteStringIsUtf8(value);
                this.keyWord_ = value;
                this.onChanged();
                return this;
            }

            public String getKeyWordClassify() {
                Object ref = this.keyWordClassify_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.keyWordClassify_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getKeyWordClassifyBytes() {
                Object ref = this.keyWordClassify_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.keyWordClassify_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setKeyWordClassify(String value) {
                Objects.requireNonNull(value);
                this.keyWordClassify_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearKeyWordClassify() {
                this.keyWordClassify_ = SearchResultClickData.getDefaultInstance().getKeyWordClassify();
                this.onChanged();
                return this;
            }

            public Builder setKeyWordClassifyBytes(ByteString value) {
                Objects.requireNonNull(value);
                SearchResultClickData.checkByteStringIsUtf8(value);
                this.keyWordClassify_ = value;
                this.onChanged();
                return this;
            }

            public int getPositionNumber() {
                return this.positionNumber_;
            }

            public Builder setPositionNumber(int value) {
                this.positionNumber_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPositionNumber() {
                this.positionNumber_ = 0;
                this.onChanged();
                return this;
            }

            public String getCommodityId() {
                Object ref = this.commodityId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.commodityId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCommodityIdBytes() {
                Object ref = this.commodityId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.commodityId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCommodityId(String value) {
                Objects.requireNonNull(value);
                this.commodityId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCommodityId() {
                this.commodityId_ = SearchResultClickData.getDefaultInstance().getCommodityId();
                this.onChanged();
                return this;
            }

            public Builder setCommodityIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                SearchResultClickData.checkByteStringIsUtf8(value);
                this.commodityId_ = value;
                this.onChanged();
                return this;
            }

            public String getCommodityName() {
                Object ref = this.commodityName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.commodityName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCommodityNameBytes() {
                Object ref = this.commodityName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.commodityName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCommodityName(String value) {
                Objects.requireNonNull(value);
                this.commodityName_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCommodityName() {
                this.commodityName_ = SearchResultClickData.getDefaultInstance().getCommodityName();
                this.onChanged();
                return this;
            }

            public Builder setCommodityNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                SearchResultClickData.checkByteStringIsUtf8(value);
                this.commodityName_ = value;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
