/*
 * ViewWebNewsDetailProto defines two protobuf message types, each with a read-only OrBuilder
 * interface, a mutable Builder and a static PARSER. ViewWebNewsDetailData has ten string fields
 * and one int32 field. ViewWebNewsDetail has a Common message from CommonProto in field 1 and a
 * ViewWebNewsDetailData in field 2. PARSER turns bytes into messages through each class's
 * stream-reading constructor, and the outer constructor passes its field 2 bytes to
 * ViewWebNewsDetailData's parser. Builders collect values, buildPartial copies them into a new
 * message, and writeTo leaves out fields at their defaults. The outer static block must run before
 * any descriptor or reflective accessor below is used, and it needs CommonProto's descriptor.
 */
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

/**
 * Holds only static members and the nested message types; the private constructor below keeps it
 * from being instantiated.
 */
public final class ViewWebNewsDetailProto {
    private ViewWebNewsDetailProto() {
    }

    /**
     * The cast selects the ExtensionRegistryLite overload further down instead of this one, so the
     * call does not recurse into itself; an ExtensionRegistry is accepted here because it is a
     * subtype of the Lite registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both ViewWebNewsDetailData and its Builder, so code that only
     * reads fields can take either one without building a message first. Each string field has two
     * getters, one for the Java String and one for its UTF-8 bytes, and both implementations cache
     * whichever form was asked for last.
     */
    public interface ViewWebNewsDetailDataOrBuilder extends MessageOrBuilder {
        /**
         * <code>string contentPreseat = 1;</code>
         */
        String getContentPreseat();

        /**
         * <code>string contentPreseat = 1;</code>
         */
        ByteString getContentPreseatBytes();

        /**
         * <code>string contentShowType = 2;</code>
         */
        String getContentShowType();

        /**
         * <code>string contentShowType = 2;</code>
         */
        ByteString getContentShowTypeBytes();

        /**
         * <code>string contentID = 3;</code>
         */
        String getContentID();

        /**
         * <code>string contentID = 3;</code>
         */
        ByteString getContentIDBytes();

        /**
         * <code>string contentTitle = 4;</code>
         */
        String getContentTitle();

        /**
         * <code>string contentTitle = 4;</code>
         */
        ByteString getContentTitleBytes();

        /**
         * <code>string channelId = 5;</code>
         */
        String getChannelId();

        /**
         * <code>string channelId = 5;</code>
         */
        ByteString getChannelIdBytes();

        /**
         * <code>string channelName = 6;</code>
         */
        String getChannelName();

        /**
         * <code>string channelName = 6;</code>
         */
        ByteString getChannelNameBytes();

        /**
         * <code>int32 readNum = 7;</code>
         */
        int getReadNum();

        /**
         * <code>string publishTime = 8;</code>
         */
        String getPublishTime();

        /**
         * <code>string publishTime = 8;</code>
         */
        ByteString getPublishTimeBytes();

        /**
         * <code>string journalistName = 9;</code>
         */
        String getJournalistName();

        /**
         * <code>string journalistName = 9;</code>
         */
        ByteString getJournalistNameBytes();

        /**
         * <code>string photoJournalistName = 10;</code>
         */
        String getPhotoJournalistName();

        /**
         * <code>string photoJournalistName = 10;</code>
         */
        ByteString getPhotoJournalistNameBytes();

        /**
         * <code>string editorName = 11;</code>
         */
        String getEditorName();

        /**
         * <code>string editorName = 11;</code>
         */
        ByteString getEditorNameBytes();
    }

    /**
     * Protobuf type {@code pb.ViewWebNewsDetailData}
     */
    public static final class ViewWebNewsDetailData extends GeneratedMessageV3 implements ViewWebNewsDetailDataOrBuilder {
        /**
         * ViewWebNewsDetailData keeps each string field in an Object slot holding either a String
         * or a ByteString; getters convert between the two on demand and store the result back, so
         * repeated calls in the same form do no more work. Following proto3 rules, an absent
         * string field and an empty one are both "", and readNum 0 means absent.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Field number constants match the numbers inside the wire tags read by the parsing
         * constructor: tag = number * 8 + wire type, so field 1 with length-delimited type 2 gives
         * tag 10. hashCode mixes these constants in so that equal values in different fields hash
         * differently.
         */
        public static final int CONTENTPRESEAT_FIELD_NUMBER = 1;
        /**
         * Volatile so that a String or ByteString cached by a getter on one thread is seen whole
         * by others; if two threads convert at the same time, each stores a form of the same text,
         * so either write leaves the slot holding the right value.
         */
        private volatile Object contentPreseat_;
        public static final int CONTENTSHOWTYPE_FIELD_NUMBER = 2;
        private volatile Object contentShowType_;
        public static final int CONTENTID_FIELD_NUMBER = 3;
        private volatile Object contentID_;
        public static final int CONTENTTITLE_FIELD_NUMBER = 4;
        private volatile Object contentTitle_;
        public static final int CHANNELID_FIELD_NUMBER = 5;
        private volatile Object channelId_;
        public static final int CHANNELNAME_FIELD_NUMBER = 6;
        private volatile Object channelName_;
        public static final int READNUM_FIELD_NUMBER = 7;
        /**
         * A primitive whose default 0 doubles as "not present"; writeTo and getSerializedSize skip
         * it when it is 0.
         */
        private int readNum_;
        public static final int PUBLISHTIME_FIELD_NUMBER = 8;
        private volatile Object publishTime_;
        public static final int JOURNALISTNAME_FIELD_NUMBER = 9;
        private volatile Object journalistName_;
        public static final int PHOTOJOURNALISTNAME_FIELD_NUMBER = 10;
        private volatile Object photoJournalistName_;
        public static final int EDITORNAME_FIELD_NUMBER = 11;
        private volatile Object editorName_;

