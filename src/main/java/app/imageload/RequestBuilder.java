/*
 * Adds no members, so everything it offers is inherited from TypeOptions.
 */
package app.imageload;

public final class RequestBuilder<TranscodeType> extends TypeOptions<RequestBuilder<TranscodeType>, TranscodeType> {
}
