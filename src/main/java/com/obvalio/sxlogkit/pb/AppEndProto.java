/*
 * Defines two proto3 message types: AppEndData, with an int32 duration and a UTF-8 screen name,
 * and AppEnd, which holds an optional CommonProto.Common and an optional AppEndData. Each type has
 * an immutable message class, a mutable Builder and one shared PARSER. Bytes become messages
 * through the static parseFrom overloads, which all funnel into PARSER and its tag-by-tag stream
 * constructor. Messages become bytes through writeTo and getSerializedSize. Fields change only in
 * a Builder: newBuilder or toBuilder copies state in, setters and merge methods change it, and
 * build or buildPartial copies it into a new message. The outer static initializer must have run
 * before any descriptor or reflection accessor is used.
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holder for both message types and the file-level descriptor; the private constructor keeps it
 * from being instantiated.
 */
public final class AppEndProto {
    private AppEndProto() {
    }

    /**
     * Casts the full registry to its lite form and defers to the overload below, so both overloads
     * leave the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    // This file defines no extensions.
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by AppEndData and its Builder, so code that only reads fields can
     * accept either one.
     */
    public interface AppEndDataOrBuilder extends
            MessageOrBuilder {

        /**
         * int32 eventDuration = 1;
         * @return The eventDuration.
         */
        int getEventDuration();

        /**
         * string screenName = 2;
         * @return The screenName.
         */
        String getScreenName();

        /**
         * string screenName = 2;
         * @return The bytes for screenName.
         */
        ByteString getScreenNameBytes();
    }

    /**
     * Protobuf type {@code pb.AppEndData}
     */
    public static final class AppEndData extends
            GeneratedMessageV3 implements
            AppEndDataOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use AppEndData.newBuilder() to construct.
        private AppEndData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default-state constructor used for DEFAULT_INSTANCE and as the first step of the parsing
         * constructor; zero and the empty string are the proto3 defaults, which writeTo leaves
         * out.
         */
        private AppEndData() {
            eventDuration_ = 0;
            screenName_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until tag 0 (end of input) or an end-group tag. A tag packs (field number
         * << 3) | wire type, so 8 is field 1 as a varint and 18 is field 2 length-delimited. A
         * field that appears twice keeps the last value read. Unrecognised tags go into
         * unknownFields instead of being dropped, so they survive a parse-and-write round trip.
         */
        private AppEndData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any byte is read.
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
                        case 8: {
                            eventDuration_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // readStringRequireUtf8 rejects malformed UTF-8 with
                            // InvalidProtocolBufferException, so after parsing screenName_ always
                            // holds a String.
                            String s = input.readStringRequireUtf8();

                            screenName_ = s;
                            break;
                        }
                        default: {
                            // parseUnknownFieldProto3 copies the field into unknownFields and
                            // returns false only for an end-group tag, which ends this message.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-filled message lets Builder.mergeFrom keep the fields that
                // were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that parser callers see one exception type,
                // still carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message carried by the exception
                // also has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads the descriptor cached by AppEndProto's static initializer, which runs when the
         * outer class is first used.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AppEndProto.internal_static_pb_AppEndData_descriptor;
        }


        /**
         * Reflection entry point used by the base class for getField and setField. On its first
         * call the table binds by name to the getEventDuration and getScreenName accessors.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AppEndProto.internal_static_pb_AppEndData_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AppEndData.class, AppEndData.Builder.class);
        }

        /**
         * Field numbers that match the wire tags above; hashCode mixes them in so that equal
         * values in different fields hash differently.
         */
        public static final int EVENTDURATION_FIELD_NUMBER = 1;
        private int eventDuration_;

        /**
         * int32 eventDuration = 1;
         * @return The eventDuration.
         */
        @Override
        public int getEventDuration() {
            return eventDuration_;
        }

        public static final int SCREENNAME_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a UTF-8 ByteString, and the two getters below switch it to the
         * form last asked for. volatile makes that switch visible to other threads reading the
         * same message.
         */
        private volatile Object screenName_;

        /**
         * string screenName = 2;
         * @return The screenName.
         */
        @Override
        public String getScreenName() {
            // Decodes a ByteString once and caches the String, so repeated calls decode at most
            // once. The parser stores only Strings, so this branch is reached when a builder
            // copied in bytes or after getScreenNameBytes cached its encoding.
            Object ref = screenName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                screenName_ = s;
                return s;
            }
        }

