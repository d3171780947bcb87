/*
 * Checks both converters of one factory. A String goes out as a quoted JSON string in UTF-8, and
 * an answer reads into a Map but is refused when more content follows the first value.
 */
package app.json;

import static org.junit.Assert.*;

import com.google.gson.JsonIOException;

import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

import retrofit2.Converter;

public class GsonConverterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void convertsUtf8JsonAndRefusesContentAfterTheFirstValue() throws Exception {
        GsonConverterFactory factory = GsonConverterFactory.create();
        // The factory never reads annotations or the Retrofit argument, so empty arrays and a null
        // Retrofit are enough.
        Annotation[] none = {};
        RequestBody request = ((Converter<String, RequestBody>) factory.requestBodyConverter(String.class, none, none, null))
                .convert("Grüße");
        Buffer bytes = new Buffer();
        request.writeTo(bytes);
        assertEquals("application/json; charset=UTF-8", request.contentType().toString());
        assertEquals("\"Grüße\"", bytes.readUtf8());

        Converter<ResponseBody, ?> answer = factory.responseBodyConverter(Map.class, none, null);
        // Gson reads untyped numbers as Double, which is why the 4 in the text comes back as 4.0.
        assertEquals(Map.of("rating", 4.0), answer.convert(ResponseBody.create("{\"rating\":4}", null)));
        assertThrows(JsonIOException.class, () -> answer.convert(ResponseBody.create("{\"rating\":4} {}", null)));
    }
}
