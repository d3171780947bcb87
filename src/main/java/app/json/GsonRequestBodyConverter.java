package app.json;

import h.d.e.e;
import h.d.e.t;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import k.b0;
import k.v;

import n.f_2;

/**
 * Turns a value into a request body whose bytes and declared media type both use UTF-8.
 */
final class GsonRequestBodyConverter<T> implements f_2<T, b0> {
    private static final v MEDIA_TYPE = v.b("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final e gson;
    private final t<T> adapter;

    GsonRequestBodyConverter(e gson, t<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public b0 a(T value) throws IOException {
        l.c buffer = new l.c();
        // The writer uses the same UTF-8 charset that MEDIA_TYPE declares, so the header matches
        // the encoded bytes.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.C0(), UTF_8);
        h.d.e.y.c jsonWriter = gson.k(writer);
        adapter.d(jsonWriter, value);
        jsonWriter.close();
        return b0.c(MEDIA_TYPE, buffer.G0());
    }
}