        /**
         * string screenName = 2;
         * @return The bytes for screenName.
         */
        @Override
        public ByteString
        getScreenNameBytes() {
            // Mirror of getScreenName: encodes once and caches the ByteString. writeTo and
            // getSerializedSize both call this, so after the first serialization the field holds
            // bytes.
            Object ref = screenName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                screenName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Tri-state cache: -1 means not yet checked, 1 initialized, 0 not initialized. With no
         * required fields, the check always settles on 1.
         */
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
            // Proto3 leaves out fields at their default, so a zero duration writes nothing. For
            // 300 the output is tag byte 8 plus a two-byte varint, 3 bytes in all. A negative
            // value takes a ten-byte varint plus the tag.
            if (eventDuration_ != 0) {
                output.writeInt32(1, eventDuration_);
            }
            // The empty check goes through getScreenNameBytes, which caches the UTF-8 form, so
            // writeString below receives bytes and does not encode a second time.
            if (!getScreenNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, screenName_);
            }
            // Unknown fields from parsing are written after the known ones, keeping data this
            // class cannot interpret.
            unknownFields.writeTo(output);
        }

        /**
         * Must match writeTo byte for byte, using the same default-skipping rules. For example,
         * duration 300 and name "Home" give 3 + (1 tag + 1 length + 4 bytes) = 9. The total is
         * cached in memoizedSize, where -1 means not computed; caching works because the message
         * never changes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (eventDuration_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, eventDuration_);
            }
            if (!getScreenNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, screenName_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Compares field values rather than identity, including unknown fields, so two
            // messages that differ only in an unrecognised field are unequal. An argument that is
            // not an AppEndData falls back to the base class comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AppEndData)) {
                return super.equals(obj);
            }
            AppEndData other = (AppEndData) obj;

            if (getEventDuration()
                    != other.getEventDuration()) return false;
            // Compares decoded Strings, so a name held as a String and the same text held as a
            // ByteString count as equal.
            if (!getScreenName()
                    .equals(other.getScreenName())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes the descriptor, each field number and value, and the unknown fields with fixed
         * multipliers, from the same inputs equals compares, so equal messages hash alike. The
         * result is cached in memoizedHashCode. Because 0 means not yet computed, a message whose
         * hash happens to be 0 recomputes it on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + EVENTDURATION_FIELD_NUMBER;
            hash = (53 * hash) + getEventDuration();
            hash = (37 * hash) + SCREENNAME_FIELD_NUMBER;
            hash = (53 * hash) + getScreenName().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every byte-based parseFrom delegates to PARSER, which builds the message through the
         * stream constructor; malformed input throws InvalidProtocolBufferException.
         */
        public static AppEndData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppEndData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AppEndData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppEndData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AppEndData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppEndData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream variants go through parseWithIOException, so real
         * I/O failures surface as IOException instead of as a protocol error.
         */
        public static AppEndData parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AppEndData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, which allows several
         * messages to sit back to back on one stream.
         */
        public static AppEndData parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AppEndData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AppEndData parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AppEndData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public AppEndData.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance's toBuilder, which short-circuits to an empty Builder.
         */
        public static AppEndData.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default and unknown fields into a new builder; the prototype
         * itself is not changed.
         */
        public static AppEndData.Builder newBuilder(AppEndData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public AppEndData.Builder toBuilder() {
            // The default instance has nothing to merge, so it skips mergeFrom; any other message
            // seeds the builder with its own values.
            return this == DEFAULT_INSTANCE
                    ? new AppEndData.Builder() : new AppEndData.Builder().mergeFrom(this);
        }

        /**
         * Creates a builder with a parent link, used when this message is edited as a nested
         * field, so that onChanged reaches the enclosing builder.
         */
        @Override
        protected AppEndData.Builder newBuilderForType(
                BuilderParent parent) {
            AppEndData.Builder builder = new AppEndData.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code pb.AppEndData}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<AppEndData.Builder> implements
                AppEndDataOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AppEndProto.internal_static_pb_AppEndData_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AppEndProto.internal_static_pb_AppEndData_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AppEndData.class, AppEndData.Builder.class);
            }

            // Construct using AppEndProto.AppEndData.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * After the base class resets its own state, both fields go back to the proto3
             * defaults.
             */
            @Override
            public AppEndData.Builder clear() {
                super.clear();
                eventDuration_ = 0;

                screenName_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return AppEndProto.internal_static_pb_AppEndData_descriptor;
            }

            @Override
            public AppEndData getDefaultInstanceForType() {
                return AppEndData.getDefaultInstance();
            }

            @Override
            public AppEndData build() {
                // isInitialized is always true for this type, so build never throws here and
                // behaves like buildPartial.
                AppEndData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AppEndData buildPartial() {
                // The base constructor takes the builder's unknown fields, then both values are
                // copied. Both values are immutable, so later builder changes do not reach this
                // result.
                AppEndData result = new AppEndData(this);
                result.eventDuration_ = eventDuration_;
                // Copies whichever form screenName_ holds at the moment; the message's getters
                // convert it lazily.
                result.screenName_ = screenName_;
                onBuilt();
                return result;
            }

            @Override
            public AppEndData.Builder clone() {
                return super.clone();
            }

            @Override
            public AppEndData.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public AppEndData.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public AppEndData.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public AppEndData.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public AppEndData.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AppEndData.Builder mergeFrom(Message other) {
                if (other instanceof AppEndData) {
                    return mergeFrom((AppEndData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: only non-default values in other overwrite this builder. For example,
             * builder duration 7 with other duration 0 stays 7, while other duration 4 sets 4. An
             * empty name in other never clears a name already set. Unknown fields are combined,
             * not replaced.
             */
            public AppEndData.Builder mergeFrom(AppEndData other) {
                // An identity check against the shared default skips all work, since the default
                // has no non-default values.
                if (other == AppEndData.getDefaultInstance()) return this;
                if (other.getEventDuration() != 0) {
                    setEventDuration(other.getEventDuration());
                }
                if (!other.getScreenName().isEmpty()) {
                    // Copies the raw field in whatever form it holds, so no encoding or decoding
                    // happens here.
                    screenName_ = other.screenName_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so a builder can always be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from input and merges it in. If parsing fails, the finally
             * block still merges the partial message attached to the exception before the cause is
             * rethrown, so fields read before the error are kept.
             */
            @Override
            public AppEndData.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AppEndData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppEndData) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from I/O rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int eventDuration_;

            /**
             * int32 eventDuration = 1;
             * @return The eventDuration.
             */
            @Override
            public int getEventDuration() {
                return eventDuration_;
            }

            /**
             * int32 eventDuration = 1;
             * @param value The eventDuration to set.
             * @return This builder for chaining.
             */
            public AppEndData.Builder setEventDuration(int value) {

                eventDuration_ = value;
                // onChanged tells a parent builder, if one exists, that this nested value was
                // modified.
                onChanged();
                return this;
            }

            /**
             * int32 eventDuration = 1;
             * @return This builder for chaining.
             */
            public AppEndData.Builder clearEventDuration() {

                // Zero is the default that writeTo leaves out, so on the wire a cleared duration
                // looks the same as one never set.
                eventDuration_ = 0;
                onChanged();
                return this;
            }

            private Object screenName_ = "";

            /**
             * string screenName = 2;
             * @return The screenName.
             */
            public String getScreenName() {
                // Decodes once when bytes were stored by setScreenNameBytes or by a merge, then
                // caches the String.
                Object ref = screenName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    screenName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * string screenName = 2;
             * @return The bytes for screenName.
             */
            public ByteString
            getScreenNameBytes() {
                Object ref = screenName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    screenName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * string screenName = 2;
             * @param value The screenName to set.
             * @return This builder for chaining.
             */
            public AppEndData.Builder setScreenName(
                    String value) {
                // Null is rejected; clearScreenName is the way to reset the name to empty.
                if (value == null) {
                    throw new NullPointerException();
                }

                screenName_ = value;
                onChanged();
                return this;
            }

            /**
             * string screenName = 2;
             * @return This builder for chaining.
             */
            public AppEndData.Builder clearScreenName() {

                // Resets to the default instance's value, the empty string.
                screenName_ = getDefaultInstance().getScreenName();
                onChanged();
                return this;
            }

            /**
             * string screenName = 2;
             * @param value The bytes for screenName to set.
             * @return This builder for chaining.
             */
            public AppEndData.Builder setScreenNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws IllegalArgumentException for bytes that are not valid UTF-8, so a built
                // message never holds a name that cannot be decoded.
                checkByteStringIsUtf8(value);

                screenName_ = value;
                onChanged();
                return this;
            }

            @Override
            public final AppEndData.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Both unknown-field methods are final and defer to the base builder: this one
                // replaces the whole set, and mergeUnknownFields combines the given set with the
                // existing one.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final AppEndData.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared instance with every field at its default. It is returned by getDefaultInstance
         * and by AppEnd.getData when data is unset, and mergeFrom and toBuilder compare against it
         * by identity.
         */
        private static final AppEndData DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AppEndData();
        }

        public static AppEndData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser with no state; every parseFrom overload and Builder.mergeFrom route
         * through parsePartialFrom, which runs the stream constructor.
         */
        private static final Parser<AppEndData>
                PARSER = new AbstractParser<AppEndData>() {
            @Override
            public AppEndData parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AppEndData(input, extensionRegistry);
            }
        };

        public static Parser<AppEndData> parser() {
            return PARSER;
        }

        @Override
        public Parser<AppEndData> getParserForType() {
            return PARSER;
        }

        @Override
        public AppEndData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view for AppEnd. Each nested field has a has-method because the plain getter returns a
     * default instance whether the field is unset or not.
     */
    public interface AppEndOrBuilder extends
            MessageOrBuilder {

        /**
         * .pb.Common common = 1;
         * @return Whether the common field is set.
         */
        boolean hasCommon();

        /**
         * .pb.Common common = 1;
         * @return The common.
         */
        CommonProto.Common getCommon();

        /**
         * .pb.Common common = 1;
         */
        CommonProto.CommonOrBuilder getCommonOrBuilder();

        /**
         * .pb.AppEndData data = 2;
         * @return Whether the data field is set.
         */
        boolean hasData();

        /**
         * .pb.AppEndData data = 2;
         * @return The data.
         */
        AppEndData getData();

        /**
         * .pb.AppEndData data = 2;
         */
        AppEndDataOrBuilder getDataOrBuilder();
    }

    /**
     * Protobuf type {@code pb.AppEnd}
     */
    public static final class AppEnd extends
            GeneratedMessageV3 implements
            AppEndOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use AppEnd.newBuilder() to construct.
        private AppEnd(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves both nested fields null, which is how this class marks them unset.
         */
        private AppEnd() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as in AppEndData, but tag 10 is field 1 and tag 18 is field 2, both
         * length-delimited nested messages. When a nested field appears more than once, the new
         * occurrence is merged into the earlier one instead of replacing it.
         */
        private AppEnd(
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
                        case 10: {
                            CommonProto.Common.Builder subBuilder = null;
                            if (common_ != null) {
                                subBuilder = common_.toBuilder();
                            }
                            common_ = input.readMessage(CommonProto.Common.parser(), extensionRegistry);
                            // When an earlier occurrence exists, the fields set in the later one
                            // are merged over it through the builder, so both occurrences
                            // contribute.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(common_);
                                // buildPartial skips the initialization check, so a partly filled
                                // nested message does not stop parsing.
                                common_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            AppEndData.Builder subBuilder = null;
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(AppEndData.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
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
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AppEndProto.internal_static_pb_AppEnd_descriptor;
        }


        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AppEndProto.internal_static_pb_AppEnd_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AppEnd.class, AppEnd.Builder.class);
        }

        public static final int COMMON_FIELD_NUMBER = 1;
        /**
         * null means unset; getCommon substitutes the shared default instance so callers never
         * receive null.
         */
        private CommonProto.Common common_;

        /**
         * .pb.Common common = 1;
         * @return Whether the common field is set.
         */
        @Override
        public boolean hasCommon() {
            return common_ != null;
        }

        /**
         * .pb.Common common = 1;
         * @return The common.
         */
        @Override
        public CommonProto.Common getCommon() {
            return common_ == null ? CommonProto.Common.getDefaultInstance() : common_;
        }

        /**
         * .pb.Common common = 1;
         */
        @Override
        public CommonProto.CommonOrBuilder getCommonOrBuilder() {
            return getCommon();
        }

        public static final int DATA_FIELD_NUMBER = 2;
        private AppEndData data_;

        /**
         * .pb.AppEndData data = 2;
         * @return Whether the data field is set.
         */
        @Override
        public boolean hasData() {
            return data_ != null;
        }

        /**
         * .pb.AppEndData data = 2;
         * @return The data.
         */
        @Override
        public AppEndData getData() {
            return data_ == null ? AppEndData.getDefaultInstance() : data_;
        }

        /**
         * .pb.AppEndData data = 2;
         */
        @Override
        public AppEndDataOrBuilder getDataOrBuilder() {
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

            // No nested check is made here, so every AppEnd reports itself initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Presence, not content, decides what is written. A Common that is set but empty still
            // writes a tag and a zero length, two bytes; an unset one writes nothing.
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
            if (size != -1) {
                return size;
            }

            size = 0;
            // Nested sizes include the tag and the length prefix. For example, a 9-byte AppEndData
            // adds 1 + 1 + 9 = 11 bytes.
            if (common_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getCommon());
            }
            if (data_ != null) {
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
            if (!(obj instanceof AppEnd)) {
                return super.equals(obj);
            }
            AppEnd other = (AppEnd) obj;

            // Presence must match first: an unset field and a field set to the default are unequal
            // even though their getters return equal values.
            if (hasCommon() != other.hasCommon()) return false;
            if (hasCommon()) {
                if (!getCommon()
                        .equals(other.getCommon())) return false;
            }
            if (hasData() != other.hasData()) return false;
            if (hasData()) {
                if (!getData()
                        .equals(other.getData())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Unset fields add nothing to the hash, while set ones mix in their field number and
            // value, in line with how equals tells the two cases apart.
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
         * Same entry points as AppEndData; nested messages inside are read with
         * CommonProto.Common.parser() and AppEndData.parser().
         */
        public static AppEnd parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppEnd parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AppEnd parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppEnd parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AppEnd parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AppEnd parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AppEnd parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AppEnd parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AppEnd parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AppEnd parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AppEnd parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AppEnd parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public AppEnd.Builder newBuilderForType() {
            return newBuilder();
        }

        public static AppEnd.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AppEnd.Builder newBuilder(AppEnd prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public AppEnd.Builder toBuilder() {
            // The default instance maps to an empty builder; any other message is merged field by
            // field, so its nested messages are copied by reference, not rebuilt.
            return this == DEFAULT_INSTANCE
                    ? new AppEnd.Builder() : new AppEnd.Builder().mergeFrom(this);
        }

        @Override
        protected AppEnd.Builder newBuilderForType(
                BuilderParent parent) {
            AppEnd.Builder builder = new AppEnd.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code pb.AppEnd}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<AppEnd.Builder> implements
                AppEndOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AppEndProto.internal_static_pb_AppEnd_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AppEndProto.internal_static_pb_AppEnd_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AppEnd.class, AppEnd.Builder.class);
            }

            // Construct using AppEndProto.AppEnd.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Drops both the stored value and any field builder, returning each nested field to
             * unset.
             */
            @Override
            public AppEnd.Builder clear() {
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
                return AppEndProto.internal_static_pb_AppEnd_descriptor;
            }

            @Override
            public AppEnd getDefaultInstanceForType() {
                return AppEnd.getDefaultInstance();
            }

            @Override
            public AppEnd build() {
                AppEnd result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AppEnd buildPartial() {
                AppEnd result = new AppEnd(this);
                // Each nested field comes from whichever form is active: the stored message, or a
                // fresh build from the field builder once getCommonBuilder or getDataBuilder has
                // been called.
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
            public AppEnd.Builder clone() {
                return super.clone();
            }

            @Override
            public AppEnd.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public AppEnd.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public AppEnd.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public AppEnd.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public AppEnd.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public AppEnd.Builder mergeFrom(Message other) {
                if (other instanceof AppEnd) {
                    return mergeFrom((AppEnd) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Nested messages merge recursively through mergeCommon and mergeData instead of being
             * overwritten, and unset fields in other leave this builder's values alone.
             */
            public AppEnd.Builder mergeFrom(AppEnd other) {
                if (other == AppEnd.getDefaultInstance()) return this;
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
            public AppEnd.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Same partial-merge-on-failure sequence as AppEndData.Builder.mergeFrom.
                AppEnd parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AppEnd) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only one of these two represents the field at a time: common_ until
             * getCommonFieldBuilder runs, and commonBuilder_ after that, with common_ set to null.
             * Every accessor below checks commonBuilder_ first to pick the live form.
             */
            private CommonProto.Common common_;
            private SingleFieldBuilderV3<
                    CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder> commonBuilder_;

            /**
             * .pb.Common common = 1;
             * @return Whether the common field is set.
             */
            public boolean hasCommon() {
                // Either form being present counts as set. Once a field builder exists, the field
                // stays set until cleared, even if nothing was edited.
                return commonBuilder_ != null || common_ != null;
            }

            /**
             * .pb.Common common = 1;
             * @return The common.
             */
            public CommonProto.Common getCommon() {
                if (commonBuilder_ == null) {
                    return common_ == null ? CommonProto.Common.getDefaultInstance() : common_;
                } else {
                    return commonBuilder_.getMessage();
                }
            }

            /**
             * .pb.Common common = 1;
             */
            public AppEnd.Builder setCommon(CommonProto.Common value) {
                // In plain mode a null value is rejected here; otherwise the value is handed to
                // the field builder.
                if (commonBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    common_ = value;
                    onChanged();
                } else {
                    commonBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * .pb.Common common = 1;
             */
            public AppEnd.Builder setCommon(
                    CommonProto.Common.Builder builderForValue) {
                if (commonBuilder_ == null) {
                    // Snapshots the given builder with build(), so later edits to builderForValue
                    // do not reach this field.
                    common_ = builderForValue.build();
                    onChanged();
                } else {
                    commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * .pb.Common common = 1;
             */
            public AppEnd.Builder mergeCommon(CommonProto.Common value) {
                // Merging into an unset field adopts value as it is. Merging into a set field
                // builds a merged copy and leaves both inputs unchanged.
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
             * .pb.Common common = 1;
             */
            public AppEnd.Builder clearCommon() {
                // In builder mode, clearing discards the field builder, so a nested builder handed
                // out earlier by getCommonBuilder is cut off and its later edits are ignored.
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
             * .pb.Common common = 1;
             */
            public CommonProto.Common.Builder getCommonBuilder() {

                // Switches to builder mode and returns the nested builder for editing in place;
                // its edits appear in the next build. Calling this on an unset field marks the
                // field set, holding a default Common.
                onChanged();
                return getCommonFieldBuilder().getBuilder();
            }

            /**
             * .pb.Common common = 1;
             */
            public CommonProto.CommonOrBuilder getCommonOrBuilder() {
                // In builder mode this returns a live view, so reads see edits in progress without
                // building.
                if (commonBuilder_ != null) {
                    return commonBuilder_.getMessageOrBuilder();
                } else {
                    return common_ == null ?
                            CommonProto.Common.getDefaultInstance() : common_;
                }
            }

            /**
             * .pb.Common common = 1;
             */
            private SingleFieldBuilderV3<
                    CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder>
            getCommonFieldBuilder() {
                if (commonBuilder_ == null) {
                    // Seeds the field builder with the current value, which is the default
                    // instance if the field is unset. It also passes the parent link for change
                    // notices and this builder's clean state.
                    commonBuilder_ = new SingleFieldBuilderV3<CommonProto.Common, CommonProto.Common.Builder, CommonProto.CommonOrBuilder>(
                            getCommon(),
                            getParentForChildren(),
                            isClean());
                    // Setting the stored value to null makes the field builder the only owner; the
                    // one-form-at-a-time rule depends on this line.
                    common_ = null;
                }
                return commonBuilder_;
            }

            /**
             * Same two-form arrangement as for common: data_ until getDataFieldBuilder runs,
             * dataBuilder_ afterward.
             */
            private AppEndData data_;
            private SingleFieldBuilderV3<
                    AppEndData, AppEndData.Builder, AppEndDataOrBuilder> dataBuilder_;

            /**
             * .pb.AppEndData data = 2;
             * @return Whether the data field is set.
             */
            public boolean hasData() {
                // True once a field builder exists, even if it still holds the default AppEndData.
                return dataBuilder_ != null || data_ != null;
            }

            /**
             * .pb.AppEndData data = 2;
             * @return The data.
             */
            public AppEndData getData() {
                if (dataBuilder_ == null) {
                    return data_ == null ? AppEndData.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            /**
             * .pb.AppEndData data = 2;
             */
            public AppEnd.Builder setData(AppEndData value) {
                // A null value is rejected only in plain mode; in builder mode the value goes to
                // dataBuilder_.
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
             * .pb.AppEndData data = 2;
             */
            public AppEnd.Builder setData(
                    AppEndData.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * .pb.AppEndData data = 2;
             */
            public AppEnd.Builder mergeData(AppEndData value) {
                // Example: a stored duration of 5 merged with a value holding duration 0 and name
                // "Home" gives duration 5 and name "Home", following AppEndData's merge rules.
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ =
                                AppEndData.newBuilder(data_).mergeFrom(value).buildPartial();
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
             * .pb.AppEndData data = 2;
             */
            public AppEnd.Builder clearData() {
                // As with clearCommon, builder mode discards dataBuilder_, cutting off any nested
                // builder handed out earlier.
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
             * .pb.AppEndData data = 2;
             */
            public AppEndData.Builder getDataBuilder() {

                // Marks data as set even with no edits, because getDataFieldBuilder seeds the
                // builder with the default instance.
                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            /**
             * .pb.AppEndData data = 2;
             */
            public AppEndDataOrBuilder getDataOrBuilder() {
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ?
                            AppEndData.getDefaultInstance() : data_;
                }
            }

            /**
             * .pb.AppEndData data = 2;
             */
            private SingleFieldBuilderV3<
                    AppEndData, AppEndData.Builder, AppEndDataOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    // Same seeding as for common; the data_ = null step that follows keeps the two
                    // forms exclusive.
                    dataBuilder_ = new SingleFieldBuilderV3<AppEndData, AppEndData.Builder, AppEndDataOrBuilder>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }

            @Override
            public final AppEnd.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final AppEnd.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared AppEnd with both nested fields unset. toBuilder and mergeFrom compare against it
         * by identity.
         */
        private static final AppEnd DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new AppEnd();
        }

        public static AppEnd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser with no state, shared by every parseFrom overload and by Builder.mergeFrom; it
         * runs the stream constructor above.
         */
        private static final Parser<AppEnd>
                PARSER = new AbstractParser<AppEnd>() {
            @Override
            public AppEnd parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AppEnd(input, extensionRegistry);
            }
        };

        public static Parser<AppEnd> parser() {
            return PARSER;
        }

        @Override
        public Parser<AppEnd> getParserForType() {
            return PARSER;
        }

        @Override
        public AppEnd getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once by the static initializer below; the descriptor getters and accessor tables of both
     * message classes read these fields.
     */
    private static final Descriptors.Descriptor
            internal_static_pb_AppEndData_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_pb_AppEndData_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_pb_AppEnd_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_pb_AppEnd_fieldAccessorTable;

    /**
     * Returns the file-level descriptor, which is non-null once the static initializer below has
     * finished.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the assigner callback, which runs during
     * internalBuildGeneratedFileFrom.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized file descriptor in protobuf's own encoding, split across string literals; it
        // must describe exactly the fields that these classes read and write.
        String[] descriptorData = {
                "\n\014AppEnd.proto\022\002pb\032\014Common.proto\"7\n\nAppE"
                        + "ndData\022\025\n\reventDuration\030\001 \001(\005\022\022\n\nscreenN"
                        + "ame\030\002 \001(\t\"B\n\006AppEnd\022\032\n\006common\030\001 \001(\0132\n.pb."
                        + "Common\022\034\n\004data\030\002 \001(\0132\016.pb.AppEndDataB+\n\027c"
                        + "om.obvalio.sxlogkit.pbB\013AppEndProtoZ\003/pbb"
                        + "\006proto3"
        };
        // Receives the built FileDescriptor, stores it in descriptor and returns null because
        // there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor and resolves its dependency on CommonProto; CommonProto's
        // class is initialized first, because its getDescriptor() is evaluated to fill this array.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.obvalio.sxlogkit.pb.CommonProto.getDescriptor(),
                        }, assigner);
        // Message types are indexed in declaration order: 0 is AppEndData and 1 is AppEnd.
        // Reordering the messages in the descriptor would break these lookups.
        internal_static_pb_AppEndData_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These camel-case names are the method suffixes that reflection looks up, such as
        // getEventDuration and setScreenName, when ensureFieldAccessorsInitialized first runs.
        internal_static_pb_AppEndData_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_AppEndData_descriptor,
                new String[]{"EventDuration", "ScreenName",});
        internal_static_pb_AppEnd_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Common and Data map in the same way to the getCommon, setCommon, hasCommon and matching
        // data accessors of AppEnd and its Builder.
        internal_static_pb_AppEnd_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_pb_AppEnd_descriptor,
                new String[]{"Common", "Data",});
        com.obvalio.sxlogkit.pb.CommonProto.getDescriptor();
    }

}
