package app.json;

import static org.junit.Assert.*;

import com.google.gson.JsonIOException;

import java.util.Map;

import k.b0;
import k.d0;
import n.f_2;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

public class GsonConverterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void convertsUtf8JsonAndRefusesContentAfterTheFirstValue() throws Exception {
        GsonConverterFactory factory = GsonConverterFactory.create();
        b0 request = ((f_2<String, b0>) factory.d(String.class)).a("Grüße");
        Buffer bytes = new Buffer();
        request.body.writeTo(bytes);
        assertEquals("application/json; charset=UTF-8", request.body.contentType().toString());
        assertEquals("\"Grüße\"", bytes.readUtf8());

        f_2<d0, ?> answer = factory.c(Map.class);
        assertEquals(Map.of("rating", 4.0), answer.a(new d0(ResponseBody.create("{\"rating\":4}", null))));
        assertThrows(JsonIOException.class, () -> answer.a(new d0(ResponseBody.create("{\"rating\":4} {}", null))));
    }
}
