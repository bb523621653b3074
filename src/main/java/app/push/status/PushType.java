package app.push.status;

/**
 * The kind of a push message, as its "pushType" data names it.
 */
public enum PushType {
    Text,
    Image,
    Video,
    Carousel
}
