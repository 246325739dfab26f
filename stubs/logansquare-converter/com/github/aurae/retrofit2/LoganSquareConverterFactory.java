// Stand-in for the LoganSquare Retrofit converter (com.github.aurae.retrofit2), not served by any
// registry: turns response bodies into @JsonObject classes with LoganSquare.parse.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Claims only response types that are classes LoganSquare has a mapper for; request bodies and
 * every other type are left to the other factories.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // List and Map response types also fall through to null here, whereas the published
        // converter parses them with parseList and parseMap.
        if (!(type instanceof Class) || !LoganSquare.supports((Class<?>) type)) {
            return null;
        }
        final Class<?> cls = (Class<?>) type;
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    return LoganSquare.parse(body.byteStream(), cls);
                } finally {
                    body.close();
                }
            }
        };
    }
}
