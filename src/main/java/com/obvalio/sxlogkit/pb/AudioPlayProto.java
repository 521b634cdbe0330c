/*
 * Defines two protobuf message types for an audio-play record: AudioPlayData, with twenty scalar
 * string, int32 and bool fields, and AudioPlay, which pairs a Common message with one
 * AudioPlayData. The static block builds the file descriptor from embedded serialized data that
 * depends on CommonProto's descriptor. It then derives a descriptor and a reflective accessor
 * table per message, which both message classes and their builders read. Messages come either from
 * a Builder through buildPartial or from a PARSER that runs a private stream-reading constructor.
 * Serialization skips proto3 default values, and merges copy only non-default values, so a zero,
 * false or empty value never overwrites an existing one.
 */
package com.obvalio.sxlogkit.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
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
import com.obvalio.sxlogkit.pb.CommonProto.Common;
import com.obvalio.sxlogkit.pb.CommonProto.CommonOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder class; every member is static or a nested type, and the private constructor keeps
 * it from being instantiated.
 */
public final class AudioPlayProto {
    private AudioPlayProto() {
    }

    /**
     * Delegates to the lite overload; the cast selects that overload instead of recursing into
     * this one.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so calling either overload leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor stored by the assigner callback during static initialization; the
     * static block reads it only after internalBuildGeneratedFileFrom has returned, when it is
     * set.
     */
    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the static block.
     */
    private static  FileDescriptor
            descriptor;

    // ========== Descriptor ==========
    private static final  Descriptor
            internal_static_pb_AudioPlayData_descriptor;
    /**
     * Accessor table built from the AudioPlayData descriptor and the camel-case field names;
     * ensureFieldAccessorsInitialized later binds it reflectively to the getters and setters of
     * the message and builder classes.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_pb_AudioPlayData_fieldAccessorTable;
    /**
     * Descriptor of the second message type in the file, used by AudioPlay and its builder.
     */
    private static final  Descriptor
            internal_static_pb_AudioPlay_descriptor;
    /**
     * Accessor table for AudioPlay, filled in the static block with two field names.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_pb_AudioPlay_fieldAccessorTable;

    static {
        // Serialized file descriptor split across string literals that the compiler joins into
        // one; each char carries one byte of the encoded descriptor. Field numbers, names and
        // types in it must agree with the classes below, because parsing, reflection and the
        // accessor tables all rely on it.
        String[] descriptorData = {
                "\n\017AudioPlay.proto\022\002pb\032\014Common.proto\"\233\003\n\r"
                        + "AudioPlayData\022\026\n\016contentPreseat\030\001 \001(\t\022\020\n\b"
                        + "playType\030\002 \001(\t\022\021\n\tcontentID\030\003 \001(\t\022\024\n\fcont"
                        + "entTitle\030\004 \001(\t\022\021\n\tchannelId\030\005 \001(\t\022\023\n\013chan"
                        + "nelName\030\006 \001(\t\022\023\n\013contentTime\030\007 \001(\005\022\020\n\bisF"
                        + "inish\030\010 \001(\010\022\024\n\fplayDuration\030\t \001(\005\022\013\n\003tag"
                        + "\030\n \001(\t\022\016\n\006author\030\013 \001(\t\022\023\n\013publishTime\030\f "
                        + "\001(\t\022\021\n\tplayCount\030\r \001(\005\022\024\n\fcommentCount\030\016 "
                        + "\001(\005\022\024\n\fcollectCount\030\017 \001(\005\022\022\n\nshareCount\030"
                        + "\020 \001(\005\022\021\n\tlikeCount\030\021 \001(\005\022\016\n\006status\030\022 \001(\010\022"
                        + "\025\n\rpublisherName\030\023 \001(\t\022\023\n\013publisherId\030\024 \001"
                        + "(\t\"H\n\tAudioPlay\022\032\n\006common\030\001 \001(\0132\n.pb.Comm"
                        + "on\022\037\n\004data\030\002 \001(\0132\021.pb.AudioPlayDataB.\n\027co"
                        + "m.obvalio.sxlogkit.pbB\016AudioPlayProtoZ\003/pb"
                        + "b\006proto3"
        };
        // Callback invoked by the descriptor build; it is the only place that sets the static
        // descriptor field.
        FileDescriptor.InternalDescriptorAssigner assigner =
                new FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            FileDescriptor root) {
                        // Stores the root so that getDescriptor() returns it for the lines that
                        // follow the build call.
                        descriptor = root;
                        // Returning null means no extension registry has to be populated
                        // afterwards.
                        return null;
                    }
                };
        // Parses the descriptor data and links it against CommonProto's descriptor, which must
        // already be built because AudioPlay has a field of the Common message type; the assigner
        // above runs during this call.
        FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new FileDescriptor[]{
                                CommonProto.getDescriptor(),
                        }, assigner);
        // Message types are indexed in declaration order within the descriptor data: index 0 is
        // AudioPlayData and index 1 is AudioPlay, so reordering the messages in the schema means
        // changing these indices.
        internal_static_pb_AudioPlayData_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must list every field in field-number order, 1 through 20, spelled as the
        // suffix of the generated getX and setX methods, because the accessor table locates those
        // methods by name; a new field needs its name added here in the matching position.
        internal_static_pb_AudioPlayData_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_AudioPlayData_descriptor,
                new String[]{"ContentPreseat", "PlayType",
                        "ContentID", "ContentTitle", "ChannelId", "ChannelName",
                        "ContentTime", "IsFinish", "PlayDuration", "Tag", "Author",
                        "PublishTime", "PlayCount", "CommentCount", "CollectCount",
                        "ShareCount", "LikeCount", "Status", "PublisherName",
                        "PublisherId",});
        // Second message type of the file; its table below lists just two names.
        internal_static_pb_AudioPlay_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for field 1 and field 2 of AudioPlay, again in field-number order.
        internal_static_pb_AudioPlay_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_AudioPlay_descriptor,
                new String[]{"Common", "Data",});
        CommonProto.getDescriptor();
    }

    /**
     * Read-only view shared by AudioPlayData and its Builder, so callers can read field values
     * from either without knowing whether the object is finished; each string field has one
     * accessor returning a decoded String and one returning the UTF-8 bytes.
     */
    public interface AudioPlayDataOrBuilder extends
            // @@protoc_insertion_point(interface_extends:pb.AudioPlayData)
            MessageOrBuilder {

        /**
         * <code>string contentPreseat = 1;</code>
         *
         * @return The contentPreseat.
         */
        String getContentPreseat();

        /**
         * <code>string contentPreseat = 1;</code>
         *
         * @return The bytes for contentPreseat.
         */
        ByteString
        getContentPreseatBytes();

        /**
         * <code>string playType = 2;</code>
         *
         * @return The playType.
         */
        String getPlayType();

        /**
         * <code>string playType = 2;</code>
         *
         * @return The bytes for playType.
         */
        ByteString
        getPlayTypeBytes();

        /**
         * <code>string contentID = 3;</code>
         *
         * @return The contentID.
         */
        String getContentID();

        /**
         * <code>string contentID = 3;</code>
         *
         * @return The bytes for contentID.
         */
        ByteString
        getContentIDBytes();

        /**
         * <code>string contentTitle = 4;</code>
         *
         * @return The contentTitle.
         */
        String getContentTitle();

        /**
         * <code>string contentTitle = 4;</code>
         *
         * @return The bytes for contentTitle.
         */
        ByteString
        getContentTitleBytes();

        /**
         * <code>string channelId = 5;</code>
         *
         * @return The channelId.
         */
        String getChannelId();

        /**
         * <code>string channelId = 5;</code>
         *
         * @return The bytes for channelId.
         */
        ByteString
        getChannelIdBytes();

        /**
         * <code>string channelName = 6;</code>
         *
         * @return The channelName.
         */
        String getChannelName();

        /**
         * <code>string channelName = 6;</code>
         *
         * @return The bytes for channelName.
         */
        ByteString
        getChannelNameBytes();

        /**
         * <code>int32 contentTime = 7;</code>
         *
         * @return The contentTime.
         */
        int getContentTime();

        /**
         * <pre>
         *是否播放结束
         * </pre>
         *
         * <code>bool isFinish = 8;</code>
         *
         * @return The isFinish.
         */
        boolean getIsFinish();

        /**
         * <pre>
         *播放时长int32
         * </pre>
         *
         * <code>int32 playDuration = 9;</code>
         *
         * @return The playDuration.
         */
        int getPlayDuration();

        /**
         * <code>string tag = 10;</code>
         *
         * @return The tag.
         */
        String getTag();

        /**
         * <code>string tag = 10;</code>
         *
         * @return The bytes for tag.
         */
        ByteString
        getTagBytes();

        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>string author = 11;</code>
         *
         * @return The author.
         */
        String getAuthor();

        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>string author = 11;</code>
         *
         * @return The bytes for author.
         */
        ByteString
        getAuthorBytes();

        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>string publishTime = 12;</code>
         *
         * @return The publishTime.
         */
        String getPublishTime();

        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>string publishTime = 12;</code>
         *
         * @return The bytes for publishTime.
         */
        ByteString
        getPublishTimeBytes();

        /**
         * <pre>
         * 播放量
         * </pre>
         *
         * <code>int32 playCount = 13;</code>
         *
         * @return The playCount.
         */
        int getPlayCount();

        /**
         * <pre>
         * 评论数
         * </pre>
         *
         * <code>int32 commentCount = 14;</code>
         *
         * @return The commentCount.
         */
        int getCommentCount();

        /**
         * <pre>
         * 收藏数
         * </pre>
         *
         * <code>int32 collectCount = 15;</code>
         *
         * @return The collectCount.
         */
        int getCollectCount();

        /**
         * <pre>
         * 分享数
         * </pre>
         *
         * <code>int32 shareCount = 16;</code>
         *
         * @return The shareCount.
         */
        int getShareCount();

        /**
         * <pre>
         * 点赞数
         * </pre>
         *
         * <code>int32 likeCount = 17;</code>
         *
         * @return The likeCount.
         */
        int getLikeCount();

        /**
         * <code>bool status = 18;</code>
         *
         * @return The status.
         */
        boolean getStatus();

        /**
         * <code>string publisherName = 19;</code>
         *
         * @return The publisherName.
         */
        String getPublisherName();

        /**
         * <code>string publisherName = 19;</code>
         *
         * @return The bytes for publisherName.
         */
        ByteString
        getPublisherNameBytes();

        /**
         * <code>string publisherId = 20;</code>
         *
         * @return The publisherId.
         */
        String getPublisherId();

        /**
         * <code>string publisherId = 20;</code>
         *
         * @return The bytes for publisherId.
         */
        ByteString
        getPublisherIdBytes();
    }

