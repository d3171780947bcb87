package app.json;

import h.d.e.e;

import java.lang.reflect.Type;

import k.b0;
import k.d0;

import n.f_2;

/**
 * Reads answers and writes request bodies as JSON.
 */
public final class GsonConverterFactory extends f_2.a {
    private final e gson = new e();

    public static GsonConverterFactory create() {
        return new GsonConverterFactory();
    }

    @Override
    public f_2<d0, ?> c(Type type) {
        return new GsonResponseBodyConverter<>(gson, gson.l(type));
    }

    @Override
    public f_2<?, b0> d(Type type) {
        return new GsonRequestBodyConverter<>(gson, gson.l(type));
    }
}