        // Use ViewWebNewsDetailData.newBuilder() to construct.
        private ViewWebNewsDetailData(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial; the superclass constructor takes over the
            // builder's unknown fields, and buildPartial then assigns every declared field
            // directly.
            super(builder);
        }
        private ViewWebNewsDetailData() {
            // Sets the proto3 defaults. DEFAULT_INSTANCE is made with this constructor, and the
            // parsing constructor calls it first, so any field missing from the input ends up as
            // "" or 0 rather than null.
            contentPreseat_ = "";
            contentShowType_ = "";
            contentID_ = "";
            contentTitle_ = "";
            channelId_ = "";
            channelName_ = "";
            readNum_ = 0;
            publishTime_ = "";
            journalistName_ = "";
            photoJournalistName_ = "";
            editorName_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Returns the unknown fields kept from parsing or from a builder; writeTo writes them
            // after the known fields, so a field number this class does not declare survives a
            // parse followed by reserialization.
            return this.unknownFields;
        }
        /**
         * Parses one message from the stream, reading tags until readTag returns 0 or an end-group
         * tag stops the loop, and assigning each known field as it appears. A field repeated in
         * the input overwrites its earlier value: for contentID "a" followed by contentID "b",
         * getContentID returns "b".
         */
        private ViewWebNewsDetailData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any byte is read; within
            // this constructor the registry is only passed to parseUnknownFieldProto3.
            Objects.requireNonNull(extensionRegistry);
            // Collects every tag the switch does not recognise; it becomes this.unknownFields in
            // the finally block.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 once the input, or the current limit of the stream, is
                        // exhausted, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // 10 = field 1 * 8 + wire type 2 (length-delimited). readStringRequireUtf8
                        // reads the length prefix and the bytes, and throws
                        // InvalidProtocolBufferException if they are not valid UTF-8, so a parsed
                        // string slot always holds a String.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            contentPreseat_ = s;
                            break;
                        }
                        // 18 = field 2 * 8 + 2, the same UTF-8 checked read, stored into
                        // contentShowType_.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            contentShowType_ = s;
                            break;
                        }
                        // 26 = field 3 * 8 + 2, for contentID.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            contentID_ = s;
                            break;
                        }
                        // 34 = field 4 * 8 + 2, for contentTitle.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            contentTitle_ = s;
                            break;
                        }
                        // 42 = field 5 * 8 + 2, for channelId.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            channelId_ = s;
                            break;
                        }
                        // 50 = field 6 * 8 + 2, for channelName.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            channelName_ = s;
                            break;
                        }
                        // 56 = field 7 * 8 + wire type 0 (varint). readInt32 reads a varint and
                        // keeps its low 32 bits, so a negative readNum such as -1, which arrives
                        // as a ten-byte varint, still decodes to -1.
                        case 56: {

                            readNum_ = input.readInt32();
                            break;
                        }
                        // 66 = field 8 * 8 + 2, for publishTime.
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            publishTime_ = s;
                            break;
                        }
                        // 74 = field 9 * 8 + 2, for journalistName.
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            journalistName_ = s;
                            break;
                        }
                        // 82 = field 10 * 8 + 2, for photoJournalistName.
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            photoJournalistName_ = s;
                            break;
                        }
                        // 90 = field 11 * 8 + 2, for editorName; field numbers up to 15 give a tag
                        // that fits in one byte.
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            editorName_ = s;
                            break;
                        }
                        // Any other tag, for example 98 for a string in field 12, is copied into
                        // unknownFields. parseUnknownFieldProto3 returns false only for an
                        // end-group tag, which ends this message's loop.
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
                // Attaching this partly filled message lets a caller recover the fields read
                // before the error through getUnfinishedMessage, which
                // Builder.mergeFrom(CodedInputStream, ...) does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped, so this constructor, and PARSER with it,
                // only throws InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unfinished message attached to an
                // exception also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor getDescriptor() {
            // Reading this static field of the outer class starts that class's initialization if
            // it has not run yet, which fills in the descriptor.
            return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetailData_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessor table to this class and its Builder;
            // ensureFieldAccessorsInitialized does the method lookups once and returns the same
            // table later. Reflective calls such as Builder.setField and mergeFrom(Message) depend
            // on it.
            return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetailData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ViewWebNewsDetailData.class, Builder.class);
        }

        /**
         * <code>string contentPreseat = 1;</code>
         */
        public String getContentPreseat() {
            // Returns the field as a String. When the slot holds a ByteString, left by
            // Builder.setContentPreseatBytes or by the bytes getter, it is decoded as UTF-8 and
            // the String is stored back, so the next call returns it directly.
            Object ref = contentPreseat_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contentPreseat_ = s;
                return s;
            }
        }

        /**
         * <code>string contentPreseat = 1;</code>
         */
        public ByteString
        getContentPreseatBytes() {
            // Returns the UTF-8 bytes, encoding a String slot once and replacing it with the
            // ByteString. writeTo and getSerializedSize both call this method, so after
            // serialization the slot holds bytes; for example "é" becomes a two-byte ByteString.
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
         * <code>string contentShowType = 2;</code>
         */
        public String getContentShowType() {
            // Same decode-and-store as getContentPreseat, for field 2.
            Object ref = contentShowType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contentShowType_ = s;
                return s;
            }
        }

        /**
         * <code>string contentShowType = 2;</code>
         */
        public ByteString
        getContentShowTypeBytes() {
            // Encodes and caches like getContentPreseatBytes; writeTo uses the emptiness of this
            // result to decide whether field 2 is written at all.
            Object ref = contentShowType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contentShowType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string contentID = 3;</code>
         */
        public String getContentID() {
            // A String slot is returned unchanged; a ByteString slot is decoded once and replaced.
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
         */
        public ByteString
        getContentIDBytes() {
            // The ByteString cached here is the object GeneratedMessageV3.writeString later
            // receives in writeTo, because that call is handed the slot itself.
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
         * <code>string contentTitle = 4;</code>
         */
        public String getContentTitle() {
            // equals and hashCode go through the String getters, so comparing or hashing two
            // messages decodes any ByteString slots into Strings as a side effect.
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
         */
        public ByteString
        getContentTitleBytes() {
            // Later calls return this same stored ByteString until the String getter replaces it
            // again.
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
         * <code>string channelId = 5;</code>
         */
        public String getChannelId() {
            // Builder.mergeFrom(ViewWebNewsDetailData) calls this getter on its source message,
            // which leaves a String in the source's slot just before that slot is copied.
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
         */
        public ByteString
        getChannelIdBytes() {
            // For an empty channelId the result is an empty ByteString, and writeTo then leaves
            // field 5 out entirely.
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
         * <code>string channelName = 6;</code>
         */
        public String getChannelName() {
            // A ByteString stored here has passed a UTF-8 check, either in the parser or in
            // Builder.setChannelNameBytes, so decoding gives back the original text.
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
         */
        public ByteString
        getChannelNameBytes() {
            // ByteString.copyFromUtf8 produces a new byte copy each time it runs; storing it back
            // limits that to once per switch from String form.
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
         * <code>int32 readNum = 7;</code>
         */
        public int getReadNum() {
            // No conversion; 0 when field 7 was absent or set to 0.
            return readNum_;
        }

        /**
         * <code>string publishTime = 8;</code>
         */
        public String getPublishTime() {
            // Returned as plain text; nothing in this class checks its format.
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
         * <code>string publishTime = 8;</code>
         */
        public ByteString
        getPublishTimeBytes() {
            // Size example for getSerializedSize: a 20-byte value costs 1 tag byte + 1 length byte
            // + 20 = 22 bytes.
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
         * <code>string journalistName = 9;</code>
         */
        public String getJournalistName() {
            // Same cached decode as the other string fields, for field 9.
            Object ref = journalistName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                journalistName_ = s;
                return s;
            }
        }

        /**
         * <code>string journalistName = 9;</code>
         */
        public ByteString
        getJournalistNameBytes() {
            // A value of 128 bytes or more needs a two-byte length prefix, so 200 bytes cost 1 + 2
            // + 200 = 203 bytes on the wire.
            Object ref = journalistName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                journalistName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string photoJournalistName = 10;</code>
         */
        public String getPhotoJournalistName() {
            // Same cached decode, for field 10.
            Object ref = photoJournalistName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                photoJournalistName_ = s;
                return s;
            }
        }

        /**
         * <code>string photoJournalistName = 10;</code>
         */
        public ByteString
        getPhotoJournalistNameBytes() {
            // Same cached encode, for field 10; writeTo skips the field when this result is empty.
            Object ref = photoJournalistName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                photoJournalistName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string editorName = 11;</code>
         */
        public String getEditorName() {
            // Same cached decode, for field 11.
            Object ref = editorName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                editorName_ = s;
                return s;
            }
        }

        /**
         * <code>string editorName = 11;</code>
         */
        public ByteString
        getEditorNameBytes() {
            // Same cached encode, for field 11, whose tag 90 still fits in one byte.
            Object ref = editorName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                editorName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check, so the first call stores 1 and every call
            // returns true; Builder.build relies on this result.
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
         * Writes the fields in field-number order, each only when it is not empty or zero, then
         * the unknown fields. The emptiness checks call the bytes getters, which leave each string
         * slot holding its ByteString, so writeString copies bytes without encoding again. A
         * message with every field at its default writes nothing but its unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getContentPreseatBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, contentPreseat_);
            }
            if (!getContentShowTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, contentShowType_);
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
            // readNum 0 is skipped like an empty string; a negative value is written as a ten-byte
            // varint.
            if (readNum_ != 0) {
                output.writeInt32(7, readNum_);
            }
            if (!getPublishTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, publishTime_);
            }
            if (!getJournalistNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, journalistName_);
            }
            if (!getPhotoJournalistNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, photoJournalistName_);
            }
            if (!getEditorNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, editorName_);
            }
            // Unknown fields come last, after field 11, whatever their numbers.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the byte count writeTo will produce and caches it in memoizedSize, where -1
         * means not computed yet; field values do not change once the message is built, so the
         * cache stays correct. Example: a message with only contentID "abc" gives 1 tag byte + 1
         * length byte + 3 = 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getContentPreseatBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, contentPreseat_);
            }
            if (!getContentShowTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, contentShowType_);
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
            if (readNum_ != 0) {
                // computeInt32Size counts the tag and the varint: readNum 300 gives 1 + 2 = 3
                // bytes, while -1 gives 1 + 10 = 11 bytes.
                size += CodedOutputStream.computeInt32Size(7, readNum_);
            }
            if (!getPublishTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, publishTime_);
            }
            if (!getJournalistNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, journalistName_);
            }
            if (!getPhotoJournalistNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, photoJournalistName_);
            }
            if (!getEditorNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, editorName_);
            }
            // Unknown fields are counted so the total matches writeTo's output exactly;
            // ViewWebNewsDetail uses this total as the length prefix of its field 2.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two ViewWebNewsDetailData are equal when all eleven fields and the unknown fields match.
         * Strings are compared through their String getters, so a String slot and a ByteString
         * slot with the same text are equal. Any other kind of object goes to the superclass
         * comparison. Since absent means default, contentID set to "" equals contentID never set.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ViewWebNewsDetailData)) {
                return super.equals(obj);
            }
            ViewWebNewsDetailData other = (ViewWebNewsDetailData) obj;

            boolean result = true;
            result = result && getContentPreseat()
                    .equals(other.getContentPreseat());
            result = result && getContentShowType()
                    .equals(other.getContentShowType());
            result = result && getContentID()
                    .equals(other.getContentID());
            result = result && getContentTitle()
                    .equals(other.getContentTitle());
            result = result && getChannelId()
                    .equals(other.getChannelId());
            result = result && getChannelName()
                    .equals(other.getChannelName());
            result = result && (getReadNum()
                    == other.getReadNum());
            result = result && getPublishTime()
                    .equals(other.getPublishTime());
            result = result && getJournalistName()
                    .equals(other.getJournalistName());
            result = result && getPhotoJournalistName()
                    .equals(other.getPhotoJournalistName());
            result = result && getEditorName()
                    .equals(other.getEditorName());

            // Unknown fields take part, so two messages with the same declared fields but
            // different unknown bytes are unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to come
         * out 0 is recomputed on each call. It starts at 41, mixes in the descriptor's hash, then
         * each field number and value with the multipliers 37 and 53, and finally the unknown
         * fields; int overflow wraps. Default fields are mixed in too, matching equals.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CONTENTPRESEAT_FIELD_NUMBER;
            hash = (53 * hash) + getContentPreseat().hashCode();
            hash = (37 * hash) + CONTENTSHOWTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getContentShowType().hashCode();
            hash = (37 * hash) + CONTENTID_FIELD_NUMBER;
            hash = (53 * hash) + getContentID().hashCode();
            hash = (37 * hash) + CONTENTTITLE_FIELD_NUMBER;
            hash = (53 * hash) + getContentTitle().hashCode();
            hash = (37 * hash) + CHANNELID_FIELD_NUMBER;
            hash = (53 * hash) + getChannelId().hashCode();
            hash = (37 * hash) + CHANNELNAME_FIELD_NUMBER;
            hash = (53 * hash) + getChannelName().hashCode();
            hash = (37 * hash) + READNUM_FIELD_NUMBER;
            // readNum's int value is added directly, with no boxing.
            hash = (53 * hash) + getReadNum();
            hash = (37 * hash) + PUBLISHTIME_FIELD_NUMBER;
            hash = (53 * hash) + getPublishTime().hashCode();
            hash = (37 * hash) + JOURNALISTNAME_FIELD_NUMBER;
            hash = (53 * hash) + getJournalistName().hashCode();
            hash = (37 * hash) + PHOTOJOURNALISTNAME_FIELD_NUMBER;
            hash = (53 * hash) + getPhotoJournalistName().hashCode();
            hash = (37 * hash) + EDITORNAME_FIELD_NUMBER;
            hash = (53 * hash) + getEditorName().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a whole message from the buffer through PARSER; malformed input throws
         * InvalidProtocolBufferException. The AbstractParser entry points also run the
         * isInitialized check, which always passes for this type.
         */
        public static ViewWebNewsDetailData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * The registry variants hand the registry through to the parsing constructor, where a null
         * one throws NullPointerException.
         */
        public static ViewWebNewsDetailData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ViewWebNewsDetailData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ViewWebNewsDetailData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ViewWebNewsDetailData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ViewWebNewsDetailData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The InputStream variants go through parseWithIOException, which reports I/O failures as
         * plain IOException instead of wrapping them in InvalidProtocolBufferException.
         */
        public static ViewWebNewsDetailData parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static ViewWebNewsDetailData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream; at the end of the stream it returns null
         * instead of a message.
         */
        public static ViewWebNewsDetailData parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static ViewWebNewsDetailData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * With a CodedInputStream the message reads up to the end of the stream or its current
         * limit, as readTag then returns 0.
         */
        public static ViewWebNewsDetailData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static ViewWebNewsDetailData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // toBuilder takes its shortcut for DEFAULT_INSTANCE, so this returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ViewWebNewsDetailData prototype) {
            // The merge copies only non-empty strings and non-zero readNum, and those are the only
            // values that differ from a new builder's, so the builder ends up with the prototype's
            // field values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh Builder; any other
            // message is merged into a new one.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent is used when this message is edited as a nested field of
            // another builder, as through ViewWebNewsDetail.Builder.getDataBuilder, so that
            // onChanged here reaches that parent.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code pb.ViewWebNewsDetailData}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ViewWebNewsDetailDataOrBuilder {
            /**
             * Builder is the mutable counterpart of ViewWebNewsDetailData, with its own
             * String-or-ByteString slots starting at "" and 0; its slots are plain fields, not
             * volatile. Each setter and clear method calls onChanged, and build or buildPartial
             * copies the slots into a new message, after which this builder can keep changing
             * without affecting that message.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetailData_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The same table the message uses, bound here with this Builder class.
                return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetailData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ViewWebNewsDetailData.class, ViewWebNewsDetailData.Builder.class);
            }


            // Construct using ViewWebNewsDetailData.newBuilder()
            private Builder() {
                // Builders are created only through newBuilder, toBuilder and newBuilderForType,
                // since both constructors are private.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (ViewWebNewsDetailData.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to "" or 0, and super.clear drops the unknown fields, leaving the
             * builder equal to a newly created one.
             */
            @Override
            public Builder clear() {
                super.clear();
                contentPreseat_ = "";

                contentShowType_ = "";

                contentID_ = "";

                contentTitle_ = "";

                channelId_ = "";

                channelName_ = "";

                readNum_ = 0;

                publishTime_ = "";

                journalistName_ = "";

                photoJournalistName_ = "";

                editorName_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetailData_descriptor;
            }

            @Override
            public ViewWebNewsDetailData getDefaultInstanceForType() {
                return ViewWebNewsDetailData.getDefaultInstance();
            }

            @Override
            public ViewWebNewsDetailData build() {
                // isInitialized on the result always returns true for this type, so build returns
                // the same message buildPartial would.
                ViewWebNewsDetailData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ViewWebNewsDetailData buildPartial() {
                // Each slot reference is copied as it stands, String or ByteString, into a new
                // message whose unknown fields come from this builder through the constructor.
                // Strings and ByteStrings do not change, so later edits to this builder only
                // replace slots here and leave the built message alone.
                ViewWebNewsDetailData result = new ViewWebNewsDetailData(this);
                result.contentPreseat_ = contentPreseat_;
                result.contentShowType_ = contentShowType_;
                result.contentID_ = contentID_;
                result.contentTitle_ = contentTitle_;
                result.channelId_ = channelId_;
                result.channelName_ = channelName_;
                result.readNum_ = readNum_;
                result.publishTime_ = publishTime_;
                result.journalistName_ = journalistName_;
                result.photoJournalistName_ = photoJournalistName_;
                result.editorName_ = editorName_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            /**
             * These reflective operations, through addRepeatedField, keep the superclass behaviour
             * and only narrow the return type to Builder for chaining; they reach fields through
             * internalGetFieldAccessorTable.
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
            @Override
            public Builder mergeFrom(Message other) {
                // A ViewWebNewsDetailData takes the typed merge below; any other Message goes to
                // the superclass's descriptor-driven merge.
                if (other instanceof ViewWebNewsDetailData) {
                    return mergeFrom((ViewWebNewsDetailData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder by proto3 rules: a string is copied only when
             * non-empty and readNum only when non-zero, so a merge never resets a field to its
             * default. Example: this has contentID "a" and other has "", so contentID stays "a".
             * Merging the default instance returns at once.
             */
            public Builder mergeFrom(ViewWebNewsDetailData other) {
                if (other == ViewWebNewsDetailData.getDefaultInstance()) {
                    return this;
                }
                if (!other.getContentPreseat().isEmpty()) {
                    // The getter call on the line above has already left a String in other's slot,
                    // so it is that String reference that is copied.
                    contentPreseat_ = other.contentPreseat_;
                    onChanged();
                }
                if (!other.getContentShowType().isEmpty()) {
                    contentShowType_ = other.contentShowType_;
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
                if (other.getReadNum() != 0) {
                    // setReadNum also calls onChanged.
                    setReadNum(other.getReadNum());
                }
                if (!other.getPublishTime().isEmpty()) {
                    publishTime_ = other.publishTime_;
                    onChanged();
                }
                if (!other.getJournalistName().isEmpty()) {
                    journalistName_ = other.journalistName_;
                    onChanged();
                }
                if (!other.getPhotoJournalistName().isEmpty()) {
                    photoJournalistName_ = other.photoJournalistName_;
                    onChanged();
                }
                if (!other.getEditorName().isEmpty()) {
                    editorName_ = other.editorName_;
                    onChanged();
                }
                // Unknown fields from other are merged into this builder's; onChanged runs even if
                // no declared field was copied.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // A builder of this type has no required fields to wait for.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a message from the stream and merges it in. When parsing fails, the
                // finally block still merges the fields read before the error, and the exception
                // is rethrown, unwrapped to its IOException cause where it has one.
                ViewWebNewsDetailData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ViewWebNewsDetailData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder slot for field 1, "" until set; like the message's slot it holds either a
             * String or a ByteString.
             */
            private Object contentPreseat_= "";
            /**
             * <code>string contentPreseat = 1;</code>
             */
            public String getContentPreseat() {
                // Decodes a ByteString slot, as left by setContentPreseatBytes or the bytes
                // getter, and stores the String back.
                Object ref = contentPreseat_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentPreseat_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentPreseat = 1;</code>
             */
            public ByteString
            getContentPreseatBytes() {
                // Encodes a String slot to UTF-8 once and keeps the ByteString.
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
             */
            public Builder setContentPreseat(
                    String value) {
                // A null value is rejected with NullPointerException; a Java String needs no UTF-8
                // check. onChanged lets a parent builder know this one changed.
                Objects.requireNonNull(value);

                contentPreseat_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentPreseat = 1;</code>
             */
            public Builder clearContentPreseat() {

                // Takes the value from the default instance, which is "", so the field is left out
                // when the message is written.
                contentPreseat_ = getDefaultInstance().getContentPreseat();
                onChanged();
                return this;
            }

            /**
             * <code>string contentPreseat = 1;</code>
             */
            public Builder setContentPreseatBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
                // the getter's later decoding returns the intended text; valid bytes are stored
                // without conversion.
                checkByteStringIsUtf8(value);

                contentPreseat_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 2, "" until set.
             */
            private Object contentShowType_= "";
            /**
             * <code>string contentShowType = 2;</code>
             */
            public String getContentShowType() {
                // Lazy decode as in getContentPreseat, for field 2.
                Object ref = contentShowType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentShowType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentShowType = 2;</code>
             */
            public ByteString
            getContentShowTypeBytes() {
                // Lazy encode as in getContentPreseatBytes, for field 2.
                Object ref = contentShowType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    contentShowType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string contentShowType = 2;</code>
             */
            public Builder setContentShowType(
                    String value) {
                // Setting "" is accepted and has the same effect as clearContentShowType.
                Objects.requireNonNull(value);

                contentShowType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentShowType = 2;</code>
             */
            public Builder clearContentShowType() {

                contentShowType_ = getDefaultInstance().getContentShowType();
                onChanged();
                return this;
            }

            /**
             * <code>string contentShowType = 2;</code>
             */
            public Builder setContentShowTypeBytes(
                    ByteString value) {
                // The UTF-8 check runs before the bytes are stored, so an invalid value leaves the
                // slot unchanged.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                contentShowType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 3, "" until set.
             */
            private Object contentID_= "";
            /**
             * <code>string contentID = 3;</code>
             */
            public String getContentID() {
                Object ref = contentID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentID_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentID = 3;</code>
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
             */
            public Builder setContentID(
                    String value) {
                // buildPartial copies this reference as is, so the String given here becomes the
                // built message's value.
                Objects.requireNonNull(value);

                contentID_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentID = 3;</code>
             */
            public Builder clearContentID() {

                // After this reset, mergeFrom with a non-empty contentID from another message sets
                // it again, while one with "" leaves it cleared.
                contentID_ = getDefaultInstance().getContentID();
                onChanged();
                return this;
            }

            /**
             * <code>string contentID = 3;</code>
             */
            public Builder setContentIDBytes(
                    ByteString value) {
                // A stored ByteString is decoded only if getContentID is called later on this
                // builder or on the built message.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                contentID_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 4, "" until set.
             */
            private Object contentTitle_= "";
            /**
             * <code>string contentTitle = 4;</code>
             */
            public String getContentTitle() {
                Object ref = contentTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contentTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string contentTitle = 4;</code>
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
             */
            public Builder setContentTitle(
                    String value) {
                // Null is rejected; any other String, empty included, replaces the current value.
                Objects.requireNonNull(value);

                contentTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string contentTitle = 4;</code>
             */
            public Builder clearContentTitle() {

                contentTitle_ = getDefaultInstance().getContentTitle();
                onChanged();
                return this;
            }

            /**
             * <code>string contentTitle = 4;</code>
             */
            public Builder setContentTitleBytes(
                    ByteString value) {
                // Validated with checkByteStringIsUtf8 before storing.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                contentTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 5, "" until set.
             */
            private Object channelId_= "";
            /**
             * <code>string channelId = 5;</code>
             */
            public String getChannelId() {
                Object ref = channelId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channelId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string channelId = 5;</code>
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
             */
            public Builder setChannelId(
                    String value) {
                // Replaces the value and notifies any parent through onChanged.
                Objects.requireNonNull(value);

                channelId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channelId = 5;</code>
             */
            public Builder clearChannelId() {

                channelId_ = getDefaultInstance().getChannelId();
                onChanged();
                return this;
            }

            /**
             * <code>string channelId = 5;</code>
             */
            public Builder setChannelIdBytes(
                    ByteString value) {
                // Same validation as setContentPreseatBytes, for field 5.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                channelId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 6, "" until set.
             */
            private Object channelName_= "";
            /**
             * <code>string channelName = 6;</code>
             */
            public String getChannelName() {
                Object ref = channelName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channelName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string channelName = 6;</code>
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
             */
            public Builder setChannelName(
                    String value) {
                // Null is rejected; the String is stored without conversion.
                Objects.requireNonNull(value);

                channelName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channelName = 6;</code>
             */
            public Builder clearChannelName() {

                channelName_ = getDefaultInstance().getChannelName();
                onChanged();
                return this;
            }

            /**
             * <code>string channelName = 6;</code>
             */
            public Builder setChannelNameBytes(
                    ByteString value) {
                // Invalid UTF-8 throws IllegalArgumentException before the slot is touched.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                channelName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7; starts at 0, which also means absent.
             */
            private int readNum_ ;
            /**
             * <code>int32 readNum = 7;</code>
             */
            public int getReadNum() {
                return readNum_;
            }

            /**
             * <code>int32 readNum = 7;</code>
             */
            public Builder setReadNum(int value) {

                // Any int is accepted, negatives included, with no range check.
                readNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 readNum = 7;</code>
             */
            public Builder clearReadNum() {

                // Resets to 0, so field 7 is not written.
                readNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 8, "" until set.
             */
            private Object publishTime_= "";
            /**
             * <code>string publishTime = 8;</code>
             */
            public String getPublishTime() {
                Object ref = publishTime_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    publishTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string publishTime = 8;</code>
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
             * <code>string publishTime = 8;</code>
             */
            public Builder setPublishTime(
                    String value) {
                // Stored as given; no format is checked.
                Objects.requireNonNull(value);

                publishTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string publishTime = 8;</code>
             */
            public Builder clearPublishTime() {

                publishTime_ = getDefaultInstance().getPublishTime();
                onChanged();
                return this;
            }

            /**
             * <code>string publishTime = 8;</code>
             */
            public Builder setPublishTimeBytes(
                    ByteString value) {
                // Same UTF-8 check, for field 8.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                publishTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 9, "" until set.
             */
            private Object journalistName_= "";
            /**
             * <code>string journalistName = 9;</code>
             */
            public String getJournalistName() {
                Object ref = journalistName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    journalistName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string journalistName = 9;</code>
             */
            public ByteString
            getJournalistNameBytes() {
                Object ref = journalistName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    journalistName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string journalistName = 9;</code>
             */
            public Builder setJournalistName(
                    String value) {
                // Null is rejected with NullPointerException.
                Objects.requireNonNull(value);

                journalistName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string journalistName = 9;</code>
             */
            public Builder clearJournalistName() {

                journalistName_ = getDefaultInstance().getJournalistName();
                onChanged();
                return this;
            }

            /**
             * <code>string journalistName = 9;</code>
             */
            public Builder setJournalistNameBytes(
                    ByteString value) {
                // Same UTF-8 check, for field 9.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                journalistName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 10, "" until set.
             */
            private Object photoJournalistName_= "";
            /**
             * <code>string photoJournalistName = 10;</code>
             */
            public String getPhotoJournalistName() {
                Object ref = photoJournalistName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    photoJournalistName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string photoJournalistName = 10;</code>
             */
            public ByteString
            getPhotoJournalistNameBytes() {
                Object ref = photoJournalistName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    photoJournalistName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string photoJournalistName = 10;</code>
             */
            public Builder setPhotoJournalistName(
                    String value) {
                // Null is rejected; the String replaces the current value.
                Objects.requireNonNull(value);

                photoJournalistName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string photoJournalistName = 10;</code>
             */
            public Builder clearPhotoJournalistName() {

                photoJournalistName_ = getDefaultInstance().getPhotoJournalistName();
                onChanged();
                return this;
            }

            /**
             * <code>string photoJournalistName = 10;</code>
             */
            public Builder setPhotoJournalistNameBytes(
                    ByteString value) {
                // Same UTF-8 check, for field 10.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                photoJournalistName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder slot for field 11, "" until set.
             */
            private Object editorName_= "";
            /**
             * <code>string editorName = 11;</code>
             */
            public String getEditorName() {
                Object ref = editorName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    editorName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string editorName = 11;</code>
             */
            public ByteString
            getEditorNameBytes() {
                Object ref = editorName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    editorName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string editorName = 11;</code>
             */
            public Builder setEditorName(
                    String value) {
                // Null is rejected; the String replaces the current value.
                Objects.requireNonNull(value);

                editorName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string editorName = 11;</code>
             */
            public Builder clearEditorName() {

                editorName_ = getDefaultInstance().getEditorName();
                onChanged();
                return this;
            }

            /**
             * <code>string editorName = 11;</code>
             */
            public Builder setEditorNameBytes(
                    ByteString value) {
                // Same UTF-8 check, for field 11.
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                editorName_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields through the superclass's proto3 setter.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds the given set to the builder's unknown fields, as the typed mergeFrom does
                // with other.unknownFields.
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * The shared all-default message, made by the no-arg constructor in the static block
         * below; newBuilder starts from it and ViewWebNewsDetail.getData returns it when field 2
         * is absent.
         */
        @SuppressWarnings("serial")
        private static final ViewWebNewsDetailData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ViewWebNewsDetailData();
        }

        public static ViewWebNewsDetailData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor; AbstractParser builds the byte array,
         * ByteString, ByteBuffer and stream entry points on it, and every parseFrom method above
         * goes through one of them.
         */
        private static final Parser<ViewWebNewsDetailData>
                PARSER = new AbstractParser<ViewWebNewsDetailData>() {
            @Override
            public ViewWebNewsDetailData parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ViewWebNewsDetailData(input, extensionRegistry);
            }
        };

        /**
         * ViewWebNewsDetail passes this parser to readMessage when it reads field 2.
         */
        public static Parser<ViewWebNewsDetailData> parser() {
            return PARSER;
        }

        @Override
        public Parser<ViewWebNewsDetailData> getParserForType() {
            return PARSER;
        }

        @Override
        public ViewWebNewsDetailData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by ViewWebNewsDetail and its Builder; unlike the string fields, both
     * message fields have has methods, because presence is tracked by a null reference.
     */
    public interface ViewWebNewsDetailOrBuilder extends MessageOrBuilder {
        /**
         * <code>.pb.Common common = 1;</code>
         */
        boolean hasCommon();
        /**
         * <code>.pb.Common common = 1;</code>
         */
        Common getCommon();
        /**
         * <code>.pb.Common common = 1;</code>
         */
        CommonOrBuilder getCommonOrBuilder();

        /**
         * <code>.pb.ViewWebNewsDetailData data = 2;</code>
         */
        boolean hasData();
        /**
         * <code>.pb.ViewWebNewsDetailData data = 2;</code>
         */
        ViewWebNewsDetailData getData();
        /**
         * <code>.pb.ViewWebNewsDetailData data = 2;</code>
         */
        ViewWebNewsDetailDataOrBuilder getDataOrBuilder();
    }
    /**
     * Protobuf type {@code pb.ViewWebNewsDetail}
     */
    public static final class ViewWebNewsDetail extends GeneratedMessageV3 implements ViewWebNewsDetailOrBuilder {
        /**
         * ViewWebNewsDetail carries two message fields; null in common_ or data_ means absent, and
         * the getters then return the type's default instance, so callers never get null.
         * Serialization, equality and hashing all go by presence, so a field set to an empty
         * message is not the same as an absent one.
         */
        private static final long serialVersionUID = 0L;
        public static final int COMMON_FIELD_NUMBER = 1;
        private Common common_;
        public static final int DATA_FIELD_NUMBER = 2;
        private ViewWebNewsDetailData data_;

        // Use ViewWebNewsDetail.newBuilder() to construct.
        private ViewWebNewsDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves both fields null, so DEFAULT_INSTANCE and a message parsed from empty input have
         * neither field present.
         */
        private ViewWebNewsDetail() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as ViewWebNewsDetailData's parsing constructor, but both known tags carry
         * nested messages, each read with its own type's parser.
         */
        private ViewWebNewsDetail(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        // 10 = field 1 * 8 + 2. When field 1 appears more than once, the new value
                        // is merged into the earlier one rather than replacing it: the old value
                        // is turned into a builder, the new message merged in, and the result
                        // built.
                        case 10: {
                            Common.Builder subBuilder = null;
                            if (common_ != null) {
                                subBuilder = common_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses that many bytes with
                            // Common.parser.
                            common_ = input.readMessage(Common.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(common_);
                                // buildPartial skips the isInitialized check on the merged value.
                                common_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // 18 = field 2 * 8 + 2, merged like field 1 under ViewWebNewsDetailData's
                        // merge rules. Example: a first occurrence with contentID "a" and a second
                        // with contentID "" and channelId "c" leave contentID "a" and channelId
                        // "c".
                        case 18: {
                            ViewWebNewsDetailData.Builder subBuilder = null;
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(ViewWebNewsDetailData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            // Unknown tags are kept, and an end-group tag ends the loop, as in
                            // ViewWebNewsDetailData.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Unknown fields are set even when parsing fails, so the unfinished message is
                // complete apart from the fields not yet read.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor getDescriptor() {
            return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetail_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetail_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ViewWebNewsDetail.class, Builder.class);
        }

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public boolean hasCommon() {
            // Presence is a non-null reference, which only parsing or a builder can set.
            return common_ != null;
        }

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public Common getCommon() {
            // Returns Common's default instance when absent, never null; use hasCommon to tell an
            // absent field from a default-valued one.
            return common_ == null ? Common.getDefaultInstance() : common_;
        }

        /**
         * <code>.pb.Common common = 1;</code>
         */
        @Override
        public CommonOrBuilder getCommonOrBuilder() {
            // The message itself serves as its own read-only view.
            return getCommon();
        }

        /**
         * <code>.pb.ViewWebNewsDetailData data = 2;</code>
         */
        @Override
        public boolean hasData() {
            // Same presence rule for field 2.
            return data_ != null;
        }

        /**
         * <code>.pb.ViewWebNewsDetailData data = 2;</code>
         */
        @Override
        public ViewWebNewsDetailData getData() {
            // Substitutes ViewWebNewsDetailData's DEFAULT_INSTANCE for an absent field 2.
            return data_ == null ? ViewWebNewsDetailData.getDefaultInstance() : data_;
        }

        /**
         * <code>.pb.ViewWebNewsDetailData data = 2;</code>
         */
        @Override
        public ViewWebNewsDetailDataOrBuilder getDataOrBuilder() {
            return getData();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Same always-true cached check as ViewWebNewsDetailData's; the nested fields are not
            // examined.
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
         * Writes each present field as tag, length and nested bytes, then the unknown fields. A
         * present but empty nested message is still written: a data_ equal to the default
         * ViewWebNewsDetailData gives tag 18 and length 0, two bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (common_ != null) {
                output.writeMessage(1, getCommon());
            }
            if (data_ != null) {
                output.writeMessage(2, getData());
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeMessageSize adds the tag, the length prefix and the nested getSerializedSize.
         * Example: a data with only contentID "abc" has nested size 5, so field 2 adds 1 + 1 + 5 =
         * 7 bytes; the result is cached like ViewWebNewsDetailData's.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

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

        /**
         * Presence must match first, and only present values are then compared, so an absent field
         * and a field holding an empty message are unequal; unknown fields are compared last.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ViewWebNewsDetail)) {
                return super.equals(obj);
            }
            ViewWebNewsDetail other = (ViewWebNewsDetail) obj;

            boolean result = true;
            result = result && (hasCommon() == other.hasCommon());
            if (hasCommon()) {
                result = result && getCommon()
                        .equals(other.getCommon());
            }
            result = result && (hasData() == other.hasData());
            if (hasData()) {
                result = result && getData()
                        .equals(other.getData());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * A field's number and hash are mixed in only when the field is present, which matches
         * equals; caching works as in ViewWebNewsDetailData.hashCode.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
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
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * These entry points behave like ViewWebNewsDetailData's: byte sources throw
         * InvalidProtocolBufferException, streams go through parseWithIOException, and
         * parseDelimitedFrom expects a varint length prefix.
         */
        public static ViewWebNewsDetail parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewWebNewsDetail parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewWebNewsDetail parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewWebNewsDetail parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewWebNewsDetail parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ViewWebNewsDetail parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ViewWebNewsDetail parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ViewWebNewsDetail parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ViewWebNewsDetail parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ViewWebNewsDetail parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ViewWebNewsDetail parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ViewWebNewsDetail parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty builder, through toBuilder's shortcut for the default instance.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ViewWebNewsDetail prototype) {
            // The merge copies only fields present in prototype, so the builder has the same
            // presence as the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Only a non-default message needs copying into the new Builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent link carries onChanged notices up when this message is edited inside
            // another builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code pb.ViewWebNewsDetail}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ViewWebNewsDetailOrBuilder {
            /**
             * Builder holds each message field either as a plain reference (common_, data_) or,
             * once a nested builder has been asked for, inside a SingleFieldBuilderV3
             * (commonBuilder_, dataBuilder_) with the plain reference set to null. Each accessor
             * checks the field builder first, so only one of the pair holds the value at any time.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetail_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetail_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ViewWebNewsDetail.class, Builder.class);
            }

            // Construct using ViewWebNewsDetail.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ViewWebNewsDetail.alwaysUseFieldBuilders) {
                }
            }

            /**
             * After clear both forms of each field are null, so hasCommon and hasData return
             * false, and super.clear drops the unknown fields; a nested builder handed out earlier
             * is no longer connected to this one.
             */
            @Override
            public Builder clear() {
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
                return ViewWebNewsDetailProto.internal_static_pb_ViewWebNewsDetail_descriptor;
            }

            @Override
            public ViewWebNewsDetail getDefaultInstanceForType() {
                return ViewWebNewsDetail.getDefaultInstance();
            }

            @Override
            public ViewWebNewsDetail build() {
                // isInitialized always returns true for this type, so build gives the same result
                // as buildPartial.
                ViewWebNewsDetail result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ViewWebNewsDetail buildPartial() {
                // A field builder, when present, is built into a nested message; otherwise the
                // plain reference is copied, null included, so presence carries over into the
                // result.
                ViewWebNewsDetail result = new ViewWebNewsDetail(this);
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
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These reflective operations, through addRepeatedField, keep the superclass
                // behaviour and only narrow the return type for chaining.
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
                    int index,
                    Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A ViewWebNewsDetail takes the typed merge below; other messages go to the
                // superclass merge.
                if (other instanceof ViewWebNewsDetail) {
                    return mergeFrom((ViewWebNewsDetail) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges only the fields present in other, each through mergeCommon or mergeData, so a
             * field absent from other leaves this builder's value alone. Merging the default
             * instance returns at once.
             */
            public Builder mergeFrom(ViewWebNewsDetail other) {
                if (other == ViewWebNewsDetail.getDefaultInstance()) {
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
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // As in ViewWebNewsDetailData.Builder, fields read before a failure are still
                // merged, and the exception is rethrown unwrapped to its IOException cause where
                // it has one.
                ViewWebNewsDetail parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ViewWebNewsDetail) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Plain value of field 1, used only while commonBuilder_ is null.
             */
            private Common common_;
            /**
             * Created on demand by getCommonFieldBuilder; once it exists it holds field 1 and
             * common_ stays null.
             */
            private SingleFieldBuilderV3<
                    Common, Common.Builder, CommonOrBuilder> commonBuilder_;

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public boolean hasCommon() {
                // True once a field builder exists even if nothing was set in it, so calling
                // getCommonBuilder alone makes field 1 present in the built message.
                return commonBuilder_ != null || common_ != null;
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public Common getCommon() {
                // Reads from whichever holder is active, or returns Common's default instance when
                // neither holds a value.
                if (commonBuilder_ == null) {
                    return common_ == null ? Common.getDefaultInstance() : common_;
                } else {
                    return commonBuilder_.getMessage();
                }
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            public Builder setCommon(Common value) {
                // Without a field builder, a null value throws NullPointerException and the
                // reference is stored; with one, the value replaces the nested builder's state.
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
            public Builder setCommon(
                    Common.Builder builderForValue) {
                // builderForValue is built right away, so later changes to it do not reach this
                // builder.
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
                // When a value is already present, value is merged into a copy of it via
                // Common.newBuilder(...).mergeFrom(...).buildPartial(); otherwise value is adopted
                // as is. With a field builder, the merge goes into the nested builder instead.
                if (commonBuilder_ == null) {
                    if (common_ != null) {
                        common_ =
                                Common.newBuilder(common_).mergeFrom(value).buildPartial();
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
            public Builder clearCommon() {
                // Both the plain value and any field builder are dropped, so hasCommon returns
                // false afterwards.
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
            public Common.Builder getCommonBuilder() {

                // Switches field 1 to field-builder mode and returns the nested builder, whose
                // edits show up in the next build. onChanged runs because asking for the builder
                // already marks the field present.
                onChanged();
                return getCommonFieldBuilder().getBuilder();
            }

            /**
             * <code>.pb.Common common = 1;</code>
             */
            @Override
            public CommonOrBuilder getCommonOrBuilder() {
                // Returns a live view without building anything: the nested builder's current
                // state when a field builder exists, otherwise the plain value or the default
                // instance.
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
                // Creates the field builder lazily, seeded with the current value or default
                // instance, this builder as parent for change notices, and isClean as its starting
                // state; common_ is then set to null so the field builder alone holds the value.
                if (commonBuilder_ == null) {
                    commonBuilder_ = new SingleFieldBuilderV3<
                            Common, Common.Builder, CommonOrBuilder>(
                            getCommon(),
                            getParentForChildren(),
                            isClean());
                    common_ = null;
                }
                return commonBuilder_;
            }

            /**
             * Plain value of field 2, used only while dataBuilder_ is null.
             */
            private ViewWebNewsDetailData data_;
            /**
             * Created on demand by getDataFieldBuilder; once it exists it holds field 2 and data_
             * stays null.
             */
            private SingleFieldBuilderV3<
                    ViewWebNewsDetailData, ViewWebNewsDetailData.Builder, ViewWebNewsDetailDataOrBuilder> dataBuilder_;

            /**
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public boolean hasData() {
                // Same rule as hasCommon: an existing dataBuilder_ counts as present.
                return dataBuilder_ != null || data_ != null;
            }

            /**
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public ViewWebNewsDetailData getData() {
                // Reads the active holder, or returns ViewWebNewsDetailData's default instance.
                if (dataBuilder_ == null) {
                    return data_ == null ? ViewWebNewsDetailData.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            /**
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public Builder setData(ViewWebNewsDetailData value) {
                // Null handling as in setCommon: checked here only when no field builder exists.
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
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public Builder setData(
                    ViewWebNewsDetailData.Builder builderForValue) {
                // Builds builderForValue immediately; its later changes are not seen here.
                if (dataBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public Builder mergeData(ViewWebNewsDetailData value) {
                // An existing value is merged through ViewWebNewsDetailData.Builder.mergeFrom, so
                // only non-empty strings and non-zero readNum from value win. Example: current
                // channelId "x", and value with channelId "" and readNum 5, give channelId "x" and
                // readNum 5.
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ =
                                ViewWebNewsDetailData.newBuilder(data_).mergeFrom(value).buildPartial();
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
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public Builder clearData() {
                // Drops the value and any field builder, making field 2 absent.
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
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            public ViewWebNewsDetailData.Builder getDataBuilder() {

                // The nested ViewWebNewsDetailData.Builder is created with this builder as parent,
                // so its setters notify this builder.
                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            /**
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            @Override
            public ViewWebNewsDetailDataOrBuilder getDataOrBuilder() {
                // Live view of field 2 without building, like getCommonOrBuilder.
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ?
                            ViewWebNewsDetailData.getDefaultInstance() : data_;
                }
            }

            /**
             * <code>.pb.ViewWebNewsDetailData data = 2;</code>
             */
            private SingleFieldBuilderV3<
                    ViewWebNewsDetailData, ViewWebNewsDetailData.Builder, ViewWebNewsDetailDataOrBuilder>
            getDataFieldBuilder() {
                // Same lazy creation as getCommonFieldBuilder: seeded from getData, then data_ is
                // set to null.
                if (dataBuilder_ == null) {
                    dataBuilder_ = new SingleFieldBuilderV3<
                            ViewWebNewsDetailData, ViewWebNewsDetailData.Builder, ViewWebNewsDetailDataOrBuilder>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields through the superclass's proto3 setter.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds the given set to this builder's unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared instance with both fields null; getDefaultInstance, newBuilder and toBuilder's
         * shortcut all use it.
         */
        @SuppressWarnings("serial")
        private static final ViewWebNewsDetail DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ViewWebNewsDetail();
        }

        public static ViewWebNewsDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor, and AbstractParser supplies the other
         * entry points on top of it.
         */
        private static final Parser<ViewWebNewsDetail>
                PARSER = new AbstractParser<ViewWebNewsDetail>() {
            @Override
            public ViewWebNewsDetail parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ViewWebNewsDetail(input, extensionRegistry);
            }
        };

        /**
         * Exposes PARSER for callers that parse this type directly.
         */
        public static Parser<ViewWebNewsDetail> parser() {
            return PARSER;
        }

        @Override
        public Parser<ViewWebNewsDetail> getParserForType() {
            return PARSER;
        }

        @Override
        public ViewWebNewsDetail getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Descriptor and accessor table for ViewWebNewsDetailData, assigned once in the static block
     * and read by that class and its Builder.
     */
    private static final Descriptors.Descriptor
            internal_static_pb_ViewWebNewsDetailData_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_pb_ViewWebNewsDetailData_fieldAccessorTable;
    /**
     * Descriptor and accessor table for ViewWebNewsDetail, assigned the same way.
     */
    private static final Descriptors.Descriptor
            internal_static_pb_ViewWebNewsDetail_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_pb_ViewWebNewsDetail_fieldAccessorTable;

    /**
     * Valid only after the static block below has run, since that block assigns descriptor.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback, and an anonymous class cannot
     * assign a static final field.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // The serialized file descriptor, written as escaped string pieces that the compiler joins
        // into one constant; its bytes carry length prefixes, so changing any piece by hand breaks
        // the descriptor build.
        String[] descriptorData = {
                "\n\027ViewWebNewsDetail.proto\022\002pb\032\014Common.pr" +
                        "oto\"\210\002\n\025ViewWebNewsDetailData\022\026\n\016content" +
                        "Preseat\030\001 \001(\t\022\027\n\017contentShowType\030\002 \001(\t\022\021" +
                        "\n\tcontentID\030\003 \001(\t\022\024\n\014contentTitle\030\004 \001(\t" +
                        "\022\021\n\tchannelId\030\005 \001(\t\022\023\n\013channelName\030\006 \001(" +
                        "\t\022\017\n\007readNum\030\007 \001(\005\022\023\n\013publishTime\030\010 \001(\t" +
                        "\022\026\n\016journalistName\030\t \001(\t\022\033\n\023photoJournal" +
                        "istName\030\n \001(\t\022\022\n\neditorName\030\013 \001(\t\"X\n\021Vi" +
                        "ewWebNewsDetail\022\032\n\006common\030\001 \001(\0132\n.pb.Co" +
                        "mmon\022\'\n\004data\030\002 \001(\0132\031.pb.ViewWebNewsDetai" +
                        "lDataB6\n\027com.obvalio.sxlogkit.pbB\026ViewWeb" +
                        "NewsDetailProtoZ\003/pbb\006proto3"
        };
        // The callback receives the built file descriptor and stores it; returning null means no
        // extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor with CommonProto's file descriptor as its single dependency;
        // calling CommonProto.getDescriptor here runs that class's static initialization first, so
        // the Common type referenced by field 1 resolves.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                CommonProto.getDescriptor(),
                        }, assigner);
        // Message types are taken by their index in declaration order within the descriptor: 0 for
        // ViewWebNewsDetailData and 1 for ViewWebNewsDetail, so these indexes follow the
        // declaration order.
        internal_static_pb_ViewWebNewsDetailData_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // One name per field in field order; the reflection layer combines each with prefixes such
        // as get and set to find methods like getContentPreseat, so a renamed accessor must also
        // be renamed in this list.
        internal_static_pb_ViewWebNewsDetailData_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_ViewWebNewsDetailData_descriptor,
                new String[]{"ContentPreseat", "ContentShowType", "ContentID", "ContentTitle", "ChannelId", "ChannelName", "ReadNum", "PublishTime", "JournalistName", "PhotoJournalistName", "EditorName",});
        internal_static_pb_ViewWebNewsDetail_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Common and Data resolve to getCommon, hasCommon, setCommon and the Data equivalents on
        // ViewWebNewsDetail and its Builder.
        internal_static_pb_ViewWebNewsDetail_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_ViewWebNewsDetail_descriptor,
                new String[]{"Common", "Data",});
        // Calls CommonProto.getDescriptor once more at the end; the returned value is not used.
        CommonProto.getDescriptor();
    }
}