    /**
     * <pre>
     * //音频播放数据
     * </pre>
     * <p>
     * Protobuf type {@code pb.AudioPlayData}
     */
    public static final class AudioPlayData extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:pb.AudioPlayData)
            AudioPlayDataOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use AudioPlayData.newBuilder() to construct.
        private AudioPlayData(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which assigns every known field right after this
            // returns; the superclass constructor picks up the builder's unknown fields.
            super(builder);
        }

        /**
         * Produces the all-default state used for DEFAULT_INSTANCE and as the start of the parsing
         * constructor: every string field becomes the empty string, while int and boolean fields
         * keep Java's 0 and false.
         */
        private AudioPlayData() {
            contentPreseat_ = "";
            playType_ = "";
            contentID_ = "";
            contentTitle_ = "";
            channelId_ = "";
            channelName_ = "";
            tag_ = "";
            author_ = "";
            publishTime_ = "";
            publisherName_ = "";
            publisherId_ = "";
        }

        /**
         * Exposes the unrecognized fields collected while parsing; writeTo re-emits them, so data
         * this schema does not know survives a parse and re-serialize round trip.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor, reached through PARSER. It starts from the default state, then
         * reads tags until the input ends or an end-group tag appears, assigning each known field
         * and storing everything else as unknown fields.
         */
        private AudioPlayData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read, even though no extensions are
            // looked up below.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects unrecognized fields; it is built in the finally block, so a partially
            // parsed message carries them as well.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A nonzero tag packs field number and wire type as (number << 3) | type,
                    // where type 0 is a varint and type 2 a length-delimited value.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted, so the loop ends with whatever
                        // fields were read; empty input yields a message equal to the defaults.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 = (1 << 3) | 2, field 1 as a length-delimited string;
                        // readStringRequireUtf8 fails with InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8.
                        case 10: {
                            contentPreseat_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2; if field 2 appears twice in the input, the later
                        // value replaces the earlier one.
                        case 18: {
                            playType_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2, the contentID string.
                        case 26: {
                            contentID_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 34 = (4 << 3) | 2 for field 4.
                        case 34: {
                            contentTitle_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2 for field 5.
                        case 42: {
                            channelId_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 50 = (6 << 3) | 2, the last of the first run of string fields.
                        case 50: {
                            channelName_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 56 = (7 << 3) | 0, a varint; a negative int32 arrives as a ten-byte
                        // varint and is read back as the same negative int.
                        case 56: {
                            contentTime_ = input.readInt32();
                            break;
                        }
                        // Tag 64 = (8 << 3) | 0; readBool turns any nonzero varint into true.
                        case 64: {
                            isFinish_ = input.readBool();
                            break;
                        }
                        // Tag 72 = (9 << 3) | 0, the varint field 9.
                        case 72: {
                            playDuration_ = input.readInt32();
                            break;
                        }
                        // Tag 82 = (10 << 3) | 2; the local variable named tag is the wire tag,
                        // while tag_ is the storage of field 10 being filled.
                        case 82: {
                            tag_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 90 = (11 << 3) | 2 for the author string.
                        case 90: {
                            author_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 98 = (12 << 3) | 2; publishTime is stored as text, not as a number.
                        case 98: {
                            publishTime_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 104 = (13 << 3) | 0, the first of five consecutive int32 counters.
                        case 104: {
                            playCount_ = input.readInt32();
                            break;
                        }
                        // Tag 112 = (14 << 3) | 0 for field 14.
                        case 112: {
                            commentCount_ = input.readInt32();
                            break;
                        }
                        // Tag 120 = (15 << 3) | 0, the highest tag here that still fits in one
                        // varint byte, since a one-byte varint stops at 127.
                        case 120: {
                            collectCount_ = input.readInt32();
                            break;
                        }
                        // Tag 128 = (16 << 3) | 0 takes two bytes on the wire because it exceeds
                        // 127; readTag still returns the plain int 128.
                        case 128: {
                            shareCount_ = input.readInt32();
                            break;
                        }
                        // Tag 136 = (17 << 3) | 0 for field 17.
                        case 136: {
                            likeCount_ = input.readInt32();
                            break;
                        }
                        // Tag 144 = (18 << 3) | 0, the second boolean field.
                        case 144: {
                            status_ = input.readBool();
                            break;
                        }
                        // Tag 154 = (19 << 3) | 2 for the publisherName string.
                        case 154: {
                            publisherName_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tag 162 = (20 << 3) | 2, the highest field number in this message.
                        case 162: {
                            publisherId_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Any other tag goes here, including a known number sent with a different
                        // wire type, such as tag 8 for field 1 as a varint;
                        // parseUnknownFieldProto3 stores it in unknownFields and returns false
                        // only for an end-group tag.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                // An end-group tag ends this message's loop, leaving the closing
                                // tag for the enclosing reader to check.
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped into the same exception type, with the partial
                // message attached the same way.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the message is left with a built
                // unknown-field set even when parsing stops early.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor lookup; reading the outer class's static field triggers
         * AudioPlayProto's static block first, so the value is set by then.
         */
        public static final Descriptor
        getDescriptor() {
            return internal_static_pb_AudioPlayData_descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use; later calls
         * get the already bound table.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_pb_AudioPlayData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AudioPlayData.class,
                            Builder.class);
        }

        /**
         * Field number constants; hashCode mixes each one in before that field's value.
         */
        public static final int CONTENTPRESEAT_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString with the same UTF-8 content; volatile so a
         * conversion cached by one thread is seen whole by others. Parsing stores a String, while
         * the bytes getter may replace it with a ByteString.
         */
        private volatile Object contentPreseat_;

        /**
         * <code>string contentPreseat = 1;</code>
         *
         * @return The contentPreseat.
         */
        @Override
        public String getContentPreseat() {
            // Reads the field once into a local, so the type check and the cast see the same
            // object even if another thread swaps the field in between.
            Object ref = contentPreseat_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the bytes once and caches the String; the two getters may swap the
                // stored form back and forth, which changes cost but never content.
                String s = bs.toStringUtf8();
                // After this store, later calls take the String branch without decoding.
                contentPreseat_ = s;
                return s;
            }
        }

        /**
         * <code>string contentPreseat = 1;</code>
         *
         * @return The bytes for contentPreseat.
         */
        @Override
        public ByteString
        getContentPreseatBytes() {
            // Reverse conversion: a stored String is encoded to UTF-8 and the ByteString cached,
            // so writeTo and getSerializedSize, which both call this getter, encode it at most
            // once between swaps.
            Object ref = contentPreseat_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Replaces the String with its bytes; a later getContentPreseat decodes them
                // again.
                contentPreseat_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 2, matching tag 18 in the parsing constructor.
         */
        public static final int PLAYTYPE_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString storage as contentPreseat_, for field 2.
         */
        private volatile Object playType_;

        /**
         * <code>string playType = 2;</code>
         *
         * @return The playType.
         */
        @Override
        public String getPlayType() {
            // Returns the cached String directly or decodes and caches a stored ByteString.
            Object ref = playType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                playType_ = s;
                return s;
            }
        }

        /**
         * <code>string playType = 2;</code>
         *
         * @return The bytes for playType.
         */
        @Override
        public ByteString
        getPlayTypeBytes() {
            // Encodes a stored String once and keeps the bytes for serialization.
            Object ref = playType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                playType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONTENTID_FIELD_NUMBER = 3;
        /**
         * Storage for field 3, filled from tag 26 while parsing.
         */
        private volatile Object contentID_;

        /**
         * <code>string contentID = 3;</code>
         *
         * @return The contentID.
         */
        @Override
        public String getContentID() {
            // Same lazy decode-and-cache path as the other string getters.
            Object ref = contentID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contentID_ = s;
                return s;
            }
        }

        /**
         * <code>string contentID = 3;</code>
         *
         * @return The bytes for contentID.
         */
        @Override
        public ByteString
        getContentIDBytes() {
            // Called by writeTo and getSerializedSize to test emptiness and to write the field.
            Object ref = contentID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contentID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CONTENTTITLE_FIELD_NUMBER = 4;
        /**
         * Storage for field 4; an empty value is neither written nor counted in the size.
         */
        private volatile Object contentTitle_;

        /**
         * <code>string contentTitle = 4;</code>
         *
         * @return The contentTitle.
         */
        @Override
        public String getContentTitle() {
            // Decodes field 4 from bytes only when it is stored as a ByteString.
            Object ref = contentTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contentTitle_ = s;
                return s;
            }
        }

        /**
         * <code>string contentTitle = 4;</code>
         *
         * @return The bytes for contentTitle.
         */
        @Override
        public ByteString
        getContentTitleBytes() {
            // Bytes view of field 4, cached after the first encoding.
            Object ref = contentTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contentTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHANNELID_FIELD_NUMBER = 5;
        /**
         * Storage for field 5, read from tag 42.
         */
        private volatile Object channelId_;

        /**
         * <code>string channelId = 5;</code>
         *
         * @return The channelId.
         */
        @Override
        public String getChannelId() {
            // Returns the same text whatever form the field currently holds.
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
         * <code>string channelId = 5;</code>
         *
         * @return The bytes for channelId.
         */
        @Override
        public ByteString
        getChannelIdBytes() {
            // Bytes view of field 5, cached in the field itself.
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

        public static final int CHANNELNAME_FIELD_NUMBER = 6;
        /**
         * Storage for field 6, the last string before the numeric fields 7 to 9.
         */
        private volatile Object channelName_;

        /**
         * <code>string channelName = 6;</code>
         *
         * @return The channelName.
         */
        @Override
        public String getChannelName() {
            // Decodes and caches field 6 on demand.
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
         * <code>string channelName = 6;</code>
         *
         * @return The bytes for channelName.
         */
        @Override
        public ByteString
        getChannelNameBytes() {
            // Bytes view of field 6, used by writeTo to test for emptiness.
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
         * Field number 7; the matching wire tag is 56.
         */
        public static final int CONTENTTIME_FIELD_NUMBER = 7;
        /**
         * Plain int storage with no alternate form; 0 stands for both an unset and an explicit
         * zero, because proto3 tracks no presence for scalars.
         */
        private int contentTime_;

        /**
         * <code>int32 contentTime = 7;</code>
         *
         * @return The contentTime.
         */
        @Override
        public int getContentTime() {
            // Returns 0 when field 7 was absent from the parsed input.
            return contentTime_;
        }

        public static final int ISFINISH_FIELD_NUMBER = 8;
        /**
         * Boolean field 8; false is both its default and the value writeTo omits.
         */
        private boolean isFinish_;

        /**
         * <pre>
         *是否播放结束
         * </pre>
         *
         * <code>bool isFinish = 8;</code>
         *
         * @return The isFinish.
         */
        @Override
        public boolean getIsFinish() {
            // Returns false when field 8 was absent or sent as zero.
            return isFinish_;
        }

        public static final int PLAYDURATION_FIELD_NUMBER = 9;
        /**
         * int32 field 9, read from tag 72; no range is enforced, so negative values pass through.
         */
        private int playDuration_;

        /**
         * <pre>
         *播放时长int32
         * </pre>
         *
         * <code>int32 playDuration = 9;</code>
         *
         * @return The playDuration.
         */
        @Override
        public int getPlayDuration() {
            // Returns 0 when field 9 was absent from the input.
            return playDuration_;
        }

        public static final int TAG_FIELD_NUMBER = 10;
        /**
         * Storage for field 10; note that the parsing loop's local variable named tag is unrelated
         * to this field.
         */
        private volatile Object tag_;

        /**
         * <code>string tag = 10;</code>
         *
         * @return The tag.
         */
        @Override
        public String getTag() {
            // Decodes field 10 from bytes if needed and caches the String.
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
         * <code>string tag = 10;</code>
         *
         * @return The bytes for tag.
         */
        @Override
        public ByteString
        getTagBytes() {
            // Bytes view of field 10, cached after the first encoding.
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

        public static final int AUTHOR_FIELD_NUMBER = 11;
        /**
         * Storage for field 11, read from tag 90.
         */
        private volatile Object author_;

        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>string author = 11;</code>
         *
         * @return The author.
         */
        @Override
        public String getAuthor() {
            // Lazily decoded String for field 11.
            Object ref = author_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                author_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 作者
         * </pre>
         *
         * <code>string author = 11;</code>
         *
         * @return The bytes for author.
         */
        @Override
        public ByteString
        getAuthorBytes() {
            // Bytes view of field 11, used by serialization.
            Object ref = author_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                author_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PUBLISHTIME_FIELD_NUMBER = 12;
        /**
         * Storage for field 12; it holds text, so any format is kept as received.
         */
        private volatile Object publishTime_;

        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>string publishTime = 12;</code>
         *
         * @return The publishTime.
         */
        @Override
        public String getPublishTime() {
            // Lazily decoded String for field 12.
            Object ref = publishTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                publishTime_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 发布时间
         * </pre>
         *
         * <code>string publishTime = 12;</code>
         *
         * @return The bytes for publishTime.
         */
        @Override
        public ByteString
        getPublishTimeBytes() {
            // Bytes view of field 12, encoded once and cached.
            Object ref = publishTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                publishTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PLAYCOUNT_FIELD_NUMBER = 13;
        /**
         * int32 storage for field 13; values are not checked, so a negative count is accepted and
         * stored.
         */
        private int playCount_;

        /**
         * <pre>
         * 播放量
         * </pre>
         *
         * <code>int32 playCount = 13;</code>
         *
         * @return The playCount.
         */
        @Override
        public int getPlayCount() {
            // Returns 0 when field 13 was absent.
            return playCount_;
        }

        public static final int COMMENTCOUNT_FIELD_NUMBER = 14;
        /**
         * int32 storage for field 14, read from tag 112.
         */
        private int commentCount_;

        /**
         * <pre>
         * 评论数
         * </pre>
         *
         * <code>int32 commentCount = 14;</code>
         *
         * @return The commentCount.
         */
        @Override
        public int getCommentCount() {
            return commentCount_;
        }

        public static final int COLLECTCOUNT_FIELD_NUMBER = 15;
        /**
         * int32 storage for field 15, the last field whose tag fits in one byte.
         */
        private int collectCount_;

        /**
         * <pre>
         * 收藏数
         * </pre>
         *
         * <code>int32 collectCount = 15;</code>
         *
         * @return The collectCount.
         */
        @Override
        public int getCollectCount() {
            return collectCount_;
        }

        public static final int SHARECOUNT_FIELD_NUMBER = 16;
        /**
         * int32 storage for field 16, the first field with a two-byte tag, 128.
         */
        private int shareCount_;

        /**
         * <pre>
         * 分享数
         * </pre>
         *
         * <code>int32 shareCount = 16;</code>
         *
         * @return The shareCount.
         */
        @Override
        public int getShareCount() {
            return shareCount_;
        }

        public static final int LIKECOUNT_FIELD_NUMBER = 17;
        /**
         * int32 storage for field 17, read from tag 136.
         */
        private int likeCount_;

        /**
         * <pre>
         * 点赞数
         * </pre>
         *
         * <code>int32 likeCount = 17;</code>
         *
         * @return The likeCount.
         */
        @Override
        public int getLikeCount() {
            return likeCount_;
        }

        public static final int STATUS_FIELD_NUMBER = 18;
        /**
         * Boolean storage for field 18, read from tag 144; only true is serialized.
         */
        private boolean status_;

        /**
         * <code>bool status = 18;</code>
         *
         * @return The status.
         */
        @Override
        public boolean getStatus() {
            return status_;
        }

        public static final int PUBLISHERNAME_FIELD_NUMBER = 19;
        /**
         * Storage for field 19, read from tag 154, with the same two-form caching as the other
         * strings.
         */
        private volatile Object publisherName_;

        /**
         * <code>string publisherName = 19;</code>
         *
         * @return The publisherName.
         */
        @Override
        public String getPublisherName() {
            // Decodes field 19 from bytes once and caches the result.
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
         * <code>string publisherName = 19;</code>
         *
         * @return The bytes for publisherName.
         */
        @Override
        public ByteString
        getPublisherNameBytes() {
            // Bytes view of field 19, used by writeTo and getSerializedSize.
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

        public static final int PUBLISHERID_FIELD_NUMBER = 20;
        /**
         * Storage for field 20, the highest field number, read from tag 162.
         */
        private volatile Object publisherId_;

        /**
         * <code>string publisherId = 20;</code>
         *
         * @return The publisherId.
         */
        @Override
        public String getPublisherId() {
            // Lazily decoded String for field 20.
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
         * <code>string publisherId = 20;</code>
         *
         * @return The bytes for publisherId.
         */
        @Override
        public ByteString
        getPublisherIdBytes() {
            // Bytes view of field 20, encoded once and cached.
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
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * This message has no required fields to check, so the result depends only on the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // The first call records 1, so later calls return from the first branch.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order, skipping each empty string and each
         * number or boolean at its default, then appends the unknown fields. The conditions must
         * stay identical to those in getSerializedSize, because an enclosing message writes that
         * size as the length prefix before calling this method.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The emptiness test goes through the bytes getter, which may convert and cache the
            // field as a ByteString; writeString accepts either stored form.
            if (!getContentPreseatBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, contentPreseat_);
            }
            // Same skip-if-empty rule for field 2; an empty playType does not appear on the wire
            // at all.
            if (!getPlayTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, playType_);
            }
            if (!getContentIDBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, contentID_);
            }
            if (!getContentTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, contentTitle_);
            }
            if (!getChannelIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, channelId_);
            }
            if (!getChannelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, channelName_);
            }
            // Example: contentTime 0 writes nothing and parses back as 0; contentTime 300 writes
            // the tag byte 56 followed by the two-byte varint for 300.
            if (contentTime_ != 0) {
                output.writeInt32(7, contentTime_);
            }
            // Only true is written, as tag 64 followed by the byte 1.
            if (isFinish_ != false) {
                output.writeBool(8, isFinish_);
            }
            // A negative playDuration is still written, taking ten varint bytes after the tag.
            if (playDuration_ != 0) {
                output.writeInt32(9, playDuration_);
            }
            // Field 10 is written from tag_, the field storage, after the three numeric fields.
            if (!getTagBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, tag_);
            }
            if (!getAuthorBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, author_);
            }
            if (!getPublishTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, publishTime_);
            }
            // Counters at 0 are skipped, so a count of zero and an absent count look the same to a
            // reader.
            if (playCount_ != 0) {
                output.writeInt32(13, playCount_);
            }
            if (commentCount_ != 0) {
                output.writeInt32(14, commentCount_);
            }
            if (collectCount_ != 0) {
                output.writeInt32(15, collectCount_);
            }
            // From field 16 on, the tag takes two bytes, so shareCount 1 costs three bytes in all.
            if (shareCount_ != 0) {
                output.writeInt32(16, shareCount_);
            }
            if (likeCount_ != 0) {
                output.writeInt32(17, likeCount_);
            }
            // Field 18 is written only when true, as a two-byte tag and one value byte.
            if (status_ != false) {
                output.writeBool(18, status_);
            }
            // The last two string fields use the same empty-check rule as the first six.
            if (!getPublisherNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, publisherName_);
            }
            if (!getPublisherIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 20, publisherId_);
            }
            // Unknown fields follow the known ones, so data from fields this schema lacks is
            // written back out.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded length and caches it in the inherited memoizedSize; the cache stays
         * valid because a built message has no setters and the getter swaps never change the
         * encoded bytes.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; any other value is a finished earlier computation.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Recounted from zero, mirroring writeTo condition by condition.
            size = 0;
            // Example: contentPreseat "abc" adds 1 byte of tag, 1 byte of length and 3 bytes of
            // data, 5 in all.
            if (!getContentPreseatBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, contentPreseat_);
            }
            if (!getPlayTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, playType_);
            }
            if (!getContentIDBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, contentID_);
            }
            if (!getContentTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, contentTitle_);
            }
            if (!getChannelIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, channelId_);
            }
            if (!getChannelNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, channelName_);
            }
            if (contentTime_ != 0) {
                // computeInt32Size counts tag and varint: field 7 with 300 gives 1 + 2 = 3 bytes,
                // while any negative value gives 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt32Size(7, contentTime_);
            }
            if (isFinish_ != false) {
                // A set boolean costs exactly 2 bytes, one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(8, isFinish_);
            }
            if (playDuration_ != 0) {
                size += CodedOutputStream.computeInt32Size(9, playDuration_);
            }
            if (!getTagBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, tag_);
            }
            if (!getAuthorBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, author_);
            }
            if (!getPublishTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, publishTime_);
            }
            // Fields 13 to 15 still have one-byte tags, so a count of 5 adds 2 bytes.
            if (playCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(13, playCount_);
            }
            if (commentCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(14, commentCount_);
            }
            if (collectCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(15, collectCount_);
            }
            // Fields 16 to 20 have two-byte tags, so each costs one byte more than the same value
            // in fields 1 to 15.
            if (shareCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(16, shareCount_);
            }
            if (likeCount_ != 0) {
                size += CodedOutputStream.computeInt32Size(17, likeCount_);
            }
            if (status_ != false) {
                size += CodedOutputStream.computeBoolSize(18, status_);
            }
            // String sizes include the varint length prefix, which grows to two bytes once the
            // text reaches 128 bytes.
            if (!getPublisherNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(19, publisherName_);
            }
            if (!getPublisherIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(20, publisherId_);
            }
            // Unknown fields are counted exactly as writeTo emits them.
            size += unknownFields.getSerializedSize();
            // Stored so that enclosing messages, which ask for the size before writing, do not
            // recount it.
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when every field value and the unknown fields match; strings
         * compare by decoded content, so a String-backed and a ByteString-backed copy of the same
         * text are equal.
         */
        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut; it also skips decoding any stored bytes.
            if (obj == this) {
                return true;
            }
            // A different type falls back to the superclass comparison instead of returning false
            // outright.
            if (!(obj instanceof AudioPlayData)) {
                return super.equals(obj);
            }
            AudioPlayData other = (AudioPlayData) obj;

            // The getters may decode and cache stored bytes on both objects while comparing.
            if (!getContentPreseat()
                    .equals(other.getContentPreseat())) {
                return false;
            }
            if (!getPlayType()
                    .equals(other.getPlayType())) {
                return false;
            }
            if (!getContentID()
                    .equals(other.getContentID())) {
                return false;
            }
            if (!getContentTitle()
                    .equals(other.getContentTitle())) {
                return false;
            }
            if (!getChannelId()
                    .equals(other.getChannelId())) {
                return false;
            }
            if (!getChannelName()
                    .equals(other.getChannelName())) {
                return false;
            }
            // Numbers compare by value; with no presence flag, an explicit 0 equals an absent
            // field.
            if (getContentTime()
                    != other.getContentTime()) {
                return false;
            }
            // Booleans compare directly, so false and an absent field are equal.
            if (getIsFinish()
                    != other.getIsFinish()) {
                return false;
            }
            if (getPlayDuration()
                    != other.getPlayDuration()) {
                return false;
            }
            if (!getTag()
                    .equals(other.getTag())) {
                return false;
            }
            if (!getAuthor()
                    .equals(other.getAuthor())) {
                return false;
            }
            if (!getPublishTime()
                    .equals(other.getPublishTime())) {
                return false;
            }
            if (getPlayCount()
                    != other.getPlayCount()) {
                return false;
            }
            if (getCommentCount()
                    != other.getCommentCount()) {
                return false;
            }
            if (getCollectCount()
                    != other.getCollectCount()) {
                return false;
            }
            if (getShareCount()
                    != other.getShareCount()) {
                return false;
            }
            if (getLikeCount()
                    != other.getLikeCount()) {
                return false;
            }
            if (getStatus()
                    != other.getStatus()) {
                return false;
            }
            if (!getPublisherName()
                    .equals(other.getPublisherName())) {
                return false;
            }
            if (!getPublisherId()
                    .equals(other.getPublisherId())) {
                return false;
            }
            // Unknown fields count too: identical known fields with different unrecognized data
            // make the messages unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Each step multiplies the running hash by 37 and adds the field number, then multiplies
         * by 53 and adds the value's hash; the result is cached in the inherited memoizedHashCode.
         */
        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that happens to be 0 is recomputed on every
            // call, with the same result each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Every field is mixed in, defaults included, so equal messages, which equals compares
            // field by field, get equal hashes.
            int hash = 779;
            // Mixing in the descriptor first ties the hash to this message type.
            hash = (37 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CONTENTPRESEAT_FIELD_NUMBER;
            hash = (53 * hash) + getContentPreseat().hashCode();
            hash = (37 * hash) + PLAYTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getPlayType().hashCode();
            hash = (37 * hash) + CONTENTID_FIELD_NUMBER;
            hash = (53 * hash) + getContentID().hashCode();
            hash = (37 * hash) + CONTENTTITLE_FIELD_NUMBER;
            hash = (53 * hash) + getContentTitle().hashCode();
            hash = (37 * hash) + CHANNELID_FIELD_NUMBER;
            hash = (53 * hash) + getChannelId().hashCode();
            hash = (37 * hash) + CHANNELNAME_FIELD_NUMBER;
            hash = (53 * hash) + getChannelName().hashCode();
            hash = (37 * hash) + CONTENTTIME_FIELD_NUMBER;
            // Int fields contribute their value directly rather than a separate hash.
            hash = (53 * hash) + getContentTime();
            hash = (37 * hash) + ISFINISH_FIELD_NUMBER;
            // Internal.hashBoolean maps true and false to two fixed ints, keeping booleans in the
            // same integer mix as the counters.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsFinish());
            hash = (37 * hash) + PLAYDURATION_FIELD_NUMBER;
            hash = (53 * hash) + getPlayDuration();
            hash = (37 * hash) + TAG_FIELD_NUMBER;
            hash = (53 * hash) + getTag().hashCode();
            hash = (37 * hash) + AUTHOR_FIELD_NUMBER;
            hash = (53 * hash) + getAuthor().hashCode();
            hash = (37 * hash) + PUBLISHTIME_FIELD_NUMBER;
            hash = (53 * hash) + getPublishTime().hashCode();
            hash = (37 * hash) + PLAYCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getPlayCount();
            hash = (37 * hash) + COMMENTCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getCommentCount();
            hash = (37 * hash) + COLLECTCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getCollectCount();
            hash = (37 * hash) + SHARECOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getShareCount();
            hash = (37 * hash) + LIKECOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getLikeCount();
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getStatus());
            hash = (37 * hash) + PUBLISHERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getPublisherName().hashCode();
            hash = (37 * hash) + PUBLISHERID_FIELD_NUMBER;
            hash = (53 * hash) + getPublisherId().hashCode();
            // Unknown fields enter last with multiplier 29, matching their role in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload goes through PARSER, which runs the private parsing constructor
         * and throws InvalidProtocolBufferException on malformed input.
         */
        public static AudioPlayData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Overloads taking a registry pass it to the parsing constructor, which throws
         * NullPointerException for null.
         */
        public static AudioPlayData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AudioPlayData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioPlayData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The whole array is read as one message; bytes after the last field are parsed as further
         * fields, not ignored.
         */
        public static AudioPlayData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioPlayData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants use parseWithIOException so an IOException from the stream reaches the
         * caller unwrapped instead of as InvalidProtocolBufferException.
         */
        public static AudioPlayData parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AudioPlayData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can be
         * read one after another from one stream; it returns null when the stream is already at
         * its end.
         */
        public static AudioPlayData parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AudioPlayData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an existing CodedInputStream until its end or its current limit.
         */
        public static AudioPlayData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Registry-taking form of the CodedInputStream overload.
         */
        public static AudioPlayData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder(), used by reflective code that only has a message at hand.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder() takes the identity branch below, so the builder starts
         * empty with nothing merged.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, which copies only its non-default fields; the
         * result still equals the prototype because the skipped fields are defaults on both sides.
         */
        public static Builder newBuilder(AudioPlayData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The identity check avoids merging from the all-default instance; any other message is
         * copied into the new builder through mergeFrom(AudioPlayData).
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent, used when this message is edited in place inside
         * another message's builder, so onChanged can reach that parent.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * <pre>
         * //音频播放数据
         * </pre>
         * <p>
         * Protobuf type {@code pb.AudioPlayData}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:pb.AudioPlayData)
                AudioPlayDataOrBuilder {
            /**
             * Same descriptor as AudioPlayData.getDescriptor, reachable from the builder type.
             */
            public static final  Descriptor
            getDescriptor() {
                return internal_static_pb_AudioPlayData_descriptor;
            }

            /**
             * Binds the same shared table as the message class, keyed by both classes.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_pb_AudioPlayData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AudioPlayData.class,
                                Builder.class);
            }

            /**
             * Field initializers already match DEFAULT_INSTANCE, so a new builder builds a default
             * message.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The superclass records the parent so that onChanged can notify it.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field in place and returns the same builder for chaining.
             */
            @Override
            public Builder clear() {
                // super.clear discards unknown fields; the per-field resets below do not call
                // onChanged themselves.
                super.clear();
                contentPreseat_ = "";

                playType_ = "";

                contentID_ = "";

                contentTitle_ = "";

                channelId_ = "";

                channelName_ = "";

                // Numbers and booleans reset to 0 and false, matching the message defaults.
                contentTime_ = 0;

                isFinish_ = false;

                playDuration_ = 0;

                tag_ = "";

                author_ = "";

                publishTime_ = "";

                playCount_ = 0;

                commentCount_ = 0;

                collectCount_ = 0;

                shareCount_ = 0;

                likeCount_ = 0;

                status_ = false;

                publisherName_ = "";

                publisherId_ = "";

                return this;
            }

            /**
             * Returns the AudioPlayData descriptor without forcing any builder state.
             */
            @Override
            public Descriptor
            getDescriptorForType() {
                return internal_static_pb_AudioPlayData_descriptor;
            }

            /**
             * The default instance is the shared all-default message, not a new object.
             */
            @Override
            public AudioPlayData getDefaultInstanceForType() {
                return AudioPlayData.getDefaultInstance();
            }

            /**
             * isInitialized on the built message always returns true here, so build behaves like
             * buildPartial and does not throw.
             */
            @Override
            public AudioPlayData build() {
                AudioPlayData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field reference into a new message; String and ByteString objects are
             * immutable, so builder and message can share them, and later setter calls replace the
             * builder's reference rather than changing the shared object.
             */
            @Override
            public AudioPlayData buildPartial() {
                // Uses the builder-taking constructor, which picks up the unknown fields before
                // the known ones are copied.
                AudioPlayData result = new AudioPlayData(this);
                result.contentPreseat_ = contentPreseat_;
                result.playType_ = playType_;
                result.contentID_ = contentID_;
                result.contentTitle_ = contentTitle_;
                result.channelId_ = channelId_;
                result.channelName_ = channelName_;
                result.contentTime_ = contentTime_;
                result.isFinish_ = isFinish_;
                result.playDuration_ = playDuration_;
                result.tag_ = tag_;
                result.author_ = author_;
                result.publishTime_ = publishTime_;
                result.playCount_ = playCount_;
                result.commentCount_ = commentCount_;
                result.collectCount_ = collectCount_;
                result.shareCount_ = shareCount_;
                result.likeCount_ = likeCount_;
                result.status_ = status_;
                result.publisherName_ = publisherName_;
                result.publisherId_ = publisherId_;
                // onBuilt marks this builder clean, so later edits notify a parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Narrows the return type of the inherited clone to this Builder.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This override and the four after it only narrow the return type;
             * GeneratedMessageV3.Builder does the work through the accessor table.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Same-type messages use the field-by-field merge below; any other Message goes to the
             * superclass, which merges reflectively and rejects a message of a different type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AudioPlayData) {
                    return mergeFrom((AudioPlayData) other);
                } else {
                    // Merges reflectively field by field through the descriptor.
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: each string is copied only if non-empty and each number or boolean
             * only if non-zero or true. Example: with playCount at 5 here, merging a message whose
             * playCount is 0 leaves 5, while one with 7 sets 7; a merge can never clear a field.
             */
            public Builder mergeFrom(AudioPlayData other) {
                // Merging the default instance would change nothing, so it returns before touching
                // unknown fields or notifying a parent.
                if (other == AudioPlayData.getDefaultInstance()) {
                    return this;
                }
                if (!other.getContentPreseat().isEmpty()) {
                    // Copies the other message's stored object rather than its decoded String, so
                    // whichever form it holds is shared without conversion.
                    contentPreseat_ = other.contentPreseat_;
                    onChanged();
                }
                if (!other.getPlayType().isEmpty()) {
                    playType_ = other.playType_;
                    onChanged();
                }
                if (!other.getContentID().isEmpty()) {
                    contentID_ = other.contentID_;
                    onChanged();
                }
                if (!other.getContentTitle().isEmpty()) {
                    contentTitle_ = other.contentTitle_;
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
                if (other.getContentTime() != 0) {
                    // Numeric fields go through their setters, which call onChanged as well.
                    setContentTime(other.getContentTime());
                }
                // Booleans merge only when true, so a merge can switch isFinish on but never off.
                if (other.getIsFinish() != false) {
                    setIsFinish(other.getIsFinish());
                }
                if (other.getPlayDuration() != 0) {
                    setPlayDuration(other.getPlayDuration());
                }
                // tag_ is the storage of field 10, copied in its stored form.
                if (!other.getTag().isEmpty()) {
                    tag_ = other.tag_;
                    onChanged();
                }
                if (!other.getAuthor().isEmpty()) {
                    author_ = other.author_;
                    onChanged();
                }
                if (!other.getPublishTime().isEmpty()) {
                    publishTime_ = other.publishTime_;
                    onChanged();
                }
                if (other.getPlayCount() != 0) {
                    setPlayCount(other.getPlayCount());
                }
                if (other.getCommentCount() != 0) {
                    setCommentCount(other.getCommentCount());
                }
                if (other.getCollectCount() != 0) {
                    setCollectCount(other.getCollectCount());
                }
                if (other.getShareCount() != 0) {
                    setShareCount(other.getShareCount());
                }
                if (other.getLikeCount() != 0) {
                    setLikeCount(other.getLikeCount());
                }
                if (other.getStatus() != false) {
                    setStatus(other.getStatus());
                }
                if (!other.getPublisherName().isEmpty()) {
                    publisherName_ = other.publisherName_;
                    onChanged();
                }
                if (!other.getPublisherId().isEmpty()) {
                    publisherId_ = other.publisherId_;
                    onChanged();
                }
                // Unknown fields of both sides are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                // Runs after any non-default merge, even when no known field was copied.
                onChanged();
                return this;
            }

            /**
             * With no required fields, an unfinished builder always counts as complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it, so fields already set here stay
             * unless the input carries non-default values for them.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AudioPlayData parsedMessage = null;
                try {
                    // parsePartialFrom skips the completeness check, which has nothing to reject
                    // for this type anyway.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message attached by the parsing constructor is
                    // recovered so the finally block can merge it before the exception leaves.
                    parsedMessage = (AudioPlayData) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the error wrapped
                    // one, otherwise this exception.
                    throw e.unwrapIOException();
                } finally {
                    // If parsing failed before any message existed, parsedMessage stays null and
                    // nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder storage in the same String-or-ByteString form as the message, but not
             * volatile.
             */
            private Object contentPreseat_ = "";

            /**
             * <code>string contentPreseat = 1;</code>
             *
             * @return The contentPreseat.
             */
            public String getContentPreseat() {
                // Branches are ordered opposite to the message getter, with the same effect: a
                // stored ByteString is decoded once and the String cached.
                Object ref = contentPreseat_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentPreseat_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentPreseat = 1;</code>
             *
             * @return The bytes for contentPreseat.
             */
            public ByteString
            getContentPreseatBytes() {
                // Encodes a stored String once; the cached ByteString is what buildPartial hands
                // to the message if it is still stored then.
                Object ref = contentPreseat_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    contentPreseat_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string contentPreseat = 1;</code>
             *
             * @param value The contentPreseat to set.
             * @return This builder for chaining.
             */
            public Builder setContentPreseat(
                    String value) {
                // Null is rejected, so the field only ever holds a String or a ByteString and the
                // getters' casts hold.
                if (value == null) {
                    throw new NullPointerException();
                }

                contentPreseat_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentPreseat = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearContentPreseat() {

                // Takes the default instance's value, the empty string, which writeTo then skips.
                contentPreseat_ = getDefaultInstance().getContentPreseat();
                onChanged();
                return this;
            }

            /**
             * <code>string contentPreseat = 1;</code>
             *
             * @param value The bytes for contentPreseat to set.
             * @return This builder for chaining.
             */
            public Builder setContentPreseatBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 throws IllegalArgumentException before the field changes, so a
                // later decode of this field always sees valid text.
                checkByteStringIsUtf8(value);

                // Stored as given; a later getContentPreseat decodes it once and caches the
                // String.
                contentPreseat_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 2, starting as the empty string.
             */
            private Object playType_ = "";

            /**
             * <code>string playType = 2;</code>
             *
             * @return The playType.
             */
            public String getPlayType() {
                Object ref = playType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    playType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string playType = 2;</code>
             *
             * @return The bytes for playType.
             */
            public ByteString
            getPlayTypeBytes() {
                Object ref = playType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    playType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string playType = 2;</code>
             *
             * @param value The playType to set.
             * @return This builder for chaining.
             */
            public Builder setPlayType(
                    String value) {
                // A null argument throws before the field changes, leaving the previous playType
                // in place.
                if (value == null) {
                    throw new NullPointerException();
                }

                playType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string playType = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPlayType() {

                // Resets to the empty string; since empty strings are not written, a cleared
                // playType does not appear on the wire.
                playType_ = getDefaultInstance().getPlayType();
                onChanged();
                return this;
            }

            /**
             * <code>string playType = 2;</code>
             *
             * @param value The bytes for playType to set.
             * @return This builder for chaining.
             */
            public Builder setPlayTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Validates UTF-8 so the message built later can always decode field 2.
                checkByteStringIsUtf8(value);

                playType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 3, starting as the empty string.
             */
            private Object contentID_ = "";

            /**
             * <code>string contentID = 3;</code>
             *
             * @return The contentID.
             */
            public String getContentID() {
                // Decodes a stored ByteString once, then serves the cached String.
                Object ref = contentID_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentID_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentID = 3;</code>
             *
             * @return The bytes for contentID.
             */
            public ByteString
            getContentIDBytes() {
                Object ref = contentID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    contentID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string contentID = 3;</code>
             *
             * @param value The contentID to set.
             * @return This builder for chaining.
             */
            public Builder setContentID(
                    String value) {
                // Any non-null String is accepted; the empty string behaves exactly like a cleared
                // field.
                if (value == null) {
                    throw new NullPointerException();
                }

                contentID_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentID = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearContentID() {

                contentID_ = getDefaultInstance().getContentID();
                onChanged();
                return this;
            }

            /**
             * <code>string contentID = 3;</code>
             *
             * @param value The bytes for contentID to set.
             * @return This builder for chaining.
             */
            public Builder setContentIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // On invalid UTF-8 the old contentID is kept and IllegalArgumentException
                // propagates.
                checkByteStringIsUtf8(value);

                contentID_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 4.
             */
            private Object contentTitle_ = "";

            /**
             * <code>string contentTitle = 4;</code>
             *
             * @return The contentTitle.
             */
            public String getContentTitle() {
                Object ref = contentTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentTitle = 4;</code>
             *
             * @return The bytes for contentTitle.
             */
            public ByteString
            getContentTitleBytes() {
                Object ref = contentTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    contentTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string contentTitle = 4;</code>
             *
             * @param value The contentTitle to set.
             * @return This builder for chaining.
             */
            public Builder setContentTitle(
                    String value) {
                // Null is refused; other values replace field 4 and notify a parent builder.
                if (value == null) {
                    throw new NullPointerException();
                }

                contentTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentTitle = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearContentTitle() {

                // Equivalent to setting the empty string, which is the default instance's value.
                contentTitle_ = getDefaultInstance().getContentTitle();
                onChanged();
                return this;
            }

            /**
             * <code>string contentTitle = 4;</code>
             *
             * @param value The bytes for contentTitle to set.
             * @return This builder for chaining.
             */
            public Builder setContentTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as the other bytes setters, applied to field 4.
                checkByteStringIsUtf8(value);

                contentTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 5.
             */
            private Object channelId_ = "";

            /**
             * <code>string channelId = 5;</code>
             *
             * @return The channelId.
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
             * <code>string channelId = 5;</code>
             *
             * @return The bytes for channelId.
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
             * <code>string channelId = 5;</code>
             *
             * @param value The channelId to set.
             * @return This builder for chaining.
             */
            public Builder setChannelId(
                    String value) {
                // Replaces field 5 and calls onChanged so a parent builder sees the edit.
                if (value == null) {
                    throw new NullPointerException();
                }

                channelId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channelId = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearChannelId() {

                channelId_ = getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * <code>string channelId = 5;</code>
             *
             * @param value The bytes for channelId to set.
             * @return This builder for chaining.
             */
            public Builder setChannelIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that do not decode as UTF-8 before storing them.
                checkByteStringIsUtf8(value);

                channelId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 6.
             */
            private Object channelName_ = "";

            /**
             * <code>string channelName = 6;</code>
             *
             * @return The channelName.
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
             * <code>string channelName = 6;</code>
             *
             * @return The bytes for channelName.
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
             * <code>string channelName = 6;</code>
             *
             * @param value The channelName to set.
             * @return This builder for chaining.
             */
            public Builder setChannelName(
                    String value) {
                // Null throws; an empty string is allowed and is not serialized.
                if (value == null) {
                    throw new NullPointerException();
                }

                channelName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channelName = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearChannelName() {

                channelName_ = getDefaultInstance().getChannelName();
                onChanged();
                return this;
            }

            /**
             * <code>string channelName = 6;</code>
             *
             * @param value The bytes for channelName to set.
             * @return This builder for chaining.
             */
            public Builder setChannelNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected, keeping field 6 decodable.
                checkByteStringIsUtf8(value);

                channelName_ = value;
                onChanged();
                return this;
            }

            /**
             * Scalar builder fields start at 0 or false by Java default, matching the message
             * defaults.
             */
            private int contentTime_;

            /**
             * <code>int32 contentTime = 7;</code>
             *
             * @return The contentTime.
             */
            @Override
            public int getContentTime() {
                // Returns the builder's current value, 0 until set or merged.
                return contentTime_;
            }

            /**
             * <code>int32 contentTime = 7;</code>
             *
             * @param value The contentTime to set.
             * @return This builder for chaining.
             */
            public Builder setContentTime(int value) {

                // Any int is accepted, including negatives, which serialize as ten-byte varints.
                contentTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 contentTime = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearContentTime() {

                // Sets 0 directly; for scalars the default is known without asking the default
                // instance.
                contentTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts false, the same as the message default.
             */
            private boolean isFinish_;

            /**
             * <pre>
             *是否播放结束
             * </pre>
             *
             * <code>bool isFinish = 8;</code>
             *
             * @return The isFinish.
             */
            @Override
            public boolean getIsFinish() {
                return isFinish_;
            }

            /**
             * <pre>
             *是否播放结束
             * </pre>
             *
             * <code>bool isFinish = 8;</code>
             *
             * @param value The isFinish to set.
             * @return This builder for chaining.
             */
            public Builder setIsFinish(boolean value) {

                // Setting false has the same outcome as clearIsFinish, because false is the
                // default and is never serialized.
                isFinish_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *是否播放结束
             * </pre>
             *
             * <code>bool isFinish = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsFinish() {

                // Resets to false and notifies any parent builder.
                isFinish_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 9, starting at 0.
             */
            private int playDuration_;

            /**
             * <pre>
             *播放时长int32
             * </pre>
             *
             * <code>int32 playDuration = 9;</code>
             *
             * @return The playDuration.
             */
            @Override
            public int getPlayDuration() {
                return playDuration_;
            }

            /**
             * <pre>
             *播放时长int32
             * </pre>
             *
             * <code>int32 playDuration = 9;</code>
             *
             * @param value The playDuration to set.
             * @return This builder for chaining.
             */
            public Builder setPlayDuration(int value) {

                // Any int is stored as is; no range check is done here.
                playDuration_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *播放时长int32
             * </pre>
             *
             * <code>int32 playDuration = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPlayDuration() {

                // Resets field 9 to 0, which writeTo omits.
                playDuration_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 10, starting as the empty string.
             */
            private Object tag_ = "";

            /**
             * <code>string tag = 10;</code>
             *
             * @return The tag.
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
             * <code>string tag = 10;</code>
             *
             * @return The bytes for tag.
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
             * <code>string tag = 10;</code>
             *
             * @param value The tag to set.
             * @return This builder for chaining.
             */
            public Builder setTag(
                    String value) {
                // Null throws; any other String replaces field 10.
                if (value == null) {
                    throw new NullPointerException();
                }

                tag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string tag = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTag() {

                // Clears field 10 to the empty string.
                tag_ = getDefaultInstance().getTag();
                onChanged();
                return this;
            }

            /**
             * <code>string tag = 10;</code>
             *
             * @param value The bytes for tag to set.
             * @return This builder for chaining.
             */
            public Builder setTagBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 10 bytes must be valid UTF-8 or the call throws without changing the
                // field.
                checkByteStringIsUtf8(value);

                tag_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 11.
             */
            private Object author_ = "";

            /**
             * <pre>
             * 作者
             * </pre>
             *
             * <code>string author = 11;</code>
             *
             * @return The author.
             */
            public String getAuthor() {
                Object ref = author_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    author_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 作者
             * </pre>
             *
             * <code>string author = 11;</code>
             *
             * @return The bytes for author.
             */
            public ByteString
            getAuthorBytes() {
                Object ref = author_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    author_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 作者
             * </pre>
             *
             * <code>string author = 11;</code>
             *
             * @param value The author to set.
             * @return This builder for chaining.
             */
            public Builder setAuthor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Replaces field 11 after the null check and notifies any parent.
                author_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 作者
             * </pre>
             *
             * <code>string author = 11;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAuthor() {

                // Resets field 11 to the empty string from the default instance.
                author_ = getDefaultInstance().getAuthor();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 作者
             * </pre>
             *
             * <code>string author = 11;</code>
             *
             * @param value The bytes for author to set.
             * @return This builder for chaining.
             */
            public Builder setAuthorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 guard for field 11's bytes setter.
                checkByteStringIsUtf8(value);

                author_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 12; any text is accepted without format checks.
             */
            private Object publishTime_ = "";

            /**
             * <pre>
             * 发布时间
             * </pre>
             *
             * <code>string publishTime = 12;</code>
             *
             * @return The publishTime.
             */
            public String getPublishTime() {
                Object ref = publishTime_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    publishTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 发布时间
             * </pre>
             *
             * <code>string publishTime = 12;</code>
             *
             * @return The bytes for publishTime.
             */
            public ByteString
            getPublishTimeBytes() {
                Object ref = publishTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    publishTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 发布时间
             * </pre>
             *
             * <code>string publishTime = 12;</code>
             *
             * @param value The publishTime to set.
             * @return This builder for chaining.
             */
            public Builder setPublishTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the publish time text as given.
                publishTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 发布时间
             * </pre>
             *
             * <code>string publishTime = 12;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPublishTime() {

                // Resets field 12 to the empty string, so it is left off the wire.
                publishTime_ = getDefaultInstance().getPublishTime();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 发布时间
             * </pre>
             *
             * <code>string publishTime = 12;</code>
             *
             * @param value The bytes for publishTime to set.
             * @return This builder for chaining.
             */
            public Builder setPublishTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 12 bytes are checked for UTF-8 before being stored.
                checkByteStringIsUtf8(value);

                publishTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 13, starting at 0.
             */
            private int playCount_;

            /**
             * <pre>
             * 播放量
             * </pre>
             *
             * <code>int32 playCount = 13;</code>
             *
             * @return The playCount.
             */
            @Override
            public int getPlayCount() {
                return playCount_;
            }

            /**
             * <pre>
             * 播放量
             * </pre>
             *
             * <code>int32 playCount = 13;</code>
             *
             * @param value The playCount to set.
             * @return This builder for chaining.
             */
            public Builder setPlayCount(int value) {

                // Negative counts are accepted; only 0 is treated as the default by writeTo and
                // mergeFrom.
                playCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 播放量
             * </pre>
             *
             * <code>int32 playCount = 13;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPlayCount() {

                // Resets field 13 to 0.
                playCount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 14.
             */
            private int commentCount_;

            /**
             * <pre>
             * 评论数
             * </pre>
             *
             * <code>int32 commentCount = 14;</code>
             *
             * @return The commentCount.
             */
            @Override
            public int getCommentCount() {
                return commentCount_;
            }

            /**
             * <pre>
             * 评论数
             * </pre>
             *
             * <code>int32 commentCount = 14;</code>
             *
             * @param value The commentCount to set.
             * @return This builder for chaining.
             */
            public Builder setCommentCount(int value) {

                // Any int is stored; 0 is indistinguishable from unset once serialized.
                commentCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 评论数
             * </pre>
             *
             * <code>int32 commentCount = 14;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCommentCount() {

                commentCount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 15.
             */
            private int collectCount_;

            /**
             * <pre>
             * 收藏数
             * </pre>
             *
             * <code>int32 collectCount = 15;</code>
             *
             * @return The collectCount.
             */
            @Override
            public int getCollectCount() {
                return collectCount_;
            }

            /**
             * <pre>
             * 收藏数
             * </pre>
             *
             * <code>int32 collectCount = 15;</code>
             *
             * @param value The collectCount to set.
             * @return This builder for chaining.
             */
            public Builder setCollectCount(int value) {

                // Stores field 15; values other than 0 are copied by a later merge into another
                // builder.
                collectCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 收藏数
             * </pre>
             *
             * <code>int32 collectCount = 15;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCollectCount() {

                collectCount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 16, whose wire tag takes two bytes.
             */
            private int shareCount_;

            /**
             * <pre>
             * 分享数
             * </pre>
             *
             * <code>int32 shareCount = 16;</code>
             *
             * @return The shareCount.
             */
            @Override
            public int getShareCount() {
                return shareCount_;
            }

            /**
             * <pre>
             * 分享数
             * </pre>
             *
             * <code>int32 shareCount = 16;</code>
             *
             * @param value The shareCount to set.
             * @return This builder for chaining.
             */
            public Builder setShareCount(int value) {

                // Stores field 16 and notifies any parent builder.
                shareCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 分享数
             * </pre>
             *
             * <code>int32 shareCount = 16;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearShareCount() {

                shareCount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 17.
             */
            private int likeCount_;

            /**
             * <pre>
             * 点赞数
             * </pre>
             *
             * <code>int32 likeCount = 17;</code>
             *
             * @return The likeCount.
             */
            @Override
            public int getLikeCount() {
                return likeCount_;
            }

            /**
             * <pre>
             * 点赞数
             * </pre>
             *
             * <code>int32 likeCount = 17;</code>
             *
             * @param value The likeCount to set.
             * @return This builder for chaining.
             */
            public Builder setLikeCount(int value) {

                // Stores field 17; no range check is done.
                likeCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 点赞数
             * </pre>
             *
             * <code>int32 likeCount = 17;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLikeCount() {

                likeCount_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder storage for the boolean field 18, starting false.
             */
            private boolean status_;

            /**
             * <code>bool status = 18;</code>
             *
             * @return The status.
             */
            @Override
            public boolean getStatus() {
                return status_;
            }

            /**
             * <code>bool status = 18;</code>
             *
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatus(boolean value) {

                // Setting false equals clearing, because false is the default.
                status_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool status = 18;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStatus() {

                // Resets field 18 to false.
                status_ = false;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 19.
             */
            private Object publisherName_ = "";

            /**
             * <code>string publisherName = 19;</code>
             *
             * @return The publisherName.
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
             * <code>string publisherName = 19;</code>
             *
             * @return The bytes for publisherName.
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
             * <code>string publisherName = 19;</code>
             *
             * @param value The publisherName to set.
             * @return This builder for chaining.
             */
            public Builder setPublisherName(
                    String value) {
                // Null throws before field 19 changes.
                if (value == null) {
                    throw new NullPointerException();
                }

                publisherName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string publisherName = 19;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPublisherName() {

                // Resets field 19 to the empty string.
                publisherName_ = getDefaultInstance().getPublisherName();
                onChanged();
                return this;
            }

            /**
             * <code>string publisherName = 19;</code>
             *
             * @param value The bytes for publisherName to set.
             * @return This builder for chaining.
             */
            public Builder setPublisherNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Field 19 bytes must decode as UTF-8.
                checkByteStringIsUtf8(value);

                publisherName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder storage for field 20.
             */
            private Object publisherId_ = "";

            /**
             * <code>string publisherId = 20;</code>
             *
             * @return The publisherId.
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
             * <code>string publisherId = 20;</code>
             *
             * @return The bytes for publisherId.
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
             * <code>string publisherId = 20;</code>
             *
             * @param value The publisherId to set.
             * @return This builder for chaining.
             */
            public Builder setPublisherId(
                    String value) {
                // Null throws; other values replace field 20.
                if (value == null) {
                    throw new NullPointerException();
                }

                publisherId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string publisherId = 20;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPublisherId() {

                // Resets field 20 to the empty string.
                publisherId_ = getDefaultInstance().getPublisherId();
                onChanged();
                return this;
            }

            /**
             * <code>string publisherId = 20;</code>
             *
             * @param value The bytes for publisherId to set.
             * @return This builder for chaining.
             */
            public Builder setPublisherIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // UTF-8 check for the last string field's bytes setter.
                checkByteStringIsUtf8(value);

                publisherId_ = value;
                onChanged();
                return this;
            }

            /**
             * Routes to the proto3 form of the superclass setter.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Combines the given unknown fields with those already held.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:pb.AudioPlayData)
        }

        // @@protoc_insertion_point(class_scope:pb.AudioPlayData)
        private static final AudioPlayData DEFAULT_INSTANCE;

        static {
            // Shared all-default instance; AudioPlay's getters return it for an absent data field,
            // and toBuilder recognizes it by identity.
            DEFAULT_INSTANCE = new AudioPlayData();
        }

        /**
         * Always the same object, so callers may compare against it with ==.
         */
        public static AudioPlayData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser whose parsePartialFrom runs the private stream constructor; the
         * AbstractParser base supplies the byte array, ByteString, ByteBuffer and stream entry
         * points around it.
         */
        private static final  Parser<AudioPlayData>
                PARSER = new AbstractParser<AudioPlayData>() {
            @Override
            public AudioPlayData parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call yields a new message; the constructor's exceptions pass straight
                // through.
                return new AudioPlayData(input, extensionRegistry);
            }
        };

        /**
         * Exposes the parser, for example to readMessage when AudioPlay parses its nested data
         * field.
         */
        public static  Parser<AudioPlayData> parser() {
            return PARSER;
        }

        /**
         * Instance access to the same shared parser.
         */
        @Override
        public  Parser<AudioPlayData>
        getParserForType() {
            return PARSER;
        }

        /**
         * Same object as getDefaultInstance().
         */
        @Override
        public AudioPlayData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view over the two message-typed fields; hasX tells an absent field from one set to a
     * default-valued message, which proto3 tracks for message fields but not for scalars.
     */
    public interface AudioPlayOrBuilder extends
            // @@protoc_insertion_point(interface_extends:pb.AudioPlay)
            MessageOrBuilder {

        /**
         * <code>.pb.Common common = 1;</code>
         *
         * @return Whether the common field is set.
         */
        boolean hasCommon();

        /**
         * <code>.pb.Common common = 1;</code>
         *
         * @return The common.
         */
        Common getCommon();

        /**
         * <code>.pb.Common common = 1;</code>
         */
        CommonOrBuilder getCommonOrBuilder();

        /**
         * <code>.pb.AudioPlayData data = 2;</code>
         *
         * @return Whether the data field is set.
         */
        boolean hasData();

        /**
         * <code>.pb.AudioPlayData data = 2;</code>
         *
         * @return The data.
         */
        AudioPlayData getData();

        /**
         * <code>.pb.AudioPlayData data = 2;</code>
         */
        AudioPlayDataOrBuilder getDataOrBuilder();
    }

    /**
     * Protobuf type {@code pb.AudioPlay}
     */
    public static final class AudioPlay extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:pb.AudioPlay)
            AudioPlayOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use AudioPlay.newBuilder() to construct.
        private AudioPlay(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which then assigns both nested fields.
            super(builder);
        }

        /**
         * Both nested fields start null, meaning absent.
         */
        private AudioPlay() {
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same loop as the AudioPlayData parsing constructor, but both known fields are embedded
         * messages read with their own parsers.
         */
        private AudioPlay(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before reading, as in AudioPlayData.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tags 10 and 18 are both length-delimited: (1 << 3) | 2 and (2 << 3) | 2.
                    int tag = input.readTag();
                    switch (tag) {
                        // End of input ends the loop; fields never seen stay null, that is absent.
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a length-delimited Common. If the field occurs again, the
                        // earlier value becomes a builder and the new one is merged into it, so
                        // later values win field by field while earlier ones remain.
                        case 10: {
                            // Stays null on the first occurrence, which simply stores the parsed
                            // value.
                            Common.Builder subBuilder = null;
                            if (common_ != null) {
                                // Captures the value from an earlier occurrence before it is
                                // overwritten below.
                                subBuilder = common_.toBuilder();
                            }
                            // Parses the nested bytes with Common's parser, passing the registry
                            // on.
                            common_ = input.readMessage(Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                // Merges the freshly read value over the earlier one.
                                subBuilder.mergeFrom(common_);
                                // buildPartial skips the completeness check on the merged result.
                                common_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Field 2 as a nested AudioPlayData; repeated occurrences merge the same
                        // way as field 1.
                        case 18: {
                            AudioPlayData.Builder subBuilder = null;
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(AudioPlayData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                // Merging follows AudioPlayData's proto3 rules: a second
                                // occurrence with an empty contentID keeps the contentID from the
                                // first.
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        // Other tags are kept as unknown fields; an end-group tag stops the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message rides on the exception, as in AudioPlayData.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so even a failed parse leaves a built unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor lookup; reading it triggers the outer static block first.
         */
        public static final Descriptor
        getDescriptor() {
            return internal_static_pb_AudioPlay_descriptor;
        }

        /**
         * Binds the shared AudioPlay accessor table on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_pb_AudioPlay_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AudioPlay.class,
                            Builder.class);
        }

        /**
         * Field numbers 1 and 2 also key the hash contributions.
         */
        public static final int COMMON_FIELD_NUMBER = 1;
        /**
         * Null means absent; the getter substitutes Common's default instance, so callers never
         * receive null.
         */
        private Common common_;

        /**
         * <code>.pb.Common common = 1;</code>
         *
         * @return Whether the common field is set.
         */
        @Override
        public boolean hasCommon() {
            // Presence depends only on the reference, so a set but default-valued Common still
            // counts as present and is written.
            return common_ != null;
        }

        /**
         * <code>.pb.Common common = 1;</code>
         *
         * @return The common.
         */
        @Override
        public Common getCommon() {
            // An absent field reads as Common's default instance; use hasCommon to tell the two
            // apart.
            return common_ == null ? Common.getDefaultInstance() : common_;
        }

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public CommonOrBuilder getCommonOrBuilder() {
            // A built message has no nested builder, so the OrBuilder view is the message itself.
            return getCommon();
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Same presence convention as common_.
         */
        private AudioPlayData data_;

        /**
         * <code>.pb.AudioPlayData data = 2;</code>
         *
         * @return Whether the data field is set.
         */
        @Override
        public boolean hasData() {
            // True exactly when a data value was parsed, set or merged.
            return data_ != null;
        }

        /**
         * <code>.pb.AudioPlayData data = 2;</code>
         *
         * @return The data.
         */
        @Override
        public AudioPlayData getData() {
            // An absent field reads as AudioPlayData's default instance.
            return data_ == null ? AudioPlayData.getDefaultInstance() : data_;
        }

        /**
         * <code>.pb.AudioPlayData data = 2;</code>
         */
        @Override
        public AudioPlayDataOrBuilder getDataOrBuilder() {
            // Same as getData, typed as the read-only view.
            return getData();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Nothing here is required, so the first call caches 1 and returns true.
         */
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

        /**
         * Writes each present nested message as a length-delimited field, then unknown fields; a
         * present message that encodes to zero bytes still costs two bytes, tag 10 and length 0.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Presence, not content, decides whether field 1 is written.
            if (common_ != null) {
                output.writeMessage(1, getCommon());
            }
            // Written after field 1, keeping ascending field-number order.
            if (data_ != null) {
                output.writeMessage(2, getData());
            }
            // Unrecognized fields from a parsed input are written back unchanged.
            unknownFields.writeTo(output);
        }

        /**
         * Computes and caches the encoded length; the conditions match writeTo, which an enclosing
         * writer relies on for the length prefix.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (common_ != null) {
                // computeMessageSize adds the tag, the varint length and the nested message's own
                // size, which that message caches itself.
                size += CodedOutputStream.computeMessageSize(1, getCommon());
            }
            if (data_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getData());
            }
            // Unknown fields count toward the size just as they are written.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence is compared first, so an absent field and a present default-valued one make
         * messages unequal even though their getters return equal values.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AudioPlay)) {
                return super.equals(obj);
            }
            AudioPlay other = (AudioPlay) obj;

            // A mismatch in presence alone is enough to return false.
            if (hasCommon() != other.hasCommon()) {
                return false;
            }
            // Content is compared only when both sides have the field.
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
            // Unknown fields must match as well.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes in only present fields, each preceded by its field number, matching the
         * presence-aware equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash = (37 * hash) + getDescriptor().hashCode();
            // An absent field contributes nothing, so an absent common and an absent data hash
            // differently from present defaults.
            if (hasCommon()) {
                hash = (37 * hash) + COMMON_FIELD_NUMBER;
                hash = (53 * hash) + getCommon().hashCode();
            }
            if (hasData()) {
                hash = (37 * hash) + DATA_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
            }
            // Unknown fields enter last with multiplier 29; the result is cached in
            // memoizedHashCode.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The parseFrom overloads go through PARSER, as for AudioPlayData, and report malformed
         * input as InvalidProtocolBufferException.
         */
        public static AudioPlay parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioPlay parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AudioPlay parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioPlay parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the whole array as one AudioPlay message.
         */
        public static AudioPlay parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AudioPlay parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream form; an IOException from the stream reaches the caller unwrapped.
         */
        public static AudioPlay parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AudioPlay parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes; returns null if the stream is
         * already at its end.
         */
        public static AudioPlay parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AudioPlay parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AudioPlay parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Registry-taking form for an existing CodedInputStream.
         */
        public static AudioPlay parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder().
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which yields an empty builder without any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges only the prototype's present fields into an empty builder, which reproduces it.
         */
        public static Builder newBuilder(AudioPlay prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The identity check avoids merging from the default instance; other messages are merged
         * in field by field.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder tied to a parent builder, used when this message is edited in place as a nested
         * field.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code pb.AudioPlay}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:pb.AudioPlay)
                AudioPlayOrBuilder {
            /**
             * Same descriptor as AudioPlay.getDescriptor.
             */
            public static final  Descriptor
            getDescriptor() {
                return internal_static_pb_AudioPlay_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_pb_AudioPlay_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AudioPlay.class,
                                Builder.class);
            }

            /**
             * Both nested fields start null and no nested builders exist.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Records the parent so that onChanged can reach it.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both nested values; an existing nested builder is discarded too, so a
             * sub-builder obtained earlier from getCommonBuilder or getDataBuilder no longer feeds
             * this builder.
             */
            @Override
            public Builder clear() {
                super.clear();
                // Both branches null the value; only the second also drops the nested builder.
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
            public Descriptor
            getDescriptorForType() {
                return internal_static_pb_AudioPlay_descriptor;
            }

            /**
             * Shared default instance, whose nested fields are absent.
             */
            @Override
            public AudioPlay getDefaultInstanceForType() {
                return AudioPlay.getDefaultInstance();
            }

            /**
             * Nothing is required, so build does not throw here.
             */
            @Override
            public AudioPlay build() {
                AudioPlay result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Each field comes either from the plain reference or, once a nested builder exists,
             * from building it; this is how edits made through getCommonBuilder or getDataBuilder
             * reach the result.
             */
            @Override
            public AudioPlay buildPartial() {
                AudioPlay result = new AudioPlay(this);
                // Without a nested builder, the stored message reference, possibly null, is copied
                // as is.
                if (commonBuilder_ == null) {
                    result.common_ = common_;
                } else {
                    // Builds the nested Common from the nested builder.
                    result.common_ = commonBuilder_.build();
                }
                if (dataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.build();
                }
                // Marks this builder clean so later edits notify a parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This override and the four after it only narrow the return type; the superclass does
             * the reflective work.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Same-type messages merge field by field; others are merged reflectively by the
             * superclass, which rejects a different message type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AudioPlay) {
                    return mergeFrom((AudioPlay) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each present nested field of the other message is merged into this builder's value
             * rather than replacing it; absent fields leave this builder's value untouched.
             */
            public Builder mergeFrom(AudioPlay other) {
                // Merging the default instance is a no-op and returns at once.
                if (other == AudioPlay.getDefaultInstance()) {
                    return this;
                }
                // Only a present common is merged, so an absent one never clears this builder's
                // value.
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                // Unknown fields are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true, as no field is required.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it, so present input fields merge into,
             * rather than replace, existing nested values.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AudioPlay parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message so the finally block merges what was read
                    // before the error.
                    parsedMessage = (AudioPlay) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The nested value lives in one of two forms: common_ holds a plain message until a
             * nested builder is requested, after which common_ stays null and commonBuilder_ owns
             * the value.
             */
            private Common common_;
            /**
             * Created lazily by getCommonFieldBuilder; while it exists every accessor goes through
             * it.
             */
            private SingleFieldBuilderV3<
                    Common, Common.Builder, CommonOrBuilder> commonBuilder_;

            /**
             * <code>.pb.Common common = 1;</code>
             *
             * @return Whether the common field is set.
             */
            public boolean hasCommon() {
                // Once a nested builder exists the field counts as present even if nothing was set
                // through it, so calling getCommonBuilder makes hasCommon true.
                return commonBuilder_ != null || common_ != null;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             *
             * @return The common.
             */
            public Common getCommon() {
                // Plain form: an absent field reads as Common's default instance.
                if (commonBuilder_ == null) {
                    return common_ == null ? Common.getDefaultInstance() : common_;
                } else {
                    // Nested form: returns the message the nested builder currently represents.
                    return commonBuilder_.getMessage();
                }
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public Builder setCommon(Common value) {
                // Sets the value through whichever form currently holds the field; on the plain
                // path null throws before anything changes.
                if (commonBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    common_ = value;
                    onChanged();
                } else {
                    // The nested builder form takes the new message, replacing its previous
                    // content.
                    commonBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public Builder setCommon(
                    Common.Builder builderForValue) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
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
            public Builder mergeCommon(Common value) {
                // Merges into the current value using Common's own merge rules; with no current
                // value the argument is taken as is.
                if (commonBuilder_ == null) {
                    if (common_ != null) {
                        // Example: if common_ already exists, fields set in value override it and
                        // unset ones keep common_'s values.
                        common_ =
                                Common.newBuilder(common_).mergeFrom(value).buildPartial();
                    } else {
                        // An absent field is simply set to the merged value.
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
            public Builder clearCommon() {
                // Returns the field to absent in either form.
                if (commonBuilder_ == null) {
                    common_ = null;
                    onChanged();
                } else {
                    // Dropping the nested builder detaches any sub-builder previously handed out.
                    common_ = null;
                    commonBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public Common.Builder getCommonBuilder() {

                // onChanged runs before the nested builder is handed out, because edits through it
                // later bypass this builder's setters.
                onChanged();
                // Creating the nested builder moves the value out of common_.
                return getCommonFieldBuilder().getBuilder();
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public CommonOrBuilder getCommonOrBuilder() {
                // Returns a live view while a nested builder exists, otherwise the stored message
                // or the default instance.
                if (commonBuilder_ != null) {
                    return commonBuilder_.getMessageOrBuilder();
                } else {
                    return common_ == null ?
                            Common.getDefaultInstance() : common_;
                }
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            private SingleFieldBuilderV3<
                    Common, Common.Builder, CommonOrBuilder>
            getCommonFieldBuilder() {
                // Lazily creates the nested builder, seeded with the current value and with this
                // builder as its parent; isClean() tells it whether a change must be reported
                // upward.
                if (commonBuilder_ == null) {
                    commonBuilder_ = new SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder>(
                            getCommon(),
                            getParentForChildren(),
                            isClean());
                    // Clears the plain form so only the nested builder holds the value from now
                    // on.
                    common_ = null;
                }
                return commonBuilder_;
            }

            /**
             * Same two-form storage as common, for the nested AudioPlayData field.
             */
            private AudioPlayData data_;
            private SingleFieldBuilderV3<
                    AudioPlayData, AudioPlayData.Builder, AudioPlayDataOrBuilder> dataBuilder_;

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             *
             * @return Whether the data field is set.
             */
            public boolean hasData() {
                // Like hasCommon: a nested builder alone makes the field count as present.
                return dataBuilder_ != null || data_ != null;
            }

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             *
             * @return The data.
             */
            public AudioPlayData getData() {
                // Plain form reads as AudioPlayData's default instance when absent.
                if (dataBuilder_ == null) {
                    return data_ == null ? AudioPlayData.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            public Builder setData(AudioPlayData value) {
                // Null throws on the plain path before data_ changes.
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    data_ = value;
                    onChanged();
                } else {
                    dataBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            public Builder setData(
                    AudioPlayData.Builder builderForValue) {
                // Builds the given builder immediately, so its later edits do not carry over.
                if (dataBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            public Builder mergeData(AudioPlayData value) {
                // Merges under AudioPlayData's proto3 rules. Example: data_ with playCount 3 and
                // contentID "a", merged with a value having playCount 9 and an empty contentID,
                // yields playCount 9 and contentID "a".
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ =
                                AudioPlayData.newBuilder(data_).mergeFrom(value).buildPartial();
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
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            public Builder clearData() {
                // Returns the data field to absent, dropping any nested builder.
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
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            public AudioPlayData.Builder getDataBuilder() {

                // Notifies the parent first, then returns the nested builder, creating it if
                // needed.
                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            public AudioPlayDataOrBuilder getDataOrBuilder() {
                // Live view when a nested builder exists, otherwise the stored message or the
                // default instance.
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ?
                            AudioPlayData.getDefaultInstance() : data_;
                }
            }

            /**
             * <code>.pb.AudioPlayData data = 2;</code>
             */
            private SingleFieldBuilderV3<
                    AudioPlayData, AudioPlayData.Builder, AudioPlayDataOrBuilder>
            getDataFieldBuilder() {
                // Lazily creates the nested builder for data, seeded with getData(), which is the
                // default instance when the field is absent.
                if (dataBuilder_ == null) {
                    dataBuilder_ = new SingleFieldBuilderV3<AudioPlayData, AudioPlayData.Builder, AudioPlayDataOrBuilder>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    // From here on dataBuilder_ alone holds the value.
                    data_ = null;
                }
                return dataBuilder_;
            }

            /**
             * Routes to the proto3 form of the superclass setter.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Combines the given unknown fields with the existing ones.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:pb.AudioPlay)
        }

        // @@protoc_insertion_point(class_scope:pb.AudioPlay)
        private static final AudioPlay DEFAULT_INSTANCE;

        static {
            // Shared all-default AudioPlay with both nested fields absent.
            DEFAULT_INSTANCE = new AudioPlay();
        }

        /**
         * Same object on every call, which toBuilder and mergeFrom compare by identity.
         */
        public static AudioPlay getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser for AudioPlay; its parsePartialFrom runs the private stream constructor.
         */
        private static final  Parser<AudioPlay>
                PARSER = new AbstractParser<AudioPlay>() {
            @Override
            public AudioPlay parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a new message from the stream; parse errors propagate with the
                // partial message attached.
                return new AudioPlay(input, extensionRegistry);
            }
        };

        /**
         * Exposes the parser to callers that parse AudioPlay directly.
         */
        public static  Parser<AudioPlay> parser() {
            return PARSER;
        }

        /**
         * Instance access to the same parser.
         */
        @Override
        public  Parser<AudioPlay>
        getParserForType() {
            return PARSER;
        }

        /**
         * Same object as getDefaultInstance().
         */
        @Override
        public AudioPlay getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
}
