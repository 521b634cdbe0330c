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

public final class SetUserInfoProto {
    private static final Descriptors.Descriptor internal_static_pb_SetUserInfoData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SetUserInfoData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_SetUserInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_SetUserInfo_fieldAccessorTable;

    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized SetUserInfo.proto file descriptor
        String[] descriptorData = {"\n\u0011SetUserInfo.proto\u0012\u0002pb\u001a\fCommon.proto\"\u008e\u0001\n\u000fSetUserInfoData\u0012\u000e\n\u0006userid\u0018\u0001 \u0001(\t\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003sex\u0018\u0003 \u0001(\t\u0012\u0010\n\bbirthday\u0018\u0004 \u0001(\t\u0012\f\n\u0004area\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006mobile\u0018\u0006 \u0001(\t\u0012\r\n\u0005email\u0018\u0007 \u0001(\t\u0012\r\n\u0005extra\u0018\b \u0001(\t\"L\n\u000bSetUserInfo\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Common\u0012!\n\u0004data\u0018\u0002 \u0001(\u000b2\u0013.pb.SetUserInfoDataB/\n\u0016com.govose.sxlogkit.pbB\u0010SetUserInfoProtoZ\u0003/pbb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SetUserInfoProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{CommonProto.getDescriptor()}, assigner);
        internal_static_pb_SetUserInfoData_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_pb_SetUserInfoData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SetUserInfoData_descriptor,
                new String[]{"Userid", "Username", "Sex", "Birthday", "Area", "Mobile", "Email", "Extra"});
        internal_static_pb_SetUserInfo_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_pb_SetUserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_pb_SetUserInfo_descriptor,
                new String[]{"Common", "Data"});
        CommonProto.getDescriptor();
    }

    private SetUserInfoProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface SetUserInfoDataOrBuilder extends MessageOrBuilder {
        String getUserid();

        ByteString getUseridBytes();

        String getUsername();

        ByteString getUsernameBytes();

        String getSex();

        ByteString getSexBytes();

        String getBirthday();

        ByteString getBirthdayBytes();

        String getArea();

        ByteString getAreaBytes();

        String getMobile();

        ByteString getMobileBytes();

        String getEmail();

        ByteString getEmailBytes();

        String getExtra();

        ByteString getExtraBytes();
    }

    public static final class SetUserInfoData extends GeneratedMessageV3 implements SetUserInfoDataOrBuilder {
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int SEX_FIELD_NUMBER = 3;
        public static final int BIRTHDAY_FIELD_NUMBER = 4;
        public static final int AREA_FIELD_NUMBER = 5;
        public static final int MOBILE_FIELD_NUMBER = 6;
        public static final int EMAIL_FIELD_NUMBER = 7;
        public static final int EXTRA_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final SetUserInfoData DEFAULT_INSTANCE = new SetUserInfoData();
        private static final Parser<SetUserInfoData> PARSER = new AbstractParser<SetUserInfoData>() {
            @Override
            public SetUserInfoData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetUserInfoData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object userid_;
        private volatile Object username_;
        private volatile Object sex_;
        private volatile Object birthday_;
        private volatile Object area_;
        private volatile Object mobile_;
        private volatile Object email_;
        private volatile Object extra_;

        private SetUserInfoData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SetUserInfoData() {
            userid_ = "";
            username_ = "";
            sex_ = "";
            birthday_ = "";
            area_ = "";
            mobile_ = "";
            email_ = "";
            extra_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private SetUserInfoData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            userid_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            username_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            sex_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            birthday_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            area_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            mobile_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            email_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            extra_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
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
            return internal_static_pb_SetUserInfoData_descriptor;
        }

        public static SetUserInfoData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfoData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfoData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfoData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfoData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserInfoData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfoData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetUserInfoData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfoData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserInfoData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfoData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SetUserInfoData.Builder newBuilder(SetUserInfoData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SetUserInfoData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetUserInfoData> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_pb_SetUserInfoData_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserInfoData.class, SetUserInfoData.Builder.class);
        }

        @Override
        public String getUserid() {
            Object ref = userid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            userid_ = s;
            return s;
        }

        @Override
        public ByteString getUseridBytes() {
            Object ref = userid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            username_ = s;
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getSex() {
            Object ref = sex_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            sex_ = s;
            return s;
        }

        @Override
        public ByteString getSexBytes() {
            Object ref = sex_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sex_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getBirthday() {
            Object ref = birthday_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            birthday_ = s;
            return s;
        }

        @Override
        public ByteString getBirthdayBytes() {
            Object ref = birthday_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                birthday_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getArea() {
            Object ref = area_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            area_ = s;
            return s;
        }

        @Override
        public ByteString getAreaBytes() {
            Object ref = area_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                area_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getMobile() {
            Object ref = mobile_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            mobile_ = s;
            return s;
        }

        @Override
        public ByteString getMobileBytes() {
            Object ref = mobile_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                mobile_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getEmail() {
            Object ref = email_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            email_ = s;
            return s;
        }

        @Override
        public ByteString getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getExtra() {
            Object ref = extra_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            extra_ = s;
            return s;
        }

        @Override
        public ByteString getExtraBytes() {
            Object ref = extra_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extra_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getUseridBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, userid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, username_);
            }
            if (!getSexBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, sex_);
            }
            if (!getBirthdayBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, birthday_);
            }
            if (!getAreaBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, area_);
            }
            if (!getMobileBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, mobile_);
            }
            if (!getEmailBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, email_);
            }
            if (!getExtraBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, extra_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!getUseridBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, userid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, username_);
            }
            if (!getSexBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, sex_);
            }
            if (!getBirthdayBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, birthday_);
            }
            if (!getAreaBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, area_);
            }
            if (!getMobileBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, mobile_);
            }
            if (!getEmailBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, email_);
            }
            if (!getExtraBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, extra_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetUserInfoData)) {
                return super.equals(obj);
            }
            SetUserInfoData other = (SetUserInfoData) obj;

            if (!getUserid().equals(other.getUserid()))
                return false;
            if (!getUsername().equals(other.getUsername()))
                return false;
            if (!getSex().equals(other.getSex()))
                return false;
            if (!getBirthday().equals(other.getBirthday()))
                return false;
            if (!getArea().equals(other.getArea()))
                return false;
            if (!getMobile().equals(other.getMobile()))
                return false;
            if (!getEmail().equals(other.getEmail()))
                return false;
            if (!getExtra().equals(other.getExtra()))
                return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = hash * 37 + USERID_FIELD_NUMBER;
            hash = (53 * hash) + getUserid().hashCode();
            hash = hash * 37 + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = hash * 37 + SEX_FIELD_NUMBER;
            hash = (53 * hash) + getSex().hashCode();
            hash = hash * 37 + BIRTHDAY_FIELD_NUMBER;
            hash = (53 * hash) + getBirthday().hashCode();
            hash = hash * 37 + AREA_FIELD_NUMBER;
            hash = (53 * hash) + getArea().hashCode();
            hash = hash * 37 + MOBILE_FIELD_NUMBER;
            hash = (53 * hash) + getMobile().hashCode();
            hash = hash * 37 + EMAIL_FIELD_NUMBER;
            hash = (53 * hash) + getEmail().hashCode();
            hash = hash * 37 + EXTRA_FIELD_NUMBER;
            hash = (53 * hash) + getExtra().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public SetUserInfoData.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public SetUserInfoData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SetUserInfoData.Builder() : new SetUserInfoData.Builder().mergeFrom(this);
        }

        @Override
        protected SetUserInfoData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SetUserInfoData.Builder(parent);
        }

        @Override
        public Parser<SetUserInfoData> getParserForType() {
            return PARSER;
        }

        @Override
        public SetUserInfoData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SetUserInfoData.Builder> implements SetUserInfoDataOrBuilder {
            private Object userid_ = "";
            private Object username_ = "";
            private Object sex_ = "";
            private Object birthday_ = "";
            private Object area_ = "";
            private Object mobile_ = "";
            private Object email_ = "";
            private Object extra_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_pb_SetUserInfoData_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_pb_SetUserInfoData_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserInfoData.class, SetUserInfoData.Builder.class);
            }

            private Builder() {

                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SetUserInfoData.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public SetUserInfoData.Builder clear() {
                super.clear();
                userid_ = "";

                username_ = "";

                sex_ = "";

                birthday_ = "";

                area_ = "";

                mobile_ = "";

                email_ = "";

                extra_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SetUserInfoProto.internal_static_pb_SetUserInfoData_descriptor;
            }

            @Override
            public SetUserInfoData getDefaultInstanceForType() {
                return SetUserInfoData.getDefaultInstance();
            }

            @Override
            public SetUserInfoData build() {
                SetUserInfoData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SetUserInfoData buildPartial() {
                SetUserInfoData result = new SetUserInfoData(this);
                result.userid_ = userid_;
                result.username_ = username_;
                result.sex_ = sex_;
                result.birthday_ = birthday_;
                result.area_ = area_;
                result.mobile_ = mobile_;
                result.email_ = email_;
                result.extra_ = extra_;
                onBuilt();
                return result;
            }

            @Override
            public SetUserInfoData.Builder clone() {
                return super.clone();
            }

            @Override
            public SetUserInfoData.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public SetUserInfoData.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SetUserInfoData.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public SetUserInfoData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public SetUserInfoData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SetUserInfoData.Builder mergeFrom(Message other) {
                if (other instanceof SetUserInfoData) {
                    return mergeFrom((SetUserInfoData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SetUserInfoData.Builder mergeFrom(SetUserInfoData other) {
                if (other == SetUserInfoData.getDefaultInstance())
                    return this;
                if (!other.getUserid().isEmpty()) {
                    userid_ = other.userid_;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getSex().isEmpty()) {
                    sex_ = other.sex_;
                    onChanged();
                }
                if (!other.getBirthday().isEmpty()) {
                    birthday_ = other.birthday_;
                    onChanged();
                }
                if (!other.getArea().isEmpty()) {
                    area_ = other.area_;
                    onChanged();
                }
                if (!other.getMobile().isEmpty()) {
                    mobile_ = other.mobile_;
                    onChanged();
                }
                if (!other.getEmail().isEmpty()) {
                    email_ = other.email_;
                    onChanged();
                }
                if (!other.getExtra().isEmpty()) {
                    extra_ = other.extra_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SetUserInfoData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SetUserInfoData parsedMessage = null;
                try {
                    parsedMessage = SetUserInfoData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SetUserInfoData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public String getUserid() {
                Object ref = userid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUseridBytes() {
                Object ref = userid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setUserid(String value) {
                Objects.requireNonNull(value);

                userid_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearUserid() {

                userid_ = getDefaultInstance().getUserid();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setUseridBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                userid_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setUsername(String value) {
                Objects.requireNonNull(value);

                username_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearUsername() {

                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setUsernameBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getSex() {
                Object ref = sex_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sex_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getSexBytes() {
                Object ref = sex_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sex_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setSex(String value) {
                Objects.requireNonNull(value);

                sex_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearSex() {

                sex_ = getDefaultInstance().getSex();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setSexBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                sex_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getBirthday() {
                Object ref = birthday_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    birthday_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getBirthdayBytes() {
                Object ref = birthday_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    birthday_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setBirthday(String value) {
                Objects.requireNonNull(value);

                birthday_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearBirthday() {

                birthday_ = getDefaultInstance().getBirthday();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setBirthdayBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                birthday_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getArea() {
                Object ref = area_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    area_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAreaBytes() {
                Object ref = area_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    area_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setArea(String value) {
                Objects.requireNonNull(value);

                area_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearArea() {

                area_ = getDefaultInstance().getArea();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setAreaBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                area_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getMobile() {
                Object ref = mobile_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    mobile_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getMobileBytes() {
                Object ref = mobile_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    mobile_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setMobile(String value) {
                Objects.requireNonNull(value);

                mobile_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearMobile() {

                mobile_ = getDefaultInstance().getMobile();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setMobileBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                mobile_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getEmail() {
                Object ref = email_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    email_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getEmailBytes() {
                Object ref = email_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    email_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setEmail(String value) {
                Objects.requireNonNull(value);

                email_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearEmail() {

                email_ = getDefaultInstance().getEmail();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setEmailBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                email_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getExtra() {
                Object ref = extra_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extra_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getExtraBytes() {
                Object ref = extra_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    extra_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public SetUserInfoData.Builder setExtra(String value) {
                Objects.requireNonNull(value);

                extra_ = value;
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder clearExtra() {

                extra_ = getDefaultInstance().getExtra();
                onChanged();
                return this;
            }

            public SetUserInfoData.Builder setExtraBytes(ByteString value) {
                Objects.requireNonNull(value);
                SetUserInfoData.checkByteStringIsUtf8(value);

                extra_ = value;
                onChanged();
                return this;
            }

            @Override
            public final SetUserInfoData.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final SetUserInfoData.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }
    }

    public interface SetUserInfoOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        SetUserInfoData getData();

        SetUserInfoDataOrBuilder getDataOrBuilder();
    }

    public static final class SetUserInfo extends GeneratedMessageV3 implements SetUserInfoOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final SetUserInfo DEFAULT_INSTANCE = new SetUserInfo();
        private static final Parser<SetUserInfo> PARSER = new AbstractParser<SetUserInfo>() {
            @Override
            public SetUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetUserInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private CommonProto.Common common_;
        private SetUserInfoData data_;

        private SetUserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SetUserInfo() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private SetUserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 10: {
                            CommonProto.Common.Builder subBuilder = null;
                            if (common_ != null) {
                                subBuilder = common_.toBuilder();
                            }
                            common_ = input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(common_);
                                common_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18: {
                            SetUserInfoData.Builder subBuilder = null;
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(SetUserInfoData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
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
            return SetUserInfoProto.internal_static_pb_SetUserInfo_descriptor;
        }

        public static SetUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetUserInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SetUserInfo.Builder newBuilder(SetUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SetUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SetUserInfo> parser() {
            return PARSER;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_pb_SetUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserInfo.class, SetUserInfo.Builder.class);
        }

        @Override
        public boolean hasCommon() {
            return common_ != null;
        }

        @Override
        public CommonProto.Common getCommon() {
            return common_ == null ? CommonProto.Common.getDefaultInstance() : common_;
        }

        @Override
        public CommonProto.CommonOrBuilder getCommonOrBuilder() {
            return getCommon();
        }

        @Override
        public boolean hasData() {
            return data_ != null;
        }

        @Override
        public SetUserInfoData getData() {
            return data_ == null ? SetUserInfoData.getDefaultInstance() : data_;
        }

        @Override
        public SetUserInfoDataOrBuilder getDataOrBuilder() {
            return getData();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (common_ != null) {
                output.writeMessage(1, getCommon());
            }
            if (data_ != null) {
                output.writeMessage(2, getData());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (common_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getCommon());
            }
            if (data_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getData());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetUserInfo)) {
                return super.equals(obj);
            }
            SetUserInfo other = (SetUserInfo) obj;

            if (hasCommon() != other.hasCommon())
                return false;
            if (hasCommon()) {
                if (!getCommon().equals(other.getCommon()))
                    return false;
            }
            if (hasData() != other.hasData())
                return false;
            if (hasData()) {
                if (!getData().equals(other.getData()))
                    return false;
            }
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasCommon()) {
                hash = hash * 37 + COMMON_FIELD_NUMBER;
                hash = (53 * hash) + getCommon().hashCode();
            }
            if (hasData()) {
                hash = hash * 37 + DATA_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public SetUserInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public SetUserInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new SetUserInfo.Builder() : new SetUserInfo.Builder().mergeFrom(this);
        }

        @Override
        protected SetUserInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new SetUserInfo.Builder(parent);
        }

        @Override
        public Parser<SetUserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public SetUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<SetUserInfo.Builder> implements SetUserInfoOrBuilder {
            private CommonProto.Common common_ = null;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private SetUserInfoData data_ = null;
            private SingleFieldBuilderV3<SetUserInfoData, SetUserInfoData.Builder, SetUserInfoDataOrBuilder> dataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SetUserInfoProto.internal_static_pb_SetUserInfo_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_pb_SetUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SetUserInfo.class, SetUserInfo.Builder.class);
            }

            private Builder() {

                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SetUserInfo.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public SetUserInfo.Builder clear() {
                super.clear();
                if (commonBuilder_ == null) {
                    common_ = null;
                } else {
                    common_ = null;
                    commonBuilder_ = null;
                }
                if (dataBuilder_ == null) {
                    data_ = null;
                } else {
                    data_ = null;
                    dataBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SetUserInfoProto.internal_static_pb_SetUserInfo_descriptor;
            }

            @Override
            public SetUserInfo getDefaultInstanceForType() {
                return SetUserInfo.getDefaultInstance();
            }

            @Override
            public SetUserInfo build() {
                SetUserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SetUserInfo buildPartial() {
                SetUserInfo result = new SetUserInfo(this);
                if (commonBuilder_ == null) {
                    result.common_ = common_;
                } else {
                    result.common_ = commonBuilder_.build();
                }
                if (dataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public SetUserInfo.Builder clone() {
                return super.clone();
            }

            @Override
            public SetUserInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public SetUserInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SetUserInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public SetUserInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public SetUserInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public SetUserInfo.Builder mergeFrom(Message other) {
                if (other instanceof SetUserInfo) {
                    return mergeFrom((SetUserInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public SetUserInfo.Builder mergeFrom(SetUserInfo other) {
                if (other == SetUserInfo.getDefaultInstance())
                    return this;
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public SetUserInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SetUserInfo parsedMessage = null;
                try {
                    parsedMessage = SetUserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SetUserInfo) e.getUnfinishedMessage();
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
                return commonBuilder_ != null || common_ != null;
            }

            @Override
            public CommonProto.Common getCommon() {
                if (commonBuilder_ == null) {
                    return common_ == null ? CommonProto.Common.getDefaultInstance() : common_;
                } else {
                    return commonBuilder_.getMessage();
                }
            }

            public SetUserInfo.Builder setCommon(CommonProto.Common value) {
                if (commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    common_ = value;
                    onChanged();
                } else {
                    commonBuilder_.setMessage(value);
                }

                return this;
            }

            public SetUserInfo.Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (commonBuilder_ == null) {
                    common_ = builderForValue.build();
                    onChanged();
                } else {
                    commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SetUserInfo.Builder mergeCommon(CommonProto.Common value) {
                if (commonBuilder_ == null) {
                    if (common_ != null) {
                        common_ = CommonProto.Common.newBuilder(common_).mergeFrom(value).buildPartial();
                    } else {
                        common_ = value;
                    }
                    onChanged();
                } else {
                    commonBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SetUserInfo.Builder clearCommon() {
                if (commonBuilder_ == null) {
                    common_ = null;
                    onChanged();
                } else {
                    common_ = null;
                    commonBuilder_ = null;
                }

                return this;
            }

            public CommonProto.Common.Builder getCommonBuilder() {

                onChanged();
                return getCommonFieldBuilder().getBuilder();
            }

            @Override
            public CommonProto.CommonOrBuilder getCommonOrBuilder() {
                if (commonBuilder_ != null) {
                    return commonBuilder_.getMessageOrBuilder();
                } else {
                    return common_ == null ? CommonProto.Common.getDefaultInstance() : common_;
                }
            }

            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> getCommonFieldBuilder() {
                if (commonBuilder_ == null) {
                    commonBuilder_ = new SingleFieldBuilderV3<>(getCommon(), getParentForChildren(), isClean());
                    common_ = null;
                }
                return commonBuilder_;
            }

            @Override
            public boolean hasData() {
                return dataBuilder_ != null || data_ != null;
            }

            @Override
            public SetUserInfoData getData() {
                if (dataBuilder_ == null) {
                    return data_ == null ? SetUserInfoData.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            public SetUserInfo.Builder setData(SetUserInfoData value) {
                if (dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    data_ = value;
                    onChanged();
                } else {
                    dataBuilder_.setMessage(value);
                }

                return this;
            }

            public SetUserInfo.Builder setData(SetUserInfoData.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public SetUserInfo.Builder mergeData(SetUserInfoData value) {
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ = SetUserInfoData.newBuilder(data_).mergeFrom(value).buildPartial();
                    } else {
                        data_ = value;
                    }
                    onChanged();
                } else {
                    dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public SetUserInfo.Builder clearData() {
                if (dataBuilder_ == null) {
                    data_ = null;
                    onChanged();
                } else {
                    data_ = null;
                    dataBuilder_ = null;
                }

                return this;
            }

            public SetUserInfoData.Builder getDataBuilder() {

                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            @Override
            public SetUserInfoDataOrBuilder getDataOrBuilder() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ? SetUserInfoData.getDefaultInstance() : data_;
                }
            }

            private SingleFieldBuilderV3<SetUserInfoData, SetUserInfoData.Builder, SetUserInfoDataOrBuilder> getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    dataBuilder_ = new SingleFieldBuilderV3<>(getData(), getParentForChildren(), isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }

            @Override
            public final SetUserInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final SetUserInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }
    }
}
