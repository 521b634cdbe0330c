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

public final class VideoPlayProto {
    private static final Descriptors.Descriptor internal_static_pb_VideoPlayData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_VideoPlayData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_pb_VideoPlay_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pb_VideoPlay_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of VideoPlay.proto
        final String[] descriptorData = {"\n\u000fVideoPlay.proto\u0012\u0002pb\u001a\fCommon.proto\"" +
                "\u009b\u0003\n\rVideoPlayData\u0012\u0016\n\u000econtentPre" +
                "seat\u0018\u0001 \u0001(\t\u0012\u0010\n\bplayType\u0018\u0002 \u0001(\t\u0012\u0011" +
                "\n\tcontentID\u0018\u0003 \u0001(\t\u0012\u0014\n\fcontentTitle\u0018\u0004 \u0001(\t\u0012\u0011\n" +
                "\tchannelId\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bchannelName\u0018\u0006 \u0001(\t\u0012\u0013\n" +
                "\u000bcontentTime\u0018\u0007 \u0001(\u0005\u0012\u0010\n" +
                "\bisFinish\u0018\b \u0001(\b\u0012\u0014\n" +
                "\fplayDuration\u0018\t \u0001(\u0005\u0012\u000b\n" +
                "\u0003tag\u0018\n" +
                " \u0001(\t\u0012\u000e\n" +
                "\u0006author\u0018\u000b" +
                " \u0001(\t\u0012\u0013\n" +
                "\u000bpublishTime\u0018\f" +
                " \u0001(\t\u0012\u0011\n" +
                "\tplayCount\u0018\r" +
                " \u0001(\u0005\u0012\u0014\n" +
                "\fcommentCount\u0018\u000e" +
                " \u0001(\u0005\u0012\u0014\n" +
                "\fcollectCount\u0018\u000f" +
                " \u0001(\u0005\u0012\u0012\n" +
                "\n" + "shareCount\u0018\u0010 \u0001(\u0005\u0012\u0011\n" +
                "\tlikeCount\u0018\u0011 \u0001(\u0005\u0012\u000e\n" +
                "\u0006status\u0018\u0012 \u0001(\b\u0012\u0015\n\r" +
                "publisherName\u0018\u0013 \u0001(\t\u0012\u0013\n" +
                "\u000bpublisherId\u0018\u0014 \u0001(\t\"H\n" +
                "\tVideoPlay\u0012\u001a\n" +
                "\u0006common\u0018\u0001 \u0001(\u000b2\n" +
                ".pb.Common\u0012\u001f\n" +
                "\u0004data\u0018\u0002 \u0001(\u000b2\u0011.pb.VideoPlayDataB-\n" +
                "\u0016com.govose.sxlogkit.pbB\u000eVideoPlayProtoZ\u0003/pbb\u0006proto3"};

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {


            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                VideoPlayProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                CommonProto.getDescriptor()}, assigner);
        internal_static_pb_VideoPlayData_descriptor = getDescriptor().getMessageTypes().get(0);
        final String[] descriptorOuterClassName = {"ContentPreseat",
                "PlayType",
                "ContentID",
                "ContentTitle",
                "ChannelId",
                "ChannelName",
                "ContentTime",
                "IsFinish",
                "PlayDuration",
                "Tag",
                "Author",
                "PublishTime",
                "PlayCount",
                "CommentCount",
                "CollectCount",
                "ShareCount",
                "LikeCount",
                "Status",
                "PublisherName",
                "PublisherId"};
        internal_static_pb_VideoPlayData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_VideoPlayData_descriptor, descriptorOuterClassName);
        internal_static_pb_VideoPlay_descriptor = getDescriptor().getMessageTypes().get(1);
        final String[] proto = {"Common",
                "Data"};
        internal_static_pb_VideoPlay_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_VideoPlay_descriptor, proto);
        CommonProto.getDescriptor();
    }

    private VideoPlayProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface VideoPlayDataOrBuilder extends MessageOrBuilder {
        String getContentPreseat();

        ByteString getContentPreseatBytes();

        String getPlayType();

        ByteString getPlayTypeBytes();

        String getContentID();

        ByteString getContentIDBytes();

        String getContentTitle();

        ByteString getContentTitleBytes();

        String getChannelId();

        ByteString getChannelIdBytes();

        String getChannelName();

        ByteString getChannelNameBytes();

        int getContentTime();

        boolean getIsFinish();

        int getPlayDuration();

        String getTag();

        ByteString getTagBytes();

        String getAuthor();

        ByteString getAuthorBytes();

        String getPublishTime();

        ByteString getPublishTimeBytes();

        int getPlayCount();

        int getCommentCount();

        int getCollectCount();

        int getShareCount();

        int getLikeCount();

        boolean getStatus();

        String getPublisherName();

        ByteString getPublisherNameBytes();

        String getPublisherId();

        ByteString getPublisherIdBytes();
    }

    public interface VideoPlayOrBuilder extends MessageOrBuilder {
        boolean hasCommon();

        CommonProto.Common getCommon();

        CommonProto.CommonOrBuilder getCommonOrBuilder();

        boolean hasData();

        VideoPlayData getData();

        VideoPlayDataOrBuilder getDataOrBuilder();
    }

    public static final class VideoPlayData extends GeneratedMessageV3 implements VideoPlayDataOrBuilder {
        public static final int CONTENTPRESEAT_FIELD_NUMBER = 1;
        public static final int PLAYTYPE_FIELD_NUMBER = 2;
        public static final int CONTENTID_FIELD_NUMBER = 3;
        public static final int CONTENTTITLE_FIELD_NUMBER = 4;
        public static final int CHANNELID_FIELD_NUMBER = 5;
        public static final int CHANNELNAME_FIELD_NUMBER = 6;
        public static final int CONTENTTIME_FIELD_NUMBER = 7;
        public static final int ISFINISH_FIELD_NUMBER = 8;
        public static final int PLAYDURATION_FIELD_NUMBER = 9;
        public static final int TAG_FIELD_NUMBER = 10;
        public static final int AUTHOR_FIELD_NUMBER = 11;
        public static final int PUBLISHTIME_FIELD_NUMBER = 12;
        public static final int PLAYCOUNT_FIELD_NUMBER = 13;
        public static final int COMMENTCOUNT_FIELD_NUMBER = 14;
        public static final int COLLECTCOUNT_FIELD_NUMBER = 15;
        public static final int SHARECOUNT_FIELD_NUMBER = 16;
        public static final int LIKECOUNT_FIELD_NUMBER = 17;
        public static final int STATUS_FIELD_NUMBER = 18;
        public static final int PUBLISHERNAME_FIELD_NUMBER = 19;
        public static final int PUBLISHERID_FIELD_NUMBER = 20;
        private static final long serialVersionUID = 0L;
        private static final VideoPlayData DEFAULT_INSTANCE = new VideoPlayData();
        private static final Parser<VideoPlayData> PARSER = new AbstractParser<VideoPlayData>() {


            public VideoPlayData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new VideoPlayData(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object contentPreseat_;
        private volatile Object playType_;
        private volatile Object contentID_;
        private volatile Object contentTitle_;
        private volatile Object channelId_;
        private volatile Object channelName_;
        private int contentTime_;
        private boolean isFinish_;
        private int playDuration_;
        private volatile Object tag_;
        private volatile Object author_;
        private volatile Object publishTime_;
        private int playCount_;
        private int commentCount_;
        private int collectCount_;
        private int shareCount_;
        private int likeCount_;
        private boolean status_;
        private volatile Object publisherName_;
        private volatile Object publisherId_;

        private VideoPlayData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private VideoPlayData() {
            this.memoizedIsInitialized = -1;
            this.contentPreseat_ = "";
            this.playType_ = "";
            this.contentID_ = "";
            this.contentTitle_ = "";
            this.channelId_ = "";
            this.channelName_ = "";
            this.contentTime_ = 0;
            this.isFinish_ = false;
            this.playDuration_ = 0;
            this.tag_ = "";
            this.author_ = "";
            this.publishTime_ = "";
            this.playCount_ = 0;
            this.commentCount_ = 0;
            this.collectCount_ = 0;
            this.shareCount_ = 0;
            this.likeCount_ = 0;
            this.status_ = false;
            this.publisherName_ = "";
            this.publisherId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private VideoPlayData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            continue;
                        case 10:
                            this.contentPreseat_ = input.readStringRequireUtf8();
                            continue;
                        case 18:
                            this.playType_ = input.readStringRequireUtf8();
                            continue;
                        case 26:
                            this.contentID_ = input.readStringRequireUtf8();
                            continue;
                        case 34:
                            this.contentTitle_ = input.readStringRequireUtf8();
                            continue;
                        case 42:
                            this.channelId_ = input.readStringRequireUtf8();
                            continue;
                        case 50:
                            this.channelName_ = input.readStringRequireUtf8();
                            continue;
                        case 56:
                            this.contentTime_ = input.readInt32();
                            continue;
                        case 64:
                            this.isFinish_ = input.readBool();
                            continue;
                        case 72:
                            this.playDuration_ = input.readInt32();
                            continue;
                        case 82:
                            this.tag_ = input.readStringRequireUtf8();
                            continue;
                        case 90:
                            this.author_ = input.readStringRequireUtf8();
                            continue;
                        case 98:
                            this.publishTime_ = input.readStringRequireUtf8();
                            continue;
                        case 104:
                            this.playCount_ = input.readInt32();
                            continue;
                        case 112:
                            this.commentCount_ = input.readInt32();
                            continue;
                        case 120:
                            this.collectCount_ = input.readInt32();
                            continue;
                        case 128:
                            this.shareCount_ = input.readInt32();
                            continue;
                        case 136:
                            this.likeCount_ = input.readInt32();
                            continue;
                        case 144:
                            this.status_ = input.readBool();
                            continue;
                        case 154:
                            this.publisherName_ = input.readStringRequireUtf8();
                            continue;
                        case 162:
                            this.publisherId_ = input.readStringRequireUtf8();
                            continue;
                    }

                    if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VideoPlayProto.internal_static_pb_VideoPlayData_descriptor;
        }


        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return VideoPlayProto.internal_static_pb_VideoPlayData_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoPlayData.class, Builder.class);
        }


        public String getContentPreseat() {
            Object ref = this.contentPreseat_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.contentPreseat_ = s;
            return s;
        }


        public ByteString getContentPreseatBytes() {
            Object ref = this.contentPreseat_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.contentPreseat_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getPlayType() {
            Object ref = this.playType_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.playType_ = s;
            return s;
        }


        public ByteString getPlayTypeBytes() {
            Object ref = this.playType_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.playType_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getContentID() {
            Object ref = this.contentID_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.contentID_ = s;
            return s;
        }


        public ByteString getContentIDBytes() {
            Object ref = this.contentID_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.contentID_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getContentTitle() {
            Object ref = this.contentTitle_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.contentTitle_ = s;
            return s;
        }


        public ByteString getContentTitleBytes() {
            Object ref = this.contentTitle_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.contentTitle_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getChannelId() {
            Object ref = this.channelId_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.channelId_ = s;
            return s;
        }


        public ByteString getChannelIdBytes() {
            Object ref = this.channelId_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.channelId_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getChannelName() {
            Object ref = this.channelName_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.channelName_ = s;
            return s;
        }


        public ByteString getChannelNameBytes() {
            Object ref = this.channelName_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.channelName_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public int getContentTime() {
            return this.contentTime_;
        }


        public boolean getIsFinish() {
            return this.isFinish_;
        }


        public int getPlayDuration() {
            return this.playDuration_;
        }


        public String getTag() {
            Object ref = this.tag_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.tag_ = s;
            return s;
        }


        public ByteString getTagBytes() {
            Object ref = this.tag_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.tag_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getAuthor() {
            Object ref = this.author_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.author_ = s;
            return s;
        }


        public ByteString getAuthorBytes() {
            Object ref = this.author_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.author_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getPublishTime() {
            Object ref = this.publishTime_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.publishTime_ = s;
            return s;
        }


        public ByteString getPublishTimeBytes() {
            Object ref = this.publishTime_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.publishTime_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public int getPlayCount() {
            return this.playCount_;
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


        public boolean getStatus() {
            return this.status_;
        }


        public String getPublisherName() {
            Object ref = this.publisherName_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.publisherName_ = s;
            return s;
        }


        public ByteString getPublisherNameBytes() {
            Object ref = this.publisherName_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.publisherName_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public String getPublisherId() {
            Object ref = this.publisherId_;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.publisherId_ = s;
            return s;
        }


        public ByteString getPublisherIdBytes() {
            Object ref = this.publisherId_;
            if (ref instanceof String) {
                String s = (String) ref;
                ByteString b = ByteString.copyFromUtf8(s);
                this.publisherId_ = b;
                return b;
            }
            return (ByteString) ref;
        }


        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }


        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getContentPreseatBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.contentPreseat_);
            if (!getPlayTypeBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.playType_);
            if (!getContentIDBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 3, this.contentID_);
            if (!getContentTitleBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 4, this.contentTitle_);
            if (!getChannelIdBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 5, this.channelId_);
            if (!getChannelNameBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 6, this.channelName_);
            if (this.contentTime_ != 0)
                output.writeInt32(7, this.contentTime_);
            if (this.isFinish_)
                output.writeBool(8, this.isFinish_);
            if (this.playDuration_ != 0)
                output.writeInt32(9, this.playDuration_);
            if (!getTagBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 10, this.tag_);
            if (!getAuthorBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 11, this.author_);
            if (!getPublishTimeBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 12, this.publishTime_);
            if (this.playCount_ != 0)
                output.writeInt32(13, this.playCount_);
            if (this.commentCount_ != 0)
                output.writeInt32(14, this.commentCount_);
            if (this.collectCount_ != 0)
                output.writeInt32(15, this.collectCount_);
            if (this.shareCount_ != 0)
                output.writeInt32(16, this.shareCount_);
            if (this.likeCount_ != 0)
                output.writeInt32(17, this.likeCount_);
            if (this.status_)
                output.writeBool(18, this.status_);
            if (!getPublisherNameBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 19, this.publisherName_);
            if (!getPublisherIdBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 20, this.publisherId_);
            this.unknownFields.writeTo(output);
        }


        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!getContentPreseatBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(1, this.contentPreseat_);
            if (!getPlayTypeBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(2, this.playType_);
            if (!getContentIDBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(3, this.contentID_);
            if (!getContentTitleBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(4, this.contentTitle_);
            if (!getChannelIdBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(5, this.channelId_);
            if (!getChannelNameBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(6, this.channelName_);
            if (this.contentTime_ != 0)
                size += CodedOutputStream.computeInt32Size(7, this.contentTime_);
            if (this.isFinish_)
                size += CodedOutputStream.computeBoolSize(8, this.isFinish_);
            if (this.playDuration_ != 0)
                size += CodedOutputStream.computeInt32Size(9, this.playDuration_);
            if (!getTagBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(10, this.tag_);
            if (!getAuthorBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(11, this.author_);
            if (!getPublishTimeBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(12, this.publishTime_);
            if (this.playCount_ != 0)
                size += CodedOutputStream.computeInt32Size(13, this.playCount_);
            if (this.commentCount_ != 0)
                size += CodedOutputStream.computeInt32Size(14, this.commentCount_);
            if (this.collectCount_ != 0)
                size += CodedOutputStream.computeInt32Size(15, this.collectCount_);
            if (this.shareCount_ != 0)
                size += CodedOutputStream.computeInt32Size(16, this.shareCount_);
            if (this.likeCount_ != 0)
                size += CodedOutputStream.computeInt32Size(17, this.likeCount_);
            if (this.status_)
                size += CodedOutputStream.computeBoolSize(18, this.status_);
            if (!getPublisherNameBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(19, this.publisherName_);
            if (!getPublisherIdBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(20, this.publisherId_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }


        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof VideoPlayData))
                return super.equals(obj);
            VideoPlayData other = (VideoPlayData) obj;
            return getContentPreseat().equals(other.getContentPreseat())
                    && getPlayType().equals(other.getPlayType())
                    && getContentID().equals(other.getContentID())
                    && getContentTitle().equals(other.getContentTitle())
                    && getChannelId().equals(other.getChannelId())
                    && getChannelName().equals(other.getChannelName())
                    && getContentTime() == other.getContentTime()
                    && getIsFinish() == other.getIsFinish()
                    && getPlayDuration() == other.getPlayDuration()
                    && getTag().equals(other.getTag())
                    && getAuthor().equals(other.getAuthor())
                    && getPublishTime().equals(other.getPublishTime())
                    && getPlayCount() == other.getPlayCount()
                    && getCommentCount() == other.getCommentCount()
                    && getCollectCount() == other.getCollectCount()
                    && getShareCount() == other.getShareCount()
                    && getLikeCount() == other.getLikeCount()
                    && getStatus() == other.getStatus()
                    && getPublisherName().equals(other.getPublisherName())
                    && getPublisherId().equals(other.getPublisherId())
                    && this.unknownFields.equals(other.unknownFields);
        }


        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash += getDescriptor().hashCode();
            hash = (hash * 37 + 1) * 53 + getContentPreseat().hashCode();
            hash = (hash * 37 + 2) * 53 + getPlayType().hashCode();
            hash = (hash * 37 + 3) * 53 + getContentID().hashCode();
            hash = (hash * 37 + 4) * 53 + getContentTitle().hashCode();
            hash = (hash * 37 + 5) * 53 + getChannelId().hashCode();
            hash = (hash * 37 + 6) * 53 + getChannelName().hashCode();
            hash = (hash * 37 + 7) * 53 + getContentTime();
            hash = (hash * 37 + 8) * 53 + Internal.hashBoolean(getIsFinish());
            hash = (hash * 37 + 9) * 53 + getPlayDuration();
            hash = (hash * 37 + 10) * 53 + getTag().hashCode();
            hash = (hash * 37 + 11) * 53 + getAuthor().hashCode();
            hash = (hash * 37 + 12) * 53 + getPublishTime().hashCode();
            hash = (hash * 37 + 13) * 53 + getPlayCount();
            hash = (hash * 37 + 14) * 53 + getCommentCount();
            hash = (hash * 37 + 15) * 53 + getCollectCount();
            hash = (hash * 37 + 16) * 53 + getShareCount();
            hash = (hash * 37 + 17) * 53 + getLikeCount();
            hash = (hash * 37 + 18) * 53 + Internal.hashBoolean(getStatus());
            hash = (hash * 37 + 19) * 53 + getPublisherName().hashCode();
            hash = (hash * 37 + 20) * 53 + getPublisherId().hashCode();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }


        public static VideoPlayData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static VideoPlayData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static VideoPlayData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static VideoPlayData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static VideoPlayData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static VideoPlayData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static VideoPlayData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<VideoPlayData>parseWithIOException(PARSER, input);
        }


        public static VideoPlayData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<VideoPlayData>parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static VideoPlayData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<VideoPlayData>parseDelimitedWithIOException(PARSER, input);
        }


        public static VideoPlayData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<VideoPlayData>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        public static VideoPlayData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<VideoPlayData>parseWithIOException(PARSER, input);
        }


        public static VideoPlayData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<VideoPlayData>parseWithIOException(PARSER, input, extensionRegistry);
        }


        public Builder newBuilderForType() {
            return newBuilder();
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }


        public static Builder newBuilder(VideoPlayData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }


        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static VideoPlayData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoPlayData> parser() {
            return PARSER;
        }


        public Parser<VideoPlayData> getParserForType() {
            return PARSER;
        }


        public VideoPlayData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoPlayProto.VideoPlayDataOrBuilder {
            private Object contentPreseat_;

            private Object playType_;

            private Object contentID_;

            private Object contentTitle_;

            private Object channelId_;

            private Object channelName_;

            private int contentTime_;

            private boolean isFinish_;

            private int playDuration_;

            private Object tag_;

            private Object author_;

            private Object publishTime_;

            private int playCount_;

            private int commentCount_;

            private int collectCount_;

            private int shareCount_;

            private int likeCount_;

            private boolean status_;

            private Object publisherName_;

            private Object publisherId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VideoPlayProto.internal_static_pb_VideoPlayData_descriptor;
            }


            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return VideoPlayProto.internal_static_pb_VideoPlayData_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoPlayProto.VideoPlayData.class, Builder.class);
            }

            private Builder() {
                this.contentPreseat_ = "";
                this.playType_ = "";
                this.contentID_ = "";
                this.contentTitle_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.tag_ = "";
                this.author_ = "";
                this.publishTime_ = "";
                this.publisherName_ = "";
                this.publisherId_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.contentPreseat_ = "";
                this.playType_ = "";
                this.contentID_ = "";
                this.contentTitle_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.tag_ = "";
                this.author_ = "";
                this.publishTime_ = "";
                this.publisherName_ = "";
                this.publisherId_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }


            public Builder clear() {
                super.clear();
                this.contentPreseat_ = "";
                this.playType_ = "";
                this.contentID_ = "";
                this.contentTitle_ = "";
                this.channelId_ = "";
                this.channelName_ = "";
                this.contentTime_ = 0;
                this.isFinish_ = false;
                this.playDuration_ = 0;
                this.tag_ = "";
                this.author_ = "";
                this.publishTime_ = "";
                this.playCount_ = 0;
                this.commentCount_ = 0;
                this.collectCount_ = 0;
                this.shareCount_ = 0;
                this.likeCount_ = 0;
                this.status_ = false;
                this.publisherName_ = "";
                this.publisherId_ = "";
                return this;
            }


            public Descriptors.Descriptor getDescriptorForType() {
                return VideoPlayProto.internal_static_pb_VideoPlayData_descriptor;
            }


            public VideoPlayProto.VideoPlayData getDefaultInstanceForType() {
                return VideoPlayProto.VideoPlayData.getDefaultInstance();
            }


            public VideoPlayProto.VideoPlayData build() {
                VideoPlayProto.VideoPlayData result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }


            public VideoPlayProto.VideoPlayData buildPartial() {
                VideoPlayProto.VideoPlayData result = new VideoPlayProto.VideoPlayData(this);
                result.contentPreseat_ = this.contentPreseat_;
                result.playType_ = this.playType_;
                result.contentID_ = this.contentID_;
                result.contentTitle_ = this.contentTitle_;
                result.channelId_ = this.channelId_;
                result.channelName_ = this.channelName_;
                result.contentTime_ = this.contentTime_;
                result.isFinish_ = this.isFinish_;
                result.playDuration_ = this.playDuration_;
                result.tag_ = this.tag_;
                result.author_ = this.author_;
                result.publishTime_ = this.publishTime_;
                result.playCount_ = this.playCount_;
                result.commentCount_ = this.commentCount_;
                result.collectCount_ = this.collectCount_;
                result.shareCount_ = this.shareCount_;
                result.likeCount_ = this.likeCount_;
                result.status_ = this.status_;
                result.publisherName_ = this.publisherName_;
                result.publisherId_ = this.publisherId_;
                onBuilt();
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
                if (other instanceof VideoPlayProto.VideoPlayData)
                    return mergeFrom((VideoPlayProto.VideoPlayData) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(VideoPlayProto.VideoPlayData other) {
                if (other == VideoPlayProto.VideoPlayData.getDefaultInstance())
                    return this;
                if (!other.getContentPreseat().isEmpty()) {
                    this.contentPreseat_ = other.contentPreseat_;
                    onChanged();
                }
                if (!other.getPlayType().isEmpty()) {
                    this.playType_ = other.playType_;
                    onChanged();
                }
                if (!other.getContentID().isEmpty()) {
                    this.contentID_ = other.contentID_;
                    onChanged();
                }
                if (!other.getContentTitle().isEmpty()) {
                    this.contentTitle_ = other.contentTitle_;
                    onChanged();
                }
                if (!other.getChannelId().isEmpty()) {
                    this.channelId_ = other.channelId_;
                    onChanged();
                }
                if (!other.getChannelName().isEmpty()) {
                    this.channelName_ = other.channelName_;
                    onChanged();
                }
                if (other.getContentTime() != 0)
                    setContentTime(other.getContentTime());
                if (other.getIsFinish())
                    setIsFinish(other.getIsFinish());
                if (other.getPlayDuration() != 0)
                    setPlayDuration(other.getPlayDuration());
                if (!other.getTag().isEmpty()) {
                    this.tag_ = other.tag_;
                    onChanged();
                }
                if (!other.getAuthor().isEmpty()) {
                    this.author_ = other.author_;
                    onChanged();
                }
                if (!other.getPublishTime().isEmpty()) {
                    this.publishTime_ = other.publishTime_;
                    onChanged();
                }
                if (other.getPlayCount() != 0)
                    setPlayCount(other.getPlayCount());
                if (other.getCommentCount() != 0)
                    setCommentCount(other.getCommentCount());
                if (other.getCollectCount() != 0)
                    setCollectCount(other.getCollectCount());
                if (other.getShareCount() != 0)
                    setShareCount(other.getShareCount());
                if (other.getLikeCount() != 0)
                    setLikeCount(other.getLikeCount());
                if (other.getStatus())
                    setStatus(other.getStatus());
                if (!other.getPublisherName().isEmpty()) {
                    this.publisherName_ = other.publisherName_;
                    onChanged();
                }
                if (!other.getPublisherId().isEmpty()) {
                    this.publisherId_ = other.publisherId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }


            public final boolean isInitialized() {
                return true;
            }


            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VideoPlayProto.VideoPlayData parsedMessage = null;
                try {
                    parsedMessage = VideoPlayProto.VideoPlayData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VideoPlayProto.VideoPlayData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }


            public String getContentPreseat() {
                Object ref = this.contentPreseat_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.contentPreseat_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getContentPreseatBytes() {
                Object ref = this.contentPreseat_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.contentPreseat_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContentPreseat(String value) {
                Objects.requireNonNull(value);
                this.contentPreseat_ = value;
                onChanged();
                return this;
            }

            public Builder clearContentPreseat() {
                this.contentPreseat_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getContentPreseat();
                onChanged();
                return this;
            }

            public Builder setContentPreseatBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.contentPreseat_ = value;
                onChanged();
                return this;
            }


            public String getPlayType() {
                Object ref = this.playType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.playType_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getPlayTypeBytes() {
                Object ref = this.playType_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.playType_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPlayType(String value) {
                Objects.requireNonNull(value);
                this.playType_ = value;
                onChanged();
                return this;
            }

            public Builder clearPlayType() {
                this.playType_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getPlayType();
                onChanged();
                return this;
            }

            public Builder setPlayTypeBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.playType_ = value;
                onChanged();
                return this;
            }


            public String getContentID() {
                Object ref = this.contentID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.contentID_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getContentIDBytes() {
                Object ref = this.contentID_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.contentID_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContentID(String value) {
                Objects.requireNonNull(value);
                this.contentID_ = value;
                onChanged();
                return this;
            }

            public Builder clearContentID() {
                this.contentID_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getContentID();
                onChanged();
                return this;
            }

            public Builder setContentIDBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.contentID_ = value;
                onChanged();
                return this;
            }


            public String getContentTitle() {
                Object ref = this.contentTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.contentTitle_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getContentTitleBytes() {
                Object ref = this.contentTitle_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.contentTitle_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setContentTitle(String value) {
                Objects.requireNonNull(value);
                this.contentTitle_ = value;
                onChanged();
                return this;
            }

            public Builder clearContentTitle() {
                this.contentTitle_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getContentTitle();
                onChanged();
                return this;
            }

            public Builder setContentTitleBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.contentTitle_ = value;
                onChanged();
                return this;
            }


            public String getChannelId() {
                Object ref = this.channelId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.channelId_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getChannelIdBytes() {
                Object ref = this.channelId_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.channelId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setChannelId(String value) {
                Objects.requireNonNull(value);
                this.channelId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannelId() {
                this.channelId_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            public Builder setChannelIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.channelId_ = value;
                onChanged();
                return this;
            }


            public String getChannelName() {
                Object ref = this.channelName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.channelName_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getChannelNameBytes() {
                Object ref = this.channelName_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.channelName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setChannelName(String value) {
                Objects.requireNonNull(value);
                this.channelName_ = value;
                onChanged();
                return this;
            }

            public Builder clearChannelName() {
                this.channelName_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getChannelName();
                onChanged();
                return this;
            }

            public Builder setChannelNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.channelName_ = value;
                onChanged();
                return this;
            }


            public int getContentTime() {
                return this.contentTime_;
            }

            public Builder setContentTime(int value) {
                this.contentTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearContentTime() {
                this.contentTime_ = 0;
                onChanged();
                return this;
            }


            public boolean getIsFinish() {
                return this.isFinish_;
            }

            public Builder setIsFinish(boolean value) {
                this.isFinish_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsFinish() {
                this.isFinish_ = false;
                onChanged();
                return this;
            }


            public int getPlayDuration() {
                return this.playDuration_;
            }

            public Builder setPlayDuration(int value) {
                this.playDuration_ = value;
                onChanged();
                return this;
            }

            public Builder clearPlayDuration() {
                this.playDuration_ = 0;
                onChanged();
                return this;
            }


            public String getTag() {
                Object ref = this.tag_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.tag_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getTagBytes() {
                Object ref = this.tag_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.tag_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTag(String value) {
                Objects.requireNonNull(value);
                this.tag_ = value;
                onChanged();
                return this;
            }

            public Builder clearTag() {
                this.tag_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getTag();
                onChanged();
                return this;
            }

            public Builder setTagBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.tag_ = value;
                onChanged();
                return this;
            }


            public String getAuthor() {
                Object ref = this.author_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.author_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getAuthorBytes() {
                Object ref = this.author_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.author_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAuthor(String value) {
                Objects.requireNonNull(value);
                this.author_ = value;
                onChanged();
                return this;
            }

            public Builder clearAuthor() {
                this.author_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getAuthor();
                onChanged();
                return this;
            }

            public Builder setAuthorBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.author_ = value;
                onChanged();
                return this;
            }


            public String getPublishTime() {
                Object ref = this.publishTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.publishTime_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getPublishTimeBytes() {
                Object ref = this.publishTime_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.publishTime_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPublishTime(String value) {
                Objects.requireNonNull(value);
                this.publishTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearPublishTime() {
                this.publishTime_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getPublishTime();
                onChanged();
                return this;
            }

            public Builder setPublishTimeBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.publishTime_ = value;
                onChanged();
                return this;
            }


            public int getPlayCount() {
                return this.playCount_;
            }

            public Builder setPlayCount(int value) {
                this.playCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearPlayCount() {
                this.playCount_ = 0;
                onChanged();
                return this;
            }


            public int getCommentCount() {
                return this.commentCount_;
            }

            public Builder setCommentCount(int value) {
                this.commentCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentCount() {
                this.commentCount_ = 0;
                onChanged();
                return this;
            }


            public int getCollectCount() {
                return this.collectCount_;
            }

            public Builder setCollectCount(int value) {
                this.collectCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearCollectCount() {
                this.collectCount_ = 0;
                onChanged();
                return this;
            }


            public int getShareCount() {
                return this.shareCount_;
            }

            public Builder setShareCount(int value) {
                this.shareCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearShareCount() {
                this.shareCount_ = 0;
                onChanged();
                return this;
            }


            public int getLikeCount() {
                return this.likeCount_;
            }

            public Builder setLikeCount(int value) {
                this.likeCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearLikeCount() {
                this.likeCount_ = 0;
                onChanged();
                return this;
            }


            public boolean getStatus() {
                return this.status_;
            }

            public Builder setStatus(boolean value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = false;
                onChanged();
                return this;
            }


            public String getPublisherName() {
                Object ref = this.publisherName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.publisherName_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getPublisherNameBytes() {
                Object ref = this.publisherName_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.publisherName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPublisherName(String value) {
                Objects.requireNonNull(value);
                this.publisherName_ = value;
                onChanged();
                return this;
            }

            public Builder clearPublisherName() {
                this.publisherName_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getPublisherName();
                onChanged();
                return this;
            }

            public Builder setPublisherNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.publisherName_ = value;
                onChanged();
                return this;
            }


            public String getPublisherId() {
                Object ref = this.publisherId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.publisherId_ = s;
                    return s;
                }
                return (String) ref;
            }


            public ByteString getPublisherIdBytes() {
                Object ref = this.publisherId_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    ByteString b = ByteString.copyFromUtf8(s);
                    this.publisherId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setPublisherId(String value) {
                Objects.requireNonNull(value);
                this.publisherId_ = value;
                onChanged();
                return this;
            }

            public Builder clearPublisherId() {
                this.publisherId_ = VideoPlayProto.VideoPlayData.getDefaultInstance().getPublisherId();
                onChanged();
                return this;
            }

            public Builder setPublisherIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                VideoPlayProto.VideoPlayData.checkByteStringIsUtf8(value);
                this.publisherId_ = value;
                onChanged();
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


    public static final class VideoPlay extends GeneratedMessageV3 implements VideoPlayOrBuilder {
        public static final int COMMON_FIELD_NUMBER = 1;
        public static final int DATA_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final VideoPlay DEFAULT_INSTANCE = new VideoPlay();
        private static final Parser<VideoPlay> PARSER = new AbstractParser<VideoPlay>() {


            public VideoPlayProto.VideoPlay parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new VideoPlayProto.VideoPlay(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private CommonProto.Common common_;
        private VideoPlayProto.VideoPlayData data_;

        private VideoPlay(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private VideoPlay() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private VideoPlay(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (tag == 10) {
                        CommonProto.Common.Builder subBuilder = null;
                        if (this.common_ != null)
                            subBuilder = this.common_.toBuilder();
                        this.common_ = input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.common_);
                            this.common_ = subBuilder.buildPartial();
                        }
                        continue;
                    }
                    if (tag == 18) {
                        VideoPlayProto.VideoPlayData.Builder subBuilder1 = null;
                        if (this.data_ != null)
                            subBuilder1 = this.data_.toBuilder();
                        this.data_ = input.readMessage(VideoPlayProto.VideoPlayData.parser(), extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(this.data_);
                            this.data_ = subBuilder1.buildPartial();
                        }
                        continue;
                    }
                    if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
                        done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return VideoPlayProto.internal_static_pb_VideoPlay_descriptor;
        }


        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return VideoPlayProto.internal_static_pb_VideoPlay_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoPlayProto.VideoPlay.class, Builder.class);
        }


        public boolean hasCommon() {
            return (this.common_ != null);
        }


        public CommonProto.Common getCommon() {
            return (this.common_ == null) ? CommonProto.Common.getDefaultInstance() : this.common_;
        }


        public CommonProto.CommonOrBuilder getCommonOrBuilder() {
            return getCommon();
        }


        public boolean hasData() {
            return (this.data_ != null);
        }


        public VideoPlayProto.VideoPlayData getData() {
            return (this.data_ == null) ? VideoPlayProto.VideoPlayData.getDefaultInstance() : this.data_;
        }


        public VideoPlayProto.VideoPlayDataOrBuilder getDataOrBuilder() {
            return getData();
        }


        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            this.memoizedIsInitialized = 1;
            return true;
        }


        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.common_ != null)
                output.writeMessage(1, getCommon());
            if (this.data_ != null)
                output.writeMessage(2, getData());
            this.unknownFields.writeTo(output);
        }


        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.common_ != null)
                size += CodedOutputStream.computeMessageSize(1, getCommon());
            if (this.data_ != null)
                size += CodedOutputStream.computeMessageSize(2, getData());
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }


        public boolean equals(final Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof VideoPlayProto.VideoPlay))
                return super.equals(obj);
            VideoPlayProto.VideoPlay other = (VideoPlayProto.VideoPlay) obj;
            boolean result = hasCommon() == other.hasCommon();
            if (hasCommon()) {
                result = result && getCommon().equals(other.getCommon());
            }
            result = result && hasData() == other.hasData();
            if (hasData()) {
                result = result && getData().equals(other.getData());
            }
            return result && this.unknownFields.equals(other.unknownFields);
        }


        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 779;
            hash += getDescriptor().hashCode();
            if (hasCommon()) {
                hash = (hash * 37 + 1) * 53 + getCommon().hashCode();
            }
            if (hasData()) {
                hash = (hash * 37 + 2) * 53 + getData().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }


        public static VideoPlayProto.VideoPlay parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static VideoPlayProto.VideoPlay parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static VideoPlayProto.VideoPlay parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static VideoPlayProto.VideoPlay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static VideoPlayProto.VideoPlay parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        public static VideoPlayProto.VideoPlay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }


        public static VideoPlayProto.VideoPlay parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<VideoPlayProto.VideoPlay>parseWithIOException(PARSER, input);
        }


        public static VideoPlayProto.VideoPlay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<VideoPlayProto.VideoPlay>parseWithIOException(PARSER, input, extensionRegistry);
        }


        public static VideoPlayProto.VideoPlay parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<VideoPlayProto.VideoPlay>parseDelimitedWithIOException(PARSER, input);
        }


        public static VideoPlayProto.VideoPlay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<VideoPlayProto.VideoPlay>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }


        public static VideoPlayProto.VideoPlay parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<VideoPlayProto.VideoPlay>parseWithIOException(PARSER, input);
        }


        public static VideoPlayProto.VideoPlay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<VideoPlayProto.VideoPlay>parseWithIOException(PARSER, input, extensionRegistry);
        }


        public Builder newBuilderForType() {
            return newBuilder();
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }


        public static Builder newBuilder(VideoPlayProto.VideoPlay prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }


        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static VideoPlayProto.VideoPlay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoPlayProto.VideoPlay> parser() {
            return PARSER;
        }


        public Parser<VideoPlayProto.VideoPlay> getParserForType() {
            return PARSER;
        }


        public VideoPlayProto.VideoPlay getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoPlayProto.VideoPlayOrBuilder {
            private CommonProto.Common common_;
            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;
            private VideoPlayProto.VideoPlayData data_;
            private SingleFieldBuilderV3<VideoPlayProto.VideoPlayData, VideoPlayProto.VideoPlayData.Builder, VideoPlayProto.VideoPlayDataOrBuilder> dataBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return VideoPlayProto.internal_static_pb_VideoPlay_descriptor;
            }


            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return VideoPlayProto.internal_static_pb_VideoPlay_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoPlayProto.VideoPlay.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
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
                return VideoPlayProto.internal_static_pb_VideoPlay_descriptor;
            }


            public VideoPlayProto.VideoPlay getDefaultInstanceForType() {
                return VideoPlayProto.VideoPlay.getDefaultInstance();
            }


            public VideoPlayProto.VideoPlay build() {
                VideoPlayProto.VideoPlay result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }


            public VideoPlayProto.VideoPlay buildPartial() {
                VideoPlayProto.VideoPlay result = new VideoPlayProto.VideoPlay(this);
                if (this.commonBuilder_ == null) {
                    result.common_ = this.common_;
                } else {
                    result.common_ = (CommonProto.Common) this.commonBuilder_.build();
                }
                if (this.dataBuilder_ == null) {
                    result.data_ = this.data_;
                } else {
                    result.data_ = (VideoPlayProto.VideoPlayData) this.dataBuilder_.build();
                }
                onBuilt();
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
                if (other instanceof VideoPlayProto.VideoPlay)
                    return mergeFrom((VideoPlayProto.VideoPlay) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(VideoPlayProto.VideoPlay other) {
                if (other == VideoPlayProto.VideoPlay.getDefaultInstance())
                    return this;
                if (other.hasCommon())
                    mergeCommon(other.getCommon());
                if (other.hasData())
                    mergeData(other.getData());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }


            public final boolean isInitialized() {
                return true;
            }


            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                VideoPlayProto.VideoPlay parsedMessage = null;
                try {
                    parsedMessage = VideoPlayProto.VideoPlay.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VideoPlayProto.VideoPlay) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }


            public boolean hasCommon() {
                return (this.commonBuilder_ != null || this.common_ != null);
            }


            public CommonProto.Common getCommon() {
                if (this.commonBuilder_ == null) {
                    return (this.common_ == null) ? CommonProto.Common.getDefaultInstance() : this.common_;
                }
                return (CommonProto.Common) this.commonBuilder_.getMessage();
            }

            public Builder setCommon(CommonProto.Common value) {
                if (this.commonBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.common_ = value;
                    onChanged();
                } else {
                    this.commonBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setCommon(CommonProto.Common.Builder builderForValue) {
                if (this.commonBuilder_ == null) {
                    this.common_ = builderForValue.build();
                    onChanged();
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
                    onChanged();
                } else {

                    this.commonBuilder_.mergeFrom(value);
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

            public CommonProto.Common.Builder getCommonBuilder() {
                onChanged();
                return (CommonProto.Common.Builder) getCommonFieldBuilder().getBuilder();
            }


            public CommonProto.CommonOrBuilder getCommonOrBuilder() {
                if (this.commonBuilder_ != null)
                    return (CommonProto.CommonOrBuilder) this.commonBuilder_.getMessageOrBuilder();
                return (this.common_ == null) ? CommonProto.Common.getDefaultInstance() : this.common_;
            }

            private SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> getCommonFieldBuilder() {
                if (this.commonBuilder_ == null) {
                    this.commonBuilder_ = new SingleFieldBuilderV3<>(getCommon(), getParentForChildren(), isClean());

                    this.common_ = null;
                }
                return this.commonBuilder_;
            }


            public boolean hasData() {
                return (this.dataBuilder_ != null || this.data_ != null);
            }


            public VideoPlayProto.VideoPlayData getData() {
                if (this.dataBuilder_ == null) {
                    return (this.data_ == null) ? VideoPlayProto.VideoPlayData.getDefaultInstance() : this.data_;
                }
                return (VideoPlayProto.VideoPlayData) this.dataBuilder_.getMessage();
            }

            public Builder setData(VideoPlayProto.VideoPlayData value) {
                if (this.dataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.data_ = value;
                    onChanged();
                } else {
                    this.dataBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setData(VideoPlayProto.VideoPlayData.Builder builderForValue) {
                if (this.dataBuilder_ == null) {
                    this.data_ = builderForValue.build();
                    onChanged();
                } else {
                    this.dataBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeData(VideoPlayProto.VideoPlayData value) {
                if (this.dataBuilder_ == null) {
                    if (this.data_ != null) {
                        this.data_ = VideoPlayProto.VideoPlayData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                    } else {
                        this.data_ = value;
                    }
                    onChanged();
                } else {

                    this.dataBuilder_.mergeFrom(value);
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

            public VideoPlayProto.VideoPlayData.Builder getDataBuilder() {
                onChanged();
                return (VideoPlayProto.VideoPlayData.Builder) getDataFieldBuilder().getBuilder();
            }


            public VideoPlayProto.VideoPlayDataOrBuilder getDataOrBuilder() {
                if (this.dataBuilder_ != null)
                    return (VideoPlayProto.VideoPlayDataOrBuilder) this.dataBuilder_.getMessageOrBuilder();
                return (this.data_ == null) ? VideoPlayProto.VideoPlayData.getDefaultInstance() : this.data_;
            }

            private SingleFieldBuilderV3<VideoPlayProto.VideoPlayData, VideoPlayProto.VideoPlayData.Builder, VideoPlayProto.VideoPlayDataOrBuilder> getDataFieldBuilder() {
                if (this.dataBuilder_ == null) {
                    this.dataBuilder_ = new SingleFieldBuilderV3<>(getData(), getParentForChildren(), isClean());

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


}
