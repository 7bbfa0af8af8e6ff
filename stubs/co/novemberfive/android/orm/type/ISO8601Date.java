// Stand-in for the maker's ORM library (not served): a date read from ISO 8601 text in JSON, stored as epoch milliseconds.
package co.novemberfive.android.orm.type;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;

@JsonAdapter(ISO8601Date.Adapter.class)
public class ISO8601Date extends Date {
    public ISO8601Date(long time) {
        super(time);
    }

    public static class ISO8601 {
        /** Parses e.g. "2024-07-18T20:30:00+02:00" into a Calendar of the default time zone. */
        public static Calendar toCalendar(String iso8601) throws ParseException {
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTimeInMillis(OffsetDateTime.parse(iso8601).toInstant().toEpochMilli());
            } catch (RuntimeException e) {
                throw new ParseException("Not an ISO 8601 date: " + iso8601, 0);
            }
            return calendar;
        }
    }

    static class Adapter extends TypeAdapter<ISO8601Date> {
        @Override
        public void write(JsonWriter out, ISO8601Date value) throws IOException {
            out.value(Instant.ofEpochMilli(value.getTime()).toString());
        }

        @Override
        public ISO8601Date read(JsonReader in) throws IOException {
            try {
                return new ISO8601Date(ISO8601.toCalendar(in.nextString()).getTimeInMillis());
            } catch (ParseException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }
}
