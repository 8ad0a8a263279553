package app.imageload;

/** Empty: RequestBuilder extends it. */
public class TypeOptions<CHILD, T> {
}
