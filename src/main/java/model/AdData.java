package model;

/** A loaded ad of any kind, as the callbacks and the banner helper pass it on. */
public interface AdData {
}
