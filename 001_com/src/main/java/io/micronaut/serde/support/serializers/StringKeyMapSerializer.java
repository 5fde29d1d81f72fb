/*
 * Serializes maps with String keys by writing each key unchanged through the encoder, leaving all
 * other map encoding to the inherited AbstractMapObjectSerializer.
 */
package io.micronaut.serde.support.serializers;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.type.Argument;
import io.micronaut.serde.Encoder;
import io.micronaut.serde.Serializer;
import io.micronaut.serde.exceptions.SerdeException;

import java.io.IOException;
import java.util.Map;

@Internal
final class StringKeyMapSerializer<V> extends AbstractMapObjectSerializer<String, V> {

    /**
     * Passes the type and context to the superclass unchanged; any SerdeException it throws
     * propagates to the caller.
     */
    StringKeyMapSerializer(Argument<? extends Map<String, V>> type, Serializer.EncoderContext context) throws SerdeException {
        super(type, context);
    }

    @Override
    protected void encodeKey(Encoder encoder, Serializer.EncoderContext context, String key) throws IOException {
        // The key is already a String, so it needs no conversion.
        encoder.encodeKey(key);
    }

}
