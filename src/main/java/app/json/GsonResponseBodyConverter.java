package app.json;

import h.d.e.e;
import h.d.e.k_2;
import h.d.e.t;
import h.d.e.y.d;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

import k.d0;

import n.f_2;

final class GsonResponseBodyConverter<T> implements f_2<d0, T> {
    private final e gson;
    private final t<T> adapter;

    GsonResponseBodyConverter(e gson, t<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(d0 responseBody) throws d, MalformedURLException, UnknownHostException {
        h.d.e.y.a jsonReader = gson.j(responseBody.a());
        T result;
        try {
            result = this.adapter.b(jsonReader);
            // Any token after the first value, other than END_DOCUMENT, is rejected, so trailing
            // content fails instead of being dropped.
            h.d.e.y.b token = jsonReader.w0();
            if (token != h.d.e.y.b.END_DOCUMENT) {
                throw new k_2("JSON document was not fully consumed.");
            }
        } finally {
            responseBody.close();
        }
        return result;
    }
}
