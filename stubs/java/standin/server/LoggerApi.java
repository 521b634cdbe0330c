/*
 * Part of the stand-in news server (see NewsServer): the collector of the analytics log kit
 * (com.obvalio.sxlogkit), not the real one. It answers POST /logger on collect.example and
 * collect.logger.example, takes the multipart upload that LogRequest.sendProtobufData sends
 * (fields "group" and "event", the protobuf event as the file part "file"), decodes the event and
 * keeps it in memory, printing one line a event, so a run shows what arrived.
 */
package standin.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;
import com.obvalio.sxlogkit.pb.CommonProto;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LoggerApi {

    /** One upload as it arrived and decoded. */
    public static class Event {
        public final String host;
        public final String group;
        public final String event;
        public final byte[] raw;
        public final CommonProto.Common common;
        public final String text;

        Event(String host, String group, String event, byte[] raw, CommonProto.Common common, String text) {
            this.host = host;
            this.group = group;
            this.event = event;
            this.raw = raw;
            this.common = common;
            this.text = text;
        }
    }

    private static final List<Event> RECEIVED = new ArrayList<>();

    static void register(Routes routes) {
        LoggerApi api = new LoggerApi();
        routes.on("collect.example", "/logger", api::upload);
        routes.on("collect.logger.example", "/logger", api::upload);
    }

    /** What has arrived so far, oldest first. */
    public static List<Event> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    void upload(Exchange ex) {
        Exchange.Upload file = ex.files.get("file");
        if (file == null) {
            ex.reply(400, "text/plain; charset=utf-8", "no file part".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String event = ex.param("event");
        Event received;
        try {
            // Every event message holds the header as field 1 and its data as field 2.
            UnknownFieldSet fields = UnknownFieldSet.parseFrom(file.data);
            List<ByteString> header = fields.getField(1).getLengthDelimitedList();
            CommonProto.Common common = CommonProto.Common.parseFrom(header.isEmpty() ? ByteString.EMPTY : header.get(0));
            received = new Event(ex.host, ex.param("group"), event, file.data, common, describe(event, file.data, fields));
        } catch (InvalidProtocolBufferException e) {
            ex.reply(400, "text/plain; charset=utf-8", ("not a protobuf event: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (RECEIVED) {
            RECEIVED.add(received);
        }
        System.out.println("stand-in logger: " + received.group + "/" + event + " " + received.text.replace('\n', ' '));
        ex.reply(200, "application/json; charset=utf-8", "{\"code\":200,\"msg\":\"success\"}".getBytes(StandardCharsets.UTF_8));
    }

    /** The event as text: by its own message class when the event name names one, else field by field. */
    private static String describe(String event, byte[] data, UnknownFieldSet fields) {
        try {
            Class<?> type = Class.forName("com.obvalio.sxlogkit.pb." + event + "Proto$" + event);
            Message message = (Message) type.getMethod("parseFrom", byte[].class).invoke(null, (Object) data);
            return TextFormat.printer().escapingNonAscii(false).printToString(message);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return TextFormat.printer().escapingNonAscii(false).printToString(fields);
        }
    }
}
