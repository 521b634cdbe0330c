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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class LiveInOutProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor
    internal_static_pb_LiveInOutData_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
    internal_static_pb_LiveInOutData_fieldAccessorTable;
    private static final Descriptors.Descriptor
    internal_static_pb_LiveInOut_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
    internal_static_pb_LiveInOut_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u000fLiveInOut.proto\u0012\u0002pb\u001a\fCommon.proto\"\u0097\u0002\n\r" +
                "LiveInOutData\u0012\u000e\n\u0006liveId\u0018\u0001 \u0001(\t\u0012\u0012\n\nsupplier" +
                "Id\u0018\u0002 \u0001(\t\u0012\u0014\n\fsupplierName\u0018\u0003 \u0001(\t\u0012\u0011\n\tliveTitle\u0018" +
                "\u0004 \u0001(\t\u0012\u0012\n\nliveReview\u0018\u0005 \u0001(\b\u0012\u001a\n\u0004type\u0018\u0006 \u0001(\u000e" +
                "2\f.pb.LiveType\u0012\u000b\n\u0003tag\u0018\u0007 \u0001(\t\u0012\u0011\n\tchannelId\u0018\b \u0001" +
                "(\t\u0012\u0013\n\u000bchannelName\u0018\t \u0001(\t\u0012\u000e\n\u0006pageIn\u0018\n \u0001(\b\u0012\u0015\n\rpu" +
                "blisherName\u0018\u000b \u0001(\t\u0012\u0013\n\u000bpublisherId\u0018\f \u0001(\t\u0012\u0018\n\u0003e" +
                "nv\u0018\r \u0001(\u000e2\u000b.pb.LiveEnv\"H\n\tLiveInOut\u0012\u001a\n\u0006common\u0018\u0001 \u0001(\u000b2\n.pb.Co" +
                "mmon\u0012\u001f\n\u0004data\u0018\u0002 \u0001(\u000b2\u0011.pb.LiveInOutData*>\n\bLiveT" +
                "ype\u0012\u0006\n\u0002TV\u0010\u0000\u0012\u0007\n\u0003NET\u0010\u0001\u0012\t\n\u0005AUDIO\u0010\u0002\u0012\b\n\u0004NEWS\u0010\u0003" +
                "\u0012\f\n\bACTIVITY\u0010\u0004*\u001e\n\u0007LiveEnv\u0012\n\n\u0006CLIENT\u0010\u0000\u0012" + "\u0007\n\u0003WAP\u0010\u0001B-\n\u0016com.govose.sxlogkit.pbB\u000eLiveInOutProto" +
                "Z\u0003/pbb\u0006proto3"
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] { CommonProto.getDescriptor() },
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                });
        internal_static_pb_LiveInOutData_descriptor =
                getDescriptor().getMessageTypes().get(0);
        String[] internal_static_pb_LiveInOutData_fieldNames =
                new String[] { "LiveId", "SupplierId", "SupplierName", "LiveTitle", "LiveReview",
                        "Type", "Tag", "ChannelId", "ChannelName", "PageIn", "PublisherName",
                        "PublisherId", "Env", };
        internal_static_pb_LiveInOutData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_LiveInOutData_descriptor,
                internal_static_pb_LiveInOutData_fieldNames);
        internal_static_pb_LiveInOut_descriptor =
                getDescriptor().getMessageTypes().get(1);
        String[] internal_static_pb_LiveInOut_fieldNames =
                new String[] { "Common", "Data", };
        internal_static_pb_LiveInOut_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_LiveInOut_descriptor,
                internal_static_pb_LiveInOut_fieldNames);
        CommonProto.getDescriptor();
    }

    private LiveInOutProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public enum LiveEnv implements ProtocolMessageEnum {
        /**
         * 客戶端
         */
        CLIENT(0),
        /**
         * WAP
         */
        WAP(1),
        UNRECOGNIZED(-1);

        /**
         * 客戶端
         */
        public static final int CLIENT_VALUE = 0;
        /**
         * WAP
         */
        public static final int WAP_VALUE = 1;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        private static final Internal.EnumLiteMap<
                LiveEnv> internalValueMap =
                new Internal.EnumLiteMap<LiveEnv>() {
                    public LiveEnv findValueByNumber(int number) {
                        return LiveEnv.forNumber(number);
                    }
                };
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LiveEnv valueOf(int value) {
            return forNumber(value);
        }

        public static LiveEnv forNumber(int value) {
            switch (value) {
                case 0:
                    return CLIENT;
                case 1:
                    return WAP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LiveEnv>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return LiveInOutProto.getDescriptor().getEnumTypes().get(1);
        }

        private static final LiveEnv[] VALUES = values();

        public static LiveEnv valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private LiveEnv(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:pb.LiveEnv)
    }

    public enum LiveType implements ProtocolMessageEnum {
        /**
         * <code>TV = 0;</code>
         */
        TV(0),
        /**
         * <code>NET = 1;</code>
         */
        NET(1),
        /**
         * <code>AUDIO = 2;</code>
         */
        AUDIO(2),
        /**
         * <code>NEWS = 3;</code>
         */
        NEWS(3),
        /**
         * <code>ACTIVITY = 4;</code>
         */
        ACTIVITY(4),
        UNRECOGNIZED(-1);

        /**
         * <code>TV = 0;</code>
         */
        public static final int TV_VALUE = 0;
        /**
         * <code>NET = 1;</code>
         */
        public static final int NET_VALUE = 1;
        /**
         * <code>AUDIO = 2;</code>
         */
        public static final int AUDIO_VALUE = 2;
        /**
         * <code>NEWS = 3;</code>
         */
        public static final int NEWS_VALUE = 3;
        /**
         * <code>ACTIVITY = 4;</code>
         */
        public static final int ACTIVITY_VALUE = 4;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        private static final Internal.EnumLiteMap<
                LiveType> internalValueMap =
                new Internal.EnumLiteMap<LiveType>() {
                    public LiveType findValueByNumber(int number) {
                        return LiveType.forNumber(number);
                    }
                };
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LiveType valueOf(int value) {
            return forNumber(value);
        }

        public static LiveType forNumber(int value) {
            switch (value) {
                case 0:
                    return TV;
                case 1:
                    return NET;
                case 2:
                    return AUDIO;
                case 3:
                    return NEWS;
                case 4:
                    return ACTIVITY;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LiveType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return LiveInOutProto.getDescriptor().getEnumTypes().get(0);
        }

        private static final LiveType[] VALUES = values();

        public static LiveType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private LiveType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:pb.LiveType)
    }

    public interface LiveInOutOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.pb.Common common = 1;</code>
         */
        boolean hasCommon();
        /**
         * <code>.pb.Common common = 1;</code>
         */
        CommonProto.Common getCommon();
        /**
         * <code>.pb.Common common = 1;</code>
         */
        CommonProto.CommonOrBuilder getCommonOrBuilder();

        /**
         * <code>.pb.LiveInOutData data = 2;</code>
         */
        boolean hasData();
        /**
         * <code>.pb.LiveInOutData data = 2;</code>
         */
        LiveInOutData getData();
        /**
         * <code>.pb.LiveInOutData data = 2;</code>
         */
        LiveInOutDataOrBuilder getDataOrBuilder();
    }

    public interface LiveInOutDataOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * LiveId 直播ID
         * </pre>
         *
         * <code>string liveId = 1;</code>
         */
        String getLiveId();
        /**
         * <pre>
         * LiveId 直播ID
         * </pre>
         *
         * <code>string liveId = 1;</code>
         */
        ByteString
        getLiveIdBytes();

        /**
         * <pre>
         * SupplierId 供应商ID
         * </pre>
         *
         * <code>string supplierId = 2;</code>
         */
        String getSupplierId();
        /**
         * <pre>
         * SupplierId 供应商ID
         * </pre>
         *
         * <code>string supplierId = 2;</code>
         */
        ByteString
        getSupplierIdBytes();

        /**
         * <code>string supplierName = 3;</code>
         */
        String getSupplierName();
        /**
         * <code>string supplierName = 3;</code>
         */
        ByteString
        getSupplierNameBytes();

        /**
         * <pre>
         * LiveTitle 直播标题
         * </pre>
         *
         * <code>string liveTitle = 4;</code>
         */
        String getLiveTitle();
        /**
         * <pre>
         * LiveTitle 直播标题
         * </pre>
         *
         * <code>string liveTitle = 4;</code>
         */
        ByteString
        getLiveTitleBytes();

        /**
         * <pre>
         * LiveReview 是否回看
         * </pre>
         *
         * <code>bool liveReview = 5;</code>
         */
        boolean getLiveReview();

        /**
         * <code>.pb.LiveType type = 6;</code>
         */
        int getTypeValue();
        /**
         * <code>.pb.LiveType type = 6;</code>
         */
        LiveType getType();

        /**
         * <code>string tag = 7;</code>
         */
        String getTag();
        /**
         * <code>string tag = 7;</code>
         */
        ByteString
        getTagBytes();

        /**
         * <code>string channelId = 8;</code>
         */
        String getChannelId();
        /**
         * <code>string channelId = 8;</code>
         */
        ByteString
        getChannelIdBytes();

        /**
         * <code>string channelName = 9;</code>
         */
        String getChannelName();
        /**
         * <code>string channelName = 9;</code>
         */
        ByteString
        getChannelNameBytes();

        /**
         * <pre>
         * PageIn 页面是否已经进入首页
         * </pre>
         *
         * <code>bool pageIn = 10;</code>
         */
        boolean getPageIn();

        /**
         * <pre>
         * PublisherName 发布者名称
         * </pre>
         *
         * <code>string publisherName = 11;</code>
         */
        String getPublisherName();
        /**
         * <pre>
         * PublisherName 发布者名称
         * </pre>
         *
         * <code>string publisherName = 11;</code>
         */
        ByteString
        getPublisherNameBytes();

        /**
         * <pre>
         * PublisherId 发布者id
         * </pre>
         *
         * <code>string publisherId = 12;</code>
         */
        String getPublisherId();
        /**
         * <pre>
         * PublisherId 发布者id
         * </pre>
         *
         * <code>string publisherId = 12;</code>
         */
        ByteString
        getPublisherIdBytes();

        /**
         * <pre>
         * env 环境
         * </pre>
         *
         * <code>.pb.LiveEnv env = 13;</code>
         */
        int getEnvValue();
        /**
         *
         * <code>.pb.LiveEnv env = 13;</code>
         */
        LiveEnv getEnv();
    }

    public static final  class LiveInOutData extends
            GeneratedMessageV3 implements
            LiveInOutDataOrBuilder {
        // @@protoc_insertion_point(message_implements:pb.LiveInOutData)

        public static final int LIVEID_FIELD_NUMBER = 1;

        public static final int SUPPLIERID_FIELD_NUMBER = 2;

        public static final int SUPPLIERNAME_FIELD_NUMBER = 3;

        public static final int LIVETITLE_FIELD_NUMBER = 4;

        public static final int LIVEREVIEW_FIELD_NUMBER = 5;

        public static final int TYPE_FIELD_NUMBER = 6;

        public static final int TAG_FIELD_NUMBER = 7;

        public static final int CHANNELID_FIELD_NUMBER = 8;

        public static final int CHANNELNAME_FIELD_NUMBER = 9;

        public static final int PAGEIN_FIELD_NUMBER = 10;

        public static final int PUBLISHERNAME_FIELD_NUMBER = 11;

        public static final int PUBLISHERID_FIELD_NUMBER = 12;

        public static final int ENV_FIELD_NUMBER = 13;

        private static final long serialVersionUID = 0L;

        // Use LiveInOutData.newBuilder() to construct.
        private LiveInOutData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LiveInOutData() {
            liveId_ = "";
            supplierId_ = "";
            supplierName_ = "";
            liveTitle_ = "";
            liveReview_ = false;
            type_ = 0;
            tag_ = "";
            channelId_ = "";
            channelName_ = "";
            pageIn_ = false;
            publisherName_ = "";
            publisherId_ = "";
            env_ = 0;
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private LiveInOutData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            liveId_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            supplierId_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            supplierName_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            liveTitle_ = s;
                            break;
                        }
                        case 40: {

                            liveReview_ = input.readBool();
                            break;
                        }
                        case 48: {
                            int rawValue = input.readEnum();

                            type_ = rawValue;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            tag_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            channelId_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            channelName_ = s;
                            break;
                        }
                        case 80: {

                            pageIn_ = input.readBool();
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            publisherName_ = s;
                            break;
                        }
                        case 98: {
                            String s = input.readStringRequireUtf8();

                            publisherId_ = s;
                            break;
                        }
                        case 104: {
                            int rawValue = input.readEnum();

                            env_ = rawValue;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveInOutProto.internal_static_pb_LiveInOutData_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveInOutProto.internal_static_pb_LiveInOutData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveInOutProto.LiveInOutData.class,
                            LiveInOutProto.LiveInOutData.Builder.class);
        }

        private volatile Object liveId_;

        /**
         * <pre>
         * LiveId 直播ID
         * </pre>
         *
         * <code>string liveId = 1;</code>
         */
        @Override
        public String getLiveId() {
            Object ref = liveId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                liveId_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * LiveId 直播ID
         * </pre>
         *
         * <code>string liveId = 1;</code>
         */
        @Override
        public ByteString
        getLiveIdBytes() {
            Object ref = liveId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                liveId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object supplierId_;

        /**
         * <pre>
         * SupplierId 供应商ID
         * </pre>
         *
         * <code>string supplierId = 2;</code>
         */
        @Override
        public String getSupplierId() {
            Object ref = supplierId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                supplierId_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * SupplierId 供应商ID
         * </pre>
         *
         * <code>string supplierId = 2;</code>
         */
        @Override
        public ByteString
        getSupplierIdBytes() {
            Object ref = supplierId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                supplierId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object supplierName_;

        /**
         * <code>string supplierName = 3;</code>
         */
        @Override
        public String getSupplierName() {
            Object ref = supplierName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                supplierName_ = s;
                return s;
            }
        }

        /**
         * <code>string supplierName = 3;</code>
         */
        @Override
        public ByteString
        getSupplierNameBytes() {
            Object ref = supplierName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                supplierName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object liveTitle_;

        /**
         * <pre>
         * LiveTitle 直播标题
         * </pre>
         *
         * <code>string liveTitle = 4;</code>
         */
        @Override
        public String getLiveTitle() {
            Object ref = liveTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                liveTitle_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * LiveTitle 直播标题
         * </pre>
         *
         * <code>string liveTitle = 4;</code>
         */
        @Override
        public ByteString
        getLiveTitleBytes() {
            Object ref = liveTitle_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                liveTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private boolean liveReview_;

        /**
         * <pre>
         * LiveReview 是否回看
         * </pre>
         *
         * <code>bool liveReview = 5;</code>
         */
        @Override
        public boolean getLiveReview() {
            return liveReview_;
        }

        private int type_;

        /**
         * <code>.pb.LiveType type = 6;</code>
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <code>.pb.LiveType type = 6;</code>
         */
        @Override
        public LiveType getType() {
            LiveType result = LiveType.valueOf(type_);
            return result == null ? LiveType.UNRECOGNIZED : result;
        }

        private volatile Object tag_;

        /**
         * <code>string tag = 7;</code>
         */
        @Override
        public String getTag() {
            Object ref = tag_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                tag_ = s;
                return s;
            }
        }

        /**
         * <code>string tag = 7;</code>
         */
        @Override
        public ByteString
        getTagBytes() {
            Object ref = tag_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                tag_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object channelId_;

        /**
         * <code>string channelId = 8;</code>
         */
        @Override
        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channelId_ = s;
                return s;
            }
        }

        /**
         * <code>string channelId = 8;</code>
         */
        @Override
        public ByteString
        getChannelIdBytes() {
            Object ref = channelId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                channelId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object channelName_;

        /**
         * <code>string channelName = 9;</code>
         */
        @Override
        public String getChannelName() {
            Object ref = channelName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channelName_ = s;
                return s;
            }
        }

        /**
         * <code>string channelName = 9;</code>
         */
        @Override
        public ByteString
        getChannelNameBytes() {
            Object ref = channelName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                channelName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private boolean pageIn_;

        /**
         * <pre>
         * PageIn 页面是否已经进入首页
         * </pre>
         *
         * <code>bool pageIn = 10;</code>
         */
        @Override
        public boolean getPageIn() {
            return pageIn_;
        }

        private volatile Object publisherName_;

        /**
         * <pre>
         * PublisherName 发布者名称
         * </pre>
         *
         * <code>string publisherName = 11;</code>
         */
        @Override
        public String getPublisherName() {
            Object ref = publisherName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                publisherName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * PublisherName 发布者名称
         * </pre>
         *
         * <code>string publisherName = 11;</code>
         */
        @Override
        public ByteString
        getPublisherNameBytes() {
            Object ref = publisherName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                publisherName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object publisherId_;

        /**
         * <pre>
         * PublisherId 发布者id
         * </pre>
         *
         * <code>string publisherId = 12;</code>
         */
        @Override
        public String getPublisherId() {
            Object ref = publisherId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                publisherId_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * PublisherId 发布者id
         * </pre>
         *
         * <code>string publisherId = 12;</code>
         */
        @Override
        public ByteString
        getPublisherIdBytes() {
            Object ref = publisherId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                publisherId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int env_;

        /**
         * <pre>
         * env 环境
         * </pre>
         *
         * <code>.pb.LiveEnv env = 13;</code>
         */
        @Override
        public int getEnvValue() {
            return env_;
        }

        /**
         *
         * <code>.pb.LiveEnv env = 13;</code>
         */
        @Override
        public LiveEnv getEnv() {
            LiveEnv result = LiveEnv.valueOf(env_);
            return result == null ? LiveEnv.UNRECOGNIZED : result;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getLiveIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, liveId_);
            }
            if (!getSupplierIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, supplierId_);
            }
            if (!getSupplierNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, supplierName_);
            }
            if (!getLiveTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, liveTitle_);
            }
            if (liveReview_ != false) {
                output.writeBool(5, liveReview_);
            }
            if (type_ != LiveType.TV.getNumber()) {
                output.writeEnum(6, type_);
            }
            if (!getTagBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, tag_);
            }
            if (!getChannelIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, channelId_);
            }
            if (!getChannelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, channelName_);
            }
            if (pageIn_ != false) {
                output.writeBool(10, pageIn_);
            }
            if (!getPublisherNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, publisherName_);
            }
            if (!getPublisherIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, publisherId_);
            }
            if (env_ != LiveEnv.CLIENT.getNumber()) {
                output.writeEnum(13, env_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getLiveIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, liveId_);
            }
            if (!getSupplierIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, supplierId_);
            }
            if (!getSupplierNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, supplierName_);
            }
            if (!getLiveTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, liveTitle_);
            }
            if (liveReview_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(5, liveReview_);
            }
            if (type_ != LiveType.TV.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(6, type_);
            }
            if (!getTagBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, tag_);
            }
            if (!getChannelIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, channelId_);
            }
            if (!getChannelNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, channelName_);
            }
            if (pageIn_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(10, pageIn_);
            }
            if (!getPublisherNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, publisherName_);
            }
            if (!getPublisherIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, publisherId_);
            }
            if (env_ != LiveEnv.CLIENT.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(13, env_);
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
            if (!(obj instanceof LiveInOutData)) {
                return super.equals(obj);
            }
            LiveInOutData other = (LiveInOutData) obj;

            return getLiveId()
                    .equals(other.getLiveId())
                    && getSupplierId()
                    .equals(other.getSupplierId())
                    && getSupplierName()
                    .equals(other.getSupplierName())
                    && getLiveTitle()
                    .equals(other.getLiveTitle())
                    && (getLiveReview()
                    == other.getLiveReview())
                    && type_ == other.type_
                    && getTag()
                    .equals(other.getTag())
                    && getChannelId()
                    .equals(other.getChannelId())
                    && getChannelName()
                    .equals(other.getChannelName())
                    && (getPageIn()
                    == other.getPageIn())
                    && getPublisherName()
                    .equals(other.getPublisherName())
                    && getPublisherId()
                    .equals(other.getPublisherId())
                    && env_ == other.env_
                    && unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LIVEID_FIELD_NUMBER;
            hash = (53 * hash) + getLiveId().hashCode();
            hash = (37 * hash) + SUPPLIERID_FIELD_NUMBER;
            hash = (53 * hash) + getSupplierId().hashCode();
            hash = (37 * hash) + SUPPLIERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getSupplierName().hashCode();
            hash = (37 * hash) + LIVETITLE_FIELD_NUMBER;
            hash = (53 * hash) + getLiveTitle().hashCode();
            hash = (37 * hash) + LIVEREVIEW_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getLiveReview());
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + type_;
            hash = (37 * hash) + TAG_FIELD_NUMBER;
            hash = (53 * hash) + getTag().hashCode();
            hash = (37 * hash) + CHANNELID_FIELD_NUMBER;
            hash = (53 * hash) + getChannelId().hashCode();
            hash = (37 * hash) + CHANNELNAME_FIELD_NUMBER;
            hash = (53 * hash) + getChannelName().hashCode();
            hash = (37 * hash) + PAGEIN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getPageIn());
            hash = (37 * hash) + PUBLISHERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getPublisherName().hashCode();
            hash = (37 * hash) + PUBLISHERID_FIELD_NUMBER;
            hash = (53 * hash) + getPublisherId().hashCode();
            hash = (37 * hash) + ENV_FIELD_NUMBER;
            hash = (53 * hash) + env_;
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static LiveInOutData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveInOutData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveInOutData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveInOutData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveInOutData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveInOutData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveInOutData parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveInOutData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveInOutData parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveInOutData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveInOutData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveInOutData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LiveInOutData.Builder newBuilderForType() {
            return newBuilder();
        }

        public static LiveInOutData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LiveInOutData.Builder newBuilder(LiveInOutData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public LiveInOutData.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new LiveInOutData.Builder() : new LiveInOutData.Builder().mergeFrom(this);
        }

        @Override
        protected LiveInOutData.Builder newBuilderForType(
                BuilderParent parent) {
            LiveInOutData.Builder builder = new LiveInOutData.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code pb.LiveInOutData}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<LiveInOutData.Builder> implements
                LiveInOutDataOrBuilder {
            // @@protoc_insertion_point(builder_implements:pb.LiveInOutData)

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveInOutProto.internal_static_pb_LiveInOutData_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveInOutProto.internal_static_pb_LiveInOutData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LiveInOutProto.LiveInOutData.class,
                                LiveInOutProto.LiveInOutData.Builder.class);
            }

            // Construct using com.obvalio.sxlogkit.pb.LiveInOutProto.LiveInOutData.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LiveInOutData.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public LiveInOutData.Builder clear() {
                super.clear();
                liveId_ = "";

                supplierId_ = "";

                supplierName_ = "";

                liveTitle_ = "";

                liveReview_ = false;

                type_ = 0;

                tag_ = "";

                channelId_ = "";

                channelName_ = "";

                pageIn_ = false;

                publisherName_ = "";

                publisherId_ = "";

                env_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveInOutProto.internal_static_pb_LiveInOutData_descriptor;
            }

            @Override
            public LiveInOutData getDefaultInstanceForType() {
                return LiveInOutData.getDefaultInstance();
            }

            @Override
            public LiveInOutData build() {
                LiveInOutData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LiveInOutData buildPartial() {
                LiveInOutData result = new LiveInOutData(this);
                result.liveId_ = liveId_;
                result.supplierId_ = supplierId_;
                result.supplierName_ = supplierName_;
                result.liveTitle_ = liveTitle_;
                result.liveReview_ = liveReview_;
                result.type_ = type_;
                result.tag_ = tag_;
                result.channelId_ = channelId_;
                result.channelName_ = channelName_;
                result.pageIn_ = pageIn_;
                result.publisherName_ = publisherName_;
                result.publisherId_ = publisherId_;
                result.env_ = env_;
                onBuilt();
                return result;
            }

            @Override
            public LiveInOutData.Builder clone() {
                return super.clone();
            }

            @Override
            public LiveInOutData.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public LiveInOutData.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public LiveInOutData.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public LiveInOutData.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public LiveInOutData.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public LiveInOutData.Builder mergeFrom(Message other) {
                if (other instanceof LiveInOutData) {
                    return mergeFrom((LiveInOutData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveInOutData.Builder mergeFrom(
                    LiveInOutData other) {
                if (other == LiveInOutData.getDefaultInstance()) {
                    return this;
                }
                if (!other.getLiveId().isEmpty()) {
                    liveId_ = other.liveId_;
                    onChanged();
                }
                if (!other.getSupplierId().isEmpty()) {
                    supplierId_ = other.supplierId_;
                    onChanged();
                }
                if (!other.getSupplierName().isEmpty()) {
                    supplierName_ = other.supplierName_;
                    onChanged();
                }
                if (!other.getLiveTitle().isEmpty()) {
                    liveTitle_ = other.liveTitle_;
                    onChanged();
                }
                if (other.getLiveReview() != false) {
                    setLiveReview(other.getLiveReview());
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (!other.getTag().isEmpty()) {
                    tag_ = other.tag_;
                    onChanged();
                }
                if (!other.getChannelId().isEmpty()) {
                    channelId_ = other.channelId_;
                    onChanged();
                }
                if (!other.getChannelName().isEmpty()) {
                    channelName_ = other.channelName_;
                    onChanged();
                }
                if (other.getPageIn() != false) {
                    setPageIn(other.getPageIn());
                }
                if (!other.getPublisherName().isEmpty()) {
                    publisherName_ = other.publisherName_;
                    onChanged();
                }
                if (!other.getPublisherId().isEmpty()) {
                    publisherId_ = other.publisherId_;
                    onChanged();
                }
                if (other.env_ != 0) {
                    setEnvValue(other.getEnvValue());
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
            public LiveInOutData.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LiveInOutData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveInOutData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Object liveId_ = "";

            /**
             * <pre>
             * LiveId 直播ID
             * </pre>
             *
             * <code>string liveId = 1;</code>
             */
            public String getLiveId() {
                Object ref = liveId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * LiveId 直播ID
             * </pre>
             *
             * <code>string liveId = 1;</code>
             */
            public ByteString
            getLiveIdBytes() {
                Object ref = liveId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    liveId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * LiveId 直播ID
             * </pre>
             *
             * <code>string liveId = 1;</code>
             */
            public LiveInOutData.Builder setLiveId(
                    String value) {
                Objects.requireNonNull(value);

                liveId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * LiveId 直播ID
             * </pre>
             *
             * <code>string liveId = 1;</code>
             */
            public LiveInOutData.Builder clearLiveId() {

                liveId_ = getDefaultInstance().getLiveId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * LiveId 直播ID
             * </pre>
             *
             * <code>string liveId = 1;</code>
             */
            public LiveInOutData.Builder setLiveIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                liveId_ = value;
                onChanged();
                return this;
            }

            private Object supplierId_ = "";

            /**
             * <pre>
             * SupplierId 供应商ID
             * </pre>
             *
             * <code>string supplierId = 2;</code>
             */
            public String getSupplierId() {
                Object ref = supplierId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    supplierId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * SupplierId 供应商ID
             * </pre>
             *
             * <code>string supplierId = 2;</code>
             */
            public ByteString
            getSupplierIdBytes() {
                Object ref = supplierId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    supplierId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * SupplierId 供应商ID
             * </pre>
             *
             * <code>string supplierId = 2;</code>
             */
            public LiveInOutData.Builder setSupplierId(
                    String value) {
                Objects.requireNonNull(value);

                supplierId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * SupplierId 供应商ID
             * </pre>
             *
             * <code>string supplierId = 2;</code>
             */
            public LiveInOutData.Builder clearSupplierId() {

                supplierId_ = getDefaultInstance().getSupplierId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * SupplierId 供应商ID
             * </pre>
             *
             * <code>string supplierId = 2;</code>
             */
            public LiveInOutData.Builder setSupplierIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                supplierId_ = value;
                onChanged();
                return this;
            }

            private Object supplierName_ = "";

            /**
             * <code>string supplierName = 3;</code>
             */
            public String getSupplierName() {
                Object ref = supplierName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    supplierName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string supplierName = 3;</code>
             */
            public ByteString
            getSupplierNameBytes() {
                Object ref = supplierName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    supplierName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string supplierName = 3;</code>
             */
            public LiveInOutData.Builder setSupplierName(
                    String value) {
                Objects.requireNonNull(value);

                supplierName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string supplierName = 3;</code>
             */
            public LiveInOutData.Builder clearSupplierName() {

                supplierName_ = getDefaultInstance().getSupplierName();
                onChanged();
                return this;
            }

            /**
             * <code>string supplierName = 3;</code>
             */
            public LiveInOutData.Builder setSupplierNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                supplierName_ = value;
                onChanged();
                return this;
            }

            private Object liveTitle_ = "";

            /**
             * <pre>
             * LiveTitle 直播标题
             * </pre>
             *
             * <code>string liveTitle = 4;</code>
             */
            public String getLiveTitle() {
                Object ref = liveTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * LiveTitle 直播标题
             * </pre>
             *
             * <code>string liveTitle = 4;</code>
             */
            public ByteString
            getLiveTitleBytes() {
                Object ref = liveTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    liveTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * LiveTitle 直播标题
             * </pre>
             *
             * <code>string liveTitle = 4;</code>
             */
            public LiveInOutData.Builder setLiveTitle(
                    String value) {
                Objects.requireNonNull(value);

                liveTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * LiveTitle 直播标题
             * </pre>
             *
             * <code>string liveTitle = 4;</code>
             */
            public LiveInOutData.Builder clearLiveTitle() {

                liveTitle_ = getDefaultInstance().getLiveTitle();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * LiveTitle 直播标题
             * </pre>
             *
             * <code>string liveTitle = 4;</code>
             */
            public LiveInOutData.Builder setLiveTitleBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                liveTitle_ = value;
                onChanged();
                return this;
            }

            private boolean liveReview_;

            /**
             * <pre>
             * LiveReview 是否回看
             * </pre>
             *
             * <code>bool liveReview = 5;</code>
             */
            @Override
            public boolean getLiveReview() {
                return liveReview_;
            }

            /**
             * <pre>
             * LiveReview 是否回看
             * </pre>
             *
             * <code>bool liveReview = 5;</code>
             */
            public LiveInOutData.Builder setLiveReview(boolean value) {

                liveReview_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * LiveReview 是否回看
             * </pre>
             *
             * <code>bool liveReview = 5;</code>
             */
            public LiveInOutData.Builder clearLiveReview() {

                liveReview_ = false;
                onChanged();
                return this;
            }

            private int type_ = 0;

            /**
             * <code>.pb.LiveType type = 6;</code>
             */
            @Override
            public int getTypeValue() {
                return type_;
            }

            /**
             * <code>.pb.LiveType type = 6;</code>
             */
            public LiveInOutData.Builder setTypeValue(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.pb.LiveType type = 6;</code>
             */
            @Override
            public LiveType getType() {
                LiveType result = LiveType.valueOf(type_);
                return result == null ? LiveType.UNRECOGNIZED : result;
            }

            /**
             * <code>.pb.LiveType type = 6;</code>
             */
            public LiveInOutData.Builder setType(LiveType value) {
                Objects.requireNonNull(value);

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.pb.LiveType type = 6;</code>
             */
            public LiveInOutData.Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            private Object tag_ = "";

            /**
             * <code>string tag = 7;</code>
             */
            public String getTag() {
                Object ref = tag_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tag_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string tag = 7;</code>
             */
            public ByteString
            getTagBytes() {
                Object ref = tag_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    tag_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string tag = 7;</code>
             */
            public LiveInOutData.Builder setTag(
                    String value) {
                Objects.requireNonNull(value);

                tag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string tag = 7;</code>
             */
            public LiveInOutData.Builder clearTag() {

                tag_ = getDefaultInstance().getTag();
                onChanged();
                return this;
            }

            /**
             * <code>string tag = 7;</code>
             */
            public LiveInOutData.Builder setTagBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                tag_ = value;
                onChanged();
                return this;
            }

            private Object channelId_ = "";

            /**
             * <code>string channelId = 8;</code>
             */
            public String getChannelId() {
                Object ref = channelId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channelId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string channelId = 8;</code>
             */
            public ByteString
            getChannelIdBytes() {
                Object ref = channelId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channelId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string channelId = 8;</code>
             */
            public LiveInOutData.Builder setChannelId(
                    String value) {
                Objects.requireNonNull(value);

                channelId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channelId = 8;</code>
             */
            public LiveInOutData.Builder clearChannelId() {

                channelId_ = getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * <code>string channelId = 8;</code>
             */
            public LiveInOutData.Builder setChannelIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                channelId_ = value;
                onChanged();
                return this;
            }

            private Object channelName_ = "";

            /**
             * <code>string channelName = 9;</code>
             */
            public String getChannelName() {
                Object ref = channelName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channelName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string channelName = 9;</code>
             */
            public ByteString
            getChannelNameBytes() {
                Object ref = channelName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channelName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string channelName = 9;</code>
             */
            public LiveInOutData.Builder setChannelName(
                    String value) {
                Objects.requireNonNull(value);

                channelName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channelName = 9;</code>
             */
            public LiveInOutData.Builder clearChannelName() {

                channelName_ = getDefaultInstance().getChannelName();
                onChanged();
                return this;
            }

            /**
             * <code>string channelName = 9;</code>
             */
            public LiveInOutData.Builder setChannelNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                channelName_ = value;
                onChanged();
                return this;
            }

            private boolean pageIn_;

            /**
             * <pre>
             * PageIn 页面是否已经进入首页
             * </pre>
             *
             * <code>bool pageIn = 10;</code>
             */
            @Override
            public boolean getPageIn() {
                return pageIn_;
            }

            /**
             * <pre>
             * PageIn 页面是否已经进入首页
             * </pre>
             *
             * <code>bool pageIn = 10;</code>
             */
            public LiveInOutData.Builder setPageIn(boolean value) {

                pageIn_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * PageIn 页面是否已经进入首页
             * </pre>
             *
             * <code>bool pageIn = 10;</code>
             */
            public LiveInOutData.Builder clearPageIn() {

                pageIn_ = false;
                onChanged();
                return this;
            }

            private Object publisherName_ = "";

            /**
             * <pre>
             * PublisherName 发布者名称
             * </pre>
             *
             * <code>string publisherName = 11;</code>
             */
            public String getPublisherName() {
                Object ref = publisherName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    publisherName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * PublisherName 发布者名称
             * </pre>
             *
             * <code>string publisherName = 11;</code>
             */
            public ByteString
            getPublisherNameBytes() {
                Object ref = publisherName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    publisherName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * PublisherName 发布者名称
             * </pre>
             *
             * <code>string publisherName = 11;</code>
             */
            public LiveInOutData.Builder setPublisherName(
                    String value) {
                Objects.requireNonNull(value);

                publisherName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * PublisherName 发布者名称
             * </pre>
             *
             * <code>string publisherName = 11;</code>
             */
            public LiveInOutData.Builder clearPublisherName() {

                publisherName_ = getDefaultInstance().getPublisherName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * PublisherName 发布者名称
             * </pre>
             *
             * <code>string publisherName = 11;</code>
             */
            public LiveInOutData.Builder setPublisherNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                publisherName_ = value;
                onChanged();
                return this;
            }

            private Object publisherId_ = "";

            /**
             * <pre>
             * PublisherId 发布者id
             * </pre>
             *
             * <code>string publisherId = 12;</code>
             */
            public String getPublisherId() {
                Object ref = publisherId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    publisherId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * PublisherId 发布者id
             * </pre>
             *
             * <code>string publisherId = 12;</code>
             */
            public ByteString
            getPublisherIdBytes() {
                Object ref = publisherId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    publisherId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * PublisherId 发布者id
             * </pre>
             *
             * <code>string publisherId = 12;</code>
             */
            public LiveInOutData.Builder setPublisherId(
                    String value) {
                Objects.requireNonNull(value);

                publisherId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * PublisherId 发布者id
             * </pre>
             *
             * <code>string publisherId = 12;</code>
             */
            public LiveInOutData.Builder clearPublisherId() {

                publisherId_ = getDefaultInstance().getPublisherId();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * PublisherId 发布者id
             * </pre>
             *
             * <code>string publisherId = 12;</code>
             */
            public LiveInOutData.Builder setPublisherIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                publisherId_ = value;
                onChanged();
                return this;
            }

            private int env_ = 0;

            /**
             * <pre>
             * env 环境
             * </pre>
             *
             * <code>.pb.LiveEnv env = 13;</code>
             */
            @Override
            public int getEnvValue() {
                return env_;
            }

            /**
             * <pre>
             * env 环境
             * </pre>
             *
             * <code>.pb.LiveEnv env = 13;</code>
             */
            public LiveInOutData.Builder setEnvValue(int value) {
                env_ = value;
                onChanged();
                return this;
            }

            /**
             *
             * <code>.pb.LiveEnv env = 13;</code>
             */
            @Override
            public LiveEnv getEnv() {
                LiveEnv result = LiveEnv.valueOf(env_);
                return result == null ? LiveEnv.UNRECOGNIZED : result;
            }

            /**
             *
             * <code>.pb.LiveEnv env = 13;</code>
             */
            public LiveInOutData.Builder setEnv(LiveEnv value) {
                Objects.requireNonNull(value);

                env_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             *
             * <code>.pb.LiveEnv env = 13;</code>
             */
            public LiveInOutData.Builder clearEnv() {

                env_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final LiveInOutData.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final LiveInOutData.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        // @@protoc_insertion_point(builder_scope:pb.LiveInOutData)
        private static final LiveInOutData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new LiveInOutData();
        }

        public static LiveInOutData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<LiveInOutData>
                PARSER = new AbstractParser<LiveInOutData>() {
            @Override
            public LiveInOutData parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LiveInOutData(input, extensionRegistry);
            }
        };

        public static Parser<LiveInOutData> parser() {
            return PARSER;
        }

        @Override
        public Parser<LiveInOutData> getParserForType() {
            return PARSER;
        }

        @Override
        public LiveInOutData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public static final class LiveInOut extends
            GeneratedMessageV3 implements
            LiveInOutOrBuilder {
        // @@protoc_insertion_point(message_implements:pb.LiveInOut)

        public static final int COMMON_FIELD_NUMBER = 1;

        public static final int DATA_FIELD_NUMBER = 2;

        private static final long serialVersionUID = 0L;

        // Use LiveInOut.newBuilder() to construct.
        private LiveInOut(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LiveInOut() {
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private LiveInOut(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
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
                            LiveInOutData.Builder subBuilder = null;
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(LiveInOutData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LiveInOutProto.internal_static_pb_LiveInOut_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LiveInOutProto.internal_static_pb_LiveInOut_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveInOutProto.LiveInOut.class,
                            LiveInOutProto.LiveInOut.Builder.class);
        }

        private CommonProto.Common common_;

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public boolean hasCommon() {
            return this.common_ != null;
        }

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public CommonProto.Common getCommon() {
            return this.common_ == null ? CommonProto.Common.getDefaultInstance() : this.common_;
        }

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public CommonProto.CommonOrBuilder getCommonOrBuilder() {
            return getCommon();
        }

        private LiveInOutData data_;

        /**
         * <code>.pb.LiveInOutData data = 2;</code>
         */
        @Override
        public boolean hasData() {
            return this.data_ != null;
        }

        /**
         * <code>.pb.LiveInOutData data = 2;</code>
         */
        @Override
        public LiveInOutData getData() {
            return this.data_ == null ? LiveInOutData.getDefaultInstance() : this.data_;
        }

        /**
         * <code>.pb.LiveInOutData data = 2;</code>
         */
        @Override
        public LiveInOutDataOrBuilder getDataOrBuilder() {
            return getData();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (this.common_ != null) {
                output.writeMessage(1, getCommon());
            }
            if (this.data_ != null) {
                output.writeMessage(2, getData());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (this.common_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getCommon());
            }
            if (this.data_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getData());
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
            if (!(obj instanceof LiveInOut)) {
                return super.equals(obj);
            }
            LiveInOut other = (LiveInOut) obj;

            if (hasCommon() != other.hasCommon()) {
                return false;
            }
            if (hasCommon()) {
                if (!getCommon()
                        .equals(other.getCommon())) {
                    return false;
                }
            }
            if (hasData() != other.hasData()) {
                return false;
            }
            if (hasData()) {
                if (!getData()
                        .equals(other.getData())) {
                    return false;
                }
            }
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasCommon()) {
                hash = (37 * hash) + COMMON_FIELD_NUMBER;
                hash = (53 * hash) + getCommon().hashCode();
            }
            if (hasData()) {
                hash = (37 * hash) + DATA_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static LiveInOut parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveInOut parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveInOut parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveInOut parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveInOut parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveInOut parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveInOut parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveInOut parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveInOut parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveInOut parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveInOut parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LiveInOut parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LiveInOut.Builder newBuilderForType() {
            return newBuilder();
        }

        public static LiveInOut.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LiveInOut.Builder newBuilder(LiveInOut prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public LiveInOut.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new LiveInOut.Builder() : new LiveInOut.Builder().mergeFrom(this);
        }

        @Override
        protected LiveInOut.Builder newBuilderForType(
                BuilderParent parent) {
            LiveInOut.Builder builder = new LiveInOut.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code pb.LiveInOut}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<LiveInOut.Builder> implements LiveInOutOrBuilder {
            // @@protoc_insertion_point(builder_implements:pb.LiveInOut)

            public static final Descriptors.Descriptor
            getDescriptor() {
                return LiveInOutProto.internal_static_pb_LiveInOut_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LiveInOutProto.internal_static_pb_LiveInOut_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LiveInOutProto.LiveInOut.class,
                                LiveInOutProto.LiveInOut.Builder.class);
            }

            // Construct using com.obvalio.sxlogkit.pb.LiveInOutProto.LiveInOut.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (LiveInOut.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public LiveInOut.Builder clear() {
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
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LiveInOutProto.internal_static_pb_LiveInOut_descriptor;
            }

            @Override
            public LiveInOut getDefaultInstanceForType() {
                return LiveInOut.getDefaultInstance();
            }

            @Override
            public LiveInOut build() {
                LiveInOut result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LiveInOut buildPartial() {
                LiveInOut result = new LiveInOut(this);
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
            public LiveInOut.Builder clone() {
                return super.clone();
            }

            @Override
            public LiveInOut.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public LiveInOut.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public LiveInOut.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public LiveInOut.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public LiveInOut.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public LiveInOut.Builder mergeFrom(Message other) {
                if (other instanceof LiveInOut) {
                    return mergeFrom((LiveInOut)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveInOut.Builder mergeFrom(LiveInOut other) {
                if (other == LiveInOut.getDefaultInstance()) {
                    return this;
                }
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
            public LiveInOut.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LiveInOut parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveInOut) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private CommonProto.Common common_ = null;
            private SingleFieldBuilderV3<
                    CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public boolean hasCommon() {
                return commonBuilder_ != null || common_ != null;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public CommonProto.Common getCommon() {
                if (commonBuilder_ == null) {
                    return common_ == null ? CommonProto.Common.getDefaultInstance() : common_;
                } else {
                    return commonBuilder_.getMessage();
                }
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public LiveInOut.Builder setCommon(CommonProto.Common value) {
                if (commonBuilder_ == null) {
                    Objects.requireNonNull(value);

                    common_ = value;
                    onChanged();
                } else {
                    commonBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public LiveInOut.Builder setCommon(
                    CommonProto.Common.Builder builderForValue) {
                if (commonBuilder_ == null) {
                    common_ = builderForValue.build();
                    onChanged();
                } else {
                    commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public LiveInOut.Builder mergeCommon(CommonProto.Common value) {
                if (commonBuilder_ == null) {
                    if (common_ != null) {
                        common_ =
                                CommonProto.Common.newBuilder(common_).mergeFrom(value).buildPartial();
                    } else {
                        common_ = value;
                    }
                    onChanged();
                } else {
                    commonBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public LiveInOut.Builder clearCommon() {
                if (commonBuilder_ == null) {
                    common_ = null;
                    onChanged();
                } else {
                    common_ = null;
                    commonBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public CommonProto.Common.Builder getCommonBuilder() {

                onChanged();
                return getCommonFieldBuilder().getBuilder();
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public CommonProto.CommonOrBuilder getCommonOrBuilder() {
                if (commonBuilder_ != null) {
                    return commonBuilder_.getMessageOrBuilder();
                } else {
                    return common_ == null ?
                            CommonProto.Common.getDefaultInstance() : common_;
                }
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            private SingleFieldBuilderV3<
                    CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder>
            getCommonFieldBuilder() {
                if (commonBuilder_ == null) {
                    commonBuilder_ = new SingleFieldBuilderV3<
                            CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder>(
                            getCommon(),
                            getParentForChildren(),
                            isClean());
                    common_ = null;
                }
                return commonBuilder_;
            }

            private LiveInOutData data_ = null;
            private SingleFieldBuilderV3<
                    LiveInOutData, LiveInOutData.Builder, LiveInOutDataOrBuilder> dataBuilder_;

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public boolean hasData() {
                return dataBuilder_ != null || data_ != null;
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOutData getData() {
                if (dataBuilder_ == null) {
                    return data_ == null ? LiveInOutData.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOut.Builder setData(LiveInOutData value) {
                if (dataBuilder_ == null) {
                    Objects.requireNonNull(value);

                    data_ = value;
                    onChanged();
                } else {
                    dataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOut.Builder setData(
                    LiveInOutData.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOut.Builder mergeData(LiveInOutData value) {
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ =
                                LiveInOutData.newBuilder(data_).mergeFrom(value).buildPartial();
                    } else {
                        data_ = value;
                    }
                    onChanged();
                } else {
                    dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOut.Builder clearData() {
                if (dataBuilder_ == null) {
                    data_ = null;
                    onChanged();
                } else {
                    data_ = null;
                    dataBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOutData.Builder getDataBuilder() {

                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            public LiveInOutDataOrBuilder getDataOrBuilder() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ?
                            LiveInOutData.getDefaultInstance() : data_;
                }
            }

            /**
             * <code>.pb.LiveInOutData data = 2;</code>
             */
            private SingleFieldBuilderV3<
                    LiveInOutData, LiveInOutData.Builder, LiveInOutDataOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    dataBuilder_ = new SingleFieldBuilderV3<
                            LiveInOutData, LiveInOutData.Builder, LiveInOutDataOrBuilder>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }

            @Override
            public final LiveInOut.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final LiveInOut.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        // @@protoc_insertion_point(builder_scope:pb.LiveInOut)
        private static final LiveInOut DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new LiveInOut();
        }

        public static LiveInOut getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<LiveInOut>
                PARSER = new AbstractParser<LiveInOut>() {
            @Override
            public LiveInOut parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LiveInOut(input, extensionRegistry);
            }
        };

        public static Parser<LiveInOut> parser() {
            return PARSER;
        }

        @Override
        public Parser<LiveInOut> getParserForType() {
            return PARSER;
        }

        @Override
        public LiveInOut getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
