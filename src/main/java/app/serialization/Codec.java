/*
 * Combines Serializer and Deserializer into one type for both directions.
 */
package app.serialization;

public interface Codec extends Serializer, Deserializer {}
